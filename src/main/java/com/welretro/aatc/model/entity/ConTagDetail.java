package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 资讯标签
 *
 * Only the element type of ConBase.tags; no member of it is read.
 */
public class ConTagDetail implements Serializable {
}
