package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知对象类型
 *
 * Only the element type of WorkNotice.models; no member of it is read.
 */
public class WorkNoticeModel implements Serializable {
}
