/*
 * Shows its layout under a toolbar titled for applying to become an agricultural technician;
 * onInitData adds nothing beyond the base class, so no data is loaded here.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class ApplyTechnoCustActivity extends ProjectBaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_techno_cust;
    }
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "申请成为农技人员", true, false);
    }
    @Override
    protected void onInitData() {
        super.onInitData();

    }
}
