/*
 * Supplies the endpoint URL: a marked argument wins, and the interface-level value is used when
 * that argument is absent or null.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需同时使用命名空间注解@SoapNameSpace
 *
 * 替换baseUrl，可注解在接口类上，或注解在URL地址参数上
 */
@Target({ElementType.TYPE, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapUrl {
    String value() default "";
}
