/*
 * Turns a string into single-line Base64 of its UTF-8 bytes.
 */
package com.welretro.aatc.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 编码，不换行（Base64Utils.getBASE64Decoder 也是编码，但每 76 个字符换行）
 */
public class Base64Tool {

    /**
     * UTF-8 字节的 Base64，不换行，可直接拼进链接
     */
    public static String encodeToBase64(String str) {
        if (str == null) {
            return "";
        }
        // With NO_WRAP the output stays on one line; "ab" becomes "YWI=".
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
