/*
 * Fetches topics from a SOAP service and shows them in two places: the first seven fill fixed
 * tiles in the layout, and any beyond that become rows of a RecyclerView below them. onInitView
 * wires the click listeners and the adapter. onInitData starts a pull-to-refresh whose listeners
 * call onRefreshData, which reaches getTopicList through loadData. The service callback hides
 * every tile, then reveals and fills one tile per topic, and keeps the full list in topicList so
 * onClick can map a tile to its topic by index. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView.
 */
package com.welretro.aatc.view.Fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConTopic;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.view.Activity.SearchActivity;
import com.welretro.aatc.view.Activity.SubjDetailActivity;
import com.welretro.aatc.view.Activity.WorkNoticeListActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjFragment extends ProjectBaseFragment {
    @BindView(R.id.line_search)
    protected LinearLayout search;

    @BindView(R.id.my_cmsCount)
    protected ImageView my_cmsCount;

    @BindView(R.id.subj_Recycle)
    protected RecyclerView subj_Recycle;

    /**
     * Name labels for the seven fixed tiles; tile N shows the topic at index N-1 of the fetched
     * list.
     */
    @BindView(R.id.subj01_topicname)
    protected TextView subj01_topicname;
    @BindView(R.id.subj02_topicname)
    protected TextView subj02_topicname;
    @BindView(R.id.subj03_topicname)
    protected TextView subj03_topicname;
    @BindView(R.id.subj04_topicname)
    protected TextView subj04_topicname;
    @BindView(R.id.subj05_topicname)
    protected TextView subj05_topicname;
    @BindView(R.id.subj06_topicname)
    protected TextView subj06_topicname;
    @BindView(R.id.subj07_topicname)
    protected TextView subj07_topicname;

    /**
     * Only the first three tiles have a short-description label, so tiles four to seven show a
     * name and an image only.
     */
    @BindView(R.id.subj01_topicshort)
    protected TextView subj01_topicshort;
    @BindView(R.id.subj02_topicshort)
    protected TextView subj02_topicshort;
    @BindView(R.id.subj03_topicshort)
    protected TextView subj03_topicshort;

    @BindView(R.id.subj01_img)
    protected ImageView subj01_img;
    @BindView(R.id.subj02_img)
    protected ImageView subj02_img;
    @BindView(R.id.subj03_img)
    protected ImageView subj03_img;
    @BindView(R.id.subj04_img)
    protected ImageView subj04_img;
    @BindView(R.id.subj05_img)
    protected ImageView subj05_img;
    @BindView(R.id.subj06_img)
    protected ImageView subj06_img;
    @BindView(R.id.subj07_img)
    protected ImageView subj07_img;

    /**
     * Holds only the topics past the seventh; its data is replaced on each successful response.
     */
    protected SubjAdapt subjAdapt;
    /**
     * Replaced by getCmsCust in onInitData; onClick checks it for null and an empty customer id
     * before opening the notice list.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * The full list from the last successful response, replaced rather than appended. It starts
     * empty, so a tile tap before any data arrives shows the no-topic toast instead of failing on
     * get().
     */
    protected List<ConTopic> topicList = new ArrayList<ConTopic>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tile containers, hidden at the start of each successful response and shown again one per
     * topic.
     */
    @BindView(R.id.subj01)
    RelativeLayout subj01;
    @BindView(R.id.subj02)
    RelativeLayout subj02;
    @BindView(R.id.subj03)
    RelativeLayout subj03;
    @BindView(R.id.subj04)
    RelativeLayout subj04;
    @BindView(R.id.subj05)
    RelativeLayout subj05;
    @BindView(R.id.subj06)
    RelativeLayout subj06;
    @BindView(R.id.subj07)
    RelativeLayout subj07;
    /**
     * Number of fixed tiles. With 10 topics, indices 0 to 6 go to the tiles and 7 to 9 go to the
     * RecyclerView; with 7 or fewer, the RecyclerView is hidden.
     */
    private static final int DEFAULTTOPIC = 7;
    Unbinder unbinder;

    /**
     * Paging window set by onRefreshData and onLoadMoreData and passed through loadData to
     * getTopicList.
     */
    private int start, end;
    /**
     * Starts true and is set false by getTopicList's success callback once any response arrives,
     * whatever its success field.
     */
    private boolean flag = true;

    @Override
    protected int getLayoutResource() {
        // Layout the base fragment inflates; every @BindView id above must exist in it.
        return R.layout.fragment_subj;
    }

    @Override
    protected void onInitView(Bundle bundle) {

        //设置布局点击事件
        subj01.setOnClickListener(this);
        // The fragment itself is the listener, so each of these taps lands in onClick, which
        // dispatches on the view id.
        subj02.setOnClickListener(this);
        subj03.setOnClickListener(this);
        subj04.setOnClickListener(this);
        subj05.setOnClickListener(this);
        subj06.setOnClickListener(this);
        subj07.setOnClickListener(this);

        search.setOnClickListener(this);
        my_cmsCount.setOnClickListener(this);

        //创建适配器
        subjAdapt = new SubjAdapt();

        subj_Recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        setAdapterEmptyView(subjAdapt, subj_Recycle);

        subj_Recycle.setItemAnimator(new DefaultItemAnimator());

        subj_Recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).build());

        subj_Recycle.setAdapter(subjAdapt);

        // The adapter's data is the overflow list, so position 0 here is the eighth topic overall;
        // it is passed to the detail screen under the key CONTOPIC.
        subjAdapt.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(SubjDetailActivity.class, "CONTOPIC", subjAdapt.getData().get(position));
        });

    }

    @Override
    protected void onInitData() {
        //加载用户数据
        cmsCust = getCmsCust();

        //下拉刷新监听
        refreshLayout.autoRefresh();
        // Each pull-down reloads from the first page through onRefreshData.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });

        // Both branches call onRefreshData, so a load-more gesture reloads the whole list from the
        // first page rather than appending.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!flag) {
                onRefreshData();
            } else {
                onRefreshData();
            }
        });

    }

    /**
     * The request always uses the fixed status filter and the range 0 to 1000, whatever start, end
     * and type are passed.
     */
    public void getTopicList(int start, int end, int type) {
        //显示加载控件
        showLoading();
        String where = "";
        where = "a.topicstatus = '01'";
        // The first lambda handles a returned value and the second a failed call. Both hide the
        // loading view and finish the refresh, so the spinner and refresh header close on either
        // path.
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConTopic("", where, 0, 1000),
                returnValue -> {

                    dismissLoading();

                    flag = false;

                    finishRefresh(refreshLayout);

                    if (returnValue.success) {

                        // The returned data is serialized back to JSON and parsed into ConTopic
                        // objects; the result replaces topicList entirely.
                        topicList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConTopic.class);

                        // Hiding every tile first keeps a shorter list from leaving stale tiles
                        // behind. For example, if 7 topics are followed by 4, tiles five to seven
                        // end up hidden.
                        for (View tile : new View[]{subj01, subj02, subj03, subj04, subj05, subj06, subj07}) {
                            tile.setVisibility(View.GONE);
                        }

                        if (topicList.size() > 0) {
                            List<ConTopic> def_topic = new ArrayList<>();
                            List<ConTopic> more_topic = new ArrayList<>();
                            // For example, size 10 gives def_topic indices 0 to 6 and more_topic 7
                            // to 9. Both subList views are backed by topicList. With 7 or fewer
                            // topics, more_topic stays empty and the RecyclerView is hidden below.
                            if (topicList.size() <= DEFAULTTOPIC) {
                                def_topic = topicList;
                            } else {
                                def_topic = topicList.subList(0, DEFAULTTOPIC);
                                more_topic = topicList.subList(DEFAULTTOPIC, topicList.size());
                            }

                            // def_topic holds at most DEFAULTTOPIC entries, so cases 0 to 6 cover
                            // every index.
                            for (int i = 0; i < def_topic.size(); i++) {
                                switch (i) {
                                    case 0:
                                        subj01.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            // The topic's image path is appended as the query
                                            // value of a fixed file-download URL. When the path is
                                            // empty, the ImageView is left as it was.
                                            ImageUtils.loadpubImage(mContext, subj01_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj01_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        subj01_topicshort.setText(def_topic.get(i).getTopicshort());
                                        break;
                                    case 1:
                                        subj02.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj02_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj02_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        subj02_topicshort.setText(def_topic.get(i).getTopicshort());
                                        break;
                                    case 2:
                                        subj03.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj03_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj03_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        subj03_topicshort.setText(def_topic.get(i).getTopicshort());
                                        break;
                                    // Tiles from here on have no short-text view, so only the name
                                    // and image are set.
                                    case 3:
                                        subj04.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj04_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj04_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        break;
                                    case 4:
                                        subj05.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj05_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj05_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        break;
                                    case 5:
                                        subj06.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj06_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj06_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        break;
                                    case 6:
                                        subj07.setVisibility(View.VISIBLE);
                                        //显示图片
                                        if (!TextUtils.isEmpty(def_topic.get(i).getTopicimage())) {
                                            ImageUtils.loadpubImage(mContext, subj07_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + def_topic.get(i).getTopicimage());
                                        }
                                        subj07_topicname.setText(def_topic.get(i).getTopicname()); //标题
                                        break;
                                }
                            }


                            // replaceData swaps out the adapter's previous rows instead of adding
                            // to them.
                            if (more_topic.size() > 0) {
                                subj_Recycle.setVisibility(View.VISIBLE);

                                subjAdapt.replaceData(more_topic);
                            } else {
                                subj_Recycle.setVisibility(View.GONE);
                            }

                        } else {
                            // With an empty list, every tile stays hidden and only a no-data toast
                            // is shown.
                            makeToast("暂无数据");
                        }

                    } else {
                        // A response with success false skips the tile reset, so the tiles and
                        // list keep what the previous response showed.
                        makeToast("网络异常,获取数据失败！");
                    }
                },
                () -> {
                    //隐藏加载控件
                    dismissLoading();
                    // Unlike the success path, this leaves flag and topicList unchanged.
                    finishRefresh(refreshLayout);
                    makeToast("网络异常,获取数据失败！");
                });

    }

    /**
     * ButterKnife also routes line_nologin here. It has no case of its own, so it reaches the
     * default branch.
     */
    @OnClick(R.id.line_nologin)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.my_cmsCount:
                // The notice list opens only when a customer with a non-empty id is loaded;
                // otherwise a dialog offers to go to login.
                if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
                    jumpTo(WorkNoticeListActivity.class);
                } else {
                    showDialog(UIUtils.getString(R.string.notice), "您还未登录，去登录...", "取消", "确定", true);
                }
                break;
            case R.id.subj01:
                // Tile N requires at least N topics before taking index N-1, so tapping a tile
                // whose topic has not loaded shows a toast instead of throwing
                // IndexOutOfBoundsException.
                if (topicList.size() >= 1) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(0));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj02:
                if (topicList.size() >= 2) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(1));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj03:
                if (topicList.size() >= 3) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(2));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj04:
                if (topicList.size() >= 4) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(3));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj05:
                if (topicList.size() >= 5) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(4));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj06:
                if (topicList.size() >= 6) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(5));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            case R.id.subj07:
                if (topicList.size() >= 7) {
                    jumpTo(SubjDetailActivity.class, "CONTOPIC", topicList.get(6));
                } else {
                    makeToast("暂无该专题...");
                }
                break;
            // The search bar opens SearchActivity without passing anything.
            case R.id.line_search:
                jumpTo(SearchActivity.class);

                break;
            default:
                makeToast("暂无该专题...");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause and hands the refresh layout to the host context's stopRefresh.
        context.stopRefresh(refreshLayout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view. Binding happens only when a view exists, and the
        // Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the view is destroyed, since the fragment instance can
        // outlive its view.
        unbinder.unbind();
    }

    public void onRefreshData() {
        // Resets the window to the first page, 0 to 9.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    private void onLoadMoreData() {
        // Moves the window forward by ten, so 0 to 9 becomes 10 to 19.
        start += 10;
        end += 10;
        loadData(start, end, 1);
    }

    /**
     * 加载数据
     */
    protected void loadData(int start, int end, int action) {
        // Both the refresh and load-more paths meet here. It is protected, so a subclass can swap
        // in another loader.
        getTopicList(start, end, action);
    }

    /**
     * Binds the overflow topics into rows inflated from subj_item, using the item view's own child
     * ids.
     */
    private class SubjAdapt extends BaseQuickAdapter<ConTopic, BaseViewHolder> {

        private SubjAdapt() {
            super(R.layout.subj_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConTopic item) {
            // Children are looked up on the item view at each bind rather than cached in the
            // holder.
            View view1 = helper.itemView; //获取item的总布局
            TextView topicname = (TextView) view1.findViewById(R.id.topicname);
            TextView topicshort = (TextView) view1.findViewById(R.id.topicshort);
            ImageView subj_img = (ImageView) view1.findViewById(R.id.subj_img);
            RelativeLayout layout = (RelativeLayout) view1.findViewById(R.id.subj_relat);
            GradientDrawable normal = new GradientDrawable();

            // Name and short text are set on every bind, so a recycled row never shows text from
            // the topic it held before.
            topicname.setText(item.getTopicname());
            topicshort.setText(item.getTopicshort());

            // Rows are recycled, so when a topic has no image the ImageView is cleared instead of
            // keeping the image from the row it was last bound to.
            if (!TextUtils.isEmpty(item.getTopicimage())) {
                ImageUtils.loadpubImage(mContext, subj_img, "http://s5100.s.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getTopicimage());
            } else {
                subj_img.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onStart() {
        // Only runs the base class's start handling; loading is driven by onInitData and the
        // refresh listeners.
        super.onStart();

    }


}
