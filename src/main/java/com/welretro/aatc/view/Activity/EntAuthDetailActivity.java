/*
 * Shows one certification record, passed in as the serializable intent extra "ENTAUTH", in fixed
 * text views. An image is picked from the authorisation type code. The first entry of the
 * comma-separated authcode is loaded from a remote file endpoint into an ImageView held by a
 * ViewPager. Tapping textView26 shows that pager, and tapping the pager or the image hides it
 * again. Without the extra, only an error toast is shown.
 */
package com.welretro.aatc.view.Activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.EntAuth;
import com.welretro.aatc.model.entity.EntAuthImage;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//企业认证详情
public class EntAuthDetailActivity extends ProjectBaseActivity  {
    @BindView(R.id.textView20)
    protected TextView entName;
    @BindView(R.id.textView21)
    protected TextView entAuthLevel;
    @BindView(R.id.textView22)
    protected TextView entAuthDate;
    @BindView(R.id.textView23)
    protected TextView entAuthName;
    @BindView(R.id.textView19)
    protected TextView entAuthDescribe;
    @BindView(R.id.textView26)
    protected TextView textView26;
    @BindView(R.id.imageView9)
    protected ImageView entAuthImage1;
    private ViewPager viewPager;
    /**
     * Backing list for MyAdapter; the shown code adds at most one ImageView to it.
     */
    private List<View> views=new ArrayList<>();
    private Map<ProjectBaseFragment, Boolean> tabFragmentStatusMap;
    private EntAuth entAuth=new EntAuth();
    private List<EntAuthImage> entAuthImage=new ArrayList<>();
    /**
     * Entries offered to the long-press dialog builder on the image.
     */
    private CharSequence[] charSequences = {"保存图片"};
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ent_auth_detail;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "认证详情", true, false);
        // Its visibility doubles as an image viewer toggle: textView26 makes it visible, and a
        // click on it hides it.
        viewPager=(ViewPager)findViewById(R.id.fragment_container);
        textView26.setOnClickListener(view -> {
            viewPager.setVisibility(View.VISIBLE);

        });
        viewPager.setOnClickListener(view -> {
            viewPager.setVisibility(View.GONE);

        });

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The extra is read twice, once to test for null and once to cast it.
        if (getIntentSerializable("ENTAUTH") != null){
            entAuth=(EntAuth) getIntentSerializable("ENTAUTH");
            entName.setText(TextUtils.isEmpty(entAuth.getEntname())?"":entAuth.getEntname());
            entAuthLevel.setText(TextUtils.isEmpty(entAuth.getAuthlevelname())?"":entAuth.getAuthlevelname());
            // The certification date is formatted as yyyy-MM-dd through Utils.dateToString.
            entAuthDate.setText(Utils.dateToString(entAuth.getAuthdate(),"yyyy-MM-dd"));
            entAuthDescribe.setText(TextUtils.isEmpty(entAuth.getAuthdesc())?"":entAuth.getAuthdesc());
            entAuthName.setText(TextUtils.isEmpty(entAuth.getAuthtypename())?"":entAuth.getAuthtypename());
            //按认证类型显示标识图片
            switch (entAuth.getAuthtype()){
                case "01":break;
                case "02":entAuthImage1.setImageResource(R.drawable.youji);break;
                case "03":break;
                case "04":break;
                case "99":entAuthImage1.setImageResource(R.drawable.qita);break;
            }
            // authcode is a comma-separated list of file references, and only the first is used;
            // "a.jpg,b.jpg" yields "a.jpg" as the attachurl query value.
            if (!entAuth.getAuthcode().isEmpty()){
                String[] images=entAuth.getAuthcode().split(",");
                String imageurl=images[0];
                ImageView imageView = new ImageView(this);
                    String Imurl="http://files.example:65100/welretro/pub/getfile.do?file.attachurl="+imageurl;
                    ImageUtils.loadpubImage(this,imageView,Imurl);
                 views.add(  imageView);
                // The adapter is attached after the image is added to views, so getCount reports 1
                // from the start.
                viewPager.setAdapter(new MyAdapter());
                // Builds a dialog builder listing charSequences with an empty item handler;
                // returning false leaves the long press unconsumed.
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Holo_Light_Dialog);
                        builder.setItems(charSequences, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        return false;
                    }
                });
                // Clicking the image itself also hides the pager, since the image fills the page
                // and receives the touch.
                imageView.setOnClickListener(v -> {
                    viewPager.setVisibility(View.GONE);
                });
            }else {
                // Without any file reference, the label is greyed out and made unclickable so the
                // empty pager can't be opened.
                textView26.setText("暂无图片");
                textView26.setTextColor(Color.GRAY);
                textView26.setClickable(false);
            }
        }else {
            makeToast("网络异常,获取数据失败！");
        }
    }
    /**
     * Pages are the prebuilt views in views, and each page object is the View itself.
     */
    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }



        @Override
        public boolean isViewFromObject(View view, Object o) {

            // instantiateItem returns the view as its key, so identity comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view at this position to the pager's container.
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view without discarding it, so it stays in views and can be added again.
            View v= views.get(position);
            container.removeView(v);
        }
    }
}
