/*
 * Shows the records linked to one customer. newInstance stores the customer id under "key", and
 * onInitData reads it back. setExpInfo fetches the customer record by that id. Only when that
 * record has an express id does initConnect run a second search and fill the list. The loading
 * indicator opened in setExpInfo stays up across both requests, and whichever callback ends the
 * chain closes it. The RecyclerView and TextView used by these callbacks are bound in onCreateView
 * and released in onDestroyView.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExpCommFragment extends ProjectBaseFragment {
    @BindView(R.id.exp_commlist_recycle)
    protected RecyclerView exp_commlist_recycle;
    @BindView(R.id.comm_list_total)
    protected TextView comm_list_total;
    /**
     * Starts empty so the isEmpty check in onInitData also covers a fragment built without
     * arguments.
     */
    protected String expcustid = "";
    protected CmsCust cmsCust = new CmsCust();
    protected ExpCust expCust = new ExpCust();
    protected List<ConBase> connBaseList = new ArrayList<>();

    public ExpCommFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exp_comm;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInitData() {
        if (getArguments() != null) {
            expcustid = getArguments().getString("key");
        }
        // TextUtils.isEmpty treats both null and "" as missing, so an absent "key" leads to the
        // toast and the jump to MainActivity instead of a request.
        if (!TextUtils.isEmpty(expcustid)) {
            setExpInfo();
        } else {
            makeToast("暂无数据");
            jumpTo(MainActivity.class);
        }
    }

    /**
     * 获取货运公司对象
     */
    public void setExpInfo() {
        showLoading();
        // The first lambda handles a delivered result and the second handles a failed call, so
        // each path has to close the loading indicator itself.
        Momo.service(mContext,SoapProvider.create(ExpService.class).GetExpCust(
                "",
                expcustid), (Object obj) -> {
            ReturnValue returnValue = (ReturnValue) obj;
            if (returnValue.success) {
                // The raw data is serialised back to JSON and parsed into ExpCust, which maps
                // whatever object type the response carries onto the entity fields.
                expCust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json
                        (returnValue.data), ExpCust.class);
                // A record without an express id counts as no data. On success the loading
                // indicator is left open on purpose, because initConnect closes it.
                if (expCust != null && !TextUtils.isEmpty(expCust.getExpid())) {
                    initConnect();
                } else {
                    dismissLoading();
                    makeToast("暂无数据");
                }
            } else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }

        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });
    }


    public void initConnect() {
        // The adapter is attached to the list before the search starts, so results can be appended
        // to it from the callback.
        ConQuickAdapter quickAdapter = new ConQuickAdapter();
        exp_commlist_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, exp_commlist_recycle);
        exp_commlist_recycle.setItemAnimator(new DefaultItemAnimator());
        exp_commlist_recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        exp_commlist_recycle.setAdapter(quickAdapter);

        // Builds the filter from the customer's custid plus fixed codes. For example, custid 17
        // gives "a.custid = 17 and a.conclass = 04 and a.contype = 01 and a.constatus = 01".
        String search = "a.custid = " + expCust.getCustid() + " and a.conclass = " + "04" + " and a.contype = " + "01" + " and a.constatus = " + "01";
        Momo.service(mContext,SoapProvider.create(ConService.class).SearchConBase(
                "",
                search,
                0,
                4), (Object obj) -> {
            ReturnValue returnValue = (ReturnValue) obj;
            // Closing the indicator first means every branch of this success callback ends with it
            // hidden.
            dismissLoading();
            if (returnValue.success) {
                connBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                if (connBaseList.size() > 0) {
                    quickAdapter.addData(connBaseList);
                    // The counter shows the number of returned records; for three records it reads
                    // "(3)".
                    comm_list_total.setText("(" + connBaseList.size() + ")");
                } else {
                    dismissLoading();
                    makeToast("暂无数据");
                }
            } else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");
        });

        //设置联系人的点击事件
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item from the adapter's own data at the tapped position and passes it to
            // the detail screen under "CONBASE".
            ConBase conBase = (ConBase) adapter.getData().get(position);
            jumpTo(ConnDetailActivity.class, "CONBASE", conBase);
        });
    }

    /**
     * Uses the same "key" that onInitData reads, so this factory is the way to hand over the
     * customer id.
     */
    public static ExpCommFragment newInstance(String expcustid) {
        Bundle args = new Bundle();
        args.putString("key", expcustid);
        ExpCommFragment fragment = new ExpCommFragment();
        fragment.setArguments(args);
        return fragment;
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created only when the base class inflated a view, and its Unbinder is
        // kept for onDestroyView.
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and clears the bound view fields so the fragment stops
        // referencing destroyed views.
        unbinder.unbind();
    }
}
