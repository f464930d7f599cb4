/*
 * Shows the detail screen for one content item. It takes a ConBase from the intent and fetches the
 * full record through ConService. It renders the record's HTML body in a WebView and fills in the
 * title, date, column, author, view count and like count. Once the fetch succeeds it records a
 * read, and for a logged-in customer it asks whether that customer has already liked the item.
 * Tapping the like row toggles the like on the server and, on success, flips islike, the icon and
 * the displayed count. conBase keeps the intent's item, whose id drives every request, while
 * searchconbase keeps the fetched copy used for display.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConVisit;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.Utils;

import rx.functions.Action0;
import rx.functions.Action1;

public class ConnDetailSimpleActivity extends ProjectBaseActivity {
    @BindView(R.id.line_right)
    protected ImageView line_right;
    @BindView(R.id.contitle)
    protected TextView contitle;
    @BindView(R.id.concontent)
    protected WebView concontent;
    @BindView(R.id.trandate)
    protected TextView trandate;
    @BindView(R.id.columnname)
    protected TextView columnname;
    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.viewcount)
    protected TextView viewcount;
    @BindView(R.id.likecount)
    protected TextView likecount;
    @BindView(R.id.detail_like)
    protected ImageView detail_like;
    @BindView(R.id.like_Linearlayout)
    protected LinearLayout like_Linearlayout;
    /**
     * Logged-in customer, replaced in onInitView by getCmsCust(). A null value or an empty custid
     * counts as not logged in, which skips the like lookup and blocks liking.
     */
    protected CmsCust cmsCust = new CmsCust();
    protected ConBase conBase = new ConBase();
    protected ConBase searchconbase = new ConBase();
    protected CmsCust searchcmsCust = new CmsCust();
    /**
     * Becomes true when the server reports an existing like or a like request succeeds, and only a
     * successful unlike resets it. likeConBase branches on this flag to choose which request to
     * send.
     */
    protected Boolean islike = false;
    /**
     * Like total taken from the fetched record. Later toggles change the label text, not this
     * field.
     */
    private int like_Count;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_conn_detail_simple;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "详情", true, false);
        cmsCust = getCmsCust();
        like_Linearlayout.setOnClickListener(this);
        // The settings below fit the HTML body to the screen width in a single column, allow only
        // vertical scrolling and let its scripts run.
        WebSettings webSettings = concontent.getSettings();
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置布局,单列显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不使用宽视口
        webSettings.setUseWideViewPort(false);
        // 缩小内容以适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 关闭水平滚动条，开启垂直滚动条
        concontent.setHorizontalScrollBarEnabled(false);
        concontent.setVerticalScrollBarEnabled(true);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a CONBASE extra there is no id to query, so the screen shows a toast and closes.
        if (getIntentSerializable("CONBASE") != null) {
            conBase = (ConBase) getIntentSerializable("CONBASE");
            getConBaseByid();
            // The like lookup needs a customer id, so it runs only for a logged-in customer;
            // otherwise islike stays false.
            if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                getIsLike();
            }
        } else {
            makeToast("暂无数据...");
            finish();
        }
    }

    // 访问接入
    public void initVisit() {
        // Reports a read of conBase's id. On success the view label becomes the fetched count plus
        // one, so a record with 41 views shows 42. Because it reads searchconbase, it is called
        // only after getConBaseByid has stored that record.
        Momo.service(this, SoapProvider.create(ConService.class).ReadConBase("10001", conBase.getConid(), 2), new Action1() {
            @Override
            public void call(Object o) {
                ReturnValue result = (ReturnValue) o;
                if (result.success) {
                    viewcount.setText(String.valueOf(searchconbase.getViewcount() + 1));
                }
            }
        });
    }

    /**
     * 获取新闻详情
     */
    public void getConBaseByid() {
        showLoading();
        // Fetches the full record by conBase's id. The first callback handles the returned
        // ReturnValue; the second dismisses loading and reports a network error.
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("", conBase.getConid()), new Action1() {
            @Override
            public void call(Object o) {
                ReturnValue result = (ReturnValue) o;
                if (result.success) {
                    dismissLoading();
                    // result.data is serialised back to JSON and parsed as a ConBase. A null parse
                    // leaves every label unset and skips the read report.
                    searchconbase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(result.data), ConBase.class);
                    if (searchconbase != null) {
                        // 阅读接入
                        initVisit();
                        try {
                            // An empty body is replaced by placeholder text before
                            // Utils.getNewHtml wraps it, so the WebView shows visible text instead
                            // of a blank page.
                            String html = Utils.getNewHtml(TextUtils.isEmpty(searchconbase.getConcontent()) ? "无内容" : searchconbase.getConcontent());
                            concontent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                            contitle.setText(searchconbase.getContitle());
                            // For anonymous items the column and author labels keep their layout
                            // defaults.
                            if (!searchconbase.getIsanonymous()) {
                                columnname.setText(searchconbase.getColumnname());
                            }
                            // Shown as month and day only; the year is dropped.
                            trandate.setText(Utils.dateToString(searchconbase.getTrandate(), "MM-dd"));
                            if (!searchconbase.getIsanonymous()) {
                                // Falls back to the customer id when the author name is empty.
                                custname.setText(TextUtils.isEmpty(searchconbase.getCustname()) ? searchconbase.getCustid() : searchconbase.getCustname());
                            }
                            // 人气
                            viewcount.setText(String.valueOf(searchconbase.getViewcount()));
                            like_Count = searchconbase.getLikecount();
                            likecount.setText(String.valueOf(like_Count));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        });
    }

    /**
     * 判断是否点过赞
     */
    public void getIsLike() {
        // Filter sent with the item and customer ids. Any non-null ConVisit in the reply is taken
        // as an existing like.
        String search = "a.visitType = 06";
        Momo.service(this, SoapProvider.create(ConService.class).GetConLikeOrCollect(conBase.getConid(), cmsCust.getCustid(), search), new Action1() {
            @Override
            public void call(Object o) {
                ReturnValue result = (ReturnValue) o;
                if (result.success) {
                    ConVisit conVisit = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(result.data), ConVisit.class);
                    // A null result leaves islike false and the default icon. Nothing here sets
                    // the flag back to false.
                    if (conVisit != null) {
                        islike = true;
                        detail_like.setImageResource(R.drawable.is_zang);
                    }
                } else {
                    makeToast("网络异常,获取数据失败！");
                }
            }
        }, new Action0() {
            @Override
            public void call() {
                makeToast("网络异常,获取数据失败！");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.like_Linearlayout:
                // Uses the intent's conBase, whose id is shared by every request on this screen.
                likeConBase(conBase);
                break;
            default:
                break;
        }
    }

    public void likeConBase(final ConBase likebase) {
        // Without a logged-in customer, a login prompt is shown and no request is sent.
        if (cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())) {
            // 先提示登录
            showDialog("文章详情", "请登陆后点赞", "取消", "去登录", true);
            return;
        }
        // Loading is shown before either request, and each callback below dismisses it.
        showLoading();
        // islike picks the request. Code 2 adds the like and marks islike true on success; code 4
        // removes it and marks islike false.
        if (!islike) {
            Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(), 2), new Action1() {
                @Override
                public void call(Object o) {
                    ReturnValue result = (ReturnValue) o;
                    dismissLoading();
                    if (result.success) {
                        islike = true;
                        detail_like.setImageResource(R.drawable.is_zang);
                        // The new count is computed from the label text, not from like_Count, so a
                        // label reading 5 becomes 6.
                        likecount.setText(String.valueOf(Integer.parseInt(String.valueOf(likecount.getText())) + 1));
                        dismissLoading();
                        makeToast("已点赞");
                    } else {
                        dismissLoading();
                        makeToast("请稍后再试...");
                    }
                }
            }, new Action0() {
                @Override
                public void call() {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                }
            });
        } else {
            Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(), 4), new Action1() {
                @Override
                public void call(Object o) {
                    ReturnValue result = (ReturnValue) o;
                    dismissLoading();
                    if (result.success) {
                        islike = false;
                        detail_like.setImageResource(R.drawable.icon_03_dz);
                        // Mirror of the like path, so a label reading 6 becomes 5.
                        likecount.setText(String.valueOf(Integer.parseInt(String.valueOf(likecount.getText())) - 1));
                        makeToast("已取消点赞");
                    } else {
                        makeToast("请稍后再试...");
                    }
                }
            }, new Action0() {
                @Override
                public void call() {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                }
            });
        }
    }
}
