/*
 * Shows a paged list of expert entries with a horizontal category menu above it. Choosing a tab
 * stores its ConColumn in searchconcolumn and reloads from the first page. Pull-to-refresh,
 * load-more and onRestart all go through loadData to initExpList, which calls SearchExpCust with a
 * filter clause and a start/end pair, then replaces (action 0) or appends to (action 1) the
 * adapter's data. start and end keep the window of the last page loaded, and flag makes load-more
 * act as a refresh until the first reply arrives.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.welretro.aatc.model.entity.ConColumn;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AgritechActivity extends ProjectBaseActivity {
    @BindView(R.id.exp_recycler)
    protected RecyclerView exp_recycler;
    @BindView(R.id.expMenu)
    protected RecyclerView expMenu;
    @BindView(R.id.my_artic_refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected ExpAdapt expadapt;
    protected CmsCust cmsCust = new CmsCust();
    protected List<ExpCust> expCustList = new ArrayList<>();
    protected List<ConColumn> myconColumnList = new ArrayList<>();
    protected ConColumn searchconcolumn = new ConColumn();
    protected TextView oldMenu;
    // 定义类别名称
    protected String[] expType = {"00","01","02","03","04"};
    /**
     * This array runs parallel to expType, and the two must have the same length; "00" (全部) means
     * no category filter.
     */
    protected String[] expTypename = {"全部","种植","水产","畜牧","农机"};
    /**
     * start and end hold the row window last requested. A refresh sets them to 0 and 9, while
     * load-more updates them only when a page comes back non-empty.
     */
    private int start,end;

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.activity_agritech;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"农技专家",true,false);
        expadapt = new ExpAdapt();
        exp_recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        setAdapterEmptyView(expadapt,exp_recycler);
        exp_recycler.setItemAnimator(new DefaultItemAnimator());
        exp_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(36).build());
        exp_recycler.setAdapter(expadapt);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        cmsCust = getCmsCust();
        initTitleMenu();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
        // While flag is still true (no reply yet), a load-more gesture reloads from the first page
        // instead of paging.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(!flag){
                onLoadMoreData();
            }else{
                onRefreshData();
            }
        });
    }

    private class ExpAdapt extends BaseQuickAdapter<ExpCust,BaseViewHolder> {

        private ExpAdapt() {
            super(R.layout.exp_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpCust item) {
            View v =helper. itemView;
           TextView custName = (TextView) v.findViewById(R.id.custname);
           ImageView exp_con_img = (ImageView) v.findViewById(R.id.exp_con_img);

            // The image URL is the fixed file-server address with the item's stored path appended;
            // an empty URL is passed when there is no path.
            if(!TextUtils.isEmpty(item.getExpimage())){
                ImageUtils.loadheadImage(mContext,exp_con_img,
                        "http://files.example:65100/welretro/pub/getfile.do?file.attachurl="+item.getExpimage());
            }else {
                ImageUtils.loadheadImage(mContext,exp_con_img,"");
            }
            custName.getPaint().setFakeBoldText(true);
            custName.setText(item.getCustname().trim());
            helper.setText(R.id.custsexname, item.getCustsexname().trim())
                    .setText(R.id.exptypename, item.getExptypename().trim())
                    .setText(R.id.exptitlename, item.getExptitlename().trim())
                    .setText(R.id.exp_address, item.getCustmajor().trim());
        }

    }

    public void initTitleMenu() {

        MenuQuickAdapter menuQuickAdapter = new MenuQuickAdapter();
        // A one-row horizontal grid with vertical scrolling disabled, so the tabs scroll only
        // sideways.
        expMenu.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        expMenu.setItemAnimator(new DefaultItemAnimator());
        expMenu.setAdapter(menuQuickAdapter);
        // init data for quick_title_recyler
        for (int i = 0; i < expType.length; i++) {
            // One ConColumn is built for each expType/expTypename pair at the same index.
            ConColumn column = new ConColumn();
            column.setColumnid(expType[i]);
            column.setColumnname(expTypename[i]);
            myconColumnList.add(column);
        }
        menuQuickAdapter.replaceData(myconColumnList);
        // The first entry ("00", 全部) is the starting filter, matching the tab that convert
        // highlights.
        searchconcolumn =  myconColumnList.get(0);
                menuQuickAdapter.setOnItemClickListener((adapter,view,position) ->{
                    ConColumn conColumn = (ConColumn) adapter.getData().get(position);
                    // oldMenu holds the tab highlighted before, set either by convert for "00" or
                    // by an earlier click; its color is reset before the new tab is highlighted.
                    if (oldMenu != null) {
                        oldMenu.setTextColor(Color.parseColor("#444444"));
                    }
                    oldMenu = ((TextView) view);
                    ((TextView) view).setTextColor(Color.parseColor("#d37f49"));
                    // 重置查询的标题
                    searchconcolumn = conColumn;
                    // A new category always restarts paging from rows 0–9.
                    onRefreshData();
        });
    }

    public void initExpList(int hard,int totle,int action)
    {
        showLoading();
        String search = "";
        // For any tab except "00", the filter becomes a clause such as " a.exptype = '01'" for 种植;
        // "00" sends an empty filter.
        if(!(searchconcolumn.getColumnid().equals("00")))
        {
            search = search+" a.exptype = '"+searchconcolumn.getColumnid()+"'";
        }else {
            search = "";
        }
        // hard and totle are passed as the start and end of the row window; the first argument is
        // always empty here.
        Momo.service(this, SoapProvider.create(ExpService.class).SearchExpCust(
                "",search,hard,totle), (o) -> {
            ReturnValue returnValue = (ReturnValue) o;
            dismissLoading();
            // flag is cleared on any reply, successful or not, but not in the error callback
            // below.
            flag = false;
            if (returnValue.success) {
                // returnValue.data is turned into JSON and parsed back as a list of ExpCust.
                expCustList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ExpCust.class);
                    switch (action) {
                        case 0:
                            expadapt.replaceData(expCustList);
                            finishRefresh(refreshLayout);
                            break;
                        case 1:
                            // An empty page shows the no-more-data footer and leaves start and end
                            // unchanged, so the next load-more asks for the same window.
                            if (expCustList.size() == 0) {
                                makeToast("没有更多数据了");
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                expadapt.addData(expCustList);
                                // The window is saved so paging continues from here: after 0–9,
                                // load-more asks for 10–19, sets start=10 and end=19, and the next
                                // request is 20–29.
                                start = hard;
                                end = totle;
                                refreshLayout.finishLoadMore();
                            }
                            break;
                        default:
                            break;
                    }
            } else {
                makeToast("网络异常,获取数据失败！");
                // This path calls finishRefresh even when action is 1 (load-more).
                finishRefresh(refreshLayout);
            }
        }, () -> {
            // The error callback runs when the service call fails.
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
            finishRefresh(refreshLayout);
        });

        // The item click listener is set again on every load, each time replacing the previous
        // one; it opens ExpDetailActivity with the entry under "EXPCUST".
        expadapt.setOnItemClickListener((adapter,view,position) ->{
            ExpCust expCust = (ExpCust) adapter.getData().get(position);
            jumpTo(ExpDetailActivity.class,"EXPCUST",expCust);
        });
    }
    private boolean flag = true;
    /**
     * 刷新 逻辑
     */
    public void onRefreshData() {
        // A refresh always resets the window to rows 0–9 and uses action 0 (replace).
        start = 0;
        end = 9;
        loadData(start, end, 0);
    }
    /**
     * 加载更多 逻辑
     */
    private void onLoadMoreData() {
        // Both ends move forward by 10 from the last window that returned data.
        loadData(start + 10, end + 10, 1);
    }
    protected void loadData(int hard,int totle, int action) {
        // Every load goes through this one method, so subclasses can override loadData to change
        // how loading works.
        initExpList(hard,totle,action);
    }

    /**************************************生命周期部分********************************************/

    @Override
    protected void onRestart() {
        super.onRestart();

        // The list reloads from the first page each time the activity comes back to the
        // foreground.
        onRefreshData();

    }
    /*************************************内部接口与类******************************************/
    private class MenuQuickAdapter extends BaseQuickAdapter<ConColumn,BaseViewHolder> {
        MenuQuickAdapter() {
            super(R.layout.title_menu);
        }
        @Override
        protected void convert(BaseViewHolder helper, ConColumn item) {
            View v = helper.itemView;
            TextView title_menu= (TextView) v.findViewById(R.id.title_menu);
            title_menu.setText(item.getColumnname());
            title_menu.getPaint().setFakeBoldText(true);
            // 初始化时候默认第一个选项卡
            if(item.getColumnid().equals("00")){
                title_menu.setTextColor(Color.parseColor("#d37f49"));
                oldMenu = title_menu;
            }
        }
    }
}
