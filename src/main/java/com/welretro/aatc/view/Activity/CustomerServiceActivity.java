/*
 * Shows a web page in a WebView. onInitView sets the toolbar title from the web_title extra and
 * configures webView; onInitData, which uses that webView, loads the web_url extra or shows a
 * toast when it is empty. Back steps through the page history before leaving, and the WebView is
 * destroyed with the activity.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

/**
 * 网页页面（用户协议、隐私政策等）：地址和标题来自 web_url、web_title
 */
public class CustomerServiceActivity extends ProjectBaseActivity {

    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";

    private WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        String title = getIntentString(WEB_TITLE);
        // A missing title gives an empty toolbar title instead of null.
        onInitToolbar(R.id.line_title_icon, TextUtils.isEmpty(title) ? "" : title, true, false);

        webView = findViewById(R.id.customer_service_web);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so pages that need scripts and local storage
        // work; zoom is allowed.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        // 页面内的链接继续在本页面打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        String url = getIntentString(WEB_URL);
        if (TextUtils.isEmpty(url)) {
            makeToast("暂无数据");
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true while the WebView has earlier pages, so back returns to them before
        // closing the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so its resources are released with
            // the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
