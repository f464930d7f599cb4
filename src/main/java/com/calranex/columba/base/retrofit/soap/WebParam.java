/*
 * Same role as SoapParam: the marked argument is written into an element named by value, or by
 * name when value is empty, and feeds the mac unless it is a byte array.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 来自标准WebService @WebParam
 * 对标@SoapParam
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface WebParam {

    /**
     * 输入)为什么要弄两个参数name和value?(输出)因为这样name有默认值，value可以写成@SoapParam("userId"),少些userId=
     */
    String name() default "";

    String value() default "";
}
