/*
 * Shows one planting-mode article. onInitData reads a ConBase from the intent extra "CROPCONBASE"
 * and fetches the full record by its conid through ConService and Momo.service. The reply fills
 * the title, the tag, the header image and the HTML body in the WebView that onInitView set up.
 * Every failure path finishes the activity: a missing extra, an unsuccessful reply, a null parse
 * result, an exception while rendering, or the second callback. conBase supplies only the id to
 * query, and searchconbase holds the record the server returned.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;

public class PlantingNewsDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.contitleimage)
    protected ImageView contitleimage;

    @BindView(R.id.contitle)
    protected TextView contitle;

    @BindView(R.id.contag)
    protected TextView contag;

    @BindView(R.id.plant_concontent)
    protected WebView plant_concontent;

    CmsCust cmsCust = new CmsCust();

    /**
     * Replaced in onInitData by the intent's ConBase; its conid is the key that getConBaseByid
     * sends.
     */
    ConBase conBase = new ConBase();

    /**
     * Holds the server's copy after a successful reply; if parsing yields null, the screen closes
     * instead.
     */
    protected ConBase searchconbase = new ConBase();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_planting_news_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "先进种植模式", true, false);

        cmsCust = getCmsCust();

        // Configures the WebView before any HTML is loaded into it.
        WebSettings webSettings = plant_concontent.getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        // The page is laid out at the view's own width rather than a wide desktop viewport.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        plant_concontent.setHorizontalScrollBarEnabled(false);//设置是否出现横向
        plant_concontent.setVerticalScrollBarEnabled(true);//设置是否出现纵向

        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without the extra there is no id to query, so the screen shows a no-data toast and
        // closes.
        if (getIntentSerializable("CROPCONBASE") != null) {
            conBase = (ConBase) getIntentSerializable("CROPCONBASE");
            getConBaseByid();
        } else {
            makeToast("暂无数据");
            finish();
        }

    }

    public void getConBaseByid() {
        showLoading();
        // GetConBase gets an empty first argument and the conid. Both callbacks dismiss the
        // loading indicator first, so it does not stay on screen after either one runs.
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("",conBase.getConid()),
                returnValue -> {
                    dismissLoading();
                    if (returnValue.success) {
                        // returnValue.data is turned back into JSON with Gson2Json and parsed as
                        // ConBase, whatever object type data arrived as.
                        searchconbase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        if (searchconbase != null) {
                            try {

                                // Empty or null content falls back to a placeholder string, so
                                // getNewHtml always receives non-empty text.
                                String conttent = Utils.getNewHtml(TextUtils.isEmpty(searchconbase.getConcontent()) ? "无内容" : searchconbase.getConcontent());
                                // With a null base URL the page loads as about:blank, so images in
                                // the content need absolute URLs.
                                plant_concontent.loadDataWithBaseURL(null,conttent, "text/html", "utf-8", null);
                                contitle.setText(searchconbase.getContitle());
                                // A tag X is shown as 【X】; an empty tag shows the default label
                                // inside the same brackets.
                                contag.setText("【" + (TextUtils.isEmpty(searchconbase.getContag()) ? "先进模式" : searchconbase.getContag()) + "】");
                                if (!TextUtils.isEmpty(searchconbase.getContitleimage())) {
                                    // The stored path is appended as the attachurl query parameter
                                    // of the file server's download URL.
                                    ImageUtils.loadpubImage(this, contitleimage, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + searchconbase.getContitleimage());

                                }


                            } catch (Exception e) {
                                // A rendering exception only logs the stack trace and closes the
                                // screen, with no toast.
                                e.printStackTrace();
                                finish();
                            }


                        } else {
                            makeToast("网络异常,获取数据失败！");
                            finish();
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                        finish();


                    }

                },
                () -> {
                    dismissLoading();

                    makeToast("网络异常,获取数据失败！");
                    finish();
                });
    }
}
