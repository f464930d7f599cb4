/*
 * Shows an HTML page in a WebView, fetched through a pluggable static loader, with an optional
 * toolbar title. onCreate reads the URL, method name and primary key value from the intent and
 * calls loadHtml. loadHtml builds a key pair, asks HTML_LOADER for an Observable of HTML and hands
 * it to Momo.service. The callback writes the HTML into webView and makes it visible. HTML_LOADER
 * is static state that must be installed through setHtmlLoader before the activity starts, or
 * nothing is loaded.
 */
package com.calranex.columba.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.Momo;
import com.calranex.columba.util.Utils;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func3;

public class HtmlActivity extends BaseActivity {
    public static final String TAG_URL = "FlowSolveActivity_TAG_URL";
    public static final String TAG_METHOD_NAME = "FlowSolveActivity_TAG_METHOD_NAME";
    public static final String TAG_PRIMARY_KEY_VALUE = "FlowSolveActivity_TAG_PRIMARY_KEY_VALUE";
    public static final String TAG_PRIMARY_KEY = "FlowSolveActivity_TAG_PRIMARY_KEY";
    public static final String TAG_BUTTONS = "FlowSolveActivity_TAG_BUTTONS";
    public static final String TAG_FLOW = "FlowSolveActivity_TAG_FLOW";

    public static final String TAG_ACTIVITY_TITLE = "FlowSolveActivity_TAG_ACTIVITY_TITLE";

    private WebView webView;

    private String url;
    private String methodName;

    /**
     * Arguments are the key pair, the URL and the method name, in that order, and the returned
     * Observable emits the HTML text.
     */
    public static Func3<Pair<String, String>, String, String, Observable<String>> HTML_LOADER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBinding(R.layout.activity_flow_solve);

        url = umi.getIntentString(TAG_URL);
        methodName = umi.getIntentString(TAG_METHOD_NAME);

        loadHtml(url, methodName, umi.getIntentString(TAG_PRIMARY_KEY_VALUE));
    }

    @Override
    protected void initView() {
        super.initView();

        webView = (WebView) getBView(R.id.flow_web);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setSupportZoom(true);

        String title = umi.getIntentString(TAG_ACTIVITY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            initToolbar(R.id.toolBar, title);
        }
    }

    public static void setHtmlLoader(Func3<Pair<String, String>, String, String, Observable<String>> htmlLoader) {
        HTML_LOADER = htmlLoader;
    }

    private void loadHtml(String url, String methodName, String tranid) {

        // Without a loader the method returns silently, and the WebView keeps the visibility its
        // layout gives it.
        if (HTML_LOADER != null) {
            // The pair's first element is the key name from TAG_PRIMARY_KEY, with tranid passed to
            // Utils.getString as the alternative. The second element is the value received as
            // tranid.
            Pair<String, String> key = new Pair<>(Utils.getString(umi.getIntentString(TAG_PRIMARY_KEY), "tranid"), tranid);
            Momo.service(this, HTML_LOADER.call(key, url, methodName), new Action1() {
                @Override
                public void call(Object o) {

                    // Momo.service delivers the emitted value as a plain Object, so it is cast
                    // back to the String the loader produces.
                    String html = (String) o;

                    webView.loadData(html, "text/html;charset=UTF-8", null);
                    // The view is made visible only here, after the content has been passed to it.
                    webView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
