/*
 * Shows the signed-in customer's real-name status and links to the personal-info, expert, grower
 * and enterprise application screens. On start it fetches the customer record through CmsService
 * and stores it with setCmsCust. It redraws the name, ID code and avatar from that record, then
 * fills the three role labels from the record's models. Each onResume redraws from whatever
 * getCmsCust holds, so a record refreshed elsewhere is shown on return without a new request.
 */
package com.welretro.aatc.view.Activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.CmsCustModel;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.RegexUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 实名验证
 */
public class IdentityCheckActivity extends ProjectBaseActivity {
    @BindView(R.id.identity_icon)
    protected ImageView identity_icon;
    @BindView(R.id.custname)
    TextView custname;
    @BindView(R.id.certcode)
    TextView certcode;
    @BindView(R.id.inforel)
    protected RelativeLayout inforel;
    @BindView(R.id.exprel)
    protected RelativeLayout exprel;
    @BindView(R.id.farmrel)
    protected RelativeLayout farmrel;
    @BindView(R.id.entrel)
    protected RelativeLayout entrel;
    @BindView(R.id.exp_model)
    protected TextView exp_model;
    @BindView(R.id.farm_model)
    protected TextView farm_model;
    @BindView(R.id.ent_model)
    protected TextView ent_model;

    /**
     * Replaced by the parsed server record on each successful fetch; until then it is an empty
     * CmsCust.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * Set to true when a model code other than 02, 03 or 04 is found; it is never reset to false.
     */
    protected boolean simplepesion = false;
    protected String modeltype = "";

    /**
     * The last model with code 02, 03 or 04 respectively; if the record lists a code twice, the
     * later entry wins.
     */
    protected CmsCustModel expCmsCustModel;
    protected CmsCustModel thchonCmsCustModel;
    protected CmsCustModel entCmsCustModel;

    /**
     * The layout's own text colours for certcode, captured before any grey is applied, so a
     * verified code can get them back.
     */
    private ColorStateList certcodeColors;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_identity_check;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Fetched once per initialisation; onResume only redraws from cached data.
        getCsmInfoById();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCustInfo();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "实名认证", true, false);

        inforel.setOnClickListener(this);
        exprel.setOnClickListener(this);
        farmrel.setOnClickListener(this);
        entrel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Clicks are handled here because onInitView registers this activity as the listener
            // for all four rows.
            case R.id.inforel: //个人信息
                jumpTo(UserInfoGuideActiviy.class);
                break;
            case R.id.exprel: //专家
                // Uses the same model codes ("02" expert, "03" grower) that getCsmInfoById
                // matches, passed as the MODELTYPE extra.
                modeltype = "02";
                jumpTo(ApplyExpListActivity.class, "MODELTYPE", modeltype);
                break;
            case R.id.farmrel: //种植户
                modeltype = "03";
                jumpTo(ApplyExpListActivity.class, "MODELTYPE", modeltype);
                break;
            case R.id.entrel: //企业
                // Enterprise opens its own list screen and passes no MODELTYPE extra.
                jumpTo(ApplyEntCustListActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Reads from getCmsCust() on every call, so it is safe to run both on resume and after a
     * fetch.
     */
    protected void initCustInfo() {
        //实名认证直接显示姓名，非实名认证显示昵称
        custname.setText(!TextUtils.isEmpty(getCmsCust().getRealname()) ? getCmsCust().getRealname() : getCmsCust().getCustname());
        certcode.setText(!TextUtils.isEmpty(getCmsCust().getCertcode()) ? getCmsCust().getCertcode() : "未实名");
        // The unverified case sets a grey colour. A verified code gets the layout's colour back.
        if (certcodeColors == null) {
            certcodeColors = certcode.getTextColors();
        }
        if (TextUtils.isEmpty(getCmsCust().getCertcode())) {
            certcode.setTextColor(Color.parseColor("#a8a8a8"));
        } else {
            certcode.setTextColor(certcodeColors);
        }
        ImageUtils.loadImage(mContext, identity_icon, Utils.getHeadIconUrl(this), true);
    }


    /**
     * Sends the customer id as both arguments; the first lambda handles a server reply and the
     * second a request failure, and both close the loading indicator first.
     */
    protected void getCsmInfoById() {
        showLoading();
        Momo.service(this,
                SoapProvider.create(CmsService.class).GetCmsCust(getCmsCust().getCustid(), getCmsCust().getCustid()),
                (Action1<ReturnValue>) rtv -> {
                    dismissLoading();
                    if (rtv.success) {
                        // rtv.data is serialised back to JSON and parsed as CmsCust, turning the
                        // generic payload into the typed entity.
                        cmsCust = JsonUtils.getBeanFromJson(JsonUtils.Gson2Json(rtv.data), CmsCust.class);
                        setCmsCust(cmsCust);
                        initCustInfo();
                        // Labels are only set for codes present; a label whose code is absent
                        // keeps its previous text.
                        if (cmsCust.getModels().size() > 0) {
                            for (CmsCustModel model : cmsCust.getModels()) {
                                switch (model.getCustmodel()) {
                                    case "02"://专家
                                        expCmsCustModel = model;
                                        exp_model.setText(expCmsCustModel.getCustmodelname());
                                        break;
                                    case "03"://种植户
                                        thchonCmsCustModel = model;
                                        farm_model.setText(thchonCmsCustModel.getCustmodelname());
                                        break;
                                    case "04"://企业
                                        entCmsCustModel = model;
                                        ent_model.setText(entCmsCustModel.getCustmodelname());
                                        break;
                                    default:
                                        simplepesion = true;
                                        break;
                                }
                            }
                        }

                    } else {
                        String new_msg = RegexUtils.filterChinese(rtv.msg);
                        // Keeps the text before the first "("; e.g. if the filtered text is
                        // "A(B)", the toast shows "A", and with no "(" the whole text is shown.
                        int end = new_msg.indexOf("(");
                        makeToast(end >= 0 ? new_msg.substring(0, end) : new_msg);
                    }
                }, (Action0) () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);
    }

    /**
     * Each item is a string resource id resolved through UIUtils.getString for the row's tv_name
     * text.
     */
    private class SettingQuickAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public SettingQuickAdapter() {
            super(R.layout.layout_setting_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            helper.setText(R.id.tv_name, UIUtils.getString(item));
        }
    }
}
