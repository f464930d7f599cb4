// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): called when a forced update is declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
