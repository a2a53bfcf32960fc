/*
 * Color helpers for interpolating between colors, parsing color strings with fixed or caller-given
 * fallbacks, and setting alpha bits.
 */
package com.belrovio.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

public class ammsColorUtils {

    public static int blendColors(int color1, int color2, float ratio) {

        // Each channel is linearly interpolated and then truncated by the int casts. For example,
        // a ratio of 0.5 from red 0 to red 255 gives 127.5, which becomes 127. A ratio of 0
        // returns color1 and 1 returns color2.
        float r = Color.red(color1) + (Color.red(color2) - Color.red(color1)) * ratio;

        float b = Color.blue(color1) + (Color.blue(color2) - Color.blue(color1)) * ratio;

        float g = Color.green(color1) + (Color.green(color2) - Color.green(color1)) * ratio;

        float a = Color.alpha(color1) + ratio * (Color.alpha(color2) - Color.alpha(color1));

        return Color.argb((int) a, (int) r, (int) g, (int) b);

    }

    /**
     * 解析颜色字符串，并转换成int值，后两须加透明度
     */
    public static int parseColorWithAlpha(String color, int alpha) {
        int colorWithRgb = 0;
        // The alpha argument is multiplied by 255, so 1 gives 255 << 24, which is 0xFF000000 and
        // sets all alpha bits, while 0 adds no bits and keeps the parsed alpha.
        int alphaSum = alpha * 255;
        int alphaColor = alphaSum << 24;
        try {
            colorWithRgb = parseColorOrDefault(color);
            return colorWithRgb |= alphaColor;//还原加上透明度后的color
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to parsing without the alpha bits.
            return parseColorOrDefault(color);
        }
    }

    public static int parseColorOrDefault(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // When parsing fails, a fixed color is returned instead of throwing.
            return Color.parseColor("#e74c3c");
        }
    }

    public static int parseColorOrFallback(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int parseColorOrGray(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.parseColor("#F6F6F6");
        }
    }

    public static int applyAlpha(int rgbColor, int transparency) {
        // Uses the same rule as parseColorWithAlpha: a transparency of 1 ORs in 0xFF000000, and 0
        // leaves rgbColor unchanged.
        return (rgbColor) | (transparency * 255 << 24);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    @ColorInt
    public static int replaceAlphaFraction(@ColorInt int color, @FloatRange(from = 0, to = 1) float alpha) {
        // The fraction is rounded to the nearest step, so 0.5 becomes 255 × 0.5 + 0.5 = 128.
        return replaceAlpha(color, (int) (255f * alpha + 0.5f));
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    @ColorInt
    public static int replaceAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Masking with 0x00ffffff clears the old alpha before the new byte is shifted into the top
        // 8 bits.
        return (color & 0x00ffffff) | (alpha << 24);
    }

}
