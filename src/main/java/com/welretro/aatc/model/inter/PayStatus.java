package com.welretro.aatc.model.inter;

/**
 * 支付状态
 *
 */

public @interface PayStatus {
    /**
     * 未支付
     */
    String NOPAY = "1";

    /**
     * 已支付
     */
    String PAY = "2";
}
