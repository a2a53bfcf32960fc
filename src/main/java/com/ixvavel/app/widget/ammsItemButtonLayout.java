/*
 * A form row with a title, an editable or read-only content field, an optional left icon, an
 * optional arrow and an optional bottom line. initAttributes inflates the layout and applies XML
 * attributes read by index from the ItemButtonLayout styleable. Later setters change the title,
 * content, hint and input limits. Clicks go through the inner action_layout rather than the row
 * itself, and clearFocus is redirected to the content field.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.widget.ammsClickableEditText;
import com.ixvavel.app.R;

/**
 * 选择项布局
 *
 */

public class ammsItemButtonLayout extends LinearLayout {
    public Context context;
    public ammsClickableEditText btContent;
    public TextView btName;
    public ImageView btArrows;
    public ImageView ivDrawLeft;
    public LinearLayout action_layout;

    /**
     * This constructor delegates with no attributes, so the layout is inflated with default values.
     */
    public ammsItemButtonLayout(Context context) {
        this(context, null);
    }

    public ammsItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Runs from the constructor before any setter can be called; every view field below is
     * assigned here.
     */
    public final void initAttributes(AttributeSet attrs) {
        inflate(context, R.layout.ammslayout_item_button, this);
        btName = (TextView) findViewById(R.id.layout_button_name);
        btContent = (ammsClickableEditText) findViewById(R.id.layout_button_content);
        btArrows = (ImageView) findViewById(R.id.layout_button_arrows);
        View bottomLine = findViewById(R.id.layout_button_bottom_line);
        action_layout=findViewById(R.id.i_action_layout);
        ivDrawLeft = (ImageView) findViewById(R.id.layout_button_drawLeft);

        // Attributes are read by index within that styleable. The code reads 0 as content, 1 as
        // hint, 2 as the left drawable, 3 as input enabled, 4 as name, 5 as arrows and 6 as the
        // bottom line.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.belrovio.R.styleable.ItemButtonLayout);

        String contentHintStr = typedArray.getString(1);
        String contentStr = typedArray.getString(0);
        // Boolean attributes that are missing default to false, so input, arrows and the bottom
        // line are off unless set in XML.
        boolean enableInput = typedArray.getBoolean(3, false);
        boolean showArrows = typedArray.getBoolean(5, false);
        boolean showBottom = typedArray.getBoolean(6, false);
        int drawLeftImg = typedArray.getResourceId(2, 0);
        String nameStr = typedArray.getString(4);


        btName.setText(nameStr);
        btContent.setText(contentStr);
        btContent.setHint(contentHintStr);
        btArrows.setVisibility(showArrows ? VISIBLE : GONE);
        bottomLine.setVisibility(showBottom ? VISIBLE : GONE);
        btContent.setFocusable(enableInput);//动态设置是否可获得焦点
        // Read-only mode also disables the field and removes its key listener, so besides not
        // taking focus it accepts no typing.
        if (!enableInput) {
            btContent.setEnabled(false);
            btContent.setKeyListener(null);
        }
        // A resource id of 0 means the attribute was not given, which hides the left icon.
        if (drawLeftImg == 0) {
            ivDrawLeft.setVisibility(GONE);
        } else {
            ivDrawLeft.setVisibility(VISIBLE);
            ivDrawLeft.setImageResource(drawLeftImg);
        }

    }

    public ImageView getArrowView() {
        return this.btArrows;
    }

    /**
     * 获取内容
     */
    public String getContentStr() {
        // Returns the text with leading and trailing whitespace trimmed, so text made only of
        // spaces comes back empty.
        return btContent.getText().toString().trim();
    }

    /**
     * 设置按钮点击事件
     */
    public void setActionListener(OnClickListener listener) {
        action_layout.setOnClickListener(listener);
    }

    /**
     * 设置内容获取焦点 监听
     */
    public void setEditFocusChangeListener(OnFocusChangeListener editFocusChangeListener) {
        btContent.setOnFocusChangeListener(editFocusChangeListener);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String nameStr) {
        btName.setText(nameStr);
    }


    /**
     * 设置内容
     */
    public void setContentText(String contentStr) {
        btContent.setText(contentStr);
        // Moves the cursor to the end of the new text.
        btContent.setSelection(btContent.getText().toString().length());
    }

    /**
     * 设置内容提示
     */
    public void setContentTextHint(String contentHintStr) {
        btContent.setHint(contentHintStr);
    }

    /**
     * 设置输入内容条件
     */
    public void setContentCondition(int inputType, int maxLength) {
        btContent.setInputType(inputType);
        // The ems limit sets the width; the length filter limits the characters typed.
        btContent.setMaxEms(maxLength);
        btContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 清除输入焦点
     */
    @Override
    public void clearFocus() {
        // Only the content field loses focus; super.clearFocus is not called, so this layout's own
        // focus handling is bypassed.
        btContent.clearFocus();
    }
}
