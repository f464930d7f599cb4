package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知对象类型
 */
public class WorkNoticeModel implements Serializable {
}
