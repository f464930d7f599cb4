/*
 * Converts text to and from Base64 with Android's Base64 and the DEFAULT flag. Strings are turned
 * into bytes with the platform default charset.
 */
package com.welretro.aatc.util;

import android.util.Base64;

import java.util.Arrays;

/**
 * Base64编码/解码
 */

public class Base64Utils {

    /**
     * BASE64加密
     *
     * @param string
     * @return String
     */
    public static String getBASE64Decoder(String string) {
        String code = null;
        // Encodes despite its name. DEFAULT output is line-wrapped and ends with a newline.
        code = Base64.encodeToString(string.getBytes(), Base64.DEFAULT);
        return code;
    }

    /**
     * BASE64解密
     *
     * @param string
     * @return String
     */
    public static String getDecBASE64Decoder(String string) {
        String code = null;
        byte[] decode = Base64.decode(string, Base64.DEFAULT);
        code = new String(decode);
        return code;
    }
}
