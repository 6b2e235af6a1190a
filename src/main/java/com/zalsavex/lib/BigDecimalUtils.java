package com.zalsavex.lib;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用 BigDecimal 避免 double 误差
 */
public class BigDecimalUtils {

    /**
     * 精确相加，例如 0.1 + 0.2 = 0.3
     */
    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 保留两位小数（四舍五入），例如 3 变为 "3.00"
     */
    public static String formatFloatNumber(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
