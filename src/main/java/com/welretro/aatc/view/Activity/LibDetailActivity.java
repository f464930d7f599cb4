/*
 * Shows the full record of one farm knowledge entry. onInitView sets up the WebView. onInitData
 * takes a FarmKnowledge passed under the "FARMKNOWLEDGE" intent extra and calls getConBaseById,
 * which fetches the record by its info id over a SOAP service and fills the title, date, publisher
 * and HTML body. The farmKnowledge field starts as an empty object, is replaced by the extra and
 * then by the fetched record. Each failure path finishes the activity.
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
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.FarmKnowledge;
import com.welretro.aatc.service.KnowledgeService;
import com.welretro.aatc.util.Utils;

public class LibDetailActivity extends ProjectBaseActivity {
    @BindView(R.id.pest_intelligence_detail_content)
    protected WebView pestIntelligenceContent;
    @BindView(R.id.pest_intelligence_detail_title)
    protected TextView pestIntelligenceDetailTitle;
    @BindView(R.id.pest_intelligence_detail_time)
    protected TextView pestIntelligenceDetailTime;
    @BindView(R.id.pest_intelligence_detail_publisher_name)
    protected TextView pestIntelligenceDetailPublisherName;
    protected FarmKnowledge farmKnowledge = new FarmKnowledge();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lib_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        String title = "";
        // The toolbar title stays empty; the entry's title goes into its own TextView once the
        // record has loaded.
        onInitToolbar(R.id.line_title_icon, title, true, false);

        //资讯内容
        WebSettings webSettings = pestIntelligenceContent.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置webview的缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // With the wide viewport off and SINGLE_COLUMN layout, the page is laid out to the
        // WebView's width, which is why the horizontal scrollbar can be hidden below.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置webview不显示水平滚动条scrollbar
        pestIntelligenceContent.setHorizontalScrollBarEnabled(false);
        pestIntelligenceContent.setVerticalScrollBarEnabled(true);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // A missing extra ends the screen here rather than fetching with no id to pass.
        if (getIntentSerializable("FARMKNOWLEDGE") != null) {
            farmKnowledge = (FarmKnowledge) getIntentSerializable("FARMKNOWLEDGE");
            getConBaseById();
        } else {
            makeToast("暂无数据...");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    //region 获取知识库详情
    public void getConBaseById() {
        showLoading();
        // The service is called with an empty first argument and the entry's info id. The callback
        // parameter is a ReturnValue despite its name. Both callbacks dismiss the loading
        // indicator first.
        Momo.<ReturnValue>service(this, SoapProvider.create(KnowledgeService.class).GetFarm("", farmKnowledge.getInfoid()), string -> {
            dismissLoading();
            if (string.success) {
                // data is turned back into JSON and parsed as a FarmKnowledge, and the result
                // replaces the object that came from the intent.
                farmKnowledge = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(string.data), FarmKnowledge.class);
                if (farmKnowledge != null) {
                    try {
                        // Empty content becomes placeholder text before Utils.getNewHtml builds
                        // the page from it.
                        String bodyHTML = Utils.getNewHtml(TextUtils.isEmpty(farmKnowledge.getInfocontent()) ? "无内容" : farmKnowledge.getInfocontent());
                        // The base URL and history URL are both null, so the HTML string is loaded
                        // as inline data.
                        pestIntelligenceContent.loadDataWithBaseURL(null, bodyHTML, "text/html", "utf-8", null);
                        pestIntelligenceDetailTitle.setText(farmKnowledge.getInfotitle());
                        pestIntelligenceDetailTime.setText(Utils.dateToString(farmKnowledge.getPostdate(), "yyyy-MM-dd"));
                        // When no poster is set, a fixed system administrator name is shown.
                        pestIntelligenceDetailPublisherName.setText(TextUtils.isEmpty(farmKnowledge.getPostuser())?"系统管理员":farmKnowledge.getPostuser());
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
    //endregion
}
