/*
 * Shows each WorkNotice in the item_work_notice row layout with a bold title and its transaction
 * date as yyyy-MM-dd. The red dot appears only while the notice's iscustview flag is false.
 */
package com.welretro.aatc.model.adaptr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.WorkNotice;
import com.welretro.aatc.util.Utils;

public class WorkNoticeQuickAdapter extends BaseQuickAdapter<WorkNotice, BaseViewHolder> {

    public WorkNoticeQuickAdapter() {
        super(R.layout.item_work_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkNotice item) {
        TextView noticeTitle = helper.itemView.findViewById(R.id.noticeTitle);
        TextView noticeTime = helper.itemView.findViewById(R.id.noticeTime);
        ImageView redPot = helper.itemView.findViewById(R.id.redPot);
        TextView noticeTypeText = helper.itemView.findViewById(R.id.noticeTypeText);

        noticeTitle.setText(item.getNoticetitle());
        noticeTitle.getPaint().setFakeBoldText(true);
        noticeTime.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));
        // Visibility is set on both branches so that a recycled row that showed the dot hides it
        // again. For example, iscustview true gives GONE and false gives VISIBLE.
        redPot.setVisibility(item.isIscustview() ? View.GONE : View.VISIBLE);
    }
}
