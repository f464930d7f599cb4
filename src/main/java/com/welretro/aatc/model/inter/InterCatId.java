package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标签
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InterCatId {

    /**
     * 推荐标签id
     */
    int RECOMMAND_CAT_ID = 100;

    /**
     * 花语标签id
     */
    int FLOWER_LANGUAGE_CAT_ID = 101;

}
