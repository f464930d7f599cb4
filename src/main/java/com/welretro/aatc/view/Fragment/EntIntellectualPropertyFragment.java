/*
 * Fetches the EntAuth records for the enterprise passed in the hosting activity's intent under
 * "ENTBASE" through EntService.GetEntAuthByEnt and lists them. onInitData reads the enterprise,
 * then initEntBaseTestList sets up the list and its click handler and triggers the first load.
 * Pull-to-refresh, registered in onInitView, reruns initEntCon; there is no paging. Tapping a row
 * opens EntAuthDetailActivity with that record under "ENTAUTH".
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.welretro.aatc.model.entity.EntAuth;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.RegexUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.EntAuthDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业的知识产权界面Intellectual Property
 *
 */

public class EntIntellectualPropertyFragment extends ProjectBaseFragment {
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.entbase_list)
    protected RecyclerView entbase_test_list;
    Unbinder unbinder;
    EntBase entBase = new EntBase();
    CmsCust cmsCust = new CmsCust();
    EntBaseTestadapt entBaseTestadapt = new EntBaseTestadapt();
    List<EntAuth> entAuthList = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ent_crop_varieties;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust = getCmsCust();
        // Each refresh reruns the whole query for the enterprise rather than fetching a further
        // page.
        refreshLayout.setOnRefreshListener(layout -> initEntCon());
    }

    @Override
    protected void onInitData() {
        // If reading the extra throws, the exception is ignored and entBase stays the EntBase
        // built at field initialization, so later queries use that object's id.
        try {
            entBase = (EntBase) getActivity().getIntent().getSerializableExtra("ENTBASE");
        } catch (Exception e) {

        }
        initEntBaseTestList();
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
        // The tapped EntAuth object itself is handed to the detail screen.
        entBaseTestadapt.setOnItemClickListener((adapter, view, position) -> {
            EntAuth entAuth = (EntAuth) adapter.getData().get(position);
            jumpTo(EntAuthDetailActivity.class, "ENTAUTH", entAuth);
        });
        // The initial load runs here, after the adapter and click handler are attached.
        initEntCon();
    }

    public void initEntCon() {
        // The enterprise id alone is the whole filter argument, sent without any quoting.
        String filter = entBase.getEntid();
        Momo.service(mContext, SoapProvider.create(EntService.class).GetEntAuthByEnt("", filter),
                (Object o1) -> {
                    ReturnValue rtvs = (ReturnValue) o1;
                    if (rtvs.success) {
                        entAuthList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtvs.data), EntAuth.class);
                        // An empty result leaves the previous rows in place instead of clearing
                        // the list; the refresh indicator is finished either way.
                        if (entAuthList.size() > 0) {
                            entBaseTestadapt.replaceData(entAuthList);
                            finishRefresh(refreshLayout);
                        }
                        finishRefresh(refreshLayout);
                    } else {
                        // The error text passes through RegexUtils.filterChinese and is then cut
                        // at its first "(": if the filtered text is "abc(42)" the toast shows
                        // "abc", and text with no "(" is shown whole.
                        String new_msg = RegexUtils.filterChinese(rtvs.msg);
                        int bracket = new_msg.indexOf("(");
                        makeToast(bracket >= 0 ? new_msg.substring(0, bracket) : new_msg);
                        finishRefresh(refreshLayout);
                    }
                }, () -> finishRefresh(refreshLayout));
    }

    private class EntBaseTestadapt extends BaseQuickAdapter<EntAuth, BaseViewHolder> {
        private EntBaseTestadapt() {
            super(R.layout.home_host_qa);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntAuth item) {
            View view = helper.itemView;
            ImageView view2 = (ImageView) view.findViewById(R.id.host_img);
            TextView home_aq_title = (TextView) view.findViewById(R.id.home_aq_title);
            TextView focus = (TextView) view.findViewById(R.id.focus);
            TextView answer = (TextView) view.findViewById(R.id.answer);
            TextView aq_viewcount = (TextView) view.findViewById(R.id.aq_viewcount);
            TextView host_likecount = (TextView) view.findViewById(R.id.aq_commentcount);
            // Both count views are cleared because this list puts no counts in them; clearing also
            // removes text left behind in a recycled row.
            aq_viewcount.setText(null);
            host_likecount.setText(null);
            // The row's title view shows the authorization type name, the focus view its level
            // name and the answer view its date.
            home_aq_title.setText(item.getAuthtypename());
            focus.setText(item.getAuthlevelname());
            // The date is formatted as year-month-day.
            answer.setText(Utils.dateToString(item.getAuthdate(), "yyyy-MM-dd"));

        }
    }
}
