/*
 * Serializable result holder with public fields: success starts false, and msg, data and full stay
 * null until assigned.
 */
package com.welretro.aatc.model.entity;

import java.io.Serializable;

public class JsonResult implements Serializable {
    private static final long serialVersionUID = 6194992684196486387L;

    /**
     * 是否成功
     */
    public boolean success = false;

    /**
     * 提示信息
     */
    public String msg;

    /**
     * 数据
     */
    public String data;

    public String full;
}
