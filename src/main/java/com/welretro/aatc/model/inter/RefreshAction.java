package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Refresh名称常量
 *
 */


@Retention(RetentionPolicy.SOURCE)
public @interface RefreshAction {

    /**
     * 刷新
     */
    int REFRESH = 0;

    /**
     * 加载
     */
    int LOAD = 1;

    /**
     * 返回条数
     */
    int refreshSize10 = 10;

    /**
     * 返回条数
     */
    int refreshSize19 = 19;

    /**
     * 返回条数
     */
    int refreshSize9 = 9;
}
