/*
 * Shows the experts the user follows and lets them tick which ones to ask, saving the choice
 * through ExpDao. onInitView wires the views and the confirm button. onInitData then loads
 * previously saved expert ids into oldexpCustList and requests the followed experts from
 * CmsService. As the adapter binds each row, a saved id pre-checks that row and moves the expert
 * into custnamelist, the shared selection that checkbox taps also update. The confirm button is
 * clickable only while custnamelist is non-empty, and pressing it replaces the stored rows with
 * the current selection.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.search.ExpDao;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpChoiceActivity extends ProjectBaseActivity {
    @BindView(R.id.line_right)
    protected ImageView line_right;
    @BindView(R.id.line_left)
    protected LinearLayout line_left;
    @BindView(R.id.pest_intelligence_recycler)
    protected RecyclerView pestIntelligenceRecyclerView;
    protected String cmsCustId;
    protected PestIntelligenceQuickAdapter pestIntelligenceQuickAdapter;
    protected ExpDao expDao;
    //提问专家
    protected CmsCust cmsCust = new CmsCust();
    protected List<CmsCust> cmsCustList = new ArrayList<>();
    //临时存放选择的专家
    protected List<CmsCust> custnamelist = new ArrayList<>();
    protected Map<String, String> expCustList = new HashMap<String, String>();
    //最之前找专家的列表
    protected Map<String, String> oldexpCustList = new HashMap<String, String>();
    protected boolean[] isCheckCust;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_exp_choice;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "选择要提问的专家", true, true);

        expDao = new ExpDao(this);
        // cmsCustId stays null when the intent carries no such extra, and that null is then sent
        // as the first argument of the search request.
        if (getIntentString("cmsCustId") != null) {
            cmsCustId = getIntentString("cmsCustId");
        }

        // The button starts disabled until a row is checked; convert and the checkbox listener
        // turn it on and off.
        line_right.setClickable(false);
        line_right.setOnClickListener(view -> {
            // Builds an id-to-name map from the current selection, wipes the stored experts with
            // deleteData and inserts the map, so the store ends up holding the checked experts; a
            // duplicate expert in custnamelist collapses to one map key. The map is emptied again
            // afterwards, and line_left's click handler runs last.
            expCustList.clear();
            for (CmsCust c : custnamelist) {
                if (expDao.hasData(c.getCustid())) {
                    expCustList.put(c.getCustid(), c.getCustname());
                } else {
                    expCustList.put(c.getCustid(), c.getCustname());
                }
            }
            expDao.deleteData();
            expDao.insertData(expCustList);
            expCustList.clear();
            line_left.performClick();
        });

        pestIntelligenceQuickAdapter = new PestIntelligenceQuickAdapter();
        pestIntelligenceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(pestIntelligenceQuickAdapter, pestIntelligenceRecyclerView);
        pestIntelligenceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pestIntelligenceRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.not_prue_white_f4f4f4)
                .size(4)
                .build());
        pestIntelligenceRecyclerView.setAdapter(pestIntelligenceQuickAdapter);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        initCustList();
    }

    protected void initCustList() {
        showLoading();
        //获取之前提问的专家
        oldexpCustList = expDao.queryData("");
        String search = "";
        // Passes cmsCustId, an empty search string and the fixed numbers 0 and 1000; the first
        // lambda handles a returned value and the second a failed call.
        Momo.service(this, SoapProvider.create(CmsService.class).SearchCmsCustFollow(
                cmsCustId,
                search,
                0,
                1000),
                (ReturnValue returnValue) -> {
                    dismissLoading();
                    if (returnValue.success) {
                        // data is serialised back to JSON and parsed as a CmsCust list, which is
                        // appended to the adapter with addData rather than swapped in.
                        cmsCustList = JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), CmsCust.class);
                        pestIntelligenceQuickAdapter.addData(cmsCustList);

                    } else {
                        dismissLoading();
                        makeToast("网络异常,获取数据失败！");
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });

    }

    class PestIntelligenceQuickAdapter extends BaseQuickAdapter<CmsCust, BaseViewHolder> {

        PestIntelligenceQuickAdapter() {
            super(R.layout.item_pest_intelligence);
        }

        @Override
        protected void convert(BaseViewHolder helper, CmsCust item) {
            View view = helper.itemView;
            TextView pestIntelligenceTitle = (TextView) view.findViewById(R.id.pest_intelligence_title);
            LinearLayout linearLayout01 = (LinearLayout) view.findViewById(R.id.linearLayout01);
            LinearLayout imageContainer = (LinearLayout) view.findViewById(R.id.imageContainer);
            LinearLayout checkBoxContainer = (LinearLayout) view.findViewById(R.id.check_box_container);
            ImageView exp_con_img = (ImageView) view.findViewById(R.id.exp_con_img);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            //判断有没有头像 有就加载没有就默认图片
            imageContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getCustavatar())) {
                ImageUtils.loadheadImage(mContext, exp_con_img,
                        "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + item.getCustavatar());
            } else {
                ImageUtils.loadheadImage(mContext, exp_con_img, "");
            }
            pestIntelligenceTitle.setText(item.getCustname());
            //去掉 相关专家的内容
            linearLayout01.setVisibility(View.GONE);
            checkBoxContainer.setVisibility(View.VISIBLE);

            //判断是否已经保存过 保存过就被选择
            checkBox.setOnCheckedChangeListener(null);
            boolean ishaveoldexp = false;
            // A row starts checked when its custid equals a saved id. It is then added to
            // custnamelist once, the saved id is consumed, and the first match ends the loop.
            for (String custid : oldexpCustList.keySet()) {
                if (item.getCustid().equals(custid)) {
                    custnamelist.add(item);
                    oldexpCustList.remove(custid);
                    ishaveoldexp = true;
                    break;
                }
            }
            // The checked state comes from custnamelist, so a row ticked earlier stays ticked
            // after scrolling away and back. Example: with saved ids {A, B}, binding A adds it and
            // leaves {B}; rebinding A later finds no match, but A is still in custnamelist.
            checkBox.setChecked(custnamelist.contains(item));
            // Pre-selected rows enable the confirm button without waiting for a tap.
            if (ishaveoldexp) {
                line_right.setImageResource(R.drawable.public_after);
                line_right.setClickable(true);
            }

            // Each toggle adds or removes this row's expert, then the button image and
            // clickability follow the list size: unchecking the last of two selections drops the
            // size to 0 and disables the button.
            checkBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> {
                if (isChecked) {
                    custnamelist.add(item);
                } else {
                    custnamelist.remove(item);
                }
                if (custnamelist.size() == 0) {
                    line_right.setImageResource(R.drawable.public_before);
                    line_right.setClickable(false);
                } else {
                    line_right.setImageResource(R.drawable.public_after);
                    line_right.setClickable(true);
                }

            });
        }
    }

}
