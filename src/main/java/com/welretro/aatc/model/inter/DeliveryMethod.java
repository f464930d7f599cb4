package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 送货方式
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryMethod {

    /**
     * 基地自取
     */
    String Site_Self_Aaccess = "01";

}
