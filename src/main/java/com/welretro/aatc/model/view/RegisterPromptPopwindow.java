/*
 * Shows a wrap-content popup holding a WebView and a close icon. The constructor loads one of two
 * static policy pages chosen by type, and the overrides supply the layout and a scale animation
 * for showing and dismissing.
 */
package com.welretro.aatc.model.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.welretro.resources.R;

import razerdp.basepopup.BasePopupWindow;

public class RegisterPromptPopwindow extends BasePopupWindow {

    public RegisterPromptPopwindow(Context context,String type){
        super(context);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // These lookups read views from the layout returned by onCreateContentView, so they must
        // come after super(context).
        final WebView webView = (WebView) findViewById(R.id.prompt_web);
        final ImageView clear = (ImageView) findViewById(R.id.webview_clear) ;
        clear.setOnClickListener(v ->dismiss());
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性,运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // Script, app cache, database and DOM storage are switched on so the loaded page's scripts
        // and storage calls work inside the popup.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //加载需要显示的网页
        if (type.equals("service")){
            // Only the exact string "service" selects this page; any other value takes the else
            // branch, and a null type throws before either page loads.
            webView.loadUrl("http://s5100.agri-portal.example:65100/app/static/service_policy.html");
        }else {
            webView.loadUrl("http://s5100.agri-portal.example:65100/app/static/private_policy.html");
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_register_popwindow);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }
}
