/*
 * Small static text helpers: reading and trimming a TextView, turning null (and in one helper the
 * literal "null") into "", reading string resources, masking card numbers, an input filter that
 * drops symbol characters, and a format-and-checksum test for 15- or 18-character ID numbers. The
 * methods share no state; only isLegalId reads the two constant tables.
 */
package com.zalsavex.lib;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * 文本工具：读取输入框内容、空值处理、身份证和银行卡号格式
 */
public class Textutils {

    /**
     * Weight for each of the first 17 digits of an 18-character ID; index i pairs with character
     * i.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted digit sum modulo 11, so its 11 entries cover every remainder.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 读取文本框内容，去掉首尾空白；view 为 null 时返回 null
     */
    public static String getEditText(TextView view) {
        if (view == null) {
            return null;
        }
        return view.getText().toString().trim();
    }

    /**
     * null 转为 ""，其余原样返回
     */
    public static String checkText(String text) {
        return text == null ? "" : text;
    }

    /**
     * null 或 "null" 转为 ""，其余原样返回
     */
    public static String getStringWithoutNull(String text) {
        if (text == null || "null".equals(text)) {
            return "";
        }
        return text;
    }

    /**
     * 非 null 且非空串时返回 true
     */
    public static boolean checkStringNoNull(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * 读取字符串资源
     */
    public static String getValuesString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * 银行卡号只显示末四位，例如 "6222020200112233" 变为 "**** **** **** 2233"
     */
    public static String bankStyle(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Spaces go first, so "1234 5678 9012" becomes "123456789012" and then "**** **** ****
        // 9012"; the mask has three groups whatever the length.
        String no = cardNo.replace(" ", "");
        if (no.length() <= 4) {
            return no;
        }
        return "**** **** **** " + no.substring(no.length() - 4);
    }

    /**
     * 过滤 emoji 等符号字符的输入过滤器
     */
    public static InputFilter[] emojiFilters() {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean removed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    // Surrogates are dropped one char at a time, so both halves of any
                    // supplementary character go; the other tests cover OTHER_SYMBOL and the
                    // listed BMP code points.
                    if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL
                            || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                        removed = true;
                    } else {
                        kept.append(c);
                    }
                }
                // Null tells the framework to keep the typed text unchanged; a string is returned
                // only when something was dropped.
                return removed ? kept.toString() : null;
            }
        };
        return new InputFilter[]{emojiFilter};
    }

    /**
     * 身份证号校验：15 位数字，或 17 位数字加校验位（数字或 X）且校验位正确
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: "100000000000000005" gives sum 1×7 = 7, 7 % 11 = 7, and ID_CHECK_CODES[7] is
        // '5', so it passes; a lowercase x passes through toUpperCase.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
