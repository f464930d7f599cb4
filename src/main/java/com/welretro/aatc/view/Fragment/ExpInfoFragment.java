/*
 * Shows one expert's profile. onInitData reads the "key" argument that newInstance stores, and a
 * non-empty value makes setExpInfo fetch the expert record through ExpService and fill the bound
 * text views. A record with a non-empty expid then triggers two ConService searches on that
 * expert's custid, each filling one RecyclerView with ConBase items whose clicks open a detail
 * activity. An empty key shows a toast and jumps to MainActivity instead. ButterKnife sets the
 * view fields in onCreateView and releases them in onDestroyView.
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
import com.welretro.aatc.model.entity.ConComment;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.service.ExpService;
import com.welretro.aatc.view.Activity.ConnDetailActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.QaDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 专家详情
 */
public class ExpInfoFragment extends ProjectBaseFragment {

    @BindView(R.id.custname)
    protected TextView custname;
    @BindView(R.id.exptypename)
    protected TextView exptypename;
    @BindView(R.id.expaddress)
    protected TextView expaddress;
    @BindView(R.id.custdept)
    protected TextView custdept;
    @BindView(R.id.workyear)
    protected TextView workyear;
    @BindView(R.id.custemail)
    protected TextView custemail;
    @BindView(R.id.custintroduce)
    protected TextView custintroduce;
    @BindView(R.id.explevel)
    protected TextView explevel;
    @BindView(R.id.exp_host_connt)
    protected RecyclerView exp_host_connt;
    @BindView(R.id.exp_host_qa)
    protected RecyclerView exp_host_qa;

    protected List<ConComment> commentList = new ArrayList<>();
    /**
     * Expert id taken from the "key" argument. It is set to null when there are no arguments, and
     * TextUtils.isEmpty treats that the same as "".
     */
    protected String expcustid = "";
    /**
     * Replaced by getCmsCust() in onInitView, so the initial empty instance only exists until the
     * view is initialised.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Last fetched expert record. initQaConnect and initConnect read its custid, so they may only
     * run after setExpInfo has stored a record here.
     */
    protected ExpCust expCust = new ExpCust();
    /**
     * Holds the latest search result for exp_host_connt; each successful response replaces the
     * list rather than appending to it.
     */
    protected List<ConBase> aqBaseList = new ArrayList<>();
    /**
     * Holds the latest search result for exp_host_qa, replaced on each successful response.
     */
    protected List<ConBase> connBaseList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exp_info;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust = getCmsCust();
        exp_host_connt.setFocusable(false);
    }

    @Override
    protected void onInitData() {
        //这里可以判断一些缓存数据或者网络请求
        if (getArguments() != null) {
            expcustid = getArguments().getString("key");
        } else {
            expcustid = null;
        }
        // Covers both the null set above and an empty "key" string.
        if (!TextUtils.isEmpty(expcustid)) {
            setExpInfo();
        } else {
            makeToast("暂无数据");
            jumpTo(MainActivity.class);
        }
    }

    /**
     * The loading indicator shown here is dismissed here only on failure paths. On success it
     * stays up until the two search callbacks started below dismiss it.
     */
    public void setExpInfo() {
        showLoading();
        Momo.service(mContext, SoapProvider.create(ExpService.class).GetExpCust("", expcustid), result -> {
            ReturnValue returnValue = (ReturnValue) result;
            if (returnValue.success) {
                // The generic data object is serialised back to JSON and parsed again to turn it
                // into a typed ExpCust.
                expCust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(returnValue.data), ExpCust.class);
                // A record without an expid counts as no data, so neither search is started.
                if (expCust != null && !TextUtils.isEmpty(expCust.getExpid())) {
                    custname.setText(expCust.getTechnicatitle());
                    exptypename.setText(expCust.getExptitlename());
                    custdept.setText(expCust.getCustdept());
                    // Joins the trimmed province, city and area names with no separator. For
                    // example, "A " + " B" + "C" gives "ABC".
                    expaddress.setText(expCust.getProvname().trim() + expCust.getCityname().trim() + expCust.getAreaname().trim());
                    explevel.setText(expCust.getEducationname());
                    workyear.setText(String.valueOf(expCust.getWorkyear()));
                    custemail.setText(expCust.getWorkpost());
                    custintroduce.setText(expCust.getWorkexperience());
                    // Both searches start without waiting for each other. Their responses can
                    // arrive in either order, and each dismisses the loading indicator itself.
                    initQaConnect();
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

    /**
     * Sets up exp_host_connt with a fresh adapter, a vertical layout and a divider, then fills it
     * from a search. Items are added only when the response succeeds with a non-empty list.
     */
    public void initQaConnect() {
        showLoading();
        ConQuickAdapter qaQuickAdapter = new ConQuickAdapter();
        exp_host_connt.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(qaQuickAdapter, exp_host_connt);
        exp_host_connt.setItemAnimator(new DefaultItemAnimator());
        exp_host_connt.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        exp_host_connt.setAdapter(qaQuickAdapter);
        // The filter clause combines the expert's custid with fixed conclass, contype and
        // constatus codes. This list uses conclass 02, while initConnect uses 04.
        String search = "a.custid = " + expCust.getCustid() + " and a.conclass = 02 and a.contype = 01 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", search, 0, 4), result -> {
            ReturnValue returnValue = (ReturnValue) result;
            dismissLoading();
            if (returnValue.success) {
                aqBaseList = (List<ConBase>) JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                // An empty result hides the list instead of leaving an empty area, and shows a
                // toast.
                if (aqBaseList.size() > 0) {
                    exp_host_connt.setVisibility(View.VISIBLE);
                    qaQuickAdapter.addData(aqBaseList);
                } else {
                    dismissLoading();
                    makeToast("暂无专家问答数据");
                    exp_host_connt.setVisibility(View.GONE);
                }
            } else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");

        });
        // The clicked item is read from the adapter's current data and passed to QaDetailActivity
        // under the "CONBASE" extra.
        qaQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(QaDetailActivity.class,"CONBASE",(ConBase)adapter.getData().get(position));
        });
    }

    /**
     * Same setup and search as initQaConnect, but it fills exp_host_qa with conclass 04 items and
     * opens ConnDetailActivity on click.
     */
    public void initConnect() {
        showLoading();
        ConQuickAdapter quickAdapter = new ConQuickAdapter();
        exp_host_qa.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(quickAdapter, exp_host_qa);
        exp_host_qa.setItemAnimator(new DefaultItemAnimator());
        exp_host_qa.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        exp_host_qa.setAdapter(quickAdapter);
        // Differs from the other search only in the conclass code.
        String search = "a.custid = " + expCust.getCustid() + " and a.conclass = 04 and a.contype = 01 and a.constatus = 01";
        Momo.service(mContext, SoapProvider.create(ConService.class).SearchConBase("", search, 0, 4), result -> {
            ReturnValue returnValue = (ReturnValue) result;
            dismissLoading();
            if (returnValue.success) {
                connBaseList = (List<ConBase>) JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), ConBase.class);
                if (connBaseList.size() > 0) {
                    exp_host_qa.setVisibility(View.VISIBLE);
                    quickAdapter.addData(connBaseList);
                } else {
                    dismissLoading();
                    exp_host_qa.setVisibility(View.GONE);
                    makeToast("暂无专家文章");
                }
            } else {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        }, () -> {
            dismissLoading();
            makeToast("网络异常,获取数据失败！");

        });
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpTo(ConnDetailActivity.class,"CONBASE",(ConBase)adapter.getData().get(position));
        });
    }

    /**
     * Stores the given string under "key", which onInitData later reads as the expert id.
     */
    public static ExpInfoFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("key", url);
        ExpInfoFragment fragment = new ExpInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutResource; binding happens only when it
        // returns a view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // The unbinder is kept so onDestroyView can clear the bound view fields.
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view and nulls every bound view field.
        unbinder.unbind();
    }
}
