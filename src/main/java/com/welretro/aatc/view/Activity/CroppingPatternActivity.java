/*
 * Shows a paged list of planting articles fetched with one fixed column filter, with
 * pull-to-refresh and load-more. Both gestures go through onRefreshData or onLoadMoreData, then
 * loadData, then setInfo, which sends a SOAP search for a row range. The reply either replaces or
 * extends the adapter's data, depending on the action code. The start, end and flag fields carry
 * the paging state between replies, and tapping a row opens PlantingNewsDetailActivity with that
 * row's ConBase.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CroppingPatternActivity extends ProjectBaseActivity {

    @BindView(R.id.cropping_pattern_recyclerview)
    protected RecyclerView recyclerView;
    @BindView(R.id.my_artic_refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    /**
     * Overwritten by every successful reply, so it holds only the latest page and not the whole
     * list the adapter shows.
     */
    protected List<ConBase> plantingNewsList=new ArrayList<>();
    protected CmsCust cmsCust=new CmsCust();
    ConBase conBase=new ConBase();

    /**
     * start and end hold the range of the last page the list accepted; load-more derives its next
     * request from them.
     */
    private int start;
    private int end;
    /**
     * Stays true until the first reply of any kind arrives, so a load-more gesture before then
     * falls back to a full refresh.
     */
    private boolean flag =true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cropping_pattern;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"先进种植模式",true,false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This listener lasts only until the first setInfo call, which installs the detail-opening
        // listener in its place.
        plantingNewsAdapter.setOnItemClickListener(this);
        setAdapterEmptyView(plantingNewsAdapter,recyclerView);
        recyclerView.setAdapter(plantingNewsAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        cmsCust=getCmsCust();
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout1 -> onRefreshData());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more pages only after a reply has cleared flag; otherwise it restarts from the
            // first range.
            if (!flag){
                onLoadMoreData();
            }else {
                onRefreshData();
            }
        });

    }

    protected void setInfo(int hard, int totle, int action ){
        showLoading();
        // The same column filter goes with every page; only the row range changes between
        // requests.
        String where = "a.columnid = 0404";
        // The first lambda handles a reply; the second hides the spinner, shows a toast and ends
        // the refresh animation.
        Momo.service(
                this, SoapProvider.create(ConService.class).SearchConBase("", where, hard, totle),
                (o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    // Cleared on failed replies too, so load-more is enabled after any answer.
                    flag=false;
                    if (returnValue.success){
                        plantingNewsList= JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        switch (action){
                            case 0:
                                plantingNewsAdapter.replaceData(plantingNewsList);
                                finishRefresh(refreshLayout);
                                break;
                            case 1:
                                // The range advances only when a load-more reply arrives. For
                                // example, after a refresh of 0 to 9, load-more asks for 10 to 19,
                                // these become start and end, and the next request is 20 to 29.
                                start=hard;
                                end=totle;
                                // An empty page ends paging and puts the layout into its
                                // no-more-data state.
                                if (plantingNewsList.size()==0){
                                    makeToast("没有更多数据了");
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    plantingNewsAdapter.addData(plantingNewsList);
                                    refreshLayout.finishLoadMore();
                                }

                                break;
                            default:
                                break;
                        }

                    }else {
                        makeToast("网络异常,获取数据失败！");
                        finishRefresh(refreshLayout);
                    }
                }),
                (() -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                    finishRefresh(refreshLayout);
                })
        );
        // Installed again on every request; the tapped row's ConBase goes to the detail screen
        // under the key CROPCONBASE.
        plantingNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Class clazz=PlantingNewsDetailActivity.class;
            ConBase cropconBase=(ConBase)adapter.getData().get(position);
            jumpTo(clazz,"CROPCONBASE",cropconBase);
        });
    }

    public void onRefreshData(){
        // A refresh always returns to the first range, 0 to 9, and action 0 replaces the shown
        // data.
        start =0;
        end=9;
        loadData(start,end,0);
    }

    private void onLoadMoreData(){
        // From the first page this requests 10 to 19; start and end move once that page arrives.
        loadData(start+10,end+10,1);
    }

    /**
     * Every load passes through here, so a subclass can override it to change how pages are
     * fetched.
     */
    protected void loadData(int hard, int totle, int action){
        setInfo(hard, totle, action);
    }

    /**
     * Built during field initialisation, so it already exists when onInitView binds it to the
     * RecyclerView.
     */
    protected PlantingNewsAdapter plantingNewsAdapter=new PlantingNewsAdapter();

    protected class PlantingNewsAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder>{

        public PlantingNewsAdapter() {
            super(R.layout.activity_cropping_pattern_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view = helper.itemView;
            TextView columnname=(TextView)view.findViewById(R.id.columnname);
            TextView custname=(TextView) view.findViewById(R.id.custname);
            TextView trandate=(TextView) view.findViewById(R.id.trandate);
            ImageView croppingImageView=(ImageView)view.findViewById(R.id.activity_cropping_imageView);
            columnname.setText(item.getContitle());
            // Anonymous posts get an empty author name, which also clears text left from a
            // recycled row.
            if (!item.getIsanonymous()){
                custname.setText(item.getCustname());
            }else {
                custname.setText("");
            }

            trandate.setText(Utils.dateToString(item.getTrandate(),"yyyy-MM-dd"));
            // The image is shown only when a title-image path exists. Setting GONE otherwise keeps
            // a recycled row from showing an earlier item's picture.
            if (!TextUtils.isEmpty(item.getContitleimage())){
                croppingImageView.setVisibility(View.VISIBLE);
                // The address is built by appending the item's image path to a fixed file-download
                // endpoint.
                ImageUtils.loadpubImage(mContext,croppingImageView,"http://files.example:65100/app/pub/getfile.do?file.attachurl="+item.getContitleimage());
            }else{
                croppingImageView.setVisibility(View.GONE);
            }

        }
    }
}
