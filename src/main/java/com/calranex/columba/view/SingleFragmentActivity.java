/*
 * Hosts one BaseFragment whose class is named by the TAG_FRAG_CLASS extra, with an optional
 * toolbar title and light status bar. setUpView binds the layout and adds the fragment; initView
 * shows or hides the toolbar.
 */
package com.calranex.columba.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseFragment;
import com.calranex.columba.base.BaseFragmentActivity;
import com.calranex.columba.util.StatusBarUtil;

public class SingleFragmentActivity extends BaseFragmentActivity {

    public static final String TAG_FRAG_CLASS = "SF_TAG_FRAG_CLASS";
    public static final String TAG_TITLE = "SF_TAG_TITLE";
    public static final String TAG_LIGHT_STATUS_BAR = "SF_TAG_LIGHT_STATUS_BAR";

    @Override
    protected void setUpView() {
        setBinding(R.layout.activity_single_fragment);

        addTheFragment();
    }

    protected void addTheFragment() {
        try {
            // The class needs a public no-argument constructor. Any failure, including a class
            // that is not a BaseFragment, is only printed, and no fragment is added. The fragment
            // receives all of the activity's extras as its arguments.
            BaseFragment theFragment = (BaseFragment) Class.forName(umi.getIntentString(TAG_FRAG_CLASS)).newInstance();
            theFragment.setArguments(getIntent().getExtras());
            addFragment(theFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Without a title, both the toolbar and its divider are hidden.
        if (!TextUtils.isEmpty(umi.getIntentString(TAG_TITLE))) {
            initToolbar(R.id.toolBar, umi.getIntentString(TAG_TITLE));
        } else {
            Toolbar toolbar = (Toolbar) getBView(R.id.toolBar);
            toolbar.setVisibility(View.GONE);
            View tooBarDivider = (View) getBView(R.id.toolBar_divider);
            tooBarDivider.setVisibility(View.GONE);
        }

        if (umi.getIntentBoolean(TAG_LIGHT_STATUS_BAR)) {
            StatusBarUtil.StatusBarLightMode(this);
        }
    }

    @Override
    protected int frameLayout() {
        return R.id.main_content;
    }
}
