/*
 * Shows one offline event passed in the launching intent under the key WORKEVENT. onInitView reads
 * the current customer and sets up the WebView. onInitData fills the header views and sets the
 * submit button's text, colour and clickability from the event status code, the customer's area
 * and any existing sign-up records, then calls getWorkEventByid to fetch the full event and render
 * its HTML content. The sign-up state is kept in searchdetail, which the submit button hands to
 * WorkOfflineActivity, and the top-right icon opens a share dialog.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustModel;
import com.welretro.aatc.model.entity.WorkEvent;
import com.welretro.aatc.model.entity.WorkEventSign;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Fragment.ShareDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下活动详情
 */

public class OffineDetailSimpleActivity extends ProjectBaseActivity {
    @BindView(R.id.line_right)
    protected ImageView line_right;

    @BindView(R.id.eventname)
    protected TextView eventname;

    @BindView(R.id.conductdept)
    protected TextView conductdept;

    @BindView(R.id.eventbegin)
    protected TextView eventbegin;
    @BindView(R.id.eventend)
    protected TextView eventend;

    @BindView(R.id.eventimage)
    protected ImageView eventimage;

    @BindView(R.id.eventcontent)
    protected WebView eventcontent;

    @BindView(R.id.btn_save)
    protected TextView btn_save;

    /**
     * Replaced by getCmsCust() in onInitView; it is dereferenced there at once, so that call must
     * not return null.
     */
    protected CmsCust cmsCust = new CmsCust();
    protected WorkEvent workEvent = new WorkEvent();
    /**
     * Carries the sign-up result (check flag and approval description) and, after getWorkEventByid
     * succeeds, the full event parsed from the reply; this is the object the submit button passes
     * on.
     */
    protected WorkEvent searchdetail = new WorkEvent();
    protected List<WorkEventSign> workEventSignList = new ArrayList<>();
    /**
     * Copied from the current customer in onInitView; cmsCustArea is compared exactly against each
     * entry of the event's area list.
     */
    private String cmsCustId, cmsCustArea;
    private List<CmsCustModel> cmsCustModel = new ArrayList<>();
    /**
     * Both start false in onInitView. flag becomes true when any customer model matches an event
     * model, and isArea when the customer's area is in the event's area list.
     */
    boolean flag, isArea;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_offine_detail_simple;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "活动详情", true, false);
        line_right.setOnClickListener(this);

        cmsCust = getCmsCust();
        cmsCustId = cmsCust.getCustid();
        cmsCustModel = cmsCust.getModels();
        cmsCustArea = cmsCust.getAreaid();
        flag = false;
        isArea = false;
        //WebView详情内容配置
        WebSettings webSettings = eventcontent.getSettings();
        // JavaScript is on, zoom is allowed without on-screen controls, and single-column overview
        // layout fits the content to the view width.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        eventcontent.setHorizontalScrollBarEnabled(false);
        eventcontent.setVerticalScrollBarEnabled(true);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // One drawable is shared by every branch below, including the async callback, so each
        // setColor recolours the same button background.
        final GradientDrawable gd = new GradientDrawable();
        btn_save.setOnClickListener(this);
        // Without an event in the intent only a toast is shown and no request is sent.
        if (getIntentSerializable("WORKEVENT") != null) {
            workEvent = (WorkEvent) getIntentSerializable("WORKEVENT");
            eventname.setText(workEvent.getEventname());
            conductdept.setText("举办方：" + workEvent.getConductdept());
            eventbegin.setText("时   间： " + Utils.dateToString(workEvent.getEventbegin(), "MM-dd"));
            eventend.setText(" 至  " + Utils.dateToString(workEvent.getEventend(), "MM-dd"));
            // Both fields are comma-separated lists, e.g. "a,b" splits into "a" and "b", each
            // compared by exact string equality.
            String[] eventModel = workEvent.getCustmodels().split(",");
            String[] areaId = workEvent.getAreaids().split(",");
            // Only status code 02 runs the area and sign-up checks; any other code shows the
            // event's status name on the button, and code 03 also makes it unclickable.
            if (workEvent.getEventstatus().equals("02")) {
                // Every pair is compared with no early exit, so flag is true if at least one model
                // matches.
                for (String eventid : eventModel) {
                    for (CmsCustModel i : cmsCustModel) {
                        if (i.getCustmodel().equals(eventid)) {
                            flag = true;
                        }
                    }
                }
                // Stops at the first matching area.
                for (String area : areaId) {
                    if (cmsCustArea.equals(area)) {
                        isArea = true;
                        break;
                    }
                }
                if (isArea) {//区域是适应的
                    String search = "a.eventid = '" + workEvent.getEventid() + "'";
                    // The reply arrives asynchronously; the button is updated only on success,
                    // otherwise the service message is toasted.
                    Momo.service(this, SoapProvider.create(WorkService.class).SearchWorkEventSign(cmsCustId, search, 0, 1000), returnValue -> {
                        if (returnValue.success) {
                            workEventSignList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkEventSign.class);
                            if (workEventSignList.size() > 0) {
                                String status = "";
                                // Each record overwrites the button text and check flag in turn,
                                // so with several records the last one decides; an approval code
                                // outside the three cases leaves the button unchanged.
                                for (WorkEventSign i : workEventSignList) {
                                    status = i.getApprovalstatus();
                                    switch (status) {
                                        case "01":
                                            btn_save.setText("已报名，等待审核中，点击查看报名信息");
                                            searchdetail.setCheck(false);
                                            break;
                                        case "02":
                                            btn_save.setText("审核通过，点击查看报名信息");
                                            gd.setColor(Color.parseColor("#649538"));
                                            btn_save.setBackground(gd);
                                            searchdetail.setCheck(true);
                                            // The description is read without a null check, so a
                                            // record with this code must carry a description
                                            // string.
                                            if (!(i.getApprovaldec().isEmpty())) {
                                                searchdetail.setApprovalDescribe(i.getApprovaldec());
                                            }
                                            break;
                                        case "03":
                                            btn_save.setText("未通过审核");
                                            searchdetail.setCheck(false);
                                            if (!(i.getApprovaldec().isEmpty())) {
                                                searchdetail.setApprovalDescribe(i.getApprovaldec());
                                            }
                                            break;
                                    }
                                }
                            } else if (workEvent.getAttendcount() == workEvent.getMembercount()) {
                                gd.setColor(Color.parseColor("#d2d2d2"));
                                btn_save.setBackground(gd);
                                btn_save.setText("人员已满");
                                btn_save.setClickable(false);
                            } else {
                                gd.setColor(Color.parseColor("#649538"));
                                btn_save.setBackground(gd);
                            }
                        } else {
                            makeToast(returnValue.msg);
                        }
                    });
                } else {
                    // Outside the event area the button is disabled either way; only its text
                    // depends on whether attendance has reached the member count.
                    if (workEvent.getAttendcount() == workEvent.getMembercount()) {
                        gd.setColor(Color.parseColor("#d2d2d2"));
                        btn_save.setBackground(gd);
                        btn_save.setText("人员已满");
                    } else {
                        btn_save.setText("您所在的地区不在活动地区范围内");
                    }
                    btn_save.setClickable(false);
                }
            } else {
                btn_save.setText(workEvent.getEventstatusname());
                if (workEvent.getEventstatus().equals("03")) {
                    btn_save.setClickable(false);
                }
            }
            // The image view is shown only when the event has an image path, which is appended to
            // a fixed file-download request.
            if (!TextUtils.isEmpty(workEvent.getEventimage())) {
                eventimage.setVisibility(View.VISIBLE);
                ImageUtils.loadpubImage(this, eventimage, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + workEvent.getEventimage());
            } else {
                eventimage.setVisibility(View.GONE);
            }
            // The detail fetch starts right after the sign-up search is sent, so the two replies
            // may arrive in either order.
            getWorkEventByid();
        } else {
            makeToast("暂无数据...");
        }
    }

    /**
     * Fetches the full event by customer id and event id behind a loading indicator. It replaces
     * searchdetail with the parsed reply while keeping the earlier check flag and any approval
     * description, then renders the event content for status 02. A failed reply, a rendering
     * exception and the error callback all show the same toast.
     */
    public void getWorkEventByid() {
        showLoading();
        Momo.service(this, SoapProvider.create(WorkService.class).GetWorkEvent(cmsCustId, workEvent.getEventid()), (ReturnValue returnValue) -> {
                    dismissLoading();
                    if (returnValue.success) {
                        // Read before searchdetail is replaced, or the value set during the
                        // sign-up check would be lost.
                        String approvalDescribe = searchdetail.getApprovalDescribe();
                        if (searchdetail.isCheck()) {
                            searchdetail = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), WorkEvent.class);
                            searchdetail.setCheck(true);
                        } else {
                            searchdetail = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), WorkEvent.class);
                            searchdetail.setCheck(false);
                        }
                        if (approvalDescribe != null) {
                            searchdetail.setApprovalDescribe(approvalDescribe);
                        }
                        if (searchdetail != null && workEvent.getEventstatus().equals("02")) {
                                try {
                                    // Empty content becomes a placeholder text before
                                    // Utils.getNewHtml wraps it, and the page is loaded with no
                                    // base URL.
                                    String html = Utils.getNewHtml(TextUtils.isEmpty(searchdetail.getEventcontent()) ? "无内容" : searchdetail.getEventcontent());
                                    eventcontent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    makeToast("网络异常,获取数据失败！");
                                }
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                }
        );

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save://提交
                // An empty customer id is treated the same as no customer and prompts the user to
                // log in instead of opening the sign-up screen.
                if (cmsCust == null || TextUtils.isEmpty(cmsCustId)) {
                    showDialog("线下活动详情", "请登陆后报名", "取消", "去登录", true);
                } else
                    jumpTo(WorkOfflineActivity.class, "WORKEVENTDETAIL", searchdetail);
                break;
            case R.id.line_right:
                ShareDialogFragment.showDialog(this);
                break;
        }
    }

    /**
     * Reruns onInitData on each resume, so the button state and event detail are fetched again
     * after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onInitData();
    }
}
