/*
 * Shows one ConBase record in full. It takes the record passed as the "CONBASE" extra, fetches the
 * complete record by its id through ConService.GetConBase, and fills the title, date, publisher
 * and an HTML body shown in a WebView. On any failure, from a missing extra to an error response,
 * a null parse or an exception while filling the views, the activity closes.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.welretro.aatc.util.Utils;

public class PestIntelligenceDetailActivity extends ProjectBaseActivity {
    @BindView(R.id.pest_intelligence_detail_title)
    protected TextView pestIntelligenceDetailTitle;
    @BindView(R.id.pest_intelligence_detail_time)
    protected TextView pestIntelligenceDetailTime;
    @BindView(R.id.pest_intelligence_detail_content)
    protected WebView pestIntelligenceContent;
    @BindView(R.id.pest_intelligence_detail_publisher_name)
    protected TextView pestIntelligenceDetailPublisherName;
    /**
     * Starts out as the list row passed in; getConBaseById replaces it with the record parsed from
     * the response, and the null check there covers a parse that yields nothing.
     */
    protected ConBase conBase = new ConBase();
    protected CmsCust cmsCust = new CmsCust();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pest_intelligence_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "病虫情报", true, false);
        cmsCust = getCmsCust();
        // Zoom works by gesture, but the on-screen controls are hidden; with the wide viewport off
        // and SINGLE_COLUMN layout, the body is laid out to the WebView's own width rather than a
        // desktop-width page.
        WebSettings webSetting = pestIntelligenceContent.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setSupportZoom(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        pestIntelligenceContent.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        pestIntelligenceContent.setVerticalScrollBarEnabled(true); //垂直可以显示
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The extra is read twice, once to test it and once to cast it; without it there is no id
        // to fetch, so the screen closes at once.
        if (getIntentSerializable("CONBASE") != null) {
            conBase = (ConBase) getIntentSerializable("CONBASE");
            getConBaseById();
        } else {
            makeToast("暂无数据...");
            finish();
        }
    }

    /**
     * Adds nothing to the base class handler.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public void getConBaseById() {
        showLoading();
        // Only the id of the passed record is sent; every field on screen comes from the response,
        // not from the list row.
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("", conBase.getConid()), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                conBase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                if (conBase != null) {
                    try {
                        // Null or empty content is replaced by placeholder text before
                        // Utils.getNewHtml wraps it.
                        String newHtml = Utils.getNewHtml(TextUtils.isEmpty(conBase.getConcontent()) ? "无内容" : conBase.getConcontent());
                        // With a null base URL the string is loaded as an HTML page with the
                        // about:blank origin, decoded as utf-8.
                        pestIntelligenceContent.loadDataWithBaseURL(null, newHtml, "text/html", "utf-8", null);
                        pestIntelligenceDetailTitle.setText(conBase.getContitle());
                        pestIntelligenceDetailTime.setText(Utils.dateToString(conBase.getTrandate(), "yyyy-MM-dd"));
                        // A blank publisher falls back to a default label.
                        pestIntelligenceDetailPublisherName.setText(TextUtils.isEmpty(conBase.getConsource()) ? "系统管理员" : conBase.getConsource());
                    } catch (Exception e) {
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
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
            finish();
        });
    }
}
