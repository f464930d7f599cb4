package com.welretro.aatc.model.entity;

import java.io.Serializable;

/**
 * 通知附件
 */
public class WorkNoticeAttach implements Serializable {
}
