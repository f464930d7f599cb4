/*
 * Shows one content item with its video or image. The item passed in the intent supplies an id,
 * which is used to fetch the full details from a SOAP service. Those details fill the title, date,
 * author and counts, a Markdown body rendered as HTML in a WebView, and the first attached media.
 * For a logged-in customer, the activity also queries whether that customer already liked the item
 * and records a view once the details load. The fetched item and the islike flag are the state
 * that the like toggle reads and updates, and video playback is released on destroy.
 */
package com.welretro.aatc.view.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.view.FullScreenImageActivity;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConMedia;
import com.welretro.aatc.model.entity.ConVisit;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;

import java.io.IOException;

import org.markdown4j.Markdown4jProcessor;

public class TrainVideoDetailActivity extends ProjectBaseActivity {
    @BindView(R.id.contitle)
    protected TextView contitle;
    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.trandate)
    protected TextView trandate;
    @BindView(R.id.imageview)
    protected ImageView imageview;
    @BindView(R.id.concontent)
    protected WebView concontent;
    @BindView(R.id.likecount)
    protected TextView likecount;
    @BindView(R.id.detail_like)
    protected ImageView detail_like;
    @BindView(R.id.like_Linearlayout)
    protected LinearLayout like_Linearlayout;
    @BindView(R.id.viewcount)
    protected TextView viewcount;
    @BindView(R.id.videoplayer)
    protected JzvdStd videoplayer;
    protected MediaController mediaController;

    /**
     * Logged-in customer from getCmsCust(). A null customer or an empty custid counts as no user:
     * the like query and view record are skipped, and a like tap opens a login dialog instead.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Item passed in the intent; only its conid is used, as the key for the detail fetch and the
     * like query.
     */
    protected ConBase conBase = new ConBase();
    /**
     * Full item returned by the detail fetch. The like toggle acts on it and changes its like
     * count in place, and it stays an empty ConBase until a fetch succeeds.
     */
    protected ConBase searchconbase = new ConBase();
    /**
     * First attachment of the fetched item, with its stored path prefixed to form a full URL.
     */
    protected ConMedia conMedia = new ConMedia();
    /**
     * Whether the current customer has liked the item. getIsLike sets it, and each successful like
     * toggle flips it, which decides whether the next tap likes or unlikes.
     */
    protected Boolean islike = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trainvideo_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "视频详情", true, false);
        cmsCust = getCmsCust();
        // The activity itself is the click listener, so taps on the like row arrive in onClick
        // below.
        like_Linearlayout.setOnClickListener(this);

        // These settings let the HTML produced from Markdown fit the screen width in a single
        // column.
        WebSettings webSettings = concontent.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置网页画面大小可缩放,处理文字超出屏幕的情况
        webSettings.setSupportZoom(true);
        //设置可以运行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置图片自适应屏幕
        webSettings.setUseWideViewPort(false);
        //设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        //设置滚动条的样式以及显示滚动条
        concontent.setHorizontalScrollBarEnabled(false);
        concontent.setVerticalScrollBarEnabled(true);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The item must arrive under the CONBASEVIDEO extra; without it the activity shows a toast
        // and closes.
        if (getIntentSerializable("CONBASEVIDEO") != null) {
            conBase = (ConBase) getIntentSerializable("CONBASEVIDEO");
            // The detail fetch runs in both branches; the like state is only queried when a
            // customer id is present.
            if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                getConBaseByid();
                getIsLike();
            } else {
                getConBaseByid();
            }
        } else {
            makeToast("暂无数据...");
            finish();
        }
    }

    /**
     * 获取视频初始化视频播放等信息
     */
    public void getConBaseByid() {
        // The loading indicator is dismissed in the success branch, the failure branch and the
        // error callback.
        showLoading();
        Momo.service(this, SoapProvider.create(ConService.class).GetConBase("", conBase.getConid()), returnValue -> {
            if (returnValue.success) {
                dismissLoading();
                // Response data is serialized back to JSON and parsed into a ConBase. A null
                // result leaves every view untouched and skips the view record.
                searchconbase = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                if (searchconbase != null) {
                    try {
                        Markdown4jProcessor processor = new Markdown4jProcessor();
                        // An empty body is replaced by placeholder text before the Markdown is
                        // converted to HTML, which is then loaded with no base URL.
                        String source = processor.process(TextUtils.isEmpty(searchconbase.getConcontent()) ? "无内容" : searchconbase.getConcontent());
                        String newcontent = source;
                        concontent.loadDataWithBaseURL(null, newcontent, "text/html", "utf-8", null);
                        contitle.setText(searchconbase.getContitle());
                        trandate.setText(Utils.dateToString(searchconbase.getTrandate(), "yyyy-MM-dd"));
                        // The author is shown only for items that are not anonymous, falling back
                        // to the customer id when the name is empty.
                        if (!searchconbase.getIsanonymous()) {
                            custname.setText(TextUtils.isEmpty(searchconbase.getCustname()) ? searchconbase.getCustid() : searchconbase.getCustname());
                        }
                        likecount.setText(String.valueOf(searchconbase.getLikecount()));
                        viewcount.setText(String.valueOf(searchconbase.getViewcount()));

                        /**
                         * 视频播放部分
                         */
                        if (searchconbase.getMedias().size() >= 1) {
                            // Only the first media entry is used, and its relative path is
                            // prefixed with the file server base URL.
                            conMedia = searchconbase.getMedias().get(0);
                            conMedia.setAttachurl("http://media.example:65100/welretro/file/" + conMedia.getAttachurl());
                        }

                        // The file type picks the display. "02" shows the image, and tapping it
                        // opens a full-screen view. "99" loads the URL into the video player.
                        // Other types show nothing, and an empty URL shows a toast instead.
                        if (!TextUtils.isEmpty(conMedia.getAttachurl())) {
                            switch (conMedia.getFiletype()) {
                                case "02":
                                    imageview.setVisibility(View.VISIBLE);
                                    ImageUtils.loadImage(mContext, imageview, conMedia.getAttachurl(), false);
                                    imageview.setOnClickListener(v -> {
                                        Intent picit = new Intent(mContext, FullScreenImageActivity.class);
                                        // Shared-element transition named big_pic. toBundle may
                                        // return null, so an empty Bundle replaces it before the
                                        // extras are added.
                                        ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(TrainVideoDetailActivity.this, v, "big_pic");
                                        Bundle picb = transitionActivityOptions.toBundle();
                                        if (picb == null) {
                                            picb = new Bundle();
                                        }

                                        picb.putString("picUrl", conMedia.getAttachurl());
                                        picb.putBoolean("EnableGallerySaving", true);
                                        picit.putExtras(picb);
                                        ActivityCompat.startActivity(mContext, picit, picb);
                                    });
                                    break;
                                case "99":
                                    String tripVideoUrl = conMedia.getAttachurl();
                                    videoplayer.setVisibility(View.VISIBLE);
                                    videoplayer.setUp(tripVideoUrl, "", 1);
                                    videoplayer.setSystemTimeAndBattery();
                                    videoplayer.positionInList = 0;
                                    // Glide draws the player's cover image from the video URL,
                                    // requesting a half-size thumbnail first.
                                    Glide.with(mContext).load(tripVideoUrl).thumbnail(0.5f).into(videoplayer.thumbImageView);
                                    break;
                            }
                        } else {
                            makeToast("视频无法播放...");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // A view is recorded only for a logged-in customer, and only after the details
                    // have loaded.
                    if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                        initVisit();
                    }
                }
            } else {
                // Both a failed response and a call error close the activity after the toast.
                dismissLoading();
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
     * 浏览量加1
     */
    public void initVisit() {
        // Sends the customer, the item id and type 2 to the read endpoint. On success the view
        // count shown is the fetched count plus one (for example, 10 fetched shows 11), while the
        // stored viewcount stays unchanged.
        Momo.service(this, SoapProvider.create(ConService.class).ReadConBase(cmsCust.getCustid(), searchconbase.getConid(), 2), returnValue -> {
            if (returnValue.success) {
                viewcount.setText(String.valueOf(searchconbase.getViewcount() + 1));
            }
        });
    }

    /**
     * 判断是否点赞
     */
    public void getIsLike() {
        /**
         * 设置查询类型 为赞
         */
        String search = "a.visittype = 06";

        /**
         * 查询当前文章是否有赞记录
         */
        Momo.service(this, SoapProvider.create(ConService.class).GetConLikeOrCollect(conBase.getConid(), cmsCust.getCustid(), search), returnValue -> {
            // Any non-null visit record found with the like filter marks the item as liked and
            // swaps the icon. With no record, the default unliked state remains.
            if (returnValue.success) {
                ConVisit conVisit = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ConVisit.class);
                if (conVisit != null) {
                    islike = true;
                    detail_like.setImageResource(R.drawable.is_zang);
                }
            } else {
                makeToast("网络异常,获取数据失败！");
            }

        }, () -> {
            makeToast("网络异常,获取数据失败！");
        });
    }

    /**
     * 点赞或取消点赞
     *
     * @param likebase 点赞的视频信息
     */
    public void likeConBase(ConBase likebase) {
        // Liking needs a logged-in customer; otherwise a dialog asks the user to log in.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            // The argument is null here only when the detail response was parsed to null.
            if (likebase == null) return;
            showLoading();
            // islike picks the request: type 2 likes and type 4 unlikes. On success the icon
            // flips, and the count moves by one both on screen and in likebase, so the next toggle
            // starts from the new value (5 becomes 6, then back to 5).
            if (!islike) {
                Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(), 2), returnValue -> {
                    dismissLoading();
                    if (returnValue.success) {
                        islike = true;
                        detail_like.setImageResource(R.drawable.is_zang);
                        likecount.setText(String.valueOf(likebase.getLikecount() + 1));
                        likebase.setLikecount(likebase.getLikecount() + 1);
                        makeToast("已点赞");
                    } else {
                        makeToast("请稍后再试...");
                    }

                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
            } else {
                Momo.service(this, SoapProvider.create(ConService.class).LikeConBase(cmsCust.getCustid(), likebase.getConid(), 4), returnValue -> {
                    dismissLoading();
                    if (returnValue.success) {
                        islike = false;
                        detail_like.setImageResource(R.drawable.icon_03_dz);
                        likecount.setText(String.valueOf(likebase.getLikecount() - 1));
                        likebase.setLikecount(likebase.getLikecount() - 1);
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
            showDialog("视频详情", "请登陆后点赞", "取消", "去登录", true);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.like_Linearlayout:
                likeConBase(searchconbase);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so that playback stops when the screen is destroyed.
        Jzvd.releaseAllVideos();//销毁视频
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding class.
        ButterKnife.bind(this);
    }
}
