/*
 * Formats amounts with BigDecimal, rounding half up to two places, optionally dropping trailing
 * zeros or adding the yuan sign, and colors a character range of text.
 */
package com.sysafen.line.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式与文字着色
 */
public class StringUtils {

    public static final String RMB = "¥";

    /**
     * 保留两位小数（四舍五入）：12.345 -> "12.35"，920 -> "920.00"
     */
    public static String double2Point(double value) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 12.345 rounds to
        // 12.35 without binary error.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数并去掉末尾的 0：920.0 -> "920"，12.50 -> "12.5"
     */
    public static String double2PointZero(double value) {
        // toPlainString prevents exponent form after stripping: 100 strips to 1E+2 but prints
        // "100".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 整数原样显示，有小数时保留两位：12 -> "12"，12.5 -> "12.50"
     */
    public static String double2PointForOrigin(double value) {
        // rint equals value only for whole numbers, so 12.0 prints "12".
        if (value == Math.rint(value)) {
            return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
        }
        return double2Point(value);
    }

    /**
     * 100 -> "¥100"
     */
    public static String formatRMBSymbol(int value) {
        return RMB + value;
    }

    /**
     * 50.5 -> "¥50.50"
     */
    public static String formatRMBSymbol(double value) {
        return RMB + double2Point(value);
    }

    /**
     * 50.0 -> "¥50"，50.5 -> "¥50.5"
     */
    public static String formatRMBSymbolZero(double value) {
        return RMB + double2PointZero(value);
    }

    /**
     * text 中 [start, end) 的文字设为 color
     */
    public static SpannableString getSpanText(String text, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // start and end must lie within text, or setSpan throws. With EXCLUSIVE_EXCLUSIVE, text
        // inserted at either edge is not colored.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
