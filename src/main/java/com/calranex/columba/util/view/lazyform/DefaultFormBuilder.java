/*
 * Form builder for the default case. It adds a static factory and a noCheck flag, stored in the
 * shared bundle as the string "true" under TAG_NO_CHECK.
 */
package com.calranex.columba.util.view.lazyform;

import android.content.Context;

/**
 * 默认场景
 */

public class DefaultFormBuilder extends AbstractFormBuilder {

    public static final String TAG_NO_CHECK = "DefaultFormBuilder_TAG_NO_CHECK";

    public DefaultFormBuilder(Context mContext) {
        super(mContext);
    }

    public static DefaultFormBuilder from(Context mContext) {
        return new DefaultFormBuilder(mContext);
    }

    /**
     * 不检查FormLine
     *
     * @return this
     */
    public DefaultFormBuilder noCheck() {
        getBundle().putString(TAG_NO_CHECK, Boolean.toString(true));
        return this;
    }
}
