/*
 * Lets a signed-in customer fill in or edit profile details (name, email, sex, birth date,
 * district) and change their avatar. It then sends the result to the server. Startup reads the
 * cached customer from getCmsCust() to fill the form, or sends the user back to StartActivity if
 * there is none. Saving copies the form into that same cached object, stores it with setCmsCust(),
 * and posts it as JSON through DealCustSupple. A picked or captured photo comes back through
 * takeSuccess, where it is uploaded with UploadAvatar and its returned avatar value is written
 * into the cached customer.
 */
package com.welretro.aatc.view.LoginActivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectTakePhotoBaseActivity;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.JsonBean;
import com.welretro.aatc.service.CmsService;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.LogUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.Activity.ChangePhoneNewActivity;
import com.welretro.aatc.view.Activity.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.functions.Action1;

public class UserInfoGuideActiviy extends ProjectTakePhotoBaseActivity {

    @BindView(R.id.custid)
    TextView custid;
    @BindView(R.id.custmobile)
    TextView custmobile;
    @BindView(R.id.realname)
    EditText realName;
    @BindView(R.id.user_city)
    TextView userCity;
    @BindView(R.id.user_email)
    EditText userEmail;
    @BindView(R.id.certcode)
    TextView certcode;
    @BindView(R.id.user_birth)
    TextView userBirth;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.line_right)
    LinearLayout lineRight;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.line_upload_icon)
    LinearLayout lineUploadIcon;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.female)
    RadioButton female;
    @BindView(R.id.secret)
    RadioButton secret;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.user_icon)
    ImageView userIcon;


    /**
     * The province and city are fixed to these defaults; only the district (areaname/areaid) is
     * chosen by the user, in setUsetCity, or restored from the stored profile.
     */
    private String provname = "上海";
    private String provid = "310000";
    private String cityid = "310100";
    private String cityname = "上海市";
    private String areaname = "";
    /**
     * An empty areaid blocks saveData, so a district must be picked from the list or already be in
     * the profile before saving succeeds.
     */
    private String areaid = "";
    private String cust_id ;

    //省市联动弹框
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items holds, per province index, the city names, and options3Items holds, per
     * province and city, the district names; initJsonData fills both in step with options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    //用户数据
    private String realname;
    private String email;
    private String checked;
    private String birth;
    private String signname;
    private String custcertcode;
    private String fromSetting;


    /**
     * areaidlist and areanamelist are parallel arrays of 16 entries each: the same index gives a
     * district code and its display name, so reordering one without the other breaks setUsetCity.
     */
    String[] areaidlist = {"310101", "310104", "310105", "310106", "310107",
            "310109", "310110", "310112", "310113", "310114", "310115", "310116", "310117", "310118", "310120", "310151"};
    String[] areanamelist = {"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区", "闵行区", "宝山区", "嘉定区", "浦东新区", "金山区", "松江区", "青浦区", "奉贤区", "崇明区"};


    public UserInfoGuideActiviy() {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_info_guide_activiy;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // An empty or missing "fromSetting" extra means first-time guide mode: the back arrow is
        // hidden and the right-hand text becomes a skip action, which line_right handles by going
        // to MainActivity.
        fromSetting = getIntentString("fromSetting");
        if (TextUtils.isEmpty(fromSetting)) {
            onInitToolbar(R.id.line_title_icon, "个人信息", true, true);
            imageBack.setVisibility(View.GONE);
            tvRight.setText("跳过");
        } else {
            onInitToolbar(R.id.line_title_icon, "完善个人信息", true, true);
            tvRight.setVisibility(View.GONE);
        }


        // Without a cached customer, nothing in the form can be filled or saved, so the screen
        // tells the user to log in and hands over to StartActivity.
        if (getCmsCust() != null) {
            cust_id = getCmsCust().getCustid();
            // These listeners route taps to onClick below; btn_save and line_right are also bound
            // through the @OnClick annotation.
            userBirth.setOnClickListener(this);
            btnSave.setOnClickListener(this);

            custid.setText(cust_id);
            lineUploadIcon.setOnClickListener(this);

            setUserData();
        } else {
            makeToast("请登录...");
            jumpToAndFinish(StartActivity.class);
        }
    }

    private void setUserData() {
        custmobile.setText(getCmsCust().getCustmobile());
        // The display name falls back to custname when realname is blank, so older profiles still
        // show a name.
        realName.setText(TextUtils.isEmpty(getCmsCust().getRealname()) ? getCmsCust().getCustname() : getCmsCust().getRealname());
        userEmail.setText(getCmsCust().getCustemail());

        // The city text is only filled when a district was stored; it combines the fixed province
        // and city names with the stored district name, and it also restores areaid so a later
        // save passes validation.
        if (!TextUtils.isEmpty(getCmsCust().getAreaname())) {
            areaname = getCmsCust().getAreaname();
            areaid = getCmsCust().getAreaid();
            userCity.setText(provname + " " + cityname + " " + getCmsCust().getAreaname());
        }

        radioGroupSetCheckedRadioButton(getCmsCust().getCustsex());
        // A null birth date shows as empty text; saveData later parses whatever this field holds
        // back with the same "yyyy-MM-dd" pattern.
        userBirth.setText(getCmsCust().getBirthdate() == null ? "" : Utils.dateToString(getCmsCust().getBirthdate(), "yyyy-MM-dd"));
        if (TextUtils.isEmpty(getCmsCust().getCertcode())) {
            certcode.setHint("暂无");
        } else {
            certcode.setText(getCmsCust().getCertcode());
        }

        ImageUtils.loadImage(mContext, userIcon, Utils.getHeadIconUrl(this), true);

    }


    /**
     * Each case maps a clicked view id to its action; the base class onClick runs first.
     */
    @OnClick({R.id.btn_save, R.id.line_right})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.line_upload_icon:
                showBottomDialog(this);
                break;
            case R.id.custmobile:
                jumpTo(ChangePhoneNewActivity.class);
                break;
            case R.id.user_city:
                setUsetCity();
                break;
            case R.id.user_birth:
                // The date picker opens on today's date, whatever birth date is already shown.
                Calendar calendar = Calendar.getInstance();
                int Year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int mon, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added; for example, mon = 2
                        // and dayOfMonth = 5 become "03" and "05", which keeps the text in the
                        // "yyyy-MM-dd" form that saveData parses.
                        String Mymonth = mon + 1 + "";

                        if (mon < 9) {
                            Mymonth = "0" + (mon + 1);
                        }
                        String Myday = dayOfMonth + "";

                        if (dayOfMonth < 10) {
                            Myday = "0" + dayOfMonth;
                        }
                        userBirth.setText(year + "-" + Mymonth + "-" + Myday);
                    }
                }, Year, month, day).show();
                break;

            case R.id.btn_save:
                saveData();
                break;
            case R.id.line_right:
                jumpToAndFinish(MainActivity.class);
                break;
        }
    }

    /*--------------个人信息完善接口--------------*/
    private void saveData() {
        // Every form value is read into fields first, so the log line and the copy into CmsCust
        // below use the same trimmed values.
        realname = realName.getText().toString().trim();
        email = userEmail.getText().toString().trim();
        checked = getRadioGroupCheckedText(radioGroup);
        birth = userBirth.getText().toString().trim();
        custcertcode = certcode.getText().toString().trim();
        LogUtils.i(realname + ";" + email + ";" + areaid + ";" + checked + ";" + birth + ";" + signname);

        // Only the name and the district are required; each missing one turns that field's hint
        // red and shows its own message.
        if (TextUtils.isEmpty(realname)) {
            realName.setHintTextColor(Color.parseColor("#FF4753"));
            makeToast("请输入您的姓名");
        } else if (TextUtils.isEmpty(areaid)) {
            userCity.setHintTextColor(Color.parseColor("#FF4753"));
            makeToast("请选择您所在城市");
        } else if (TextUtils.isEmpty(realname) || TextUtils.isEmpty(areaid)) {
            makeToast("请完善您的个人信息");
        } else {

            // The cached customer object is changed in place and stored again before the request
            // is sent, so the local profile shows the new values even if the server call then
            // fails.
            CmsCust cmsCust = getCmsCust();

            cmsCust.setProvid(provid);
            cmsCust.setProvname(provname);
            cmsCust.setCityid(cityid);
            cmsCust.setCityname(cityname);
            cmsCust.setAreaid(areaid);
            cmsCust.setAreaname(areaname);
            cmsCust.setCertcode(custcertcode);
            // The certificate type is always written as "01", whatever certcode holds.
            cmsCust.setCerttype("01");
            cmsCust.setRealname(realname);
            cmsCust.setCustname(realname);
            // A blank email is stored as the placeholder text "暂无" rather than an empty string.
            cmsCust.setCustemail(TextUtils.isEmpty(email) ? "暂无" : email);
            // The visible radio label is stored as custsexname, and its code from
            // getRadioGroupCheckedId is stored as custsex, for example "女" gives "2".
            cmsCust.setCustsex(getRadioGroupCheckedId(checked));
            cmsCust.setCustsexname(checked);
            cmsCust.setBirthdate(Utils.stringToDate(birth, "yyyy-MM-dd"));
            cmsCust.setCustsign(signname);
            setCmsCust(cmsCust);

            //解析对象
            String data = JsonUtils.getJsonFromBean(cmsCust);
            LogUtils.i(data);

            showLoading();
            // The first callback gets the ReturnValue; on success it closes the screen when opened
            // from settings, or moves on to MainActivity in guide mode. On failure it shows the
            // server message and then a generic network error. The second callback closes the
            // screen after hiding the loading view.
            Momo.service(this, SoapProvider.create(CmsService.class).DealCustSupple(getCmsCust().getCustid(), data), new Action1() {
                @Override
                public void call(Object o) {
                    ReturnValue rtv = (ReturnValue) o;
                    dismissLoading();
                    makeToast(rtv.msg);
                    if (rtv.success) {
                        if (!TextUtils.isEmpty(fromSetting)) {
                            finish();
                        } else {
                            jumpToAndFinish(MainActivity.class);
                        }
                    } else {
                        makeToast("网络异常,获取数据失败！");
                    }
                }
            }, new Action0() {
                @Override
                public void call() {
                    dismissLoading();
                    finish();
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * This resolves the checked button by id from the activity views, so it relies on some button
     * in the group being checked, which radioGroupSetCheckedRadioButton ensures at startup.
     */
    public String getRadioGroupCheckedText(RadioGroup group) {
        RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        return rb.getText().toString();
    }

    /**
     * The reverse of radioGroupSetCheckedRadioButton: "男" gives "1", "女" gives "2", and any other
     * label, including the third option, gives "3".
     */
    public String getRadioGroupCheckedId(String checked) {
        String id;
        switch (checked) {
            case "男":
                id = "1";
                break;
            case "女":
                id = "2";
                break;
            default:
                id = "3";
                break;
        }
        return id;
    }

    /**
     * Selection is by child position, not by view id: "1" checks the first child, "2" the second,
     * and null, empty or any other code checks the third, so the group's child order must match
     * these codes.
     */
    public void radioGroupSetCheckedRadioButton(String custsex) {
        Log.i("aaa", "radioGroupSetCheckedRadioButton: " + custsex);
        switch (custsex == null ? "" : custsex) {
            case "1":
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
                radioButton.setChecked(true);
                break;
            case "2":
                RadioButton radioButton2 = (RadioButton) radioGroup.getChildAt(1);
                radioButton2.setChecked(true);
                break;
            default:
                RadioButton radioButton3 = (RadioButton) radioGroup.getChildAt(2);
                radioButton3.setChecked(true);
                break;
        }
    }

    /**
     * 获取输出路径
     */
    private Uri initSavePath() {
        // Missing parent directories are created first so the capture or crop step has a place to
        // write the output file.
        File file = new File(Utils.getImageSavePath());
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        LogUtils.i("DialogTakePhoto:---> " + imageUri);
        return imageUri;
    }

    private TakePhoto initTakePhoto() {
        TakePhoto takePhoto = getTakePhoto();
        // Compression is limited to 500 * 1024 = 512000 bytes and 800 pixels on the longer side
        // before the image reaches takeSuccess.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(500 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(compressConfig, true);// 设置为需要压缩

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // setWithOwnGallery(false) makes gallery picks go through the system picker rather than
        // the library's own gallery screen.
        builder.setWithOwnGallery(false);

        takePhoto.setTakePhotoOptions(builder.create());
        return takePhoto;
    }


    @Override
    public void DialogTakePhoto() {
        super.DialogTakePhoto();
        TakePhoto takePhoto = initTakePhoto();
        Uri imageUri = initSavePath();
        Log.i("aaa", "DialogTakePhoto: " + imageUri);
        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
    }

    @Override
    public void DialogSelectPic() {
        super.DialogSelectPic();
        TakePhoto takePhoto = initTakePhoto();
        Uri imageUri = initSavePath();
        takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
    }

    private CropOptions getCropOptions() {
        // A 1:1 aspect ratio keeps the avatar square; setWithOwnCrop(false) sends cropping to the
        // system crop tool.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The local image is shown in the circular icon at once, before the upload completes, so a
        // failed upload still leaves the new picture on screen until the next load.
        String cropPicPath = result.getImage().getOriginalPath();
        String userid = getCmsCust().getCustid();
        String picName = ImageUtils.getPicNameFromPath(cropPicPath);
        byte[] bytes = ImageUtils.imageToByteArray(cropPicPath);
        Log.i("aaa", "takeSuccess:-------------- " + cropPicPath);
        ImageUtils.picassoLoadLocalCircleImage(this, userIcon, cropPicPath);


        showLoading();
        // On success the server data is a JSON string; backslashes are removed before parsing, and
        // only its "custavatar" value is kept in the cached customer. A stored "timestamp"
        // preference records when the avatar changed.
        Momo.service(this, SoapProvider.create(CmsService.class).UploadAvatar(userid, picName, bytes), new Action1() {
            @Override
            public void call(Object o) {
                ReturnValue rtv = (ReturnValue) o;
                if (rtv.success) {
                    String json = (String) rtv.data;
                    LogUtils.i("json--" + json);
                    json = json.replace("\\", "");
                    try {
                        String custavatar = new JSONObject(json).getString("custavatar");
                        CmsCust cmsCust = getCmsCust();
                        cmsCust.setCustavatar(custavatar);
                        spSave("timestamp", "" + Utils.getSystemTimeMillis());
                        setCmsCust(cmsCust);
                        dismissLoading();
                    } catch (JSONException e) {
                        // A parse failure hides the loading view and shows the exception text; the
                        // local icon keeps the new picture, but the cached avatar is not updated.
                        dismissLoading();
                        e.printStackTrace();
                        makeToast("err" + e);
                    }
                } else {
                    dismissLoading();
                    makeToast(rtv.msg);
                }

            }
        }, new Action0() {
            @Override
            public void call() {
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            }
        });


    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        LogUtils.i("图片Error" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                // The city name is only added when that province has cities, so a province with an
                // empty list shows the province name alone.
                String tx = (opt1tx + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : ""));

                userCity.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only two levels are set, so options3Items is built but the district column is not shown
        // here.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * This reads the bundled "address/province.json" asset, builds the lists for all three levels,
     * and then opens the picker.
     */
    private void initJsonData() {//解析数据
        String JsonData = Utils.getJson("address/province.json", this);
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry, so every city
                // keeps one district row and a third-level index of 0 stays valid.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        showPickerView();
    }

    public void setUsetCity() {
        // The dialog lists the 16 districts by name; the tapped index which picks the name and
        // code from the parallel arrays and updates the display text with the fixed province and
        // city.
        AlertDialog.Builder init = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        init.setIcon(R.drawable.icon_app);
        init.setTitle("请选择");
        init.setItems(areanamelist, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                userCity.setText(provname + " " + cityname + " " + areanamelist[which]);
                areaname = areanamelist[which];
                areaid = areaidlist[which];
            }
        });
        init.show();
    }

    /**
     * 解析Json数据
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element is turned back into a string and mapped by Gson into a JsonBean.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // Any parse error is only printed; the method returns the entries read so far, or an
            // empty list when the text is not a JSON array.
            e.printStackTrace();
        }
        return detail;
    }
}
