package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class BannerBean implements Serializable {
}
