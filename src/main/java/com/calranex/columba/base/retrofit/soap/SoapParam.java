/*
 * Names the XML element an argument is written into; SoapProvider reads value first and falls back
 * to name when value is empty.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口参数名称
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapParam {

    /**
     * 输入)为什么要弄两个参数name和value?(输出)因为这样name有默认值，value可以写成@SoapParam("userId"),少些userId=
     */
    String name() default "";

    String value() default "";
}
