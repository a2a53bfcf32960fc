/*
 * A quantity stepper with minus and plus buttons around a value label. Each click parses the
 * label, using 0 when it is not a number, and works out the new value. Only when a listener is set
 * does it report the value and then write it back; with no listener the buttons change nothing.
 * setNumberValue writes the label directly and does not notify.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

/**
 * 数量操作试图
 *
 */

public class ammsNumAddViw extends RelativeLayout {
    public OnValueListener onValueListener;
    public TextView leftButton;
    public TextView rightButton;
    public TextView valueView;


    public ammsNumAddViw(Context context) {
        // This constructor delegates to the two-argument constructor, which inflates the layout.
        this(context, null);
    }

    public ammsNumAddViw(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ammslayout_num_add_view, this);
        leftButton = (TextView) findViewById(R.id.bt_left);
        rightButton = (TextView) findViewById(R.id.bt_right);
        valueView = (TextView) findViewById(R.id.tv_value);

        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = ammsStringUtils.parseIntOrDefault(valueView.getText().toString(), 0);
                // Values of 1 or less stay as they are, so 1 is the floor; a label of 0 or
                // non-numeric text cannot be decreased.
                if (i > 1) {
                    i = i - 1;
                    if (onValueListener != null) {
                        onValueListener.onValueChanged(i);
                        valueView.setText(i + "");

                    }
                }

            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = ammsStringUtils.parseIntOrDefault(valueView.getText().toString(), 0);
                // There is no upper limit here; for example, 5 becomes 6.
                i = i + 1;
                if (onValueListener != null) {
                    onValueListener.onValueChanged(i);
                    valueView.setText(i + "");
                }
            }
        });
    }

    public void setOnValueListener(OnValueListener listener) {
        this.onValueListener = listener;
    }

    /**
     * Does not call the listener and accepts any int, including values below 1.
     */
    public void setNumberValue(int number) {
        valueView.setText(number + "");
    }

    /**
     * Receives the new value before the label is updated to show it.
     */
    public interface OnValueListener {

        void onValueChanged(int value);
    }
}
