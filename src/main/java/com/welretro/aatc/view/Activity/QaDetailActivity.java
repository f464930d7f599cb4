/*
 * Shows one question-and-answer item with its comments and lets a logged-in user follow its
 * author, like, collect, comment on or delete it. onInitData takes the item passed in the intent,
 * reloads it from ConService, fills the header views, then fans out to getIsCollection,
 * getIsCustFollow and getConmment to set icons, follow buttons and the comment list. Every change
 * (comment, like, collect, comment delete) calls onInitData again on success, so the whole screen
 * is rebuilt from the server after each change. The Boolean flags iscollection, islike and
 * isfollow are the shared state that decides whether the next tap adds or removes, and the icons
 * are kept in step with them. Login is judged by cmsCust having a non-empty custid.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustFollow;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConComment;
import com.welretro.aatc.model.entity.ConVisit;
import com.welretro.aatc.model.ui.MultiImageView;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Fragment.KeyMapDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QaDetailActivity extends ProjectBaseActivity {

    @BindView(R.id.line_right)
    protected ImageView line_right;
    @BindView(R.id.con_not_attention)
    protected TextView con_not_attention;

    @BindView(R.id.my_cmsCount)
    protected TextView my_cmsCount;
    @BindView(R.id.delete_qa)
    protected ImageView delete_qa;


    @BindView(R.id.contitle)
    protected TextView contitle;
    @BindView(R.id.concontent)
    protected WebView concontent;
    @BindView(R.id.multi_image)
    protected MultiImageView multi_image;
    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.consource)
    protected TextView consource;
    @BindView(R.id.trandate)
    protected TextView trandate;
    @BindView(R.id.notcommentcount)
    protected TextView notcommentcount;


    @BindView(R.id.commentrecycle)
    protected RecyclerView commentrecycle;
    @BindView(R.id.con_attention)
    protected TextView con_attention;
    @BindView(R.id.commentcount)
    protected TextView commentcount;
    @BindView(R.id.likecount)
    protected TextView likecount;


    @BindView(R.id.qa_comment_btn)
    protected Button qa_comment_btn;
    @BindView(R.id.qa_detail_collect)
    protected ImageView qa_detail_collect;
    @BindView(R.id.qa_detail_like)
    protected ImageView qa_detail_like;
    @BindView(R.id.qa_detail_share)
    protected ImageView qa_detail_share;

    /**
     * Replaced in onInitView by getCmsCust(); a null value or an empty custid is treated
     * everywhere as "not logged in".
     */
    protected CmsCust cmsCust = new CmsCust();
    protected CmsCust searchcmsCust = new CmsCust();

    /**
     * Only its conid is used from the intent copy; the server copy loaded in onInitData then
     * replaces it and is what every later call reads.
     */
    protected ConBase conBase = new ConBase();
    protected ConBase searchconbase = new ConBase();

    /**
     * Reassigned wholesale on each comment fetch, so it always holds the latest server list rather
     * than an accumulation.
     */
    protected List<ConComment> conCommentList = new ArrayList<>();
    /**
     * These flags pick between the add and remove request in collection, likeConBase and
     * dealCmsCustFollow; they start false and are only set true by the server queries or a
     * successful toggle.
     */
    protected Boolean iscollection = false;
    protected Boolean islike = false;
    protected Boolean isshare = false;
    protected Boolean isfollow = false;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qa_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The dialog for comment input is built once here and reused; qaPublicComment depends on
        // this having run first.
        onInitToolbar(R.id.line_title_icon,"问答详情",true,false);
        cmsCust = getCmsCust();
        inputTextMsgDialog = new KeyMapDialog(mContext, R.style.dialog_center);
    }

    @Override
    protected void onInitData() {
        // The intent extra keyed "CONBASE" is required; without it the screen shows a toast and
        // closes, and no click listeners are attached.
        super.onInitData();
        if (null != getIntentSerializable("CONBASE")) {
            conBase = (ConBase) getIntentSerializable("CONBASE");
            con_not_attention.setOnClickListener(this);
            con_attention.setOnClickListener(this);
            qa_comment_btn.setOnClickListener(this);
            my_cmsCount.setOnClickListener(this);
            qa_detail_collect.setOnClickListener(this);
            qa_detail_like.setOnClickListener(this);
            qa_detail_share.setOnClickListener(this);
            delete_qa.setOnClickListener(this);
            showLoading();
            // Only the conid is sent; the answer's data is converted from its generic form to JSON
            // and back into a ConBase so it can be read as a typed bean.
            Momo.service(this, SoapProvider.create(ConService.class).GetConBase("", conBase.getConid()),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            conBase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                            contitle.setText(conBase.getContitle());
                            if (TextUtils.isEmpty(conBase.getContitleimage())) {
                                multi_image.setVisibility(View.GONE);
                            } else {
                                multi_image.setVisibility(View.VISIBLE);
                                // The title image field holds several file names joined by ";",
                                // e.g. "a.jpg;b.jpg" becomes two download URLs built by prefixing
                                // each name, shown in the multi-image grid.
                                String[] imgurls = conBase.getContitleimage().split(";");
                                List<String> nineimgs = new ArrayList<>();
                                for (int i = 0; i < imgurls.length; i++) {
                                    String image = "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + imgurls[i];
                                    nineimgs.add(image);
                                }
                                multi_image.setList(nineimgs);
                                multi_image.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        conBase.setLikecount(position);
                                        jumpTo(MaxImgActivity.class, "CONBASEITEM", conBase);
                                    }
                                });
                            }
                            trandate.setText(Utils.dateToString(conBase.getTrandate(), "yyyy-MM-dd"));
                            // An anonymous question hides the author; otherwise the name is shown,
                            // falling back to the customer id when the name is empty.
                            if (!conBase.getIsanonymous()) {
                                custname.setText(TextUtils.isEmpty(conBase.getCustname()) ? conBase.getCustid() : conBase.getCustname());
                            } else {
                                custname.setText("匿名");
                            }
                            // The badge hides for zero comments, shows the exact count from 1 to
                            // 99 and caps at "99+", so a count of 150 is shown as "99+".
                            if (conBase.getCommentcount() > 0) {
                                my_cmsCount.setVisibility(View.VISIBLE);
                                if (conBase.getCommentcount() < 100) {
                                    my_cmsCount.setText(String.valueOf(conBase.getCommentcount()));
                                } else {
                                    my_cmsCount.setText("99+");
                                }
                            } else {
                                my_cmsCount.setVisibility(View.GONE);
                            }
                            commentcount.setText(conBase.getCommentcount()==0?"" + conBase.getCommentcount(): String.valueOf(conBase.getCommentcount()));
                            likecount.setText(conBase.getLikecount()==0?""+conBase.getLikecount():String.valueOf(conBase.getLikecount()));
                            contitle.getPaint().setFakeBoldText(true);
                            // Like, collect and follow state are only queried for a logged-in
                            // user; a guest keeps the default icons and flags.
                            if(cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
                                getIsCollection("05");
                                getIsCollection("06");
                                getIsCustFollow();
                            }
                            // Comments load after the header in every successful pass, including
                            // the reloads triggered by later actions.
                            getConmment();
                        } else {
                            // A failed lookup or a network error both close the screen, since
                            // there is nothing to show.
                            makeToast("暂无数据...");
                            finish();
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finish();
                    });

        } else {
            makeToast("暂无数据...");
            finish();
        }
    }

    /**
     * Guards the divider so that repeated calls to getConmment, which happen on every reload, do
     * not stack one more divider on the list each time.
     */
    private boolean dividerAdded = false;

    /**
     * Builds a fresh adapter on each call, so a reload replaces the old rows instead of appending
     * to them; the list request filters by this question's conid and comment status "01" and asks
     * for rows 0 to 1000.
     */
    public void getConmment() {
        showLoading();

        CommentQuickAdapter commentQuickAdapter = new CommentQuickAdapter();
        commentrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentrecycle.setItemAnimator(new DefaultItemAnimator());
        if (!dividerAdded) {
            commentrecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
            dividerAdded = true;
        }

        setAdapterEmptyView(commentQuickAdapter, commentrecycle);
        commentrecycle.setAdapter(commentQuickAdapter);
        String search = "a.conid = " + conBase.getConid() + " and a.commentstatus = 01";
        Momo.service(this, SoapProvider.create(ConService.class).SearchConComment("", search, 0, 1000),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    conCommentList=JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data) , ConComment.class);
                    // An empty result hides the list and shows the "no comments" text; a non-empty
                    // one does the reverse and hands the rows to the new adapter.
                    if (conCommentList.size() > 0){
                        notcommentcount.setVisibility(View.GONE);
                        commentrecycle.setVisibility(View.VISIBLE);
                        commentQuickAdapter.addData(conCommentList);
                    } else {
                        notcommentcount.setVisibility(View.VISIBLE);
                        commentrecycle.setVisibility(View.GONE);
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
        commentQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConComment comment = (ConComment) adapter.getData().get(position);
        });
    }


    /**
     * Queries whether the current user has a visit record of the given type on this question;
     * "05", "06" and "07" map to matching filters, and any other value falls back to the "05"
     * filter.
     */
    public void getIsCollection(String type) {
        showLoading();
        String search = "a.visittype = 05";
        switch (type) {
            case "05":
                search = "a.visittype = 05";
                break;
            case "06":
                search = "a.visittype = 06";
                break;
            case "07":
                search = "a.visittype = 07";
                break;
            default:
                break;
        }
        Momo.service(this, SoapProvider.create(ConService.class).GetConLikeOrCollect(conBase.getConid(), cmsCust.getCustid(),search),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    if (returnValue.success) {
                        // The returned visit type decides which state is set: "05" marks the item
                        // collected and "06" marks it liked, each swapping its icon; "07" and
                        // other types change nothing, and a null record leaves the defaults.
                        ConVisit conVisit = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConVisit.class);
                        if (conVisit != null) {
                            switch (conVisit.getVisittype()) {
                                case "05"://已收藏
                                    iscollection = true;
                                    qa_detail_collect.setImageResource(R.drawable.icon_dl_sc_1);
                                    break;
                                case "06"://已点赞
                                    islike = true;
                                    qa_detail_like.setImageResource(R.drawable.is_zang);
                                    break;
                                case "07":
                                default:
                                    break;
                            }
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the cases below cover the listeners
        // attached in onInitData.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.con_not_attention:
            // Both follow buttons go to the same handler, which reads isfollow to choose follow or
            // unfollow.
            case R.id.con_attention:
                dealCmsCustFollow();
                break;
            case R.id.delete_qa:
                delShowDialog("删除","确认删除", "取消", "确定", conBase);
                break;

            case R.id.qa_comment_btn:
                qaPublicComment();
                break;
            case R.id.qa_detail_collect:
                // Collect, like and share each check login first and offer the login dialog to
                // guests instead of sending a request.
                if (cmsCust==null||TextUtils.isEmpty(cmsCust.getCustid())){
                    showDialog("问答详情", "请登陆后收藏", "取消", "去登录", true);
                }else {
                    collection(conBase);
                }
                break;
            case R.id.qa_detail_like:
                if (cmsCust==null||TextUtils.isEmpty(cmsCust.getCustid())){
                    showDialog("问答详情", "请登陆后点赞", "取消", "去登录", true);
                }else {
                    likeConBase(conBase);
                }

                break;
            case R.id.qa_detail_share:
                if (cmsCust==null||TextUtils.isEmpty(cmsCust.getCustid())){
                    showDialog("问答详情", "请登陆后分享", "取消", "去登录", true);
                }else {
                    makeToast("暂不支持问答分享...");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Requires both the loaded question's custid and the user's custid to be set, as the first is
     * dereferenced. For the user's own question the delete icon shows and both follow buttons
     * hide; otherwise the follow relation is fetched.
     */
    public void getIsCustFollow(){
        if (conBase.getCustid().equals(cmsCust.getCustid())){
            delete_qa.setVisibility(View.VISIBLE);
            con_not_attention.setVisibility(View.GONE);
            con_attention.setVisibility(View.GONE);
        }else {
            delete_qa.setVisibility(View.GONE);
            showLoading();
            Momo.service(this, SoapProvider.create(CmsService.class).GetCmsCustFollow(cmsCust.getCustid(),conBase.getCustid()),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            CmsCustFollow cmsCustFollow = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCustFollow.class);
                            // Only a record with a custid and follow status "01" counts as
                            // following; a null record or any other status shows the "not
                            // following" button.
                            if (cmsCustFollow != null && !TextUtils.isEmpty(cmsCustFollow.getCustid())&&cmsCustFollow.getFollowstatus().equals("01")) {
                                isfollow = true;
                                con_not_attention.setVisibility(View.GONE);
                                con_attention.setVisibility(View.VISIBLE);
                            }else {
                                isfollow = false;
                                con_not_attention.setVisibility(View.VISIBLE);
                                con_attention.setVisibility(View.GONE);
                            }
                        } else {
                            makeToast("网络异常,获取数据失败！");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }

    }

    protected String msg = "";
    /**
     * Updates the buttons and isfollow before the server answers, keeping the old value in
     * wasFollow so restoreFollow can put the screen back if the request fails.
     */
    public  void  dealCmsCustFollow(){
        showLoading();
        if (null!=cmsCust&&!TextUtils.isEmpty(cmsCust.getCustid())){
            CmsCustFollow custFollow = new CmsCustFollow();
            custFollow.setFollowdate(new Date());
            custFollow.setCustid(cmsCust.getCustid());
            custFollow.setFollowcust(conBase.getCustid());
            final boolean wasFollow = isfollow;
            // When not following, action 2 is sent with status "01"; when following, action 4 with
            // status "02". For example, with isfollow false the attention button appears, isfollow
            // becomes true and the toast text is set to the follow message.
            if (!isfollow) {
                con_not_attention.setVisibility(View.GONE);
                con_attention.setVisibility(View.VISIBLE);
                custFollow.getDeal().setAction(2);
                custFollow.setFollowstatus("01");
            } else {
                con_not_attention.setVisibility(View.VISIBLE);
                con_attention.setVisibility(View.GONE);
                custFollow.getDeal().setAction(4);
                custFollow.setFollowstatus("02");
            }
            // The status set just above decides the new flag and the success message, so isfollow
            // always ends opposite to wasFollow until the server reply is known.
            if (custFollow.getFollowstatus().equals("01")){
                isfollow = true;
                msg = "关注成功...";
            }else {
                isfollow = false;
                msg = "取消成功...";
            }
            String data = JsonUtils.getJsonFromBean(custFollow);
            //保存用户关注信息
            Momo.service(this, SoapProvider.create(CmsService.class).DealCmsCustFollow(cmsCust.getCustid(), data),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            makeToast(msg);
                        } else {
                            restoreFollow(wasFollow);
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        restoreFollow(wasFollow);
                        makeToast("网络异常,获取数据失败！");
                    });
        }else {
            // The loading indicator was shown before the login check, so the guest branch must
            // dismiss it before opening the login prompt.
            dismissLoading();
            showDialog("问答详情", "请登陆后关注", "取消", "去登录", true);
        }
    }

    /**
     * Sets the flag and both button visibilities from one value, so they cannot drift apart after
     * a rollback.
     */
    private void restoreFollow(boolean follow) {
        isfollow = follow;
        con_not_attention.setVisibility(follow ? View.GONE : View.VISIBLE);
        con_attention.setVisibility(follow ? View.VISIBLE : View.GONE);
    }

    protected KeyMapDialog inputTextMsgDialog;
    /**
     * Replaces the send listener on the shared dialog each time before showing it, so the text
     * goes to saveConComment.
     */
    public void qaPublicComment() {

        inputTextMsgDialog.setOnTextSendListener(new KeyMapDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                //保存用户评论信息
                saveConComment(msg);

            }
        });
        inputTextMsgDialog.show();
    }

    /**
     * Repeats the ownership check made when the icon was shown; the item is sent to SaveConBase
     * with action 4, and a successful reply or a network error closes the screen.
     */
    public void qaDelete(ConBase item) {
        if (conBase.getCustid().equals(cmsCust.getCustid())){
            item.getDeal().setAction(4);
            String data = JsonUtils.getJsonFromBean(item);
            Momo.service(this, SoapProvider.create(ConService.class).SaveConBase(cmsCust.getCustid(),data),
                    o -> {
                        ReturnValue rtv = (ReturnValue) o;
                        dismissLoading();
                        if (rtv.success) {
                            makeToast("删除成功...");
                            finish();
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        finish();
                    });

        }else {
            makeToast("您没有删除权限！");
        }
    }

    /**
     * Builds a new confirmation dialog on each call; only the right button goes on to qaDelete
     * with the given item.
     */
    public void delShowDialog(String title,String content, String btnLeft, String btnRight, ConBase item){
        UIAlertView dialog = new UIAlertView(mContext,title,content, btnLeft, btnRight);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                qaDelete(item);
            }
        });
    }
    //增加回复
    public void saveConComment(String msg){
        // Shows loading first, so each branch below, including the validation failures, must
        // dismiss it.
        showLoading();
        // Text that is empty or only whitespace is rejected before any login check or request; a
        // null message is not handled.
        if (msg.trim().length() > 0) {
            if (null!=cmsCust&&!TextUtils.isEmpty(cmsCust.getCustid())){
                // A new comment is built as not best, not private and not anonymous, with status
                // "01", type "02" and action 2, stamped with the current time and the user's id
                // and name.
                ConComment conComment = new ConComment();
                conComment.setCommentcontent(msg);
                conComment.setConid(conBase.getConid());
                conComment.setCustid(cmsCust.getCustid());
                conComment.setCustname(cmsCust.getCustname());
                conComment.setTrandate(new Date());
                conComment.setIsbest(false);//最理想答案
                conComment.setIsprivate(false);
                conComment.setIsanonymous(false);//暂无匿名
                conComment.setCommentstatus("01");
                conComment.setCommenttype("02");//评论
                conComment.getDeal().setAction(2);
                String data = JsonUtils.getJsonFromBean(conComment);
                //保存用户评论信息
                Momo.service(this, SoapProvider.create(ConService.class).AnswerConComment(cmsCust.getCustid(), data),
                        o -> {
                            ReturnValue returnValue = (ReturnValue) o;
                            dismissLoading();
                            if (returnValue.success) {
                                makeToast("发布成功...");
                                // A successful post reloads the whole screen so the new comment
                                // and the updated counts come from the server.
                                onInitData();
                            } else {
                                makeToast("请稍后再试...");
                            }
                        },
                        () -> {
                            dismissLoading();
                        });

            }else {
                dismissLoading();
                showDialog("问答", "请登陆后评论", "取消", "去登录", true);
            }

        }else {
            dismissLoading();
            makeToast("请编辑评论...");
        }
    }

    /**
     * Callers must have checked login, since cmsCust's custid is read directly; islike picks
     * action 2 to like or 4 to remove the like, and only a successful reply flips the flag, swaps
     * the icon and reloads.
     */
    public void likeConBase(ConBase likebase){
        showLoading();
        if (!islike) {

            Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(),2),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            islike = true;
                            qa_detail_like.setImageResource(R.drawable.is_zang);
                            makeToast("已点赞");
                            onInitData();
                        } else {
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }else {
            Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(),4),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            islike = false;
                            qa_detail_like.setImageResource(R.drawable.icon_03_dz);
                            makeToast("已取消点赞");
                            onInitData();
                        } else {
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }
    }
    /**
     * Works like likeConBase with the collect service: action 2 when not collected, 4 when
     * collected; a failed reply resets iscollection to its value before the tap.
     */
    public void collection(ConBase collect){
        showLoading();
        if (!iscollection) {

            Momo.service(this, SoapProvider.create(ConService.class).CollectConBase(cmsCust.getCustid(), collect.getConid(),2),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            makeToast("已收藏");
                            iscollection = true;
                            qa_detail_collect.setImageResource(R.drawable.icon_dl_sc_1);
                            onInitData();
                        } else {
                            iscollection = false;
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }else {
            Momo.service(this, SoapProvider.create(ConService.class).CollectConBase(cmsCust.getCustid(), collect.getConid(),4),
                    o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        if (returnValue.success) {
                            makeToast("已取消收藏");
                            iscollection = false;
                            qa_detail_collect.setImageResource(R.drawable.icon_02_sc);
                            onInitData();
                        } else {
                            iscollection = true;
                            makeToast("请稍后再试...");
                        }
                    },
                    () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    });
        }
    }



    /**
     * Marks the comment with action 4 and wraps it in a one-item list, as the delete call takes a
     * JSON array; a successful reply reloads the screen.
     */
    public void deleteConBaseComm(ConComment delitem)  {
        delitem.getDeal().setAction(4);
        List<ConComment> condellist =new ArrayList<>();
        condellist.add(delitem);
        String data = JsonUtils.getJsonFromArray(condellist);
        Momo.service(this, SoapProvider.create(ConService.class).DeleteConComment(cmsCust.getCustid(), data),
                o -> {
                    ReturnValue rtv = (ReturnValue) o;
                    dismissLoading();
                    if (rtv.success) {
                        makeToast("删除成功...");
                        onInitData();
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    /**
     * Same confirm flow as delShowDialog, but the right button deletes a single comment.
     */
    public void delConCommShowDialog(String title, String content, String btnLeft, String btnRight, ConComment item) {

        UIAlertView dialog = new UIAlertView(mContext, title, content, btnLeft, btnRight);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                deleteConBaseComm(item);
            }
        });
    }

    /**
     * Binds one comment row of the layout comment_item; it reads cmsCust from the enclosing
     * activity to decide whether the delete icon appears.
     */
    protected class CommentQuickAdapter extends BaseQuickAdapter<ConComment, BaseViewHolder> {
        public CommentQuickAdapter() {
            super(R.layout.comment_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ConComment item) {
            View view = helper.itemView;
            ImageView imageView = (ImageView) view.findViewById(R.id.icon_user);
            ImageView delete_comm_item = (ImageView) view.findViewById(R.id.delete_comm_item);

            TextView custname = (TextView) view.findViewById(R.id.custname);
            TextView view2 = (TextView) view.findViewById(R.id.custmobilename);
            TextView trandate = (TextView) view.findViewById(R.id.trandate);
            TextView commentcontent = (TextView) view.findViewById(R.id.commentcontent);

            // Anonymous comments show a fixed label in place of the author's name.
            if (!item.getIsanonymous()) {
                custname.setText(item.getCustname());
            } else {
                custname.setText("匿名");
            }
            trandate.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));

            commentcontent.setText(item.getCommentcontent());

            // An empty avatar leaves the image view untouched; a value containing "images/" uses
            // the fixed default avatar, and any other value is turned into a download URL from the
            // stored file name.
            if (!TextUtils.isEmpty(item.getCustavatar())) {
                String custavatar = "http://files.example:65100/welretro/static/avatar.png";
                if (!item.getCustavatar().contains("images/"))
                    custavatar = "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getCustavatar();
                ImageUtils.loadpubImage(mContext, imageView, custavatar);
            }
            // Only the author of a comment sees its delete icon; the comment's custid must be
            // non-null, as it is compared directly.
            if(cmsCust!=null&&item.getCustid().equals(cmsCust.getCustid())){
                delete_comm_item.setVisibility(View.VISIBLE);
                delete_comm_item.setOnClickListener((v -> {
                    delConCommShowDialog("删除","确认删除", "取消", "确定", item);
                }));
            }else {
                delete_comm_item.setVisibility(View.GONE);
            }


        }
    }


}
