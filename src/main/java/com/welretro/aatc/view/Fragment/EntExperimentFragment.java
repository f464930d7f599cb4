/*
 * Shows a paged list of EntCon records for the enterprise passed in the hosting activity's intent
 * under "ENTBASE", fetched through EntService.SearchEntCon. Pull-to-refresh calls onRefreshData,
 * which resets the range to rows 0–9. Load-more calls onLoadMoreData, which moves the range
 * forward by ten. Both go through loadData into initEntCon. The flag, start and end fields carry
 * paging state between these calls, and initEntCon's mode argument (0 refresh, 1 load more)
 * decides whether results replace or extend the adapter's rows.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.EntCon;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.ConnDetailSimpleActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 试验数据界面
 *
 */

public class EntExperimentFragment extends ProjectBaseFragment {
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.entbase_list)
    protected RecyclerView entbase_test_list;
    Unbinder unbinder;
    EntBase entBase = new EntBase();
    Bundle bundle = this.getArguments();
    CmsCust cmsCust = new CmsCust();
    EntBaseTestadapt entBaseTestadapt = new EntBaseTestadapt();
    /**
     * Stays true until the first service response of any kind arrives; while it is true, a
     * load-more gesture performs a refresh instead, so paging only starts after a first page has
     * been answered.
     */
    private boolean flag = true;
    /**
     * Row bounds sent to SearchEntCon; onRefreshData resets them and onLoadMoreData advances them.
     */
    private int start;
    private int end;

    List<EntCon> entConList = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ent_experiment;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust = getCmsCust();
        entbase_test_list.setFocusable(false);
    }

    @Override
    public void onInitData() {
        // The cast expects the activity to have been started with a Serializable EntBase under
        // "ENTBASE"; initEntCon reads its id on every request.
        entBase = (EntBase) getActivity().getIntent().getSerializableExtra("ENTBASE");
        initEntBaseTestList();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(layout -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!flag) {
                onLoadMoreData();
            } else {
                onRefreshData();
            }
        });
    }

    public void initEntBaseTestList() {
        // The list reports that it cannot scroll vertically, so it does not consume vertical drags
        // itself.
        entbase_test_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setAdapterEmptyView(entBaseTestadapt, entbase_test_list);
        entbase_test_list.setItemAnimator(new DefaultItemAnimator());
        entbase_test_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        entbase_test_list.setAdapter(entBaseTestadapt);
    }

    /**
     * start and end go straight to SearchEntCon; i selects the outcome: 0 replaces the rows and
     * ends the refresh, 1 appends rows or, on an empty page, shows a toast and marks that no more
     * data exists.
     */
    public void initEntCon(int start, int end, int i) {
        // single quotes are doubled so the id cannot break out of the filter literal
        String filter = "a.entid = '" + String.valueOf(entBase.getEntid()).replace("'", "''") + "'";
        Momo.service(mContext, SoapProvider.create(EntService.class).SearchEntCon("", filter, start, end),
                (Object o1) -> {
                    ReturnValue rtvs = (ReturnValue) o1;
                    // Cleared on every response, successful or not, so later load-more gestures
                    // page instead of refreshing.
                    flag = false;
                    // Parsing runs before the success check, so entConList is overwritten even
                    // when the call reports failure.
                    entConList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntCon.class); //转为Json格式
                    if (rtvs.success) {
                        switch (i) {
                            case 0:
                                entBaseTestadapt.replaceData(entConList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                if (entConList.size() == 0) {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    entBaseTestadapt.addData(entConList);
                                    refreshLayout.finishLoadMore();
                                }
                                break;
                        }
                    } else if (i == 0) {
                        refreshLayout.finishRefresh(false);
                    } else if (i == 1) {
                        refreshLayout.finishLoadMore(false);
                    }
                }, () -> finishRefresh(refreshLayout));
        // Registered again on each request, replacing the previous listener; it builds a ConBase
        // holding only the tapped row's id and title and passes it to the detail screen under
        // "CONBASE".
        entBaseTestadapt.setOnItemClickListener((adapter, view, position) -> {
            EntCon entCon = (EntCon) adapter.getData().get(position);
            ConBase entConBase = new ConBase();
            entConBase.setConid(entCon.getConid());
            entConBase.setContitle(entCon.getContitle());
            jumpTo(ConnDetailSimpleActivity.class, "CONBASE", entConBase);
        });

    }

    /**
     * 下拉刷新
     */
    public void onRefreshData() {
        // Example: a refresh asks for rows 0–9, the first load-more then asks for 10–19 and the
        // second for 20–29.
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    /**
     * 加载数据
     */
    protected void loadData(int start, int end, int i) {
        initEntCon(start, end, i);

    }


    /**
     * Both bounds move by ten, keeping every page as wide as the 0–9 first page.
     */
    private void onLoadMoreData() {
        start += 10;
        end += 10;
        loadData(start, end, 1);


    }

    private class EntBaseTestadapt extends BaseQuickAdapter<EntCon, BaseViewHolder> {
        private EntBaseTestadapt() {
            super(R.layout.entbase_test_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntCon item) {
            View view = helper.itemView;
            TextView contitle = (TextView) view.findViewById(R.id.contitle);
            TextView tranusername = (TextView) view.findViewById(R.id.tranusername);
            TextView trandate = (TextView) view.findViewById(R.id.trandate);
            contitle.setText(item.getContitle());
            // An empty or null source is shown as the placeholder "暂无".
            tranusername.setText(TextUtils.isEmpty(item.getConsource()) ? "暂无" : item.getConsource());
            trandate.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));
        }
    }
}
