package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 资讯标签
 */
public class ConTagDetail implements Serializable {
}
