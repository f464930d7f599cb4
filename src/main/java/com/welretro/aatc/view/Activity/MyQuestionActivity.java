/*
 * Shows the logged-in customer's own questions as a paged list, with pull-to-refresh, load-more,
 * tap to open a question and long-press to delete one. Every load goes through loadData into
 * initConnect, which sends a SOAP search to ConService for the row window held in start/end. The
 * callback then replaces or appends adapter data depending on the action code. The paging fields
 * and the flag are shared between the refresh and load-more paths, and onLoadFailed rolls the
 * window back when an append fails.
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
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyQuestionActivity extends ProjectBaseActivity {



    protected MyHostQuickAdapter quickAdapter;


    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.connrecycleView)
    protected RecyclerView connrecycleView;

    /**
     * Replaced in onInitView by getCmsCust(); its custid scopes both the search query and the save
     * call.
     */
    protected CmsCust cmsCust= new CmsCust();
    /**
     * Holds only the most recent page returned by the service, overwritten on each successful
     * response.
     */
    protected List<ConBase> conBaseList= new ArrayList<>();

    /**
     * Stays true until the first search response arrives, so a load-more gesture before then runs
     * a full refresh instead of requesting page two. Only the response callback clears it; the
     * error callback leaves it true.
     */
    private boolean flag =true;


    /**
     * Row window for paging: a refresh sets 0..9 and each load-more shifts both bounds by 10, for
     * example to 10..19 and then 20..29.
     */
    private int start;
    private int end;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "我的问题", true, false);
        cmsCust=getCmsCust();
        quickAdapter = new MyHostQuickAdapter();
        connrecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter,connrecycleView);
        connrecycleView.setItemAnimator(new DefaultItemAnimator());
        connrecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        connrecycleView.setAdapter(quickAdapter);


    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Without a customer id no query can be built, so the screen shows the login prompt and
        // closes instead of wiring up the refresh listeners.
        if (cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(layout -> {
                onRefreshData();
            });

            refreshLayout.setOnLoadMoreListener(layout -> {
                if (!flag){
                    onLoadMoreData();
                }else
                    onRefreshData();
            });

        }else {
            showDialog("我的问答","您还未登录","取消", "确定",true);
            finish();

        }
    }



    /**
     * hard and totle are passed straight through as the start and end of the row window; action 0
     * replaces the list and action 1 appends to it.
     */
    public void  initConnect( int hard,int totle,int action){


        showLoading();
        String search=" a.conclass = 02 and a.contype = 01 and a.constatus = 01";
        search+=" and a.custid = " + cmsCust.getCustid();

        Momo.service(this, SoapProvider.create(ConService.class).SearchConBase(cmsCust.getCustid(),search,hard,totle),         o -> {
                        ReturnValue returnValue = (ReturnValue) o;
                        dismissLoading();
                        // Cleared on any response, whether or not it succeeded, so later load-more
                        // gestures page forward instead of refreshing.
                        flag = false;
                        if (returnValue.success) {
                            conBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                            switch (action) {
                                case 0:
                                    quickAdapter.replaceData(conBaseList);
                                    finishRefresh(refreshLayout);
                                    break;
                                case 1:
                                {
                                    // An empty page ends paging. start/end stay advanced in this
                                    // case, because only onLoadFailed rolls them back.
                                    if (conBaseList.size() == 0) {
                                        makeToast("没有更多数据了");
                                        refreshLayout.finishLoadMoreWithNoMoreData();

                                    } else {
                                        quickAdapter.addData(conBaseList);
                                        refreshLayout.finishLoadMore();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                            onLoadFailed(action);
                        }

                }, () -> {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                        onLoadFailed(action);
                });

        // The click and long-click listeners are registered again on every load call, not just
        // once at setup.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            Class<QaDetailActivity> c=QaDetailActivity.class;
            ConBase conBase= (ConBase) adapter.getData().get(position);
            jumpTo(c,"CONBASE",conBase);

        });

        quickAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ConBase conBase= (ConBase) adapter.getData().get(position);
                delShowDialog("删除","确认删除","取消", "确定",conBase);
                return true;
            }
        });

    }

    public void  deleteConBase(final ConBase delitem){
        // The item's deal action is set to 4 before the whole item is serialized and sent through
        // SaveConBase; the service call carries no other delete flag.
        delitem.getDeal().setAction(4);
        String data = JsonUtils.getJsonFromBean(delitem);
        Momo.service(this, SoapProvider.create(ConService.class).SaveConBase(cmsCust.getCustid(), data),

                // on Success
                o -> {
                    ReturnValue rtv = (ReturnValue) o;
                    dismissLoading();
                    if (rtv.success){
                        makeToast("删除成功...");
                        // On success the list reloads from the first window, so rows after the
                        // deleted one move up and paging starts over.
                        onRefreshData();
                    } else {
                        makeToast("删除失败");
                    }
                    // on Error
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");

                });

    }


    public  void delShowDialog(String title, String content,String btnLeft, String btnRight, ConBase item){
        final UIAlertView dialog = new UIAlertView(mContext, title,content,
                btnLeft, btnRight);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }
            @Override
            public void doRight() {
                // The dialog is dismissed before the delete request is sent; cancelling only
                // dismisses it.
                dialog.dismiss();
                deleteConBase(item);
            }
        });

    }

    /**
     * Resets the window to rows 0..9 and replaces the adapter contents. This runs on every
     * onStart, so the list is reloaded on return from the detail screen.
     */
    public  void onRefreshData(){
        start = 0;
        end =9;
        loadData(start, end, 0);
    }

    private  void onLoadMoreData(){
        // Advances both bounds by 10 before the call, so the request already uses the next window,
        // e.g. 0..9 becomes 10..19.
        loadData(start+=10, end+=10, 1);
    }

    protected  void  loadData(int hard,int totle,int action){
        initConnect( hard, totle,action);
    }

    /**
     * After a failed load-more, shifts the window back by 10 so the next attempt requests the same
     * page again. A failed refresh needs no rollback, because refresh always restarts at 0..9.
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
    protected void onStart() {
        super.onStart();
        onRefreshData();
    }

    private class MyHostQuickAdapter extends BaseQuickAdapter<ConBase,BaseViewHolder > {
        MyHostQuickAdapter() {
            super(R.layout.qa_list_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {

            View view = helper.itemView;
            TextView qa_title = view.findViewById(R.id.home_aq_title);
            TextView aq_viewname=view.findViewById(R.id.aq_viewname);
            TextView qa_viewcount = view.findViewById(R.id.aq_viewcount);
            TextView qa_commentcount = view.findViewById(R.id.aq_commentcount);
            ImageView host_img=view.findViewById(R.id.host_img);

            qa_title.setText(item.getContitle());
            // The label is a fixed string, and the count beside it shows likecount rather than a
            // view count.
            aq_viewname.setText("点赞");
            qa_viewcount.setText(Integer.toString(item.getLikecount()));
            qa_commentcount.setText(Integer.toString(item.getCommentcount()));
            if (!TextUtils.isEmpty(item.getContitleimage())){
                // The image field can list several names separated by ';', and only the first is
                // shown: "a.jpg;b.jpg" loads a.jpg. A value made only of separators, such as ";;",
                // splits to an empty array, so the image is hidden.
                String[] imgurls=item.getContitleimage().split(";");
                if (imgurls.length >=1) {
                    host_img.setVisibility(View.VISIBLE);

                    ImageUtils.loadpubImage(mContext, host_img, "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + imgurls[0]);
                }else {
                    host_img.setVisibility(View.GONE);
                }
            }else {
                // Setting GONE explicitly keeps a recycled row from showing the previous item's
                // image.
                host_img.setVisibility(View.GONE);
            }




        }
    }
}
