/*
 * String codes for where a customer registered: Android, Apple, code scan or recommendation.
 */
package com.welretro.aatc.model.entity;

/**
 * 用户来源
 */
public class CmscustSource {
    public final static String ANDROID="1";       //安卓手机
    public final static String APPLE="2";         //苹果手机
    public final static String SWEEP_CODE="3";    //扫码注册
    public final static String USER_RECOMMAND="4";     //用户推荐
}
