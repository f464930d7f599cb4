package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 收货状态
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ReceStatus {

    /**
     * 待确认
     */
    String NOCONFIRM = "1";

    /**
     * 已确认
     */
    String CONFIRM = "2";
}
