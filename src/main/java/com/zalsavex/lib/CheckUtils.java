package com.zalsavex.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 输入校验工具
 */
public class CheckUtils {

    /** 名称、号码、验证码等短字段中不允许的字符 */
    private static final String ATTACK_CHARS = "`~!@#$%^&*()+=|{}':;\",[].<>/?\\！￥…（）—【】‘’；：“”。，、？《》";
    /** 大段文字中不允许的字符（可能用于注入脚本或 SQL） */
    private static final String ATTACK2_CHARS = "<>\"'\\%&";
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /**
     * 非 null 且非空串时返回 true
     */
    public static boolean checkStringNoNull(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * 不含特殊字符时返回 true（null 视为空串）
     */
    public static boolean isAttack(String text) {
        return containsNone(text, ATTACK_CHARS);
    }

    /**
     * 大段文字：不含 &lt; &gt; 引号 反斜杠 % &amp; 时返回 true（null 视为空串）
     */
    public static boolean isAttack2(String text) {
        return containsNone(text, ATTACK2_CHARS);
    }

    private static boolean containsNone(String text, String chars) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (chars.indexOf(text.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 手机上是否安装了指定包名的应用
     */
    public static boolean checkPackage(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    public static boolean chekPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 8-20 位字母加数字组合（必须同时含字母和数字）
     */
    public static boolean checkName8_20(String text) {
        return text != null && text.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}");
    }

    /**
     * 全部为汉字
     */
    public static boolean isChinese(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * QQ 号：非 0 开头的 5-11 位数字
     */
    public static boolean isQQ(String qq) {
        return qq != null && qq.matches("[1-9]\\d{4,10}");
    }

    /**
     * 固定电话：可带 3-4 位区号（0 开头，可用 - 分隔），号码 7-8 位
     */
    public static boolean isFixedPhone(String phone) {
        return phone != null && phone.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}");
    }

    /**
     * 是否包含 count 个及以上连续数字
     */
    public static boolean isContainsContinuousNum(String text, int count) {
        return text != null && Pattern.compile("\\d{" + count + "}").matcher(text).find();
    }

    /**
     * 按类型筛选附件地址："1" 取图片，"2" 取图片以外的文件；null 列表返回空列表
     */
    public static List<String> filtrationTaskAccessoryList(List<String> list, String type) {
        ArrayList<String> result = new ArrayList<String>();
        if (list == null) {
            return result;
        }
        for (String path : list) {
            if (path == null || path.length() == 0) {
                continue;
            }
            boolean image = isImagePath(path);
            if (("1".equals(type) && image) || ("2".equals(type) && !image)) {
                result.add(path);
            }
        }
        return result;
    }

    private static boolean isImagePath(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) {
            lower = lower.substring(0, query);
        }
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
