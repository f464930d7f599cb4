// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): the version-file request.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {

    String requestUrl;
    RequestVersionListener listener;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return new DownloadBuilder(this, null);
    }
}
