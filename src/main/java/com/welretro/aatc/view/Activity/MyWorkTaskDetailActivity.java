/*
 * Shows one work task with its feedback and lets the user report feedback. After the views are
 * bound, onInitView sets up the toolbar, the input hint and the WebView. onInitData then takes the
 * WorkTask passed in the intent and calls getWorkTaskById, which fills the header and HTML content
 * and chains into getWorkTaskWorkById. That second call loads the first feedback record and sets
 * the button for the task status. saveTaskResult runs from the save button, which gets a click
 * listener only when that status is "02"; every failed load shows a toast and closes the screen,
 * while a failed save only shows a toast.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkTask;
import com.welretro.aatc.model.entity.WorkTaskWork;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.CopyWeChatEditText;
import com.welretro.aatc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyWorkTaskDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.tasktitle)
    protected TextView tasktitle;
    @BindView(R.id.tasktype)
    protected TextView tasktype;
    @BindView(R.id.tasklevelname)
    protected TextView tasklevelname;
    @BindView(R.id.taskbegin)
    protected TextView taskbegin;
    @BindView(R.id.taskend)
    protected TextView taskend;
    @BindView(R.id.taskcontent)
    protected WebView taskcontent;
    @BindView(R.id.btn_save)
    protected Button btn_save;
    @BindView(R.id.copy_wechat)
    protected CopyWeChatEditText content_input;
    @BindView(R.id.user_Editor)
    protected LinearLayout user_Editor;

    /**
     * Replaced by getCmsCust() in onInitView; its custid scopes every service call below.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * First feedback record from the search; stays a blank instance when none is found, and its
     * taskid is still sent on save.
     */
    protected WorkTaskWork workTaskWork = new WorkTaskWork();
    List<WorkTaskWork> workTaskWorkList = new ArrayList<WorkTaskWork>();
    /**
     * Task passed in the intent; its taskid drives both queries, and its own status, not the
     * server copy's, picks the button state.
     */
    protected WorkTask workTask = new WorkTask();
    /**
     * Server copy of the task, used for the header, the content and hiding the editor.
     */
    protected WorkTask searchworktask = new WorkTask();
    protected boolean isreport = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_work_taskdetail_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "任务详情", true, false);
        cmsCust = getCmsCust();
        content_input.setHint("请输入任务反馈...");
        //确保网页按内容大小显示
        WebSettings webSettings = taskcontent.getSettings();
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用js
        webSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(false);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //隐藏水平滚动条
        taskcontent.setHorizontalScrollBarEnabled(false);
        taskcontent.setVerticalScrollBarEnabled(true);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without the WORKTASK extra there is no taskid to query, so the screen closes at once.
        if (getIntentSerializable("WORKTASK") != null) {
            workTask = (WorkTask) getIntentSerializable("WORKTASK");
            getWorkTaskById();
        } else {
            makeToast("网络异常,获取数据失败！");
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save:
                saveTaskResult();
                break;
        }
    }

    /**
     * 查询任务信息
     */
    public void getWorkTaskById() {
        showLoading();
        // The first callback gets the reply and the no-argument one runs when the call itself
        // fails; both end the loading indicator.
        Momo.service(this, SoapProvider.create(WorkService.class).GetWorkTask(cmsCust.getCustid(), workTask.getTaskid()), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                dismissLoading();
                // The reply data is turned back into JSON and parsed as a WorkTask; the feedback
                // query starts before this result is checked, using the intent task's id.
                searchworktask = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), WorkTask.class);//获取任务内容
                getWorkTaskWorkById();//获取反馈内容
                if (searchworktask != null && !TextUtils.isEmpty(searchworktask.getTaskid())) {
                    try {
                        tasktitle.setText(searchworktask.getTasktitle());
                        tasktype.setText("任务类型：" + searchworktask.getTasktypename());
                        tasklevelname.setText("优   先  级: " + searchworktask.getTasklevelname());
                        taskbegin.setText("时       间：" + Utils.dateToString(searchworktask.getTaskbegin(), "yyyy-MM-dd"));
                        taskend.setText(" 至 " + Utils.dateToString(searchworktask.getTaskend(), "yyyy-MM-dd"));
                        // Empty content becomes a placeholder so the WebView always gets some
                        // text; the result is passed through Utils.getNewHtml and loaded with no
                        // base URL.
                        String data = TextUtils.isEmpty(searchworktask.getTaskcontent()) ? "无内容" : searchworktask.getTaskcontent();
                        data = Utils.getNewHtml(data);
                        taskcontent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        // Status "01" hides the feedback editor; a null status throws here and
                        // lands in the catch below, like any other failure while filling the
                        // views.
                        if (searchworktask.getTaskstatus().equals("01")) {
                            user_Editor.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        makeToast("网络异常,获取数据失败！");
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


    /**
     * 查询任务反馈
     */
    public void getWorkTaskWorkById() {
        showLoading();
        GradientDrawable gd = new GradientDrawable();//创建drawable
        // Filter text sent to the search: custid goes in unquoted, and taskid goes inside single
        // quotes with embedded quotes doubled, e.g. taskid O'K gives a.taskid = 'O''K'.
        String search = "a.custid = " + cmsCust.getCustid() + " and a.taskid = '" + quoteLiteral(workTask.getTaskid()) + "'";
        // Only element 0 of the returned list is used.
        Momo.service(this, SoapProvider.create(WorkService.class).SearchWorkTaskWork(cmsCust.getCustid(), search, 0, 1), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                dismissLoading();
                workTaskWorkList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkTaskWork.class);
                if (workTaskWorkList.size() > 0) {
                    workTaskWork = workTaskWorkList.get(0);
                    // The saved feedback text prefills the input so it can be edited and reported
                    // again.
                    content_input.setText(workTaskWork.getFinishcontent().trim());//内容
                    // Example: status "02" wires btn_save to onClick and gives it a flat colored
                    // background; "01" leaves it without a listener; any other status also
                    // disables the input.
                    switch (workTask.getTaskstatus()) {
                        case "01":
                            btn_save.setText("任务未开始");
                            break;
                        case "02":
                            btn_save.setOnClickListener(MyWorkTaskDetailActivity.this);
                            if (workTaskWork.getIsreport()) {
                                gd.setColor(Color.parseColor("#649538"));//修改颜色
                                btn_save.setBackground(gd);
                                btn_save.setText("已上报");
                                isreport = true;
                            } else {
                                gd.setColor(Color.parseColor("#649538"));//修改颜色
                                btn_save.setBackground(gd);
                                btn_save.setText("上报");
                                isreport = true;
                            }
                            break;
                        default:
                            content_input.setEnabled(false);
                            btn_save.setText("任务已结束");
                            break;
                    }
                } else {
                    // With no feedback record the editor is hidden and the button has no listener,
                    // so nothing can be reported.
                    btn_save.setText("无反馈");
                    user_Editor.setVisibility(View.GONE);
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


    /**
     * String.valueOf turns a null id into the text null instead of throwing, then each single
     * quote is doubled.
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 任务反馈
     */
    public void saveTaskResult() {
        // Trimmed first, so input of only whitespace counts as empty and never reaches the
        // service.
        String finishcontent = content_input.getText().toString().trim();
        int action = 3;
        if (TextUtils.isEmpty(finishcontent)) {
            makeToast("请填写任务反馈...");
            return;
        } else {
            showLoading();
            // Sends both the loaded feedback's taskid and the intent task's taskid; on success the
            // screen stays open with a toast, and on an error reply the server's msg is shown.
            Momo.service(this, SoapProvider.create(WorkService.class).SaveWorkTaskWork(cmsCust.getCustid(), workTaskWork.getTaskid(), workTask.getTaskid(), finishcontent, action), returnValue -> {
                dismissLoading();
                if (returnValue.success) {
                    makeToast("上报成功！");
                } else {
                    makeToast(returnValue.msg);
                }
            }, () -> {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            });
        }
    }

}
