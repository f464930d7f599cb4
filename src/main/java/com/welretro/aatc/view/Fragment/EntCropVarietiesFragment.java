/*
 * Lists the brands belonging to one enterprise, taken from the activity's intent, in a paged list
 * inside a SmartRefreshLayout. onInitData reads the enterprise, sets up the list, starts an
 * automatic refresh and registers refresh and load-more listeners. Both listeners go through
 * loadData to initEntCon, which queries SearchEntBrand for a start/end window with an action code:
 * 0 replaces the data, 1 appends it. The fields start and end hold the shared paging window; a
 * refresh resets it and each load-more shifts it by ten. flag stays true until the first response
 * arrives, and while it is true a load-more request runs a refresh instead.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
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
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.EntBrand;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.view.Activity.QualityBrandDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EntCropVarietiesFragment extends ProjectBaseFragment {


    @BindView(R.id.entbase_list)
    protected RecyclerView entbase_test_list;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    /**
     * Replaced in onInitData by the intent's "ENTBASE" extra; its id filters the brand query.
     */
    EntBase entBase = new EntBase();
    /**
     * Replaced by getCmsCust() in onInitView.
     */
    CmsCust cmsCust = new CmsCust();
    EntBaseTestadapt entBaseTestadapt = new EntBaseTestadapt();
    protected List<EntBrand> brandList = new ArrayList<>();
    /**
     * True until any response has arrived; while true, load-more falls back to a full refresh.
     */
    private boolean flag = true;
    /**
     * Current paging window bounds, passed as the hard and totle arguments of the query.
     */
    private int start;
    private int end;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ent_crop_varieties;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust = getCmsCust();
        // The list is made non-focusable.
        entbase_test_list.setFocusable(false);
    }

    Unbinder unbinder;

    @Override
    protected void onInitData() {
        // The enterprise to show comes from the activity intent, so it is read here in onInitData,
        // not when views are set up.
        entBase = (EntBase) getActivity().getIntent().getSerializableExtra("ENTBASE");
        initEntBaseTestList();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first response, flag is false and pulling up appends the next page;
                // before it, the request reloads from the start.
                if (!flag) {
                    onLoadMoreData();
                } else {
                    onRefreshData();
                }
            }
        });
    }

    public void initEntBaseTestList() {
        // Vertical scrolling is disabled in the layout manager, so the list does not scroll on its
        // own.
        entbase_test_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // empty view
        setAdapterEmptyView(entBaseTestadapt, entbase_test_list);
        // 动画
        entbase_test_list.setItemAnimator(new DefaultItemAnimator());
        entbase_test_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        entbase_test_list.setAdapter(entBaseTestadapt);
    }

    public void initEntCon(final int hard, final int totle, final int action) {
        // Builds an id filter with single quotes doubled, for example id AB'1 gives b.entid =
        // 'AB''1'; String.valueOf turns a null id into the text null.
        String search = "b.entid = '" + String.valueOf(entBase.getEntid()).replace("'", "''") + "'";
        Momo.service(mContext,
                (SoapProvider.create(EntService.class).SearchEntBrand("", search, hard, totle)),
                new Action1() {
                    @Override
                    public void call(Object o) {
                        ReturnValue returnValue = (ReturnValue) o;
                        // Cleared on any response, failed ones included, so load-more paging
                        // starts working after the first reply.
                        flag = false;
                        // The data is parsed before success is checked, and brandList is
                        // overwritten on every response.
                        brandList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), EntBrand.class);
                        if (returnValue.success) {
                            switch (action) {
                                case 0:
                                    entBaseTestadapt.replaceData(brandList);
                                    finishRefresh(refreshLayout);
                                    break;
                                case 1:
                                    // An empty page ends paging: the user sees a message and the
                                    // layout stops offering load-more.
                                    if (brandList.size() == 0) {
                                        makeToast("没有更多数据了");
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        entBaseTestadapt.addData(brandList);
                                        refreshLayout.finishLoadMore();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // The finishing call matches the action, so only the indicator that
                            // was started is stopped; finishLoadMore(false) reports the load as
                            // failed.
                            if (action == 1) {
                                refreshLayout.finishLoadMore(false);
                            } else {
                                finishRefresh(refreshLayout);
                            }
                            makeToast("加载失败");
                        }
                    }


                }, () -> finishRefresh(refreshLayout));

        // Registered again on every query; the adapter keeps only the latest listener.
        entBaseTestadapt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EntBrand entBrand = (EntBrand) adapter.getData().get(position);
                // Opens the brand detail screen with the tapped EntBrand under the key "ENTBRAND".
                jumpTo(QualityBrandDetailActivity.class,
                        "ENTBRAND", entBrand);
            }
        });

    }

    private class EntBaseTestadapt extends BaseQuickAdapter<EntBrand, BaseViewHolder> {
        private EntBaseTestadapt() {
            super(R.layout.activity_quality_brand_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntBrand item) {
            View view = helper.itemView;
            TextView brandname_shot = (TextView) view.findViewById(R.id.brandname_shot);
            TextView entname = (TextView) view.findViewById(R.id.entname);
            TextView brandname = (TextView) view.findViewById(R.id.brandname);
            entname.setText(item.getEntname());
            brandname.setText(item.getBrandname());
            // 按品牌名称长度设置字体大小
            String brandNameSize = item.getBrandname();
            // Shorter names get larger text: two characters use 20, three use 18, any other
            // length, such as four, uses 14.
            if (brandNameSize.length() == 2) {
                brandname_shot.setTextSize(20);
                brandname_shot.setText(item.getBrandname());
            } else if (brandNameSize.length() == 3) {
                brandname_shot.setTextSize(18);
                brandname_shot.setText(item.getBrandname());
            } else {
                brandname_shot.setTextSize(14);
                brandname_shot.setText(item.getBrandname());
            }

        }
    }

    //刷新数据
    public void onRefreshData() {
        // A refresh always requests the first window, 0 to 9, and replaces the data.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    //加载数据, action 0 为刷新, 1 为加载更多
    protected void loadData(int hard, int totle, int action) {
        // Delegates directly to initEntCon.
        initEntCon(hard, totle, action);
    }

    //上拉加载
    private void onLoadMoreData() {
        // Shifts both bounds by ten, so after a refresh the first load-more asks for 10 to 19 and
        // the next for 20 to 29.
        start += 10;
        end += 10;
        loadData(start, end, 1);
    }

}
