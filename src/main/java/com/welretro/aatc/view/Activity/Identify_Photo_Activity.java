/*
 * Shows the identity-check screen with its layout and a toolbar titled "身份验证".
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.view.View;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class Identify_Photo_Activity extends ProjectBaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_identify_phone;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
       onInitToolbar(R.id.line_title_icon,"身份验证",true,false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
        }
    }

}
