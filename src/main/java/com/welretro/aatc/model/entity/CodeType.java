/*
 * String codes naming what a verification code is for: register, password change, mobile change or
 * login.
 */
package com.welretro.aatc.model.entity;

public class CodeType {
	public final static String REGISTER="01";   //注册
	public final static String PASSWORD="02";   //修改密码
	public final static String MOBILE="03";     //修改手机
	public final static String LOGIN="04";      //登录
}
