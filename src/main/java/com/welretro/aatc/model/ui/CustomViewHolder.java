/*
 * Banner page holder that shows one remote image per CustomData item. createView inflates the
 * layout and keeps its ImageView, and onBind then loads the item's trimmed URL into that view, so
 * createView must run before onBind.
 */
package com.welretro.aatc.model.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.CustomData;
import com.welretro.aatc.util.ImageUtils;

/**
 * 里边添加了一个ImageView
 * 用作显示网络图片
 */

public class CustomViewHolder implements BannerViewHolder<CustomData> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_imageview, null);
        imageView = view.findViewById(R.id.simple_draweeView);
        return view;
    }
    @Override
    public void onBind(Context context, int position, CustomData data) {
        // 数据绑定
        Log.i("aaa", "onBind: "+data.getUrl());
        // trim() throws if the item's URL is null, and so does the log line above when it
        // concatenates data.getUrl() on a null data.
        ImageUtils.loadpubImage(context, imageView, data.getUrl().trim());
    }
}
