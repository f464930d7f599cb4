/*
 * Shows the signed-in user's identity QR code. initQrcode builds the code from the customer
 * profile, and for member type "2" it first fetches the enterprise record through a SOAP request.
 * Two background threads only post messages to handler. TimeThread posts a refresh every 120
 * seconds, which stamps a new timestamp and redraws the code. Timesecond posts every second, which
 * counts timetotal down and updates the remaining-time label. A missing certificate code, empty
 * customer id, unknown member type or failed fetch shows a toast, opens another screen and
 * finishes this one. onDestroy stops both threads and drops queued messages.
 */
package com.welretro.aatc.view.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.EntBase;
import com.welretro.aatc.model.entity.Qrcode;
import com.welretro.aatc.service.EntService;
import com.welretro.aatc.util.Base64Utils;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.QrcodeUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.LoginActivity.LoginActivity;
import com.welretro.aatc.view.LoginActivity.UserInfoGuideActiviy;

import java.util.List;

/**
 * 我的二维码
 */

public class QrcodeActivity extends ProjectBaseActivity {

    /**
     * Seconds the countdown starts from; it equals TIME / 1000, so the label reaches 0 close to
     * when TimeThread posts its next refresh.
     */
    public static final int REMTIME = 120;
    /** 定时刷新 单位 毫秒*/
    public static final int TIME = 120 * 1000;
    /**
     * Message codes read in handler: MSG_TIME comes from TimeThread and MSG_SECOND from
     * Timesecond.
     */
    public static final int MSG_TIME = 1;
    public static final int MSG_SECOND = 2;
    @BindView(R.id.my_ewm)
    protected ImageView my_ewm;
    @BindView(R.id.qrcodepage)
    protected WebView qrcodepage;
    @BindView(R.id.idno)
    protected TextView idno;
    @BindView(R.id.icon_user)
    protected ImageView icon_user;
    @BindView(R.id.name)
    protected TextView name;
    @BindView(R.id.c_type)
    protected LinearLayout c_type;
    @BindView(R.id.c_corpid)
    protected TextView c_corpid;
    @BindView(R.id.c_corpname)
    protected TextView c_corpname;
    @BindView(R.id.remaintime)
    protected TextView remaintime;

    /**
     * Payload of the QR code. getcodeinfo reads only this object, so profile or enterprise data
     * reaches the image only after initQrcode copies it here.
     */
    private Qrcode qrcode = new Qrcode();
    protected CmsCust cmsCust = new CmsCust();
    protected EntBase entBase = new EntBase();
    /** 刷新二维码 时间 2分钟 */
    public int timetotal = REMTIME;
    /**
     * Both threads are started in onInitView and interrupted in onDestroy; they post messages and
     * never touch views themselves.
     */
    private TimeThread timeThread;
    private Timesecond timesecond;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon,"我的身份二维码",true,false);
        // initCmsinfo may open another screen and finish this one, but the threads below still
        // start; onDestroy stops them.
        initCmsinfo();

        timeThread = new TimeThread();
        timeThread.start();
        timesecond = new Timesecond();
        timesecond.start();

    }

    /**
     * 初始用户信息
     */
    public void initCmsinfo(){
        // The certificate code is required before any code is built; without it the user is sent
        // to the profile guide and this screen closes.
        cmsCust = getCmsCust();
        if(TextUtils.isEmpty(cmsCust.getCertcode())){
            makeToast("请完善您的证件信息！");
            jumpToAndFinish(UserInfoGuideActiviy.class);
        }else {
            initQrcode();
        }
    }

    /**
     * 初始二维码信息
     */
    public void initQrcode(){

        // An empty customer id sends the user to login. Member type "1" builds a personal code at
        // once, type "2" needs the enterprise record first, and any other value leaves for the
        // main screen.
        if(!TextUtils.isEmpty(cmsCust.getCustid())){
            switch (cmsCust.getMembertype()) {
                case "1":
                    c_type.setVisibility(View.GONE);// 设置 公司 信息 布局 不可见
                    qrcode.setType("p");
                    qrcode.setName(cmsCust.getCustname());
                    qrcode.setIdno(cmsCust.getCertcode());
                    qrcode.setPhone(cmsCust.getCustmobile());
                    qrcode.setAvatar(cmsCust.getCustavatar());

                    // Personal codes fill both company slots with a placeholder, so the
                    // '&'-separated text still has seven fields.
                    qrcode.setCorpid("空");
                    qrcode.setCorpname("空");
                    qrcode.setTimestamp(System.currentTimeMillis()+"");// 时间戳
                    //TextView
                    name.setText(cmsCust.getCustname());
                    idno.setText(Utils.getSubString(cmsCust.getCertcode(),3,4));
                    ImageUtils.loadImage(mContext, icon_user, Utils.getHeadIconUrl(this), true);
                    my_ewm.setImageBitmap(getbitmap());
                    break;
                case "2":
                    c_type.setVisibility(View.VISIBLE);// 设置 公司 信息 布局 可见
                    // The request is asynchronous, so qrcode stays unfilled until the success
                    // callback; until then handler skips its redraw while getType() returns null.
                    showLoading();
                    Momo.service(this, SoapProvider.create(EntService.class).GetEntBaseByCust(cmsCust.getCustid()),
                            value -> {
                                ReturnValue rtv = (ReturnValue) value;
                                dismissLoading();
                                if (rtv.success) {
                                    // rtv.data is serialised back to JSON and parsed as a list of
                                    // EntBase; only the first entry is used.
                                    List<EntBase> entBaselist = (List<EntBase>) JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), EntBase.class);
                                    if(entBaselist.size()>0){
                                        entBase = entBaselist.get(0);
                                        // Credit code and enterprise name fill the company fields,
                                        // so if either is empty the user goes to the main screen
                                        // instead.
                                        if(TextUtils.isEmpty(entBase.getCreditcode())||TextUtils.isEmpty(entBase.getEntname())){
                                            makeToast("请完善您的企业信息");
                                            jumpToAndFinish(MainActivity.class);
                                        }else {
                                            qrcode.setType("c");
                                            qrcode.setName(cmsCust.getCustname());
                                            qrcode.setIdno(cmsCust.getCertcode());
                                            qrcode.setPhone(cmsCust.getCustmobile());
                                            qrcode.setAvatar(cmsCust.getCustavatar());
                                            qrcode.setCorpid(entBase.getCreditcode());
                                            qrcode.setCorpname(entBase.getEntname());
                                            qrcode.setTimestamp(System.currentTimeMillis()+"");// 时间戳
                                            //TextView
                                            name.setText(cmsCust.getCustname());
                                            idno.setText(Utils.getSubString(cmsCust.getCertcode(),3,4));
                                            c_corpid.setText(Utils.getSubString(entBase.getCreditcode(),3,4));
                                            c_corpname.setText(entBase.getEntname());
                                            ImageUtils.loadImage(mContext, icon_user, Utils.getHeadIconUrl(this), true);
                                            my_ewm.setImageBitmap(getbitmap());

                                        }
                                    }else {
                                        makeToast("您没有企业信息...");
                                        jumpToAndFinish(MainActivity.class);
                                    }
                                } else {
                                    makeToast(rtv.msg);
                                    jumpToAndFinish(MainActivity.class);
                                }
                            }, () -> {
                                dismissLoading();
                                makeToast("网络异常,获取数据失败！");
                                jumpToAndFinish(MainActivity.class);
                            });

                    break;
                default:
                    makeToast("您没有权限");
                    jumpToAndFinish(MainActivity.class);
                    break;
            }
        }else {
            makeToast("您的信息为空，请重新登录！");
            jumpToAndFinish(LoginActivity.class);
        }

    }

    public void updateInfo() {
        // Called from handler on the main thread, so runOnUiThread runs the block at once.
        // Example: from 120, after 120 ticks the label reads （剩余0秒） and the image is rebuilt from
        // the current fields, keeping the existing timestamp.
        runOnUiThread(()->{
            remaintime.setText("（剩余"+timetotal+"秒）");
            if (timetotal == 0){
                my_ewm.setImageBitmap(getbitmap());
            }
        });
    }

    /**
     * 获取二维码图片
     */
    public Bitmap getbitmap(){
        // The '&'-joined text goes through Base64Utils before encoding, and the QR holds the
        // converted text rather than the raw one.
        String base64 = getcodeinfo();
        base64 = Base64Utils.getBASE64Decoder(base64);
        Bitmap logo = BitmapFactory.decodeResource(getResources(),R.drawable.default_avatar);
        // Encoded as a 350 by 350 pixel bitmap, black on white, with UTF-8 as the character set.
        return QrcodeUtils.createQRCodeBitmap(base64,350,350,"UTF-8","L","1",Color.BLACK,Color.WHITE);

    }

    public String getcodeinfo(){
        // Fixed order type&idno&name&phone&corpid&corpname&timestamp. Example:
        // p&ID&Name&Phone&空&空&1700000000000. The avatar is not included. A value containing '&'
        // would shift every later field.
        String con = qrcode.getType()+"&"+qrcode.getIdno()+"&"+qrcode.getName()+"&"+qrcode.getPhone()+"&"+qrcode.getCorpid()+"&"+qrcode.getCorpname()+"&"+qrcode.getTimestamp();
        return con;
    }

    /**
     * Sends the same enterprise request as member type "2" but only stores the first record in
     * entBase on success. It changes neither qrcode nor any view, and errors only show a toast.
     */
    public void searchEntBase(){
        showLoading();
        Momo.service(this, SoapProvider.create(EntService.class).GetEntBaseByCust(cmsCust.getCustid()),
                value -> {
                    ReturnValue rtv = (ReturnValue) value;
                    dismissLoading();
                    if (rtv.success) {
                        List<EntBase> entBaselist = (List<EntBase>)JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(rtv.data), EntBase.class);
                        if(entBaselist.size()>0){
                            entBase = entBaselist.get(0);
                        }
                    } else {
                        makeToast(rtv.msg);
                    }
                }, () -> {
                    dismissLoading();
                    makeToast("网络异常,获取数据失败！");
                });
    }

    @Override
    protected void onDestroy() {
        // Interrupting ends both loops: a sleeping thread gets InterruptedException and returns,
        // and a thread about to sleep throws when it calls sleep. Removing all queued messages
        // keeps an already posted tick from redrawing after destroy.
        timeThread.interrupt();
        timesecond.interrupt();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 刷新二维码
     */
    protected class TimeThread extends Thread {
        @Override
        public void run() {
            super.run();
            do {
                try {
                    // Posts once at start and then every TIME ms, so the timestamp set
                    // synchronously in initQrcode is replaced just after the screen opens.
                    Message msg = new Message();
                    msg.what = MSG_TIME;
                    handler.sendMessage(msg);
                    Thread.sleep(TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * 每秒刷新
     */
    protected class Timesecond extends Thread {
        @Override
        public void run() {
            super.run();
            do {
                try {
                    // Sleeps before posting, so the first decrement arrives one second after
                    // start.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = MSG_SECOND;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created along with the activity, so handleMessage runs on the main thread's looper and can
     * touch views and timetotal without locking.
     */
    private Handler handler = new Handler() {
        // 当有消息发送出来的时候就执行Handler的这个方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIME:
                    // This resets the counter and the timestamp, and redraws the image once the
                    // code fields have been filled.
                    timetotal = REMTIME;
                    qrcode.setTimestamp(System.currentTimeMillis()+"");// 时间戳
                    if (qrcode.getType() != null) {
                        my_ewm.setImageBitmap(getbitmap());
                    }
                    break;
                case MSG_SECOND:
                    // MSG_TIME does not refresh the label, so after a reset to 120 the next tick
                    // shows 119.
                    timetotal --;
                    updateInfo();
                    break;
            }
        }
    };

}
