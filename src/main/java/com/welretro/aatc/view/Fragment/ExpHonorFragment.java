/*
 * Shows an expert's honors as a two-line list, with the total count beside it. onInitView finds
 * the list and count views and attaches a vertical layout manager, item animator, divider and
 * adapter. onInitData then reads the ExpCust passed in the intent under the key "EXPCUST", takes
 * its honor list if that list is present, loads it into the adapter and writes the count.
 * onInitData uses the adapter and count view made in onInitView, so it must run after it.
 */
package com.welretro.aatc.view.Fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.model.entity.ExpHonor;
import com.welretro.aatc.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 专家主页的"荣誉"页：列出 ExpDetailActivity 收到的专家（EXPCUST）所带的荣誉
 */
public class ExpHonorFragment extends ProjectBaseFragment {

    protected RecyclerView exp_honor_recycle;
    protected TextView honor_list_total;
    /**
     * Starts as an empty ExpCust and is replaced only when the intent extra really is an ExpCust,
     * so it never becomes null here.
     */
    protected ExpCust expCust = new ExpCust();
    /**
     * Starts empty, so with no extra, or an extra without honors, the list has no rows and the
     * count reads "(0)".
     */
    protected List<ExpHonor> honorList = new ArrayList<>();
    private HonorQuickAdapter honorQuickAdapter;

    public ExpHonorFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_exp_honor;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // mRootView comes from the base fragment and must already hold the inflated
        // fragment_exp_honor layout, or these lookups return null.
        exp_honor_recycle = mRootView.findViewById(R.id.exp_honor_recycle);
        honor_list_total = mRootView.findViewById(R.id.honor_list_total);

        honorQuickAdapter = new HonorQuickAdapter();
        exp_honor_recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapterEmptyView(honorQuickAdapter, exp_honor_recycle);
        exp_honor_recycle.setItemAnimator(new DefaultItemAnimator());
        // Puts a 4 px divider in the color not_prue_white_f4f4f4 between rows.
        exp_honor_recycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.not_prue_white_f4f4f4).size(4).build());
        exp_honor_recycle.setAdapter(honorQuickAdapter);
    }

    @Override
    protected void onInitData() {
        // When context is null or the extra is missing, extra is null and the instanceof test
        // below fails, so the defaults stay in place.
        Serializable extra = context != null ? context.getIntentSerializable("EXPCUST") : null;
        if (extra instanceof ExpCust) {
            expCust = (ExpCust) extra;
            // A null honor list keeps the empty default, so honorList.size() below is never called
            // on null.
            if (expCust.getHonors() != null) {
                honorList = expCust.getHonors();
            }
        }
        // Replaces the adapter's rows with honorList, so running onInitData again shows only the
        // latest list.
        honorQuickAdapter.replaceData(honorList);
        // For example, three honors give the text "(3)".
        honor_list_total.setText("(" + honorList.size() + ")");
    }

    /**
     * Maps each ExpHonor onto the platform two-line row: text1 holds the name, text2 the level and
     * date.
     */
    private class HonorQuickAdapter extends BaseQuickAdapter<ExpHonor, BaseViewHolder> {

        HonorQuickAdapter() {
            // The platform layout simple_list_item_2 supplies the text1 and text2 views used in
            // convert.
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpHonor item) {
            // Builds the second line from whatever is present: a level L and a date D give "L  D",
            // L alone gives "L", D alone gives "D", and neither gives an empty line.
            StringBuilder detail = new StringBuilder();
            if (!TextUtils.isEmpty(item.getHonorlevelname())) {
                detail.append(item.getHonorlevelname());
            }
            // This Utils is the app's own helper. TextUtils.isEmpty below treats both a null and
            // an empty result as no date.
            String date = Utils.dateToString(item.getHonordate(), "yyyy-MM-dd");
            if (!TextUtils.isEmpty(date)) {
                // The two-space gap is added only when a level is already in front of the date.
                if (detail.length() > 0) detail.append("  ");
                detail.append(date);
            }
            helper.setText(android.R.id.text1, item.getHonorname())
                    .setText(android.R.id.text2, detail.toString());
        }
    }
}
