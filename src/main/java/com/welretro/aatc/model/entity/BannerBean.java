package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 首页轮播图
 *
 * HomeFragment keeps a list of this type but fills its banner with CustomData pages built from
 * ConBase title images, so no member of it is read.
 */
public class BannerBean implements Serializable {
}
