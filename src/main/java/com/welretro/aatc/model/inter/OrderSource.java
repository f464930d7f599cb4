package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单来源
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface OrderSource {

    /**
     * 安卓
     */
    String ANDROID = "1";

    /**
     * ios
     */
    String IOS = "2";
}
