/*
 * Fills one list row per EntBrand with the company name, the full brand name and a short brand
 * badge whose font size depends on how long the name is.
 */
package com.welretro.aatc.model.adaptr;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.EntBrand;

public class EntCropAdapt extends BaseQuickAdapter<EntBrand, BaseViewHolder> {

    public EntCropAdapt() {
        super(R.layout.activity_quality_brand_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntBrand item) {

        //查找子对象
        TextView brandname_shot = helper.itemView.findViewById(R.id.brandname_shot);
        TextView entname = helper.itemView.findViewById(R.id.entname);
        TextView brandname = helper.itemView.findViewById(R.id.brandname);
        entname.setText(item.getEntname());
        brandname.setText(item.getBrandname());
        String brandnameSize = item.getBrandname();
        // brandname must be non-null because its length is read here. A two-character name gets
        // size 20 and a three-character name gets size 18, and both are shown in full. Any other
        // length uses size 14 and at most the first four characters, so a six-character name shows
        // its first four and a one-character name shows itself.
        if (brandnameSize.length() == 2) {
            brandname_shot.setTextSize(20);
            brandname_shot.setText(item.getBrandname());
        } else if (brandnameSize.length() == 3) {
            brandname_shot.setTextSize(18);
            brandname_shot.setText(item.getBrandname());
        } else {
            brandname_shot.setTextSize(14);
            brandname_shot.setText(item.getBrandname().substring(0, Math.min(4, brandnameSize.length())));
        }
    }
}
