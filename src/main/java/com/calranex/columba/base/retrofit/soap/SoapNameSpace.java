/*
 * Required on every interface passed to SoapProvider.create; its value becomes the xmlns:app
 * namespace URI of the generated envelope.
 */
package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Soap方法添加@SoapUrl，需要同时添加此命名空间注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapNameSpace {
    String value();
}
