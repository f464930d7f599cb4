package com.welretro.aatc.model.inter;

/**
 * 支付类型
 *
 */

public @interface PayType {

    /**
     * 未知
     */
    String NOPAY = "1";

    /**
     * 支付宝
     */
    String ZFB = "2";

    /**
     * 微信
     */
    String WX = "3";
}
