// Stand-in for CheckVersionLib (com.allenliu.versionchecklib): called when the update dialog is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
