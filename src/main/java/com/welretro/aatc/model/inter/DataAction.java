/*
 * Integer codes for data operations, kept only in source as compile-time constants; the values are
 * not contiguous.
 */
package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DataAction {

    /**
     * 创建
     */
    int Create = 2;

    /**
     * 修改
     */
    int Modify = 3;

    /**
     * 删除
     */
    int Delete = 4;

    /**
     * 导出
     */
    int Export = 5;

    /**
     * 导入
     */
    int Import = 6;

    /**
     * 处理
     */
    int Deal = 7;

    /**
     * 提交
     */
    int Submit = 8;

    /**
     * 上传
     */
    int Upload = 9;

    /**
     * 作废
     */
    int Valid = 11;

    /**
     * 取消作废
     */
    int InValid = 12;

    /**
     * 审核
     */
    int Check = 13;

    /**
     * 取消审核
     */
    int UnCheck = 14;

    /**
     * 修改图片
     */
    int ModifyImage = 61;

    /**
     * Special01 to Special03 take codes 21 to 23, after the review pair at 13 and 14 and before
     * the image code at 61.
     */
    int Special01 = 21;
    int Special02 = 22;
    int Special03 = 23;
}
