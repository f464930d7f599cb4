/*
 * Shows one article with its title, date, author, view and like counts, HTML body and approved
 * comments, and lets a logged-in user like, collect, share, follow the author and post comments.
 * onInitView wires listeners, the WebView and the comment list. onInitData takes the article from
 * the intent, either as an object or as an id string, and fires independent remote calls through
 * Momo.service whose callbacks fill the views. Every request reads conBase (the article's conid
 * and custid) and cmsCust (the logged-in user), and the boolean flags remember the current like,
 * collect and follow state so each click picks action 2 or action 4.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.App;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustFollow;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConComment;
import com.welretro.aatc.model.entity.ConVisit;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Fragment.KeyMapDialog;
import com.welretro.aatc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConnDetailActivity extends ProjectBaseActivity {

    /**
     * Badge with the article's comment count, filled and shown or hidden by getConBaseByid; clicks
     * on it reach onClick, where no case handles its id.
     */
    @BindView(R.id.my_cmsCount)
    protected TextView my_cmsCount;
    /**
     * 文章标题
     */
    @BindView(R.id.contitle)
    protected TextView contitle;
    /**
     * 作者名称
     */
    @BindView(R.id.custname)
    protected TextView custname;
    /**
     * 发布时间
     */
    @BindView(R.id.trandate)
    protected TextView trandate;
    /**
     * 文章内容
     */
    @BindView(R.id.concontent)
    protected WebView concontent;

    /**
     * 评论内容
     */
    @BindView(R.id.comment)
    protected RelativeLayout comment;
    /**
     * Wrapper shown together with comment and comment_btn only when the server article allows
     * comments.
     */
    @BindView(R.id.comment_list)
    protected LinearLayout commentList;
    @BindView(R.id.comment_btn)
    protected Button comment_btn;

    /**
     * 阅读数
     */
    @BindView(R.id.viewcount)
    protected TextView viewcount;
    /**
     * 点赞数
     */
    @BindView(R.id.likecount)
    protected TextView likecount;

    /**
     * 喜欢
     */
    @BindView(R.id.detail_like)
    protected ImageView detail_like;
    /**
     * 收藏
     */
    @BindView(R.id.detail_collect)
    protected ImageView detail_collect;
    /**
     * 分享
     */
    @BindView(R.id.detail_share)
    protected ImageView detail_share;

    /**
     * 未关注
     */
    @BindView(R.id.con_not_attention)
    protected TextView con_not_attention;
    /**
     * 已关注
     */
    @BindView(R.id.con_attention)
    protected TextView con_attention;


    /**
     * Bound to the layout's left toolbar area; this class sets no listener on it.
     */
    @BindView(R.id.line_left)
    protected LinearLayout back;
    @BindView(R.id.line_right)
    protected ImageView line_right;

    /**
     * 评论列表
     */
    @BindView(R.id.commentrecycle)
    protected RecyclerView commentrecycle;
    /**
     * 无评论提示
     */
    @BindView(R.id.notcommentcount)
    protected TextView notcommentcount;


    /**
     * 作者头像
     */
    @BindView(R.id.qa_icon_user)
    protected ImageView qa_icon_user;

    /**
     * 会员类型
     */
    @BindView(R.id.membertypename)
    protected TextView membertypename;

    /**
     * Logged-in user, replaced in onInitView by getCmsCust(); the value may be null, so every
     * action tests it for null and for an empty custid before treating the user as logged in.
     */
    protected CmsCust cmsCust = new CmsCust();

    /**
     * Article being shown; its conid drives every article request and its custid names the author
     * for the profile and follow lookups.
     */
    protected ConBase conBase = new ConBase();
    /**
     * Server copy of the article from GetConBase, used to fill the screen and passed as-is when
     * sharing.
     */
    protected ConBase searchconbase = new ConBase();
    /**
     * Author profile returned by GetCmsCust; used only to fill the member type and avatar.
     */
    protected CmsCust searchcmsCust = new CmsCust();
    /**
     * Toast text chosen by dealCmsCustFollow before its request and read back in the success
     * callback.
     */
    protected String msg = "";
    public static final String CSS_STYLE = "<style> {" +
            "font-size:16px;" +
            "line-height:20px;}" +
            "p {color:#FFFFFF;}" +
            "</style>";


    /**
     * 评论列表
     */
    protected List<ConComment> conCommentList = new ArrayList<>();
    /**
     * 评论
     */
    protected KeyMapDialog inputTextMsgDialog;
    /**
     * Application instance kept so the WeChat API object can be taken from it.
     */
    protected App application;
    /**
     * 微信
     */
    protected IWXAPI mWxApi;


    /**
     * Collected state: set from the server by getIsCollection, then flipped only after a
     * successful collection() request.
     */
    protected Boolean iscollection  = false;
    /**
     * Liked state: picks action 2 (like) or 4 (unlike) in likeConBase and changes only on a
     * successful reply.
     */
    protected Boolean islike = false;
    protected Boolean isshare = false;
    /**
     * Followed state: unlike the other flags, dealCmsCustFollow flips it before the request and
     * revertFollow restores it if the request fails.
     */
    protected Boolean isfollow = false;

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_conn_detail;
    }

    /**
     * Runs before onInitData: views are already bound here, so listeners, WebView settings and the
     * comment adapter are set up before any data arrives.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "文章详情", true, false);
        // May yield null when no user is logged in; later code checks for that instead of assuming
        // a user.
        cmsCust = getCmsCust();
        application = (App) getApplication();
        // Kept for sharing; the share click itself opens WXEntryActivity rather than calling this
        // object here.
        mWxApi = application.getmWxApi();//微信
        // All action views route into this activity's onClick, which dispatches on view id.
        comment_btn.setOnClickListener(this);
        my_cmsCount.setOnClickListener(this);
        detail_collect.setOnClickListener(this);
        detail_like.setOnClickListener(this);
        detail_share.setOnClickListener(this);
        con_not_attention.setOnClickListener(this);
        con_attention.setOnClickListener(this);

        // 设置WebView属性，能够执行Javascript脚本
        //浏览器设置
        WebSettings webSettings = concontent.getSettings();
        //设置打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 隐藏原先的缩放控件
        webSettings.setDisplayZoomControls(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // Single-column layout without a wide viewport makes the article HTML wrap to the screen
        // width instead of laying out at desktop width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(false);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //水平滚动条显示隐藏
        concontent.setHorizontalScrollBarEnabled(false);
        // Horizontal scroll bar is off, so with the single-column layout above the body scrolls
        // only vertically.
        concontent.setVerticalScrollBarEnabled(true);

        //评论
        inputTextMsgDialog = new KeyMapDialog(mContext, R.style.dialog_center);
        // Adapter must exist before setAdapterEmptyView and setAdapter use it; getComment later
        // feeds it through replaceData.
        commentQuickAdapter = new CommentQuickAdapter();
        commentrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentrecycle.setItemAnimator(new DefaultItemAnimator());
        //分割线
        commentrecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        //设置页面为空 防止  adapter 没有数据时不显示内容
        setAdapterEmptyView(commentQuickAdapter, commentrecycle);

        commentrecycle.setAdapter(commentQuickAdapter);
    }

    /**
     * Chooses a source for the article: a serialized ConBase under "CONBASE", or a numeric id
     * string under "conFromSearch". If both extras are present, both branches run and the article
     * is loaded twice.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        // The extra is read twice, once to test and once to cast; a non-null value that is not a
        // ConBase would throw ClassCastException.
        if (getIntentSerializable("CONBASE") != null) {
            conBase = (ConBase) getIntentSerializable("CONBASE");

            // Visit is recorded before the content loads, and whether it succeeds is ignored.
            initVisit();
            // Collect, like and follow state is queried only for a logged-in user; for a guest the
            // icons keep their layout defaults.
            if(cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())) {
                //查询文章是否收藏
                getIsCollection("05");
                //查询文章是否点赞
                getIsCollection("06");
                //查询该作者是否已经关注
                getIsCustFollow();
            }
            // getConBaseByid also repeats the author and follow lookups when the passed article
            // has no custid, so a ConBase with only a conid still ends up with full author data.
            getConBaseByid();
            // Uses whatever custid the passed object holds; if that is empty the call still runs,
            // and getConBaseByid calls it again once the server supplies the author.
            getCustInfo();//获取用户信息
        }
        // Search path: only the id is known, so the author profile and follow state come later
        // from getConBaseByid once it fills in conBase's custid.
        if(getIntentString("conFromSearch")!=null){
            // parseInt throws NumberFormatException for a non-numeric extra, which is not caught
            // here.
            conBase.setConid(Integer.parseInt(getIntentString("conFromSearch")));
            initVisit();
            getConBaseByid();
            // If cmsCust is null, getCustid() throws, the empty catch swallows it, and no collect
            // or like lookup runs.
            try{
                if(!TextUtils.isEmpty(cmsCust.getCustid())) {
                    //查询文章是否收藏
                    getIsCollection("05");
                    //查询文章是否点赞
                    getIsCollection("06");

                }
            }catch (Exception ex){

            }

        }
    }



    /**
     * 获取文章内容
     */
    public void getConBaseByid() {
        // Each branch of both callbacks dismisses the loading indicator that this call shows.
        showLoading();
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("", conBase.getConid()), returnValue -> {
            if (returnValue.success) {
                dismissLoading();
                // Reply data is re-serialized with Gson and parsed into a ConBase; a null result
                // leaves every view unchanged.
                searchconbase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                if (searchconbase != null) {
                    // Fills in the author only when the local copy lacks one, then chains the
                    // author profile and, for a logged-in user, the follow lookup that depend on
                    // it.
                    if (TextUtils.isEmpty(conBase.getCustid())) {
                        conBase.setCustid(searchconbase.getCustid());
                        getCustInfo();
                        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) getIsCustFollow();
                    }
                    // Any exception while filling views is printed, and every update after the
                    // failing line is skipped.
                    try {
                        contitle.setText(searchconbase.getContitle());
                        trandate.setText(Utils.dateToString(searchconbase.getTrandate(), "yyyy-MM-dd"));
                        // Anonymous articles leave the author name view untouched; otherwise the
                        // name is shown, falling back to the raw custid when the name is empty.
                        if (!searchconbase.getIsanonymous()) {//非匿名文章
                            custname.setText(TextUtils.isEmpty(searchconbase.getCustname()) ? searchconbase.getCustid() : searchconbase.getCustname());
                        }
                        // Comment area and list are only turned visible here, never hidden, so a
                        // later reload with comments off keeps whatever state is already showing.
                        if (searchconbase.getIscomment()) {
                            comment.setVisibility(View.VISIBLE);
                            comment_btn.setVisibility(View.VISIBLE);
                            commentList.setVisibility(View.VISIBLE);
                            getComment();
                        }
                        viewcount.setText(String.valueOf(searchconbase.getViewcount()));
                        likecount.setText(String.valueOf(searchconbase.getLikecount()));

                        //设置内容
                        contitle.getPaint().setFakeBoldText(true);
                        // Empty content is replaced with the text "无内容" before Utils.getNewHtml
                        // wraps it for the WebView.
                        String html = Utils.getNewHtml(TextUtils.isEmpty(searchconbase.getConcontent()) ? "无内容" : searchconbase.getConcontent());
                        // Null base URL and history URL: the HTML is rendered from the string with
                        // UTF-8 encoding.
                        concontent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                        // Badge rules: 0 or less hides it, 1 to 99 shows the number, 100 or more
                        // shows "99+". For example, 100 gives "99+" and 7 gives "7".
                        if (searchconbase.getCommentcount() >0) {
                            my_cmsCount.setVisibility(View.VISIBLE);
                            if (searchconbase.getCommentcount() < 100) {
                                my_cmsCount.setText(String.valueOf(searchconbase.getCommentcount()));
                            } else {
                                my_cmsCount.setText("99+");
                            }
                        }else {
                            my_cmsCount.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });
    }


    /**
     * Looks up the author named by conBase's custid and shows member type and avatar; a failed
     * reply only dismisses the loading indicator.
     */
    public void getCustInfo() {
        showLoading();
        Momo.service(this, SoapProvider.create(CmsService.class).GetCmsCust("", conBase.getCustid()), returnValue -> {
            if (returnValue.success) {
                dismissLoading();
                searchcmsCust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCust.class);
                membertypename.setText(searchcmsCust.getMembertypename());
                // Empty avatar leaves the current image. A value containing "images/" is ignored
                // in favour of the fixed default avatar URL; any other value is appended as the
                // file parameter of the file URL.
                if(!TextUtils.isEmpty(searchcmsCust.getCustavatar())) {
                    String image = "http://files.example:65100/app/static/avatar.png";
                    if (!searchcmsCust.getCustavatar().contains("images/")) {
                        image = "http://files.example:65100/app/pub/getfile.do?file.attachurl=" + searchcmsCust.getCustavatar();
                    }
                    ImageUtils.loadpubImage(mContext, qa_icon_user, image);//用户头像
                }
            } else {
                dismissLoading();
            }
        }, () -> {
            dismissLoading();
        });
    }

    /**
     * Reports a read of the current article with the fixed arguments "10001" and 2; success does
     * nothing and failure is only logged.
     */
    public void initVisit() {
        Momo.service(this, SoapProvider.create(ConService.class).ReadConBase("10001", conBase.getConid(), 2), returnValue -> {
            if (returnValue.success) {

            }
        }, () -> {
            Log.i("initVisit", "");
        });
    }



    /**
     * Loads the comments for the current conid that have commentstatus 01, passing 0 and 1000 as
     * the last two arguments, then shows either the list or the no-comment hint.
     */
    public void getComment() {
        showLoading();
        String search = "a.conid = " + conBase.getConid() + " and a.commentstatus = 01";
        Momo.service(this, SoapProvider.create(ConService.class).SearchConComment("", search, 0, 1000), returnValue -> {
            // This callback does not test returnValue.success; it parses whatever data comes back.
            dismissLoading();
            conCommentList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConComment.class);
            // Empty result hides the list without clearing the adapter, so earlier rows stay in it
            // while hidden.
            if (conCommentList.size() > 0) {
                notcommentcount.setVisibility(View.GONE);
                commentrecycle.setVisibility(View.VISIBLE);
                commentQuickAdapter.replaceData(conCommentList);
            } else {
                notcommentcount.setVisibility(View.VISIBLE);
                commentrecycle.setVisibility(View.GONE);
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });
        // Registered on every call, replacing the previous listener; the handler only reads the
        // clicked comment.
        commentQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ConComment comment = (ConComment) adapter.getData().get(position);
                }
        );
    }



    @Override
    public void onClick(View v) {
        // Base class handles the click first; the switch below covers only this screen's action
        // views.
        super.onClick(v);
        switch (v.getId()){
            case R.id.con_attention:
            // Both follow views share one handler, because dealCmsCustFollow decides the direction
            // from isfollow, not from which view was tapped.
            case R.id.con_not_attention:
                //关注或取消关注作者
                dealCmsCustFollow();
                break;
            case R.id.comment_btn:
                publicComment();
                break;
            case R.id.detail_collect:
                 collection(conBase);
                break;
            case R.id.detail_like:
                likeConBase(conBase);
                break;
            case R.id.detail_share:
                if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                    // Shares the server copy, not the intent copy, so the share screen gets full
                    // content; before the load completes it is an empty ConBase.
                    jumpTo(WXEntryActivity.class, "WXCONBASE", searchconbase);
                }else {
                    showDialog("分享", "请登录后分享", "取消", "去登录", true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询是否收藏Or点赞
     */
    public void getIsCollection(String type) {
        showLoading();
        String search = "a.visittype = 05";//查询类别
        switch (type){
            case "05"://收藏
                search = "a.visittype = 05";//查询类别
                break;
            case "06"://点赞
                search = "a.visittype = 06";//查询类别
                break;
            case "07"://分享
                search = "a.visittype = 07";//查询类别
                break;
            default:
                break;
        }
        // Requires cmsCust to be non-null; both callers check the login before calling.
        Momo.service(this, SoapProvider.create(ConService.class).GetConLikeOrCollect(conBase.getConid(),
                cmsCust.getCustid(), search), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                ConVisit  conVisit = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConVisit.class);
                if(conVisit !=null){
                    // The flag to set is chosen from the visittype in the reply, not from the
                    // requested type. A "05" reply sets iscollection, "06" sets islike, and "07"
                    // or a null reply changes nothing.
                    switch (conVisit.getVisittype()){
                        case "05"://收藏
                            iscollection = true;
                            detail_collect.setImageResource(R.drawable.icon_dl_sc_1);
                            break;
                        case "06"://点赞
                            islike = true;
                            //点赞
                            detail_like.setImageResource(R.drawable.is_zang);
                            break;
                        case "07"://分享
                            break;
                        default:
                            break;
                    }
                }
            } else {
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });

    }

    /**
     * 查询是否关注该作者
     */
    public void getIsCustFollow() {
        showLoading();
        // Asks whether the logged-in user (first argument) follows the article's author (second
        // argument).
        Momo.service(this, SoapProvider.create(CmsService.class).GetCmsCustFollow(cmsCust.getCustid(), conBase.getCustid()
        ), returnValue -> {
            dismissLoading();
            if (returnValue.success) {
                CmsCustFollow cmsCustFollow = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCustFollow.class);
                // Shows "followed" only when a record exists with followstatus "01". A missing
                // record, an empty custid or any other status shows "not followed" and sets
                // isfollow to false.
                if (cmsCustFollow != null && !TextUtils.isEmpty(cmsCustFollow.getCustid())) {
                    if (cmsCustFollow.getFollowstatus().equals("01")) {//关注
                        isfollow = true;
                        con_not_attention.setVisibility(View.GONE);
                        con_attention.setVisibility(View.VISIBLE);
                    } else {
                        isfollow = false;
                        con_not_attention.setVisibility(View.VISIBLE);
                        con_attention.setVisibility(View.GONE);
                    }
                }else {
                    isfollow = false;
                    con_not_attention.setVisibility(View.VISIBLE);
                    con_attention.setVisibility(View.GONE);
                }
            } else {
                // On a failed reply the follow views and flag keep their current values.
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });

    }


    /**
     * 处理关注作者
     */
    public void dealCmsCustFollow() {
        // Loading is shown before the login check, so the guest branch has to dismiss it as well.
        showLoading();
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            CmsCustFollow custFollow = new CmsCustFollow();
            custFollow.setFollowdate(new Date());
            custFollow.setCustid(cmsCust.getCustid());
            custFollow.setFollowcust(conBase.getCustid());
            if (!isfollow) {
                con_not_attention.setVisibility(View.GONE);
                con_attention.setVisibility(View.VISIBLE);
                custFollow.getDeal().setAction(2);
                custFollow.setFollowstatus("01");//关注
            } else {
                con_not_attention.setVisibility(View.VISIBLE);
                con_attention.setVisibility(View.GONE);
                custFollow.getDeal().setAction(4);
                custFollow.setFollowstatus("02");//取消关注
            }
            // Sets isfollow from the status just chosen. Example: isfollow false gives status
            // "01", isfollow true and msg "关注成功..."; if the server then fails, revertFollow puts
            // it back to false.
            if(custFollow.getFollowstatus().equals("01")){
                isfollow = true;
                msg = "关注成功...";
            }else {
                isfollow = false;
                msg = "取消成功...";
            }
            String data = JsonUtils.getJsonFromBean(custFollow);
            Momo.service(this, SoapProvider.create(CmsService.class).DealCmsCustFollow(cmsCust.getCustid(), data),
                    returnValue -> {
                        dismissLoading();
                        if (returnValue.success) {
                           // Reads the msg field chosen before the request; a second tap before
                           // this reply could overwrite it.
                           makeToast(msg);
                        } else {
                            revertFollow();
                            makeToast("请稍后再试...");
                        }
                    }, () -> {
                        dismissLoading();
                        revertFollow();
                        makeToast("网络异常,获取数据失败！");
                    });
        } else {
            dismissLoading();
            showDialog("文章详情", "请登陆后关注", "取消", "去登录", true);
        }
    }

    /**
     * Inverts the optimistic follow change and syncs both views from the flag, so exactly one of
     * them is visible afterwards.
     */
    private void revertFollow() {
        isfollow = !isfollow;
        con_not_attention.setVisibility(isfollow ? View.GONE : View.VISIBLE);
        con_attention.setVisibility(isfollow ? View.VISIBLE : View.GONE);
    }



    /**
     * Created in onInitView and filled by getComment; it must exist before any comment load.
     */
    protected CommentQuickAdapter commentQuickAdapter;

    /**
     * 发布评论
     */
    public void publicComment() {
        // Sets the send listener again on each tap, replacing the last one, so one send triggers
        // exactly one save.
        inputTextMsgDialog.setOnTextSendListener(s -> {
            saveConComment(s);
        });
        inputTextMsgDialog.show();
    }


    /**
     * 发布评论
     */
    public void saveConComment(String msg) {
        // Whitespace-only input is rejected with a toast and no request, but non-blank text is
        // sent untrimmed.
        if (msg.trim().length() > 0) {
            showLoading();
            if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                ConComment conComment = new ConComment();
                conComment.setCommentcontent(msg);
                conComment.setConid(conBase.getConid());
                conComment.setCustid(cmsCust.getCustid());
                conComment.setCustname(cmsCust.getCustname());
                conComment.setTrandate(new Date());
                conComment.setIsbest(false);
                conComment.setIsprivate(false);
                conComment.setIsanonymous(false);
                conComment.setCommentstatus("01");//评论状态
                conComment.setCommenttype("01");//评论类型
                // Action 2 with status "01" and type "01" marks a new, public, non-anonymous
                // comment from the logged-in user.
                conComment.getDeal().setAction(2);
                String data = JsonUtils.getJsonFromBean(conComment);
                Momo.service(this, SoapProvider.create(ConService.class).CommentConComment(cmsCust.getCustid(), data),
                        returnValue -> {
                            dismissLoading();
                            if (returnValue.success) {
                                makeToast("发布成功...");
                                // After a successful post the whole article is reloaded, which
                                // refreshes the count badge and, when comments are allowed, the
                                // comment list.
                                getConBaseByid();
                            } else {
                                makeToast("请稍后再试...");
                            }
                        }, () -> {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        });
            } else {
                dismissLoading();
                showDialog("文章详情", "请登录后评论", "取消", "去登录", true);
            }
        } else {
            makeToast("请编辑评论...");
        }
    }
    /**
     * conbase 点赞
     */
    public void likeConBase(ConBase likebase) {
        // Login is checked before any loading indicator, so the guest path needs no dismiss. Only
        // the conid of likebase is used.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            // Direction comes from islike: false sends action 2 (like), true sends action 4
            // (unlike). The flag and icon change only on success, so a failed call leaves both as
            // they were.
            if (!islike) {
                //点赞
                showLoading();
                Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(), 2),
                        returnValue -> {
                            dismissLoading();
                            if (returnValue.success) {
                               //显示已点赞
                               islike = true;
                                detail_like.setImageResource(R.drawable.is_zang);
                                dismissLoading();
                                makeToast("已点赞");
                            } else {
                                dismissLoading();
                                makeToast("请稍后再试...");
                            }
                        }, () -> {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        });
            } else {
                //取消点赞
                showLoading();
                Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(),
                        likebase.getConid(), 4),
                        returnValue -> {
                            dismissLoading();
                            if (returnValue.success) {
                                islike = false;
                                detail_like.setImageResource(R.drawable.icon_03_dz);
                                makeToast("已取消点赞");
                            } else {
                                makeToast("请稍后再试...");
                            }

                        }, () -> {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        });
            }
        } else {
            showDialog("文章详情", "请登录后点赞", "取消", "去登录", true);
        }
    }

    /**
     * Toggles the collected state like likeConBase, using action 2 to collect and 4 to remove;
     * only the conid of collect is sent.
     */
    public void collection(ConBase collect) {
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            if (!iscollection) {
                //收藏
                showLoading();
                Momo.service(this, SoapProvider.create(ConService.class).CollectConBase(cmsCust.getCustid(), collect.getConid(), 2),
                        returnValue -> {
                            dismissLoading();
                            if (returnValue.success) {
                                makeToast("已收藏");
                                iscollection = true;
                                detail_collect.setImageResource(R.drawable.icon_dl_sc_1);
                            } else {
                                // Failure sets the flag to the value it already had, leaving the
                                // collected state unchanged.
                                iscollection = false;
                                makeToast("请稍后再试...");
                            }
                        }, () -> {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        });
            } else {
                //取消收藏
                showLoading();
                Momo.service(this, SoapProvider.create(ConService.class).CollectConBase(cmsCust.getCustid(), collect.getConid(),
                        4), returnValue -> {
                    dismissLoading();
                    if (returnValue.success) {
                        makeToast("已取消收藏");
                        iscollection = false;
                        detail_collect.setImageResource(R.drawable.icon_02_sc);
                    } else {
                        // Failure keeps the article marked as collected, since the removal did not
                        // go through.
                        iscollection = true;
                        makeToast("请稍后再试...");
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
            }
        } else {
            showDialog("文章详情", "请登录后收藏", "取消", "去登录", true);
        }
    }


    /**
     * Binds each ConComment to a comment_item row; replaceData in getComment supplies the list.
     */
    protected class CommentQuickAdapter extends BaseQuickAdapter<ConComment, BaseViewHolder> {

        public CommentQuickAdapter() {
            super(R.layout.comment_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConComment item) {
            View view = helper.itemView;

            //用户头像
            ImageView icon_user = (ImageView) view.findViewById(R.id.icon_user);
            //用户昵称
            TextView custname = (TextView) view.findViewById(R.id.custname);
            TextView custmobilename = (TextView) view.findViewById(R.id.custmobilename);
            //发布时间
            TextView trandate = (TextView) view.findViewById(R.id.trandate);
            //评论内容
            TextView commentcontent = (TextView) view.findViewById(R.id.commentcontent);
            custname.setText(item.getCustname());
            trandate.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));
            commentcontent.setText(item.getCommentcontent());

        }
    }
}
