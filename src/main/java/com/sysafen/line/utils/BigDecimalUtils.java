/*
 * Performs BigDecimal arithmetic whose sums, differences, products and quotients are rounded
 * half-up to two decimal places. Double overloads build their operands with createBigDecimal and
 * then match the BigDecimal overloads. compareTo applies no rounding, round rescales to any
 * non-negative scale, and currencyFormat uses one shared China-locale currency formatter.
 */
package com.sysafen.line.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class BigDecimalUtils {

  // 除法默认保留的小数位数
  private static final int DEFAULT_DIV_SCALE = 2;

  private static final NumberFormat sCurrency = NumberFormat.getCurrencyInstance(Locale.CHINA);

  private static BigDecimal createBigDecimal(double v) {
    // Converting through Double.toString keeps the decimal that a double prints as. So mul(1.005,
    // 1) rounds the exact 1.005 to 1.01, whereas new BigDecimal(1.005) would hold 1.00499999… and
    // give 1.00.
    return new BigDecimal(Double.toString(v));
  }

  public static BigDecimal sub(double v1, double v2) {
    BigDecimal b1 = createBigDecimal(v1);
    BigDecimal b2 = createBigDecimal(v2);
    // HALF_UP rounds ties away from zero: sub(1.0, 0.005) is 0.995, which becomes 1.00.
    return b1.subtract(b2).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal mul(double v1, double v2) {
    BigDecimal b1 = createBigDecimal(v1);
    BigDecimal b2 = createBigDecimal(v2);
    return b1.multiply(b2).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal add(double v1, double v2) {
    BigDecimal b1 = createBigDecimal(v1);
    BigDecimal b2 = createBigDecimal(v2);
    return b1.add(b2).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal divide(double v1, double v2) {
    BigDecimal b1 = createBigDecimal(v1);
    BigDecimal b2 = createBigDecimal(v2);
    // The quotient is rounded during the division, so a non-terminating result such as 1/3 gives
    // 0.33 instead of throwing. A zero divisor throws ArithmeticException.
    return b1.divide(b2, DEFAULT_DIV_SCALE, RoundingMode.HALF_UP);
  }

  public static BigDecimal add(BigDecimal a, BigDecimal b) {
    return a.add(b).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal sub(BigDecimal a, BigDecimal b) {
    return a.subtract(b).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal mul(BigDecimal a, BigDecimal b) {
    return a.multiply(b).setScale(2, RoundingMode.HALF_UP);
  }

  public static BigDecimal divide(BigDecimal a, BigDecimal b) {
    return a.divide(b, 2, RoundingMode.HALF_UP);
  }

  public static int compareTo(BigDecimal a, BigDecimal b) {
    // Compares by value and ignores scale, so 2.0 and 2.00 compare equal.
    return a.compareTo(b);
  }

  public static int compareTo(double v1, double v2) {
    BigDecimal b1 = createBigDecimal(v1);
    BigDecimal b2 = createBigDecimal(v2);
    return b1.compareTo(b2);
  }

  public static BigDecimal round(double v, int scale) {
    // Negative scales are rejected. Zero is allowed and rounds to a whole number, so round(2.5, 0)
    // gives 3.
    if (scale < 0) {
      throw new IllegalArgumentException("scale no zero");
    }
    BigDecimal b = createBigDecimal(v);
    BigDecimal one = BigDecimal.ONE;
    // Dividing by one at the given scale just rescales: round(2.345, 2) gives 2.35 and
    // round(-2.345, 2) gives -2.35.
    return b.divide(one, scale, RoundingMode.HALF_UP);
  }

  public static BigDecimal round(BigDecimal v, int scale) {
    if (scale < 0) {
      throw new IllegalArgumentException("scale no zero");
    }
    BigDecimal one = BigDecimal.ONE;
    return v.divide(one, scale, RoundingMode.HALF_UP);
  }

  public static String currencyFormat(BigDecimal value){
    // The output follows China-locale currency style, with the currency symbol and digit grouping.
    return sCurrency.format(value);
  }

}
