/*
 * Shows the shared layout with a toolbar titled for to-do items; beyond setting that title it adds
 * no behaviour.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

/**
 * 我的工作----代办事项
 */

public class MyWorkTodoActivity extends ProjectBaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "代办事项", true, false);

    }

}
