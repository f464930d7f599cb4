/*
 * Opens the TAG_WEB_URL page in a WebView with JavaScript and zoom enabled, under a toolbar titled
 * from TAG_TITLE, with an optional light status bar.
 */
package com.calranex.columba.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.StatusBarUtil;

public class SingleWebViewActivity extends BaseActivity {

    public static final String TAG_TITLE = "SW_TAG_TITLE";
    public static final String TAG_LIGHT_STATUS_BAR = "SW_TAG_LIGHT_STATUS_BAR";
    public static final String TAG_WEB_URL = "SW_TAG_WEB_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(R.layout.activity_single_web_view);
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing title falls back to a single space.
        initToolbar(R.id.toolBar, umi.getIntentString(TAG_TITLE, " "));

        if (umi.getIntentBoolean(TAG_LIGHT_STATUS_BAR))
            StatusBarUtil.StatusBarLightMode(this);

        String url = umi.getIntentString(TAG_WEB_URL);
        // With an empty or missing URL, the WebView is left unconfigured and nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            WebView webView = (WebView) getBView(R.id.single_web);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.loadUrl(url);
        }
    }
}
