/*
 * Shows a paged list of question posts in a pull-to-refresh RecyclerView and keeps it current.
 * Refresh and load-more gestures go through onRefreshData or onLoadMoreData, which move the shared
 * start/end window and call initQaConnect. That method first fetches pinned posts (isTop = 1) and
 * then one page of unpinned posts, and it either replaces the adapter contents or appends to them.
 * onLoadFailed rolls the window back when a request fails. onResume and a local broadcast with
 * action "qafragment" and extra change="yes" also trigger a refresh, and the inner adapter binds
 * each post row and its click handlers.
 */
package com.welretro.aatc.view.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ConColumn;
import com.welretro.aatc.model.ui.MultiImageView;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.MaxImgActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Fragment that owns the refresh layout, the list adapter and the paging window, and reloads the
 * list when it resumes or receives the broadcast.
 */
public class QAFragment extends ProjectBaseFragment {
    @BindView(R.id.qarecycleView)
    protected RecyclerView qarecycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /*问答的集合*/
    protected List<ConColumn> conColumnList = new ArrayList<>();
    protected List<ConBase> conBaseList = new ArrayList<>();
    /**
     * Single adapter instance created in onInitView; every load replaces or appends to its data.
     */
    protected QaQuickAdapter qaQuickAdapter;
    /*区分首次加载和上拉加载*/
    private boolean flag = true;
    /**
     * Replaced by getCmsCust() in onInitView and may be null there, which is why likeConBase
     * checks it before reading the customer id.
     */
    protected CmsCust cmsCust = new CmsCust();

    Unbinder unbinder;
    /**
     * Paging window passed to SearchConBase as hard and totle: refresh sets 0..9 and each
     * load-more adds 10 to both ends, so the second load-more asks for 20..29.
     */
    private int start;
    private int end;
    private List<ConBase> conBaseTopList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_qa;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Taken once when the view is built, so a login after this point is not seen by
        // likeConBase until the view is rebuilt.
        cmsCust = getCmsCust();
        qaQuickAdapter = new QaQuickAdapter();
        qarecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(qaQuickAdapter, qarecycleView);
        qarecycleView.setItemAnimator(new DefaultItemAnimator());
        // Each row is separated by a horizontal divider of size 20 in the given color.
        qarecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color
                .not_prue_white_f4f4f4).size(20).build());
        qarecycleView.setAdapter(qaQuickAdapter);
    }

    @Override
    protected void onInitData() {
        //第一次进入触发自动刷新
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Until the first page response arrives, flag stays true and a load-more gesture
                // runs a full refresh from offset 0 instead of advancing the window.
                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound right after the base class inflates the layout, and the receiver
        // registered here is removed again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        registerReceiver();
        return view;
    }


    /**
     * Loads posts in two chained requests; hard and totle are the window ends, action 0 replaces
     * the list (refresh) and action 1 appends to it (load more).
     */
    public void initQaConnect(final int hard, final int totle, final int action) {
        showLoading();
        // Both requests share this fixed filter and differ only in the isTop condition, so every
        // post lands in exactly one of the two result sets.
        String where = "a.conclass = 02 and a.contype = 01 and a.constatus = 01";
        String ispendwhere = where + " and a.isTop = 1";

        final String isnotpendwhere = where + " and a.isTop = 0";
        // Shared by both callbacks: pinned posts are added first, so on a refresh they come before
        // the page items in the list.
        final List<ConBase> topList = new ArrayList<>();
        // Held in a Runnable so the page request starts only after the pinned request has
        // finished, whether it succeeded or failed.
        final Runnable loadPage = new Runnable() {
            @Override
            public void run() {
                Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase
                        ("", isnotpendwhere, hard, totle), new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        dismissLoading();
                        // Cleared on any response, successful or not, which makes later load-more
                        // gestures page forward instead of refreshing.
                        flag = false;
                        conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        topList.addAll(conBaseList);

                        if (returnValue.success) {
                            switch (action) {
                                case 0:
                                    // On refresh the list becomes pinned plus first page; for
                                    // example 2 pinned posts and a 10-item page give 12 rows.
                                    qaQuickAdapter.replaceData(topList);
                                    finishRefresh(refreshLayout);

                                    conBaseList.clear();
                                    topList.clear();
                                    break;
                                case 1:
                                    // An empty page puts the layout into its no-more-data state,
                                    // which stops further load-more triggers until the footer
                                    // state is reset.
                                    if (conBaseList.size() == 0) {
                                        makeToast("没有更多数据了");
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        // Only the new page is appended; the pinned rows already
                                        // at the top are not added a second time.
                                        qaQuickAdapter.addData(conBaseList);
                                        refreshLayout.finishLoadMore();
                                    }

                                    break;
                            }
                        } else {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                            // Lets onLoadFailed undo the window shift of a failed load-more, or
                            // close the refresh header after a failed refresh.
                            onLoadFailed(action);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        onLoadFailed(action);
                    }
                });
            }
        };

        /*获取置顶问答*/
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", ispendwhere, 0, 1000),
                new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // Pinned posts come in one request covering 0 to 1000; a failure here just
                        // means no pinned rows, and the page still loads below.
                        if (returnValue.success) {

                            topList.addAll(JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data),
                                    ConBase.class));

                        }
                        loadPage.run();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        loadPage.run();
                    }
                });

    }

    /**
     * For load-more, subtracts the 10 that onLoadMoreData added, so window 10..19 goes back to
     * 0..9 and the next gesture asks for the same page again.
     */
    private void onLoadFailed(int action) {
        if (action == 1) {
            start -= 10;
            end -= 10;
            refreshLayout.finishLoadMore();
        } else {
            finishRefresh(refreshLayout);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        v.getId();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void likeConBase(final ConBase likebase) {
        // Liking needs a customer with a non-empty id; otherwise a login dialog is shown and no
        // request is sent.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            showLoading();
            /*已登陆，可进行点赞的操作*/
            Momo.service(mContext, SoapProvider.create(ConService.class).LikeConBase
                    (cmsCust.getCustid(), likebase.getConid(), 2), new Action1<ReturnValue>() {
                @Override
                public void call(ReturnValue returnValue) {
                    dismissLoading();
                    if (returnValue.success) {
                        dismissLoading();
                        // After a successful like the whole list reloads from offset 0 so the new
                        // like count shows.
                        onRefreshData();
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
            showDialog("问答", "请登录后点赞...", "取消", "去登录", true);
        }
    }

    //关注问答
    public boolean attention(ConBase attentbase) {
        // Returns true in every case, so the follow toggle in the adapter always switches to the
        // followed state.
        showLoading();
        makeToast("已关注成功");
        dismissLoading();
        return true;
    }

    //取消关注问答
    public boolean notattention(ConBase attentbase) {
        // Also returns true in every case, so the adapter's toggle always switches back to the
        // not-followed state.
        showLoading();
        makeToast("已取消关注");
        dismissLoading();
        return true;
    }


    public void onRefreshData() {
        // Resets the window to the first ten items with action 0, so the list is replaced rather
        // than appended to.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Moves both ends forward by one page of 10 before loading with action 1; onLoadFailed
        // reverses this on error.
        start += 10;
        end += 10;
        loadData(start, end, 1);
    }

    protected void loadData(int hard, int totle, int action) {

        // Passes the window and action unchanged to initQaConnect.
        initQaConnect(hard, totle, action);
    }

    /**
     * Listens for the "qafragment" action and refreshes only when the "change" extra equals "yes";
     * any other or missing value is ignored.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String operator = intent.getStringExtra("change");
            if ("yes".equals(operator)) {
                // The refresh is posted to the main looper rather than run inside onReceive, so it
                // starts after the broadcast dispatch has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("BroadcastReceiver:", "调用BroadcastReceiver");
                        onRefreshData();
                    }
                });
            }

        }
    };

    protected LocalBroadcastManager broadcastManager;

    private void registerReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qafragment");

        //注册广播
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //解绑广播
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        // The receiver is removed before views are unbound, so a later broadcast cannot refresh
        // against released view fields.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so returning from the detail or image screens shows
        // current counts.
        onRefreshData();
    }

    /**
     * Binds each post to the qa_item layout: author, date, title, counts, optional images and
     * address, and the click targets.
     */
    class QaQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {

        QaQuickAdapter() {
            super(R.layout.qa_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ConBase item) {
            View view = helper.itemView;
            ImageView qa_icon_user = (ImageView) view.findViewById(R.id.qa_icon_user);
            TextView custName = (TextView) view.findViewById(R.id.custname);
            TextView areaName = (TextView) view.findViewById(R.id.areaname);
            TextView trandate = (TextView) view.findViewById(R.id.trandate);
            TextView contitle = (TextView) view.findViewById(R.id.contitle);
            TextView commentcount = (TextView) view.findViewById(R.id.commentcount);
            TextView likecount = (TextView) view.findViewById(R.id.likecount);
            MultiImageView nine_grid = (MultiImageView) view.findViewById(R.id.qa_multi_image);

            TextView qa_item_load = (TextView) view.findViewById(R.id.qa_item_load);
            LinearLayout real_qaload = (LinearLayout) view.findViewById(R.id.real_qaload);

            LinearLayout qa_click_like = (LinearLayout) view.findViewById(R.id.qa_click_like);
            LinearLayout click_contitle = (LinearLayout) view.findViewById(R.id.click_contitle);
            LinearLayout click_commentcount = (LinearLayout) view.findViewById(R.id.click_commentcount);

            final TextView qa_attention = (TextView) view.findViewById(R.id.qa_attention);
            final TextView qa_notattention = (TextView) view.findViewById(R.id.qa_notattention);

            // Anonymous posts show a fixed label instead of the customer name.
            if (!item.getIsanonymous()) {
                custName.setText(item.getCustname());
            } else {
                custName.setText("匿名");

            }

            // An empty avatar value means no image is loaded; a value containing "images/" uses
            // the fixed default avatar URL, and any other value is sent as the attachurl parameter
            // to the file endpoint.
            if (!TextUtils.isEmpty(item.getCustavatar())) {

                String avatarUrl = "http://files.example:65100/welretro/static/avatar.png";
                if (!item.getCustavatar().contains("images/")) {
                    avatarUrl = "http://files.example:65100/welretro/pub/getfile.do?file.attachurl="
                            + item.getCustavatar();
                }

                ImageUtils.loadpubImage(mContext, qa_icon_user, avatarUrl);


            }

            // The date is shown as year-month-day only, without the time.
            trandate.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));
            contitle.setText(item.getContitle());
            commentcount.setText(String.valueOf(item.getCommentcount()));
            likecount.setText(String.valueOf(item.getLikecount()));

            // The image grid is hidden when the post has no image string and shown only when there
            // is one.
            if (TextUtils.isEmpty(item.getContitleimage())) {
                nine_grid.setVisibility(View.GONE);
            } else {
                nine_grid.setVisibility(View.VISIBLE);

                // The image string is split on ';' and at most the first three entries are shown;
                // for example "a;b;c;d" displays a, b and c, each prefixed with the file endpoint
                // URL.
                String[] img = item.getContitleimage().split(";");

                List<String> nineImg = new ArrayList<>();
                int imglist = img.length;
                if (img.length > 3) {
                    imglist = 3;
                }

                for (int i = 0; i < imglist; i++) {

                    String imgurl = "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + img[i];
                    nineImg.add(imgurl);
                }

                nine_grid.setList(nineImg);
                nine_grid.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        item.setLikecount(position);
                        // The tapped post is passed to MaxImgActivity under the key "CONBASEITEM".
                        jumpTo(MaxImgActivity.class, "CONBASEITEM", item);
                    }
                });


            }


            // The address row appears only when the post has an address.
            if (!TextUtils.isEmpty(item.getConaddr())) {
                real_qaload.setVisibility(View.VISIBLE);
                qa_item_load.setText(item.getConaddr());

            } else {
                real_qaload.setVisibility(View.GONE);
            }


            // Tapping the comment count or the title opens QaDetailActivity with the post under
            // the key "CONBASE".
            click_commentcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTo(QaDetailActivity.class, "CONBASE", item);

                }
            });

            click_contitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    jumpTo(QaDetailActivity.class, "CONBASE", item);
                }
            });

            // Tapping "follow" calls attention and, when it returns true, swaps to the "followed"
            // view; the two views toggle each other.
            qa_notattention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attention(item)) {
                        qa_notattention.setVisibility(View.GONE);
                        qa_attention.setVisibility(View.VISIBLE);
                    } else {

                        makeToast("关注失败，请稍后再试...");
                        makeToast("网络异常,获取数据失败！");
                    }

                }
            });

            // Tapping "followed" calls notattention and, when it returns true, swaps back to the
            // "follow" view.
            qa_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (notattention(item)) {
                        qa_notattention.setVisibility(View.VISIBLE);
                        qa_attention.setVisibility(View.GONE);
                    } else {

                        makeToast("取消失败，请稍后再试...");
                        makeToast("网络异常,获取数据失败！");
                    }

                }
            });

            // Tapping the like area opens the detail screen like the title does; it does not call
            // likeConBase.
            qa_click_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpTo(QaDetailActivity.class, "CONBASE", item);
                }
            });

        }

    }
}
