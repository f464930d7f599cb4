/*
 * Shows each WorkConCust in the item_work_notice row layout with its title, its creation date as
 * yyyy-MM-dd, a fixed type label, and the red dot always hidden.
 */
package com.welretro.aatc.model.adaptr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.WorkConCust;
import com.welretro.aatc.util.Utils;

public class WorkNoticeQaQuickAdapter extends BaseQuickAdapter<WorkConCust, BaseViewHolder> {

    public WorkNoticeQaQuickAdapter() {
        super(R.layout.item_work_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkConCust item) {
        TextView noticeTitle = helper.itemView.findViewById(R.id.noticeTitle);
        TextView noticeTime = helper.itemView.findViewById(R.id.noticeTime);
        ImageView redPot = helper.itemView.findViewById(R.id.redPot);
        TextView noticeTypeText = helper.itemView.findViewById(R.id.noticeTypeText);

        noticeTitle.setText(item.getContitle());
        noticeTime.setText(Utils.dateToString(item.getCreatedate(), "yyyy-MM-dd"));
        // Every row gets the same label whatever the item holds.
        noticeTypeText.setText("提问");
        // The dot is hidden on every bind, whatever the layout's default, so no row in this list
        // shows it.
        redPot.setVisibility(View.GONE);
    }
}
