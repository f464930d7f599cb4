/*
 * Loads one expert record and lists its question-and-answer entries in a RecyclerView. newInstance
 * stores the id under "key"; onInitData reads it back and calls setExpInfo, which fetches an
 * ExpCust through ExpService. Only when that record parses with a non-empty expid does
 * initQaConnect run: it sets up the list, searches ConService for ConBase rows matching the
 * record's custid, and fills the adapter. The loading indicator shown in setExpInfo stays up
 * across both requests, and each success, empty or failure branch dismisses it.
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
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExpQAFragment extends ProjectBaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so it is only usable while the view exists.
     */
    @BindView(R.id.exp_qalist_recycle)
    protected RecyclerView exp_qalist_recycle;
    @BindView(R.id.qa_list_total)
    protected TextView qa_list_total;

    /**
     * Starts empty but becomes null when the fragment has no arguments; both cases lead away to
     * MainActivity.
     */
    protected String expcustid = "";
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Replaced by the parsed response; its custid feeds the ConBase search filter.
     */
    protected ExpCust expCust = new ExpCust();
    protected List<ConBase> aqBaseList = new ArrayList<>();
    /**
     * Stays null if super.onCreateView returned no root view.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exp_qa;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust = getCmsCust();

    }

    @Override
    protected void onInitData() {
        // The "key" name must match the one written in newInstance.
        expcustid = getArguments() != null ? getArguments().getString("key") : null;
        // A null or empty id sends no request: a toast is shown and the user is sent to
        // MainActivity.
        if (!TextUtils.isEmpty(expcustid)) {
        setExpInfo();
        } else {
            makeToast("暂无数据");
            jumpTo(MainActivity.class);
        }
    }

    public void setExpInfo() {
        showLoading();
        // The first lambda handles a response; the second runs when the call itself fails, with
        // the same toast as an unsuccessful response.
        Momo.service(mContext, SoapProvider.create(ExpService.class).GetExpCust("", expcustid),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    if (returnValue.success) {
                        // The data is turned back into JSON and parsed as ExpCust, so the result
                        // depends only on the JSON field names.
                        expCust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ExpCust.class);

                        // A reply that parses but has no expid counts as a failure, so the list is
                        // never set up for it.
                        if (expCust == null || TextUtils.isEmpty(expCust.getExpid())) {
                            dismissLoading();
                            makeToast("网络异常,获取数据失败！");
                        } else {
                            // Loading is not dismissed here; initQaConnect's callbacks do that.
                            initQaConnect();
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

    public void initQaConnect() {
        // Each call builds a new adapter, which the success callback and the click listener both
        // capture.
        ConQuickAdapter qaQuickAdapter = new ConQuickAdapter();
        exp_qalist_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(qaQuickAdapter, exp_qalist_recycle);
        exp_qalist_recycle.setItemAnimator(new DefaultItemAnimator());
        // Adds a divider of size 4 in the f4f4f4 colour resource between rows.
        exp_qalist_recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        exp_qalist_recycle.setAdapter(qaQuickAdapter);

        // The custid is joined into the filter text as is; for custid 123 the filter begins
        // "a.custid = 123 and a.conclass = 02".
        String search = "a.custid = " + expCust.getCustid() + " and a.conclass = 02 and a.contype = 01 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", search, 0, 4),
                o -> {
                    ReturnValue returnValue = (ReturnValue) o;
                    dismissLoading();
                    if (returnValue.success) {
                        aqBaseList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                        // For three rows the header shows "(3)"; an empty result only shows a
                        // toast and leaves the adapter empty.
                        if (aqBaseList.size() > 0) {
                            qaQuickAdapter.addData(aqBaseList);
                            qa_list_total.setText("(" + aqBaseList.size() + ")");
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


        // The tapped row's ConBase is handed to QaDetailActivity under the "CONBASE" key.
        qaQuickAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            jumpTo(QaDetailActivity.class, "CONBASE", (ConBase) adapter.getData().get(position));
        });
    }

    /**
     * Factory that puts the id where onInitData looks for it.
     */
    public static ExpQAFragment newInstance(String expcustid) {
        Bundle args = new Bundle();
        args.putString("key", expcustid);
        ExpQAFragment fragment = new ExpQAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view inflated by the base class, so it happens after the super
        // call.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }
}
