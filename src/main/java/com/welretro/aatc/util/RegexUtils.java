/*
 * Keeps only the Chinese character and punctuation ranges in the pattern plus ASCII parentheses,
 * then trims; null yields an empty string.
 */
package com.welretro.aatc.util;

/**
 * 正则工具
 */
public class RegexUtils {

    /**
     * 只保留中文、中文标点和括号，去掉服务端消息里的英文异常名等。
     * 调用方会在第一个 "(" 处截断，所以括号要保留
     */
    public static String filterChinese(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^\\u4e00-\\u9fa5\\u3000-\\u303f\\uff01-\\uff5e()]", "").trim();
    }
}
