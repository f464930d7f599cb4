/*
 * Renders each ConColumn as a bold menu title. The column whose id is "00" gets a fixed highlight
 * color, and every other column gets the text view's original colors back.
 */
package com.welretro.aatc.model.adaptr;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.ConColumn;

public class MenuQuickAdapter  extends BaseQuickAdapter<ConColumn, BaseViewHolder> {

    public MenuQuickAdapter() {
        super(R.layout.title_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConColumn item) {
        TextView textView = helper.itemView.findViewById(R.id.title_menu);
        // Rows are recycled, so the view's first color state list is stored once under a tag and
        // restored later. Without it, a row that once showed the highlight would keep that color
        // for other columns.
        if (textView.getTag(R.id.title_menu) == null) {
            textView.setTag(R.id.title_menu, textView.getTextColors());
        }
        textView.setText(item.getColumnname());
        textView.getPaint().setFakeBoldText(true);
        // columnid must be non-null, since equals is called on it.
        if(item.getColumnid().equals("00")){
            textView.setTextColor(Color.parseColor("#d37f49"));
        } else {
            textView.setTextColor((ColorStateList) textView.getTag(R.id.title_menu));
        }
    }

}
