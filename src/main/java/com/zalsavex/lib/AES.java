package com.zalsavex.lib;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：AES/ECB/PKCS5Padding，密钥为密钥字符串的 UTF-8 字节补 0 或截断到 16 字节（128 位），
 * 结果为 Base64（NO_WRAP）
 */
public class AES {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encryptToBase64(String data, String key) throws Exception {
        byte[] keyBytes = Arrays.copyOf(key.getBytes(UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        byte[] encrypted = cipher.doFinal(data.getBytes(UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
