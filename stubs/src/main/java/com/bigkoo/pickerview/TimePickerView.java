package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

// Stand-in for PickerView (bigkoo): a bottom dialog with year, month, day, hour and minute wheels; confirming
// hands the chosen date to the OnTimeSelectListener.
public class TimePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final Dialog mDialog;
    private final WheelView mYear, mMonth, mDay, mHour, mMinute;

    TimePickerView(Builder builder) {
        Context context = builder.mContext;
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", pad), submit = button(context, "确定", pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        mYear = wheel(context, wheels, new NumberAdapter(START_YEAR, END_YEAR, "年"));
        mMonth = wheel(context, wheels, new NumberAdapter(1, 12, "月"));
        mDay = wheel(context, wheels, new NumberAdapter(1, 31, "日"));
        mHour = wheel(context, wheels, new NumberAdapter(0, 23, "时"));
        mMinute = wheel(context, wheels, new NumberAdapter(0, 59, "分"));
        mYear.setOnItemSelectedListener(i -> updateDays());
        mMonth.setOnItemSelectedListener(i -> updateDays());
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(), mDay.getCurrentItem() + 1,
                    mHour.getCurrentItem(), mMinute.getCurrentItem());
            mDialog.dismiss();
            builder.mListener.onTimeSelect(chosen.getTime(), null);
        });
        setDate(Calendar.getInstance());
    }

    private static TextView button(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static WheelView wheel(Context context, LinearLayout parent, NumberAdapter adapter) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(16);
        wheel.setAdapter(adapter);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The day wheel lists as many days as the chosen month has. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay.setAdapter(new NumberAdapter(1, days, "日"));
        if (mDay.getCurrentItem() >= days) mDay.setCurrentItem(days - 1);
    }

    public void setDate(Calendar date) {
        mYear.setCurrentItem(Math.max(0, Math.min(END_YEAR - START_YEAR, date.get(Calendar.YEAR) - START_YEAR)));
        mMonth.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        mDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        mHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        mMinute.setCurrentItem(date.get(Calendar.MINUTE));
    }

    public void show() {
        mDialog.show();
    }

    private static class NumberAdapter implements WheelAdapter<String> {
        private final int mMin, mMax;
        private final String mUnit;

        NumberAdapter(int min, int max, String unit) {
            mMin = min;
            mMax = max;
            mUnit = unit;
        }

        @Override
        public int getItemsCount() {
            return mMax - mMin + 1;
        }

        @Override
        public String getItem(int index) {
            return (mMin + index) + mUnit;
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o.replace(mUnit, "")) - mMin;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
