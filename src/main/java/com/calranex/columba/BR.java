package com.calranex.columba;

/**
 * This class is used by data binding as a key class.
 */
public class BR {
    /**
     * Same ids as com.kelin.mvvmlight.BR: 0 for all, 1 for view, 2 for viewModel.
     */
    public static final int _all = 0;

    public static final int view = 1;

    public static final int viewModel = 2;
}
