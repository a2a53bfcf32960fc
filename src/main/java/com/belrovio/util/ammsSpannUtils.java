/*
 * Builds styled text with SpannableStringBuilder. One method appends a fixed grey tip followed by
 * a red clickable link that calls the listener. The other appends a bold 12dp segment followed by
 * a 10dp segment.
 */
package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ammsSpannUtils {

    //tip text followed by a clickable link
    public static SpannableStringBuilder buildZeroCommisionSpan(final OnClickZeroCommisionListener listener){
        SpannableStringBuilder style = new SpannableStringBuilder();
        String tip = "\u672c\u63d0\u793a\u4e0e\u62fc\u591a\u591a\u6bd4\u4ef7\u8ba2\u5355\u4f63\u91d1\u8c03\u6574\u65b0\u89c4\u76f8\u5173\uff0c\u5982\u4f55\u89c4\u907f\u4f4e\u4f63\u98ce\u9669\uff0c\u5177\u4f53\u8be6\u89c1";
        style.append(tip);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from taking on this
        // style.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String link = "\u300a\u62fc\u591a\u591a\u65b0\u89c4\u8bf4\u660e\u300b";
        style.append(link);
        // The link span covers the last link.length() characters; for example, a 30-char tip and
        // an 8-char link give the range 30 to 38. Clicks arrive only if the TextView uses a link
        // movement method.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
               listener.onClick2();
            }

            //link color
            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the default link colour and underline are replaced by
                // this red colour alone.
                ds.setColor(Color.parseColor("#CB0908"));
            }
        }, style.length() - link.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public interface OnClickZeroCommisionListener{
        public void onClick2();
    }

    //bold 12dp text followed by 10dp text
    public static SpannableStringBuilder buildSizedText(Context context,String boldText,String smallText){
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(boldText);
        // AbsoluteSizeSpan with an int takes pixels, so the dp size is converted first; for "99"
        // and " pts", bold 12dp covers 0 to 2 and 10dp covers 2 to 6.
        style.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, 12.0F)), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(smallText);
        style.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, 10.0F)), boldText.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

}
