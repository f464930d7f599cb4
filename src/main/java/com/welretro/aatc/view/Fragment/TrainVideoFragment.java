/*
 * Shows a scrolling list of training content, fetched through a SOAP search with a fixed filter,
 * where each row shows either an image or an inline video player for its first media entry.
 * Pull-to-refresh, onResume and the first load all fetch rows 0..9 and replace the list, while
 * load-more fetches the next window of ten and appends it. The fields start and end hold the last
 * window that succeeded, and flag tracks whether any response has arrived yet. Videos are released
 * on pause, on destroy and when a row whose player holds the playing URL scrolls off screen,
 * unless that player is fullscreen.
 */
package com.welretro.aatc.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZMediaManager;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.view.FullScreenImageActivity;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConMedia;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.TrainVideoDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TrainVideoFragment extends ProjectBaseFragment {
    @BindView(R.id.rv_imageView)
    protected RecyclerView recycleView;
    @BindView(R.id.my_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    protected MediaController mediaController;
    protected CmsCust cmsCust = new CmsCust();
    protected List<ConBase> conBaseList = new ArrayList<>();
    private ImagesAndVideosQuickAdapter adapter;
    /**
     * Row bounds of the last applied window, read by onLoadMoreData to work out the next one.
     */
    private int start, end;
    /**
     * Stays true until the first response arrives, and the success callback is the only place that
     * clears it; until then a load-more gesture does a full refresh instead of paging.
     */
    private boolean flag = true;
    Unbinder unbinder;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_train_video;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        adapter = new ImagesAndVideosQuickAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        //设置分隔线
        recycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(36)
                .build());
        recycleView.setAdapter(adapter);
        setAdapterEmptyView(adapter, recycleView);
        mediaController = new MediaController(mContext);

        //列表滚动时暂停视频的播放状态
        recycleView.addOnChildAttachStateChangeListener(listener);
    }

    @Override
    protected void onInitData() {
        refreshLayout.autoRefresh();
        // Refresh always restarts from the first window, whatever was loaded before.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before any response there is no window to page on from, so the list is fetched from
            // the start again.
            if (flag) {
                onRefreshData();
            } else {
                onLoadMoreData();
            }
        });
    }

    /**
     * Runs the search for rows hard..totle; action 0 replaces the adapter data and action 1
     * appends to it.
     */
    public void initConnect(int hard, int totle, int action) {
        showLoading();
        // The filter is the same for every call, so only the row bounds change between pages.
        String sql = "a.conclass = 03 and a.contype = 03 and a.constatus = 01";

        // The first callback gets the service result and the second, which takes no arguments,
        // shows the same error toast as a failed result.
        Momo.service(mContext,
                SoapProvider.create(ConService.class).SearchConTrain("", sql, hard, totle),
                returnValue -> {
                    dismissLoading();
                    // This is set before success is checked, so even a failed result ends the
                    // refresh-instead-of-load-more phase.
                    flag = false;
                    if (returnValue.success) {
                        //json传list对象
                        conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        switch (action) {
                            case 0:
                                adapter.replaceData(conBaseList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page puts the footer into its no-more-data state, so
                                // later load-more gestures stop, and the window is left unchanged.
                                if (conBaseList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    adapter.addData(conBaseList);
                                    // The window moves only here, so the next load-more goes on
                                    // from this page. For example, after 10..19 arrives, the next
                                    // request is 20..29.
                                    start = hard;
                                    end = totle;
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                });
    }

    /**
     * Binds each ConBase to the shared item layout, which holds both an image view and a video
     * player; each case below shows one of them and hides the other.
     */
    class ImagesAndVideosQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {

        ImagesAndVideosQuickAdapter() {
            super(R.layout.layout_video_and_image_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view1 = helper.itemView;
            helper.setText(R.id.contitle, item.getContitle())
                    .setText(R.id.custname, item.getCustname())
                    .setText(R.id.trandate, Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"))
                    .setText(R.id.viewcount, String.valueOf(item.getViewcount()))
                    .setText(R.id.likecount, String.valueOf(item.getLikecount()));
            LinearLayout video_button = view1.findViewById(R.id.video_button);
            video_button.setOnClickListener(v -> {
                // The whole item is passed to the detail screen under "CONBASEVIDEO".
                jumpTo(TrainVideoDetailActivity.class, "CONBASEVIDEO", item);
            });
            // Only the first media entry is shown. When there is none, a new ConMedia is used and
            // the prefix step below is skipped for it.
            ConMedia conMedia = item.getMedias().size() >= 1 ? item.getMedias().get(0) : new ConMedia();
            // Relative file paths get the fixed file-server prefix, and URLs that already carry it
            // are left alone. For example, "x/a.mp4" becomes the prefix followed by "x/a.mp4".
            if (item.getMedias().size() >= 1 && (conMedia.getAttachurl() == null
                    || !conMedia.getAttachurl().startsWith("http://media.example:65100/welretro/file/"))) {
                conMedia.setAttachurl("http://media.example:65100/welretro/file/" + conMedia.getAttachurl());
            }
            if (TextUtils.isEmpty(conMedia.getAttachurl())) {
                TrainVideoFragment.this.makeToast("视频无法播放...");
            } else {
                // Rows whose file type matches neither case get no view change in this switch.
                switch (conMedia.getFiletype()) {
                    case "02":
                        ImageView ima = helper.getView(R.id.imageview);
                        ima.setVisibility(View.VISIBLE);
                        helper.getView(R.id.player_view).setVisibility(View.GONE);
                        ImageUtils.loadImage(mContext, ima, conMedia.getAttachurl(), false);
                        ima.setOnClickListener(v -> {
                            Intent intent = new Intent(mContext, FullScreenImageActivity.class);
                            // 转场动画
                            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context, v, "big_pic");
                            // 兼容5.0以下版本
                            Bundle bundle = transitionActivityOptions.toBundle();
                            // Without the transition options there is no bundle, so a new one is
                            // made and the picture URL extras can still be attached.
                            if (bundle == null) {
                                bundle = new Bundle();
                            }
                            bundle.putString("picUrl", conMedia.getAttachurl());
                            bundle.putBoolean("EnableGallerySaving",true);
                            // The same bundle is passed both as the intent extras and as the start
                            // options.
                            intent.putExtras(bundle);
                            // 跳转动画，兼容5.0以下版本
                            ActivityCompat.startActivity(mContext, intent, bundle);
                        });
                        break;
                    //指的是video类型的
                    case "99":
                        String url = conMedia.getAttachurl();
                        JzvdStd player_view = helper.getView(R.id.player_view);
                        player_view.setVisibility(View.VISIBLE);
                        helper.getView(R.id.imageview).setVisibility(View.GONE);
                        // List mode lets the player take part in list-wide handling such as the
                        // release in the detach listener below.
                        player_view.setUp(url, "", JzvdStd.SCREEN_WINDOW_LIST);
                        player_view.setSystemTimeAndBattery();
                        // The adapter position is stored on the player so it knows which row it
                        // sits in.
                        player_view.positionInList = helper.getLayoutPosition();
                        // The fixed placeholder drawable is set as the cover. thumbnail(0.1f)
                        // shows a one-tenth-size load first.
                        Glide.with(mContext).load(R.drawable.image_wd_bj).thumbnail(0.1f).into(player_view.thumbImageView);
                        break;
                }
            }
        }
    }

    /**
     * The string is stored in the arguments under "key".
     */
    public static TrainVideoFragment newInstance(String string) {
        Bundle args = new Bundle();
        args.putString("key", string);
        TrainVideoFragment fragment = new TrainVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and frees every player so that no video keeps playing after the screen is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback does not carry over while the fragment is hidden. Because onResume refreshes,
        // the list is rebuilt when the user comes back.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment refetches the first page and discards any pages appended by
        // load-more.
        onRefreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound only when the base class produced a layout.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Moves both bounds on by a page of ten: the first page is 0..9, the next 10..19, then
        // 20..29. The fields are updated only once a non-empty page arrives, so a failed request
        // keeps the window where it was.
        loadData(start + 10, end + 10, 1);
    }

    //加载更多和刷新时数据的处理
    protected void loadData(int start, int end, int action) {
        initConnect(start, end, action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the bind in onCreateView, so that the view fields are released together
        // with the view.
        unbinder.unbind();
    }

    //列表滚动时暂停视频的播放状态
    RecyclerView.OnChildAttachStateChangeListener listener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        // A row leaving the screen stops playback only if its player holds the URL the media
        // manager is playing now, so that scrolling past other rows leaves the video alone.
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            Jzvd jzvdPlayer = view.findViewById(R.id.player_view);
            if (jzvdPlayer != null && jzvdPlayer.jzDataSource != null) {
                if (jzvdPlayer.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // A fullscreen player is kept, so that detaching its list row does not end
                    // fullscreen playback.
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        }
    };
}
