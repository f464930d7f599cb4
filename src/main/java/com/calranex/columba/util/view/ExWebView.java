/*
 * WebView with a thin horizontal progress bar across its top edge, driven by page load progress
 * from its chrome client. Its WebViewClient loads requested links in this same view, and zoom with
 * built-in controls is enabled.
 */
package com.calranex.columba.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.calranex.columba.R;

public class ExWebView extends WebView {
    public ExWebView(Context context) {
        super(context);
        init(context, null);
    }

    public ExWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private ProgressBar progressBar;

    private void init(Context context, AttributeSet attrs) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width -1 means match parent, the height is 10 pixels and the bar sits at x 0, y 0. These
        // are AbsoluteLayout params because WebView is an AbsoluteLayout subclass.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, 10, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.progress_bar_status);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);

        setWebViewClient(new ExWebViewClient());
        setWebChromeClient(new ExChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    private class ExWebViewClient extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps navigation inside this view. This
         * request-based overload is only called on platforms that provide it (API 24+).
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    private class ExChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again, so a later page load
            // brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
