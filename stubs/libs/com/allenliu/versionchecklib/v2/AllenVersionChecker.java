// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): entry point of the update check.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Skips the version request: the dialog for this update is shown straight away. */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(null, versionBundle);
    }
}
