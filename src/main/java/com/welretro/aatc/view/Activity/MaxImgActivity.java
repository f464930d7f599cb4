/*
 * Shows the images of a ConBase passed in the "CONBASEITEM" extra full size, one at a time, with
 * an "n/total" counter. The semicolon-separated contitleimage value becomes a list of download
 * URLs loaded with Glide, starting at the index in likecount. Horizontal flings anywhere on the
 * activity step to the next or previous image and wrap around at both ends.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.ConBase;

import java.util.ArrayList;
import java.util.List;

public class MaxImgActivity extends ProjectBaseActivity{
    @BindView(R.id.max_img)
    protected ImageView max_img;
    @BindView(R.id.imgcount)
    protected TextView imgcount;
    protected String[] imgurls;
    protected String imgurl;
    /**
     * Download URLs in the order of the split value; count indexes into this list.
     */
    List<String> nineimgs=new ArrayList<>();

    protected ConBase conBase=new ConBase();
    /**
     * 0-based index of the shown image; the counter displays count+1.
     */
    private int count=0;

    private GestureDetector gestureDetector;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_max_img;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "问答图片", true, false);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        gestureDetector = new GestureDetector(onGestureListener);
        setImage();
    }

    protected void setImage(){
        // Without the extra, the activity shows an error toast and closes.
        if (getIntentSerializable("CONBASEITEM") != null) {
            conBase = (ConBase) getIntentSerializable("CONBASEITEM");
            imgurls = conBase.getContitleimage().split(";");
            for (int i = 0; i < imgurls.length; i++) {
                String image = "http://files.example:65100/welretro/pub/getfile.do?file.attachurl=" + imgurls[i];
                nineimgs.add(image);
            }
            if(nineimgs.size()>0){
                // likecount is used as the start index. Values at or above the list size fall back to
                // the first image.
                imgurl=nineimgs.get(conBase.getLikecount()>=nineimgs.size()?0:conBase.getLikecount());
                // Example with 3 images: likecount 1 shows the second image as "2/3", while
                // likecount 5 falls back to the first image as "1/3".
                count=conBase.getLikecount()>=nineimgs.size()?0:conBase.getLikecount();
                Glide.with(this).load(imgurl).into(max_img);
                imgcount.setText(count+1+"/"+nineimgs.size());
            }
        }else{
            makeToast("网络异常,获取数据失败！");
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch events on the activity go to the detector, and its result decides whether they
        // are consumed.
        return gestureDetector.onTouchEvent(event);
    }

    // 监听滑动的轨迹
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // lest表示手指从右滑到左，
            if (e2.getX() - e1.getX() < 0) {
                count = (count + 1) % nineimgs.size();
            } else {
                if (count == 0) {
                    count = nineimgs.size();
                }
                count = (count - 1) % nineimgs.size();
            }

            Glide.with(mContext).load(nineimgs.get(count)).into(max_img);
            imgcount.setText(count+1+"/"+nineimgs.size());
            return true;

        }

    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
