package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知区域
 */
public class WorkNoticeArea implements Serializable {
}
