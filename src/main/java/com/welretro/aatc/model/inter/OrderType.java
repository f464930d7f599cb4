package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {

    /**
     * 普通单
     */
    String NORMAL = "1";

    /**
     * 秒杀单
     */
    String SPIKE = "2";

    
}
