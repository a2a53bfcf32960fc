package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;

/**
 * 短信验证码输入：6 个格子显示输入的数字，输满回调 onInputComplete，否则回调 onInputIncomplete
 */
public class ammsPhoneCode extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    public EditText editText;
    public TextView[] codeViews = new TextView[CODE_LENGTH];
    public OnInputListener onInputListener;

    public ammsPhoneCode(Context context) {
        this(context, null);
    }

    public ammsPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int margin = ammsCommonUtils.dpToPx(context, 5);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(ammsCommonUtils.dpToPx(context, 1), Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(margin);
            tv.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            lp.setMargins(margin, 0, margin, 0);
            boxes.addView(tv, lp);
            codeViews[i] = tv;
        }
        //透明输入框盖在格子上，接收键盘输入
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onInputListener == null) {
                    return;
                }
                if (code.length() == CODE_LENGTH) {
                    onInputListener.onInputComplete(code);
                } else {
                    onInputListener.onInputIncomplete();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {

        void onInputComplete(String code);

        void onInputIncomplete();
    }
}
