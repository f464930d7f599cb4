/*
 * Shows the current customer's own answer comments in a paged list with pull-to-refresh and
 * load-more, and lets the user open or delete one. Refresh and load-more both go through loadData
 * into initAnswerList, which requests a window of rows from ConService and then replaces or
 * appends adapter data according to the action code 0 or 1. The fields start and end hold the
 * current window and are shared by refresh and load-more, so a load-more continues from the last
 * window requested. A long press opens a confirm dialog whose right button sends the delete
 * request and then reloads from the first window.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.welretro.aatc.model.entity.ConComment;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerActivity extends ProjectBaseActivity {

    @BindView(R.id.comment_recycle_view)
    protected RecyclerView commentRecycleView;
    @BindView(R.id.my_comment_refreshLayout)
    protected SmartRefreshLayout myCommentRefreshLayout;
    ConCommentQuickAdapter conCommentQuickAdapter;
    /**
     * Row window bounds for the next request; onRefreshData resets them to 0 and 10, and each
     * load-more shifts both by 10.
     */
    private int start;
    private int end;
    /**
     * Replaced in onInitView by getCmsCust(); its custid identifies the caller of every service
     * request and is also part of the search filter.
     */
    protected CmsCust cmsCust = new CmsCust();
    protected List<ConComment> myCommentList = new ArrayList<>();
    /**
     * Starts true so load-more gestures are ignored until a response reaches the success callback
     * of initAnswerList, which sets it false; the failure callback leaves it unchanged.
     */
    private boolean flag = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_answer;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        onInitToolbar(R.id.line_title_icon, "我的回答", true, false);

        cmsCust = getCmsCust();
        conCommentQuickAdapter = new ConCommentQuickAdapter();
        commentRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The empty view is attached before the adapter is set on the list.
        setAdapterEmptyView(conCommentQuickAdapter, commentRecycleView);
        commentRecycleView.setItemAnimator(new DefaultItemAnimator());
        commentRecycleView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        commentRecycleView.setAdapter(conCommentQuickAdapter);


    }

    @Override
    protected void onInitData() {
        myCommentRefreshLayout.autoRefresh();
        myCommentRefreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefreshData();
        });
        myCommentRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Blocks paging until at least one page has come back.
            if (!flag) {
                onLoadMoreData();
            }
        });
    }

    /**
     * Action 0 replaces the whole list and closes the refresh indicator; action 1 appends a page
     * and closes the load-more indicator.
     */
    public void initAnswerList(int start, int end, int action) {
        showLoading();
        // Limits results to this customer's comments with comment type 02.
        String search = "a.custid = " + cmsCust.getCustid() + " and a.CommentType = 02";

        // A request is sent only when a customer id is present; otherwise only a failure toast is
        // shown.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            dismissLoading();
            Momo.service(this, SoapProvider.create(ConService.class)
                            .SearchConComment(cmsCust.getCustid(), search, start, end),
                    response -> {
                        ReturnValue rtv = (ReturnValue) response;
                        flag = false;
                        if (rtv.success) {
                            // rtv.data is serialized back to JSON and parsed as a list of
                            // ConComment; myCommentList holds only this latest page, not
                            // everything shown.
                            myCommentList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), ConComment.class);
                            switch (action) {
                                case 0:
                                    conCommentQuickAdapter.replaceData(myCommentList);
                                    finishRefresh(myCommentRefreshLayout);
                                    break;
                                case 1:
                                    // An empty page on load-more tells the layout there is no more
                                    // data, so further load-more is no longer offered.
                                    if (myCommentList.size() == 0) {
                                        makeToast("没有更多数据了");
                                        myCommentRefreshLayout.finishLoadMoreWithNoMoreData();
                                        break;
                                    } else {
                                        conCommentQuickAdapter.addData(myCommentList);
                                        myCommentRefreshLayout.finishLoadMore();
                                    }
                                    break;
                            }
                        } else {
                            makeToast("网络异常,获取数据失败！");
                            // Closes whichever indicator the action started, so the spinner does
                            // not stay open on failure.
                            if (action == 0) finishRefresh(myCommentRefreshLayout); else myCommentRefreshLayout.finishLoadMore();
                        }

                    }, () -> {
                        makeToast("网络异常,获取数据失败！");
                        if (action == 0) finishRefresh(myCommentRefreshLayout); else myCommentRefreshLayout.finishLoadMore();
                    });
        } else {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        }
        // A tap opens the question detail, passing under key CONBASE a ConBase that carries only
        // the conid of the tapped comment.
        conCommentQuickAdapter.setOnItemClickListener((adapter, view, postion) -> {
            ConComment cb = (ConComment) adapter.getData().get(postion);
            ConBase conBase = new ConBase();
            conBase.setConid(cb.getConid());
            jumpTo(QaDetailActivity.class,"CONBASE",conBase);
        });
        conCommentQuickAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ConComment item = (ConComment) adapter.getData().get(position);
                delConCommShowDialog("删除", "确认删除", "取消", "确定", item);
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
    }

    /**
     * Marks the item's deal with action 4 and sends it as a one-element JSON array; on success it
     * reloads from the first window, so the removed row disappears and paging restarts.
     */
    public void deleteConBaseComm(ConComment delitem) {

        delitem.getDeal().setAction(4);
        List<ConComment> condellist = new ArrayList<>();
        condellist.add(delitem);
        String data = JsonUtils.getJsonFromArray(condellist);
        Momo.service(this, SoapProvider.create(ConService.class)
                        .DeleteConComment(cmsCust.getCustid(), data)
                , response -> {
                    ReturnValue rtv = (ReturnValue) response;
                    dismissLoading();
                    if (rtv.success) {
                        makeToast("删除成功...");
                        onRefreshData();
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    public void delConCommShowDialog(String title, String content, String btnLeft, String btnRight, ConComment item) {
        final UIAlertView dialog = new UIAlertView(mContext, title, content, btnLeft, btnRight);
        if (dialog.isShowing())
            dialog.dismiss();
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                // The dialog is closed before the delete request starts.
                deleteConBaseComm(item);
            }
        });
    }

    /**
     * Sets the window to rows 0 to 10 and replaces the list, discarding any pages appended before.
     */
    public void onRefreshData() {
        start = 0;
        end = 10;
        loadData(start, end, 0);
    }

    /**
     * After a refresh the windows run 10 to 20, then 20 to 30, and so on; both bounds move
     * together, so each page is 10 rows.
     */
    private void onLoadMoreData() {
        start = start + 10;
        end = end + 10;
        loadData(start, end, 1);
    }

    protected void loadData(int start, int end, int action) {
        initAnswerList(start, end, action);
    }

    /**
     * Reloads the first window each time the screen becomes visible, for example on returning from
     * the detail screen.
     */
    @Override
    protected void onStart() {
        super.onStart();

        onRefreshData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No view ids are handled here, so clicks only reach the base class handling.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Fills each item_my_comment row with the commenter name, comment text, time and question
     * title.
     */
    private class ConCommentQuickAdapter extends BaseQuickAdapter<ConComment, BaseViewHolder> {

        public ConCommentQuickAdapter() {
            super(R.layout.item_my_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConComment item) {
            final View view = helper.itemView;
            TextView custName = view.findViewById(R.id.cust_name);
            TextView commentTime = view.findViewById(R.id.comment_time);
            TextView custComment = view.findViewById(R.id.cust_comment);
            TextView contitle = view.findViewById(R.id.contitle);

            custName.setText(item.getCustname());
            custComment.setText(item.getCommentcontent());
            // Shows the time to the minute, for example 2 pm as 14:00.
            commentTime.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd HH:mm"));
            contitle.setText(item.getContitle());

        }
    }
}
