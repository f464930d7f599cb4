/*
 * Screen for changing the user's avatar, built on the take-photo base activity; it adds its
 * layout, a toolbar titled for this screen and four bound views.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectTakePhotoBaseActivity;

/**
 * <p>
 * 功能描述： 修改头像界面
 */

public class ModifyUserIconActivity extends ProjectTakePhotoBaseActivity {

    @BindView(R.id.line_left)
    LinearLayout lineLeft;
    @BindView(R.id.line_title)
    TextView lineTitle;
    @BindView(R.id.line_right)
    ImageView lineRight;
    @BindView(R.id.modify_icon)
    LinearLayout modifyIcon;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_user_icon;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "修改头像",true,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the four @BindView fields from the activity's views after the base onCreate
        // has run; ButterKnife throws if any of the ids is missing.
        ButterKnife.bind(this);
    }
}
