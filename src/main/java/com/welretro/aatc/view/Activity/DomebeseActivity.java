/*
 * Shows a list of records fetched with the fixed filter "a.isdemo = 1 and a.entstatus =1" in a
 * RecyclerView inside a SmartRefreshLayout. onInitView builds the adapter and list, and onInitData
 * wires the refresh and load-more listeners. A refresh resets the request window to 0..9, and each
 * load-more moves both bounds up by 10. Both go through loadData to initBaseList, which calls
 * EntService.SearchEntBase through Momo.service and either replaces (mode 0) or appends (mode 1)
 * the adapter's data. The flag field starts true and is cleared by the first response, so a
 * load-more before then runs a refresh instead.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.service.EntService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

//示范基地
public class DomebeseActivity  extends ProjectBaseActivity {
    /**
     * Overwritten in onInitView with getCmsCust().
     */
    protected CmsCust cmsCust=new CmsCust();
    @BindView(R.id.entBase_recycler)
    protected RecyclerView entBase_recycler;
    @BindView(R.id.my_artic_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    /**
     * Created in onInitView; initBaseList's callbacks and item-click setup depend on it existing,
     * so onInitView must run before any load.
     */
    protected DomebeseActivity.EntBaseadapt entadapt;
    /**
     * Holds only the most recent page from the server, reassigned on each successful response; the
     * accumulated rows live in the adapter.
     */
    protected List<EntBase> entBaseList=new ArrayList<>();
    /**
     * Lower bound of the request window, passed to SearchEntBase as hard; 0 after a refresh, then
     * 10, 20, … after each load-more.
     */
    private int start;
    /**
     * Upper bound passed as totle; 9 after a refresh, so the second page asks for 10..19.
     */
    private int end;
    /**
     * Set false inside the success callback of initBaseList whether or not rtv.success; the
     * failure callback leaves it unchanged.
     */
    private boolean flag=true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_domebese;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "示范基地", true, false);
        cmsCust=getCmsCust();
        entadapt = new DomebeseActivity.EntBaseadapt();
        entBase_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Passes the adapter and list to the base class's setAdapterEmptyView before the adapter
        // is attached.
        setAdapterEmptyView(entadapt, entBase_recycler);
        entBase_recycler.setItemAnimator(new DefaultItemAnimator());
        entBase_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(0).build());
        entBase_recycler.setAdapter(entadapt);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        refreshLayout.autoRefresh();
        // Pull-down always restarts from the first window.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // While flag is still true, a pull-up reloads the first window instead of advancing
            // start and end.
            if (!flag) {
                onLoadMoreData();
            } else {
                onRefreshData();
            }
        });

    }
    /**
     * Inflates entbase_item per row and fills it from an EntBase: short name, address, and a
     * background chosen from the type name.
     */
    private class EntBaseadapt extends BaseQuickAdapter<EntBase,BaseViewHolder> {
        private EntBaseadapt() {
            super(R.layout.entbase_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntBase item) {
            View view = helper.itemView;
            TextView base_name = (TextView) view.findViewById(R.id.base_name);
            TextView base_address = (TextView) view.findViewById(R.id.base_address);
            LinearLayout ent_bgs = (LinearLayout) view.findViewById(R.id.ent_bgs);
            base_name.setText(item.getEntshort());
            // An empty or null address shows the placeholder text instead.
            base_address.setText(TextUtils.isEmpty(item.getEntaddress())?"暂无地址":item.getEntaddress());
            // Keywords are tested in order and the first match wins; a type name containing both
            // "研究" and "种植" gets the yanjiu drawable. Empty names and names with no keyword both
            // fall back to def.
            if (TextUtils.isEmpty(item.getEnttypename())){
                ent_bgs.setBackgroundResource(R.drawable.def);
            }else if (item.getEnttypename().contains("研究")){
                ent_bgs.setBackgroundResource(R.drawable.yanjiu);
            }else if (item.getEnttypename().contains("种植")){
                ent_bgs.setBackgroundResource(R.drawable.zhongzhi);
            }else if (item.getEnttypename().contains("农资")){
                ent_bgs.setBackgroundResource(R.drawable.nongzi);
            }else if (item.getEnttypename().contains("农机")){
                ent_bgs.setBackgroundResource(R.drawable.nongji);
            }else if (item.getEnttypename().contains("水产")){
                ent_bgs.setBackgroundResource(R.drawable.shuichan);
            }else if (item.getEnttypename().contains("畜牧")){
                ent_bgs.setBackgroundResource(R.drawable.xumu);
            }else{
                ent_bgs.setBackgroundResource(R.drawable.def);
            }

        }
    }
    /**
     * hard and totle are the window bounds; a is 0 to replace the list or 1 to append. Any other
     * value of a matches neither case, so neither the refresh nor the load-more indicator is
     * finished on success.
     */
    public void initBaseList(int hard, int totle, int a) {
        showLoading();
        String order = "";
        String wherestr = "a.isdemo = 1 and a.entstatus =1";
        Momo.service(this,
                SoapProvider.
                        create(EntService.class).
                        SearchEntBase(order, wherestr, hard, totle),
                (ReturnValue rtv) -> {
                    dismissLoading();
                    flag = false;
                    if (rtv.success) {
                        // Serialises rtv.data to JSON with Gson and parses it back into a list of
                        // EntBase.
                        entBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), EntBase.class);
                        switch (a) {
                            case 0:
                                entadapt.replaceData(entBaseList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // An empty page means the end of the data: it toasts and switches
                                // the footer to its no-more-data state instead of appending.
                                if (entBaseList.size() != 0) {
                                    entadapt.addData(entBaseList);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                break;
                        }
                    } else {
                        // Server reported failure: both indicators are finished as failed, because
                        // the caller may have been either a refresh or a load-more.
                        makeToast("网络异常,获取数据失败！");
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                },
                () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                });
        // Re-registered on every load and replacing the previous listener; a click opens
        // EntBaseDetailActivity with the clicked EntBase under the "ENTBASE" key.
        entadapt.setOnItemClickListener((adapter, view, position) -> {
            EntBase entBase = (EntBase) adapter.getData().get(position);
            jumpTo(EntBaseDetailActivity.class, "ENTBASE", entBase);
        });
    }

    /**
     * Resets the window to the first ten rows (0..9) and asks for a replace.
     */
    public void onRefreshData() {
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }

    /**
     * Shifts both bounds by 10 before requesting an append, e.g. from 0..9 to 10..19.
     */
    private void onLoadMoreData() {
        start = start + 10;
        end = end + 10;
        loadData(start, end, 1);
    }

    /**
     * Single entry point that refresh and load-more share; it forwards its arguments unchanged to
     * initBaseList.
     */
    protected void loadData(int hard, int totle, int a) {
        initBaseList(hard, totle, a);

    }
    @Override
    protected void onStart() {
        super.onStart();
    }
}
