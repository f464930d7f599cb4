package com.calranex.columba.base.retrofit.soap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 动态参数名称，调用时参数用Pair<String, String>，first=name参数名，second参数值。
 *
 * 目前使用只支持String类型的动态参数
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapParamDynamic {
}
