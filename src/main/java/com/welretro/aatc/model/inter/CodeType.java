package com.welretro.aatc.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 验证码类型
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CodeType {

    /**
     * 参与人修改手机-旧手机验证
     */
    String REGISTER = "01";

    /**
     * 参与人修改手机-新手机验证
     */
    String PASSWORD = "02";

    /**
     * 用户绑定手机号
     */
    String MOBILE = "03";

    /**
     * 用户登陆
     */
    String LOGIN = "04";
}
