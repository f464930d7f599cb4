// Stand-in for ZLoading (com.zyao89.view.zloading): the loading animation styles (the stand-in draws a plain spinner for each).
package com.zyao89.view.zloading;

public enum Z_TYPE {
    STAR_LOADING
}
