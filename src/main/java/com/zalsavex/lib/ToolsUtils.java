/*
 * Spells 0–99 as Chinese numerals from DIGITS; any other number comes back as plain digits.
 */
package com.zalsavex.lib;

/**
 * 杂项工具
 */
public class ToolsUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * 0-99 的数字转中文，例如 1 为 "一"，10 为 "十"，12 为 "十二"，20 为 "二十"；其余原样输出数字
     */
    public static String convert(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        // A tens digit of 1 is left out and a zero ones digit is dropped: 35 gives 三十五, 10 gives
        // 十.
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
