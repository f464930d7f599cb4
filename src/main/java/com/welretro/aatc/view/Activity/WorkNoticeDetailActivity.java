/*
 * Shows one work notice passed in through the intent. onInitView sets up the WebView and loads the
 * current customer. onInitData then fills the title, date and publisher text views and renders the
 * notice body from Markdown to HTML in the WebView. When the notice is not yet marked as viewed by
 * the customer, it also issues a ViewWorkNotice service call with the customer and notice ids.
 * Clicking the toolbar's right item opens a share dialog.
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
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkNotice;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Fragment.ShareDialogFragment;

import java.io.IOException;

import org.markdown4j.Markdown4jProcessor;

public class WorkNoticeDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.noticeDetailTitle)
    protected TextView noticeDetailTitle;
    @BindView(R.id.noticeDetailContent)
    protected WebView noticeDetailContent;
    @BindView(R.id.noticeDetailTrandate)
    protected TextView noticeDetailTrandate;
    @BindView(R.id.noticeDetailTranusername)
    protected TextView noticeDetailTranusername;

    /**
     * Overwritten in onInitView with getCmsCust(); setNoticeView reads its customer id, so that
     * assignment has to happen before onInitData runs.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Replaced by the intent's notice in onInitData; it stays an empty WorkNotice when the extra
     * is missing.
     */
    protected WorkNotice workNotice = new WorkNotice();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_work_notice_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "通知详情", true, false);
        cmsCust = getCmsCust();
        WebSettings settings = noticeDetailContent.getSettings();
        //自适应屏幕
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true); //设置是否支持变焦
        settings.setJavaScriptEnabled(true);
        // A single-column layout, with the wide viewport off and overview mode on, fits the
        // rendered notice text to the screen width instead of to a desktop-width page.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        noticeDetailContent.setHorizontalScrollBarEnabled(false);//水平不显示
        noticeDetailContent.setVerticalScrollBarEnabled(true); //垂直显示
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // When the extra is absent, none of the views are filled and only a toast is shown.
        if (null != getIntentSerializable("WORKNOTICE")) {
            workNotice = (WorkNotice) getIntentSerializable("WORKNOTICE");
            noticeDetailTitle.setText(TextUtils.isEmpty(workNotice.getNoticetitle()) ? "通知标题" : workNotice.getNoticetitle().trim());
            // Formats the date as month and day only; for example, a date of 5 March becomes
            // 03-05.
            noticeDetailTrandate.setText(Utils.dateToString(workNotice.getTrandate(), "MM-dd"));
            setNoticeView();
            String html = null;
            // Empty content falls back to placeholder text before Markdown processing; if
            // processing throws, html stays null and the stack trace is printed.
            try {
                html = new Markdown4jProcessor().process(TextUtils.isEmpty(workNotice.getNoticecontent()) ? "通知内容" : workNotice.getNoticecontent());
            } catch (IOException e) {
                e.printStackTrace();
            }
            noticeDetailContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            noticeDetailTranusername.setText(TextUtils.isEmpty(workNotice.getTranusername()) ? "通知发布者" : workNotice.getTranusername().trim());
        } else {
            makeToast("暂无数据...");
        }
    }

    /**
     * Sends ViewWorkNotice only when isIscustview() is false, passing the customer id and the
     * notice id, with null as the third argument.
     */
    private void setNoticeView() {
        if(!workNotice.isIscustview())
            Momo.service(this, SoapProvider.create(WorkService.class).ViewWorkNotice(cmsCust.getCustid(), workNotice.getNoticeid()), null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.line_right: //分享
                ShareDialogFragment.showDialog(this);
                break;
        }
    }
}
