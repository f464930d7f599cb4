/*
 * Names the SOAP operation element; SoapProvider reads it on a method, or takes the argument of a
 * parameter marked with it.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口动作key
 */
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapMethod {
    String value() default "";
}
