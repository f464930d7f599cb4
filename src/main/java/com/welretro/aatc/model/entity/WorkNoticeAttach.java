package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知附件
 *
 * Only the element type of WorkNotice.attachs; no member of it is read.
 */
public class WorkNoticeAttach implements Serializable {
}
