package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户修改信息类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModifyType {

    /**
     * 修改手机
     */
    String MOBILE = "01";

    /**
     * 修改密码
     */
    String PASSWORD = "02";

    /**
     * 修改邮箱
     */
    String EMAIL = "03";

    /**
     * 修改状态
     */
    String STATUS = "04";

    /**
     * 修改个人信息
     */
    String INFO = "05";

    /**
     * 重置
     */
    String RESET = "06";

    /**
     * 其他
     */
    String OTHER = "99";

}
