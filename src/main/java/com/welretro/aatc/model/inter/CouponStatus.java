package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 优惠券类型
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CouponStatus {

    /**
     * 未使用
     */
    public static final String UNUSE = "1";

    /**
     * 已使用
     */
    public static final String USED = "2";

    /**
     * 已过期
     */
    public static final String EXPIRED = "3";

    
}
