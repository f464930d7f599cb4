/*
 * Shared constants: TAG holds string keys, Token holds integer tokens, and DateFormats holds date
 * patterns plus a map from a numeric type code to one of those patterns.
 */
package com.calranex.columba.base;

import android.util.SparseArray;

public class Constants {
    /**
     * Each value here equals its constant's name, except PIC_URL, which is "picUrl".
     */
    public static class TAG {
        public static final String FORM_TITLE = "FORM_TITLE";
        public static final String FORM_NAME = "FORM_NAME";
        public static final String FORM_CODE = "FORM_CODE";
        public static final String FORM_HAVE_FLOW = "FORM_HAVE_FLOW";
        public static final String FORM_LINES = "FORM_LINES";
        public static final String FORM_ACTION_MENU = "FORM_ACTION_MENU";
        public static final String FORM_BOTTOM_BUTTONS = "FORM_BOTTOM_BUTTONS";
        public static final String FORM_PRIMARY_KEY = "FORM_PRIMARY_KEY";
        public static final String FORM_BEAN = "FORM_BEAN";
        public static final String FORM_MENU = "FORM_MENU";
        public static final String LOAD_COMMAND = "LOAD_COMMAND";
        public static final String SUBMIT_COMMAND = "SUBMIT_COMMAND";
        public static final String REVIEW_CONFIG = "REVIEW_CONFIG";
        public static final String REVIEW_ITEM_LAYOUT = "REVIEW_ITEM_LAYOUT";
        public static final String COMMON_DATA = "COMMON_DATA";
        public static final String EnableGallerySaving = "EnableGallerySaving";  //开启相册保存
        public static final String COMMON_DATA_2 = "COMMON_DATA_2";
        public static final String INDEX = "INDEX";
        public static final String NO_LOAD = "NO_LOAD";
        public static final String MENU_ID = "MENU_ID";
        public static final String PIC_URL = "picUrl";
    }

    /**
     * Values are in hex: 0x18, 0x19, 0x20, 0x21 and 0x22 are 24, 25, 32, 33 and 34. Two pairs
     * share a value: TOKEN_FORM_SEARCH_SENDER and TOKEN_FORM_CREATE are both 0x21, and
     * TOKEN_FORM_SEARCH_RESET and TOKEN_FORM_MODIFY are both 0x22, so the value alone cannot tell
     * the two in a pair apart.
     */
    public static class Token {
        public static final int TOKEN_NOTIFICATION = 0x5;    //通知token
        public static final int TOKEN_TOAST = 0x6;    //toast token
        public static final int TOKEN_FORM_SUBMIT = 0x18;  //请求提交token
        public static final int TOKEN_FORM_SEARCH = 0x19;  //请求搜索token
        public static final int TOKEN_FORM_REFRESH = 0x20;  //刷新token
        public static final int TOKEN_FORM_CREATE = 0x21;  //新建token
        public static final int TOKEN_FORM_MODIFY = 0x22;  //修改token
        public static final int TOKEN_FORM_SEARCH_SENDER = 0x21;    //点击搜索按钮的token
        public static final int TOKEN_FORM_SEARCH_RESET = 0x22;
    }

    public static class FileExtends{

    }

    public static class DateFormats{
        public static final String FULL = "yyyy-MM-dd HH:mm:ss";
        public static final String MINUTE = "yyyy-MM-dd HH:mm";
        public static final String DAY = "yyyy-MM-dd";
        public static final String MONTH = "yyyy-MM";
        /**
         * Maps type codes 1 to 4 to patterns, from seconds down to whole months; get with any
         * other code returns null.
         */
        public static final SparseArray<String> TYPE_MAP = new SparseArray<>();

        static {
            // Filled once by the static block when DateFormats is first loaded.
            TYPE_MAP.put(1, FULL);
            TYPE_MAP.put(2, MINUTE);
            TYPE_MAP.put(3, DAY);
            TYPE_MAP.put(4, MONTH);
        }
    }
}
