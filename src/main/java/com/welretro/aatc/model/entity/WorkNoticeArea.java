package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知区域
 *
 * Only the element type of WorkNotice.areas; no member of it is read.
 */
public class WorkNoticeArea implements Serializable {
}
