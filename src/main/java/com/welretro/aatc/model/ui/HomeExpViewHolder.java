/*
 * Banner page holder for ExpCust items: createView inflates the home_exp_item layout and returns
 * it without looking up any child views.
 */
package com.welretro.aatc.model.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.ExpCust;

/**
 * 小编推荐
 */
public class HomeExpViewHolder implements BannerViewHolder<ExpCust> {
    private int width;

    public HomeExpViewHolder(int width) {
        this.width = width;
    }

    private TextView exptitlename;
    private ImageView expimage;
    private TextView attention;
    private TextView not_attention;
    private TextView custname;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.home_exp_item, null);

        return view;
    }

    /**
     * Binding leaves the inflated page unchanged, so every position shows the same layout content.
     */
    @Override
    public void onBind(Context context, int position, ExpCust data) {
    }

}
