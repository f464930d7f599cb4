package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户注册渠道
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CustSource {

    /**
     * 安卓
     */
    String ANDROID = "1";

    /**
     * 苹果
     */
    String IOS = "2";

    /**
     *二维码
     */
    String CODE = "3";

    /**
     * 用户自行注册
     */
    String USER = "4";

    
}
