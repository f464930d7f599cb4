/*
 * Settings screen that lists setting entries, opens the matching screen or an update check on tap,
 * shows clickable links that open popups, and logs the user out. The base activity gets the layout
 * through getContentViewLayoutID, and onCreate fills the annotated views with ButterKnife.
 * onInitView then sets up the toolbar, the link text, the list adapter and the logout button. The
 * list of string resource ids is both the adapter's data and the key for click handling, so a new
 * entry needs a matching case in the switch.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.view.RegisterPromptPopwindow;
import com.welretro.aatc.util.CheckUpdateUtils;
import com.welretro.aatc.util.SPUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingActivity extends ProjectBaseActivity {

    @BindView(R.id.app_logout)
    TextView appLogout;
    @BindView(R.id.recycleView_setting)
    RecyclerView recycleViewSetting;
    @BindView(R.id.sett_start_ser)
    TextView sett_start_ser;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "设置", true, false);
        initTextStyle();
        // The entries are string resource ids: convert turns each one into its label, and the
        // click listener switches on the id at the tapped position, so this order is the on-screen
        // order. Example: tapping position 2 reads R.string.app_update and starts an update check.
        final List<Integer> list = new ArrayList<>(Arrays.asList(
                R.string.modify_user_info,
                R.string.modify_mobile_phone,
                R.string.app_update));
        SettingQuickAdapter adapter = new SettingQuickAdapter();
        initRecycleView(recycleViewSetting, adapter, list, true, false);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Switching on the resource id rather than the position keeps each action tied to its
            // entry if the list is reordered.
            switch (list.get(position)) {
                case R.string.about:
                case R.string.bind_email:
                case R.string.member_recommand:
                case R.string.modify_user_password:
                    makeToast("正在建设中...");
                    break;
                case R.string.function_feedback:
                    makeToast("正在建设中...");
                    // falls through to the update check
                case R.string.app_update:
                    CheckUpdateUtils.getInstance(this).checkUpdate(true);
                    break;
                case R.string.modify_mobile_phone:
                    jumpTo(ChangePhoneNewActivity.class);
                    break;
                case R.string.modify_user_info:
                    jumpTo(UserInfoGuideActiviy.class, "fromSetting", "back");
                    break;
                default:
                    break;
            }
        });
        appLogout.setOnClickListener(v -> {
            // Stores isToLogin as true and calls spClear. It then opens StartActivity with the
            // extra Exit=exit and finishes this activity, so back does not return here.
            SPUtils.put(mContext, "isToLogin", true);
            spClear();
            jumpToAndFinish(StartActivity.class, "Exit", "exit");
        });
    }

    private void initTextStyle() {
        // Joins three resource strings into one text. The first and third take colorPrimary and a
        // click target that opens RegisterPromptPopwindow with "service" or "secret". The middle
        // one is grey. The offset pairs 0–6 and 0–1 mark which characters get the style.
        SpannableStringBuilder forward_text2 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message2), new RegisterPromptPopwindow(SettingActivity.this, "service"),
                UIUtils.getColor(R.color.colorPrimary), 0, 6);
        SpannableStringBuilder forward_text3 = UIUtils.changeTextColor(UIUtils.getString(R.string.register_prompt_message3), UIUtils.getColor(R.color.gray), 0, 1);
        SpannableStringBuilder forward_text4 = UIUtils.changeTextColorWithClickable(UIUtils.getString(R.string.register_prompt_message4), new RegisterPromptPopwindow(SettingActivity.this, "secret"),
                UIUtils.getColor(R.color.colorPrimary), 0, 6);
        SpannableStringBuilder multipleText = forward_text2.append(forward_text3).append(forward_text4);
        sett_start_ser.setText(multipleText);
        // Without LinkMovementMethod the TextView does not pass taps on to clickable spans, so the
        // popups would never open.
        sett_start_ser.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Binds each Integer resource id to one row of layout_setting_item.
     */
    private class SettingQuickAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        SettingQuickAdapter() {
            super(R.layout.layout_setting_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            helper.setText(R.id.tv_name, UIUtils.getString(item));
            // Shows hide_view only for the row at layout position 3; other rows keep the
            // visibility set in the layout.
            if (helper.getLayoutPosition() == 3) {
                helper.setVisible(R.id.hide_view, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view after the base onCreate.
        // Until this runs, those fields are null.
        ButterKnife.bind(this);
    }

}
