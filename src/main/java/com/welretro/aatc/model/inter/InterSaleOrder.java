package com.welretro.aatc.model.inter;

/**
 * 销售订单表
 *
 */

public interface InterSaleOrder {
    /**
     * 需要使用积分
     */
    public static final int POINTUSE = 0;

    /**
     * 积分金额
     */
    public static final double POINTAMOUNT = 0d;

    /**
     * 折扣金额
     */
    public static final double DISCOUNTAMOUNT = 0d;

    /**
     * 活动金额
     */
    public static final double PROMOTIONAMOUNT = 0d;
}
