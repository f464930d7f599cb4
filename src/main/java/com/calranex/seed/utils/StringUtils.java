package com.calranex.seed.utils;

public class StringUtils {

    /** True for null, empty or blank text. */
    public static boolean StringIsEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * The joiner to put after an existing search condition: " and " when there is one, "" when
     * the condition is empty.
     */
    public static String GetAndSearch(String search) {
        return StringIsEmpty(search) ? "" : " and ";
    }
}
