/*
 * Alternative to SoapMethod for naming the operation; SoapProvider reads it only on the method
 * itself, and an empty value falls back to the Java method name.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 来自标准WebService @WebMethod
 * 如果Soap接口没有SoapMethod参数，这里会启用。
 * <p>
 * 优先级：SoapMethod(方法) > WebMethod(方法) > SoapMethod(参数)，当三者都找不到，用方法名
 */
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface WebMethod {
    String value() default "";
}
