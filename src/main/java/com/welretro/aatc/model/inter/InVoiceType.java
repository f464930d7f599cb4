package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 发票类型
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface InVoiceType {

    /**
     * 不需要
     */
    String no_invoice = "1";

    /**
     * 电子
     */
    String ele_invioce = "2";

    /**
     * 纸质
     */
    String paper_invioce = "3";
}
