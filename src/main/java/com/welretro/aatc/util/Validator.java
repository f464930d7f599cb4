/*
 * Accepts a trimmed string of 11 digits that starts with 1 and has 3 to 9 as its second digit;
 * null or empty gives false.
 */
package com.welretro.aatc.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Validator {

    /** 手机号：1 开头的 11 位数字 */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && Pattern.matches(REGEX_MOBILE, mobile.trim());
    }
}
