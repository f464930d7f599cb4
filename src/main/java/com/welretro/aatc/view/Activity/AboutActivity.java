/*
 * Shows the about screen: the base activity inflates activity_about, and onInitView sets up the
 * toolbar with the title "关于".
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class AboutActivity extends ProjectBaseActivity{

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"关于",true,false);
    }
}
