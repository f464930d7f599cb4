package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单状态
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface OrderStatus {

    /**
     * 等待付款
     */
    String WAITPAY = "1";

    /**
     * 等待发货
     */
    String WAITSEND = "2";

    /**
     * 已送货
     */
    String SEND = "3";

    /**
     * 已完成
     */
    String FINISH = "4";

    /**
     * 取消
     */
    String CANCEL = "6";

    /**
     * 关闭
     */
    String CLOSED = "5";

    /**
     * 已作废
     */
    String INVALID = "9";
}
