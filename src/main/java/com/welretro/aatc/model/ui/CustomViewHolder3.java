/*
 * Banner page holder that shows one zoomable full-screen image per string. createView inflates the
 * layout, keeps its GestureImageView and configures its gestures; onBind then turns the string
 * into a URL through Utils.getCommentIconUrl and has Glide load it into that view, so each bind
 * targets the view created last.
 */
package com.welretro.aatc.model.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.holder.BannerViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.util.Utils;

public class CustomViewHolder3 implements BannerViewHolder<String> {
        private GestureImageView imageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.activity_banner_full_screen_img_item, null);
            // The settings below cap zoom at 2x with an overzoom factor of 2, allow panning and
            // double-tap zoom, turn off rotation and overscroll, and fit the image inside the
            // viewport, centered.
            imageView = (GestureImageView) view.findViewById(R.id.big_pic);
            //imageview配置调整
            imageView.getController().getSettings()
                    .setMaxZoom(2f)
                    .setDoubleTapZoom(-1f) // Falls back to max zoom level
                    .setPanEnabled(true)
                    .setZoomEnabled(true)
                    .setDoubleTapEnabled(true)
                    .setRotationEnabled(false)
                    .setRestrictRotation(false)
                    .setOverscrollDistance(0f, 0f)
                    .setOverzoomFactor(2f)
                    .setFillViewport(false)
                    .setFitMethod(Settings.Fit.INSIDE)
                    .setGravity(Gravity.CENTER);
            return view;
        }
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定

            RequestOptions mRequestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_image_icon)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter();

            // Glide first shows a thumbnail at 5% of full size, then the full image; the
            // placeholder covers the load, and the disk cache keeps the transformed resource
            // rather than the source data.
            Glide.with(context)
                    .load(Utils.getCommentIconUrl(data))
                    .thumbnail(0.05f)
                    .apply(mRequestOptions)
                    .into(imageView);

        }


}
