/*
 * Binds each EntCon record to one row of the entbase_test_item layout. The list library calls
 * convert once per displayed row, and it looks up three text views and fills them with the title,
 * the source and the date formatted as yyyy-MM-dd.
 */
package com.welretro.aatc.model.adaptr;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.EntCon;
import com.welretro.aatc.util.Utils;

public class EntBaseTestadapt extends BaseQuickAdapter<EntCon, BaseViewHolder> {

    public EntBaseTestadapt() {
        super(R.layout.entbase_test_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntCon item) {

        //查找子控件
        TextView contitle = helper.itemView.findViewById(R.id.contitle);
        TextView tranusername = helper.itemView.findViewById(R.id.tranusername);
        TextView trandate = helper.itemView.findViewById(R.id.trandate);

        //传值
        contitle.setText(item.getContitle());
        // A null or empty source shows a fixed placeholder text instead of leaving the field
        // blank.
        tranusername.setText(TextUtils.isEmpty(item.getConsource()) ? "暂无" : item.getConsource());
        trandate.setText(Utils.dateToString(item.getTrandate(), "yyyy-MM-dd"));

    }
}
