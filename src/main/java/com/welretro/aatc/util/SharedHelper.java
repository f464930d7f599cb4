/*
 * Gives this package SPHelper's key-value storage through an unchanged context-only constructor.
 */
package com.welretro.aatc.util;

import android.content.Context;

import com.calranex.columba.util.sp.SPHelper;

/**
 * 应用内键值存储，沿用 columba 的 SPHelper（save/read）
 */
public class SharedHelper extends SPHelper {

    public SharedHelper(Context context) {
        super(context);
    }
}
