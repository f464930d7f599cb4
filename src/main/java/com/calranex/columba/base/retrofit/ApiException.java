/*
 * Checked IOException carrying a numeric status code, either HTTP or interface-defined, plus an
 * optional message that stays null when only the code is given.
 */
package com.calranex.columba.base.retrofit;

import java.io.IOException;

/**
 * Api相关异常
 */
public class ApiException extends IOException {

    public final int code;      //可选–HTTP标准状态码和接口自定义状态码
    public final String msg;

    public ApiException(int code) {
        this.code = code;
        this.msg = null;
    }

    public ApiException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
