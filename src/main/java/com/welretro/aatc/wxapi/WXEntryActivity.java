/*
 * Share screen that sends an article link to a WeChat chat or the timeline and reports successful
 * shares to the server. onInitView loads the customer and the WeChat API from the application;
 * onInitData then finishes the screen unless a customer id and a supported article under
 * "WXCONBASE" are present. A tap stores the target scene in action and builds a web page message
 * from conBase. WeChat returns the result through onNewIntent into onResp, which on success sends
 * the customer id and article id to the share service.
 */
package com.welretro.aatc.wxapi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.welretro.resources.R;
import com.welretro.aatc.base.App;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.Base64Tool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import rx.functions.Action1;

public class WXEntryActivity extends ProjectBaseActivity implements IWXAPIEventHandler{

    /**
     * The WeChat API object comes from the application rather than being created here.
     */
    protected App application ;
    protected IWXAPI mWxApi ;

    /**
     * Empty defaults, replaced by getCmsCust in onInitView and by the intent article in initshare.
     */
    protected CmsCust cmsCust = new CmsCust();
    protected ConBase conBase = new ConBase();

    @BindView(R.id.wxscenesession)
    protected LinearLayout wxscenesession;
    @BindView(R.id.wxscenetimeline)
    protected LinearLayout wxscenetimeline;
    /**
     * 0 sends to a chat and 1 to the timeline; set on click and read when the request is built.
     */
    protected int action = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wx_share;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "文章分享", true, false);

        cmsCust = getCmsCust();
        application = (App) getApplication();
        mWxApi = application.getmWxApi();

        wxscenesession.setOnClickListener(this);
        wxscenetimeline.setOnClickListener(this);

        // On API 23 and above, without permission to write system settings, the settings screen
        // for this package opens; the share flow does not wait for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        initshare();
    }

    public void initshare(){
        // Without a customer id the login dialog is shown and the screen finishes at once.
        if(cmsCust == null || TextUtils.isEmpty(cmsCust.getCustid())){
            showDialog("分享","请登录后分享","取消","去登录",true);
            finish();
        } else {
            if(getIntentSerializable("WXCONBASE") != null) {
                conBase = (ConBase) getIntentSerializable("WXCONBASE");
                // Articles with class "02" are refused and the screen closes.
                if(conBase.getConclass().equals("02")){
                    makeToast("暂不支持问答分享...");
                    finish();
                }
            }else {
                // With no article in the intent there is nothing to share, so the screen closes.
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wxscenesession:
                action = 0;
                WXshareAction();
                break;
            case R.id.wxscenetimeline:
                action = 1;
                WXshareAction();
                break;
            // Any other clicked view handled here closes the screen.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq arg0) {

    }

    /**
     * 分享结果回调
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.i("WWWWWWW:", "" + resp.errCode);
        // Result codes other than these three are only logged.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                shareSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                makeToast("分享取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                makeToast("分享拒绝");
                break;
        }
    }

    public boolean isWXAppInstalledAndSupported() {
        // Only checks that WeChat is installed; the API level it supports is not tested.
        boolean sIsWXAppInstalledAndSupported = mWxApi.isWXAppInstalled();
        return sIsWXAppInstalledAndSupported;
    }

    protected void WXshareAction(){
        if (isWXAppInstalledAndSupported()) {
            wechatShare();
        } else {
            makeToast( "您还没有安装微信...") ;
            finish();
        }
    }

    private void wechatShare(){
        // A missing article or empty title stops the share with a retry toast, leaving the screen
        // open.
        if(conBase == null || TextUtils.isEmpty(conBase.getContitle())){
            makeToast("请稍后再试...");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // The article id is Base64-encoded and passed as the conid query parameter of the share
        // page.
        webpage.webpageUrl = "http://share.example:65100/web/#/web/index?conid=" + Base64Tool.encodeToBase64(String.valueOf(conBase.getConid()));
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = conBase.getContitle();
        msg.description = "上海农技云：" + conBase.getContitle();

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_app);
        // The app icon is scaled to 120x120 pixels for the thumbnail.
        Bitmap mBp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
        msg.setThumbImage(mBp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any action other than 0 goes to the timeline.
        req.scene = action==0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxApi.sendReq(req);
    }

    public void shareSuccess(){
        // Only called for ERR_OK; the first lambda handles the server reply and the second a
        // network failure.
        Momo.service(this, SoapProvider.create(ConService.class).ShareConBase(cmsCust.getCustid(),conBase.getConid(),2),
                (Action1<ReturnValue>) returnValue -> {
                    if (returnValue.success) {
                        makeToast("分享成功");
                    } else {
                        makeToast( "请稍后再试...");
                    }
                },
                () -> {
                    makeToast( "网络异常,获取数据失败！");
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WeChat hands the share result back to this (single) instance, which still holds the article.
        mWxApi.handleIntent(intent, this);
    }

    @Override
    protected void onRestart() {
        // Only defers to the superclass.
        super.onRestart();
    }
}
