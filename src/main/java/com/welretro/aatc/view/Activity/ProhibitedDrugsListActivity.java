/*
 * Shows the layout activity_prohibited_drugs_list under a toolbar with a fixed title, and loads no
 * data because onInitData is empty.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class ProhibitedDrugsListActivity extends ProjectBaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_prohibited_drugs_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "禁限用农药详情", true, false);

    }

    @Override
    protected void onInitData() {
    }
}
