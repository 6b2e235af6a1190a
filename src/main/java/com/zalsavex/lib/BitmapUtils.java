package com.zalsavex.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 读取图片文件的宽高（不解码像素），返回 {宽, 高}；读不出时为 {-1, -1}
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Base64 字符串（可带 "data:image/...;base64," 前缀）解码为 Bitmap；解不出时返回 null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (string == null) {
            return null;
        }
        String data = string;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
