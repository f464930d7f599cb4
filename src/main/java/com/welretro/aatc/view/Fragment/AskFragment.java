/*
 * Screen for writing and publishing a question or an article: the user types text, may tag people
 * with @, attach photos, scan a QR code and pick a location, and the result is sent to ConService.
 * Typing updates a trimmed-length counter and the issave flag that gates the publish button, and
 * an @ opens ExpChoiceActivity, whose picks are kept in the local ExpDao store and turned into
 * name tags by initExpData on resume. Publishing runs saveConBtn, which uploads each photo first
 * and calls saveContent once every URL is back. saveContent fills the shared conBase, adds the
 * tagged people read again from ExpDao, and posts it as JSON. The location result also writes into
 * conBase, so both it and the form are reset after a successful post.
 */
package com.welretro.aatc.view.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.model.ReturnValue;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.view.LazyPhotoPicker;
import com.calranex.seed.utils.StringUtils;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.LocationInfo;
import com.welretro.aatc.qrscanner.QrScannerActivity;
import com.welretro.aatc.search.ExpDao;
import com.welretro.aatc.service.ConService;
import com.welretro.aatc.util.CopyWeChatEditText;
import com.welretro.aatc.util.DBcms;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.LogUtils;
import com.welretro.aatc.view.Activity.ChooseLocationActivity;
import com.welretro.aatc.view.Activity.ExpChoiceActivity;
import com.welretro.aatc.view.Activity.MainActivity;
import com.welretro.aatc.view.Activity.MyArticleActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * @parameter: content_input:  发布内容
 * @parameter: real_qaload:    位置
 * @parameter: qa_qrcode:      扫描二维码
 */
public class AskFragment extends ProjectBaseFragment {


    /**
     * 扫描的返回
     */
    protected static final int QRREQUESTCODE = 0x1001;
    /**
     * 获取位置回调
     */
    protected static final int LOREQUESTCODE = 0x1002;

    @BindView(R.id.copy_wechat)
    CopyWeChatEditText content_input;
    /**
     * cons标题
     */
    @BindView(R.id.con_contitle)
    protected EditText con_contitle;
    @BindView(R.id.con_contitle_line)
    protected View con_contitle_line;
    /**
     * Shows the trimmed length against MAX_TEXT_LENGTH, e.g. "12 / 1000"; in this class the limit
     * is only used for this text.
     */
    @BindView(R.id.input_const)
    protected TextView input_const;
    /**
     * Its getData paths are uploaded one by one before posting, and it is emptied after a
     * successful post.
     */
    @BindView(R.id.lazy_form_lpp)
    LazyPhotoPicker photoPicker;
    @BindView(R.id.line_left)
    protected LinearLayout line_left;
    @BindView(R.id.line_right)
    protected ImageView line_right;

    @BindView(R.id.real_qaload)
    protected LinearLayout real_qaload;
    @BindView(R.id.qaload)
    protected TextView qaload;
    /**
     * 提问类型id
     */
    protected static final String[] contypeid = {"02", "04"};

    @BindView(R.id.qa_qrcode)
    protected ImageView qa_qrcode;

    @BindView(R.id.qr_result)
    protected TextView qr_result;


    @BindView(R.id.cust_name_list)
    protected TextView cust_name_list;

    /**
     * Counts not-logged-in prompts so onInitData shows the prompt once until onInitView sets this
     * back to 0.
     */
    protected int pageindex;
    /**
     * Gates the publish button: true while the trimmed text is non-empty, false while a post is
     * running, and true again after an upload or post fails.
     */
    protected Boolean issave = false;
    protected String[] contype = {"问答", "文章"};
    /**
     * Chooses the branch in saveContent: "02" posts a question, "04" an article, any other value
     * only shows a retry toast. Starts as the question type.
     */
    protected String searchtypeid = contypeid[0];
    /**
     * Current user from getCmsCust, read again on resume and before posting; a non-empty custid is
     * what counts as logged in throughout this class.
     */
    protected CmsCust cmsCust = new CmsCust();
    /**
     * People tagged in the post, rebuilt from ExpDao in saveContent and sent inside conBase.
     */
    protected List<CmsCust> attentCust = new ArrayList<>();
    protected String custid = "";
    /**
     * Toast shown when publish is tapped while issave is false.
     */
    protected String msg = "请编辑...";
    /**
     * Last location picked; cleared after a successful post.
     */
    protected LocationInfo locationInfo;

    public String[] custnamelist;

    public boolean[] isCheckCust;

    /**
     * 最大输入长度
     */
    protected static final int MAX_TEXT_LENGTH = 1000;

    /**
     * Server URLs of uploaded photos, filled by the upload callbacks; its size reaching the photo
     * count is what triggers saveContent.
     */
    private ArrayList<String> imgpathlist = new ArrayList<>();


    protected List<CmsCust> cmsCustList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ask;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        onInitToolbar(R.id.line_title_icon, "我要提问", true, true);
        // Every listener set below routes to onClick.
        cmsCust = getCmsCust();
        pageindex = 0;
        line_right.setOnClickListener(this);
        line_left.setOnClickListener(this);
        qa_qrcode.setOnClickListener(this);
        real_qaload.setOnClickListener(this);

        // Counter before any typing, matching the "n / 1000" format the watcher writes.
        input_const.setText("0 / 1000");//设置初始化常量

        // Created before onInitData and the key listener use it.
        expDao = new ExpDao(mContext);
        content_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts trimmed characters, so "  ab " shows "2 / 1000".
                String text = s.toString().trim().length() + " / " + MAX_TEXT_LENGTH;
                // Any non-blank text enables publishing and switches the button icon; blank text
                // disables it.
                if (s.toString().trim().length() > 0) {
                    isSave(true);
                    line_right.setImageResource(R.drawable.public_after);
                    input_const.setText(text);
                } else {
                    isSave(false);
                    line_right.setImageResource(R.drawable.public_before);
                    input_const.setText(text);
                }
                // count > 0 means characters were inserted at start, and only the first of them is
                // checked. Typing "@" at position 5 gives start 5, count 1 and charAt(5) == '@',
                // which opens the picker; a paste beginning with @ does too.
                int len = s.toString().length();
                if (count > 0 && len > start) {
                    char newChar = s.toString().charAt(start);
                    if (String.valueOf(newChar).equalsIgnoreCase("@")) {
                        addAttention();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Handles only the key-down of the delete key; all other keys fall through to the
        // EditText.
        content_input.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                Map<String, String> newlist = new HashMap<>();
                // When lastSpan finds a tag, every stored person whose name appears in it is
                // dropped, so deleting a tag also drops that person from the selection.
                String span = CopyWeChatEditText.lastSpan(content_input.getText());
                if (!StringUtils.StringIsEmpty(span)) {
                    for (Map.Entry<String, String> entry : queryData.entrySet()) {

                        if (!span.contains(entry.getValue()))
                            newlist.put(entry.getKey(), entry.getValue());
                    }
                    // The store is rewritten as delete-all then insert-survivors; queryData in
                    // memory is not updated, but saveContent reads the store again.
                    expDao.deleteData();
                    expDao.insertData(newlist);
                    // KeyDownHelper's result decides whether the delete key counts as consumed.
                    return CopyWeChatEditText.KeyDownHelper(content_input.getText());
                }
            }
            // Returning false lets the EditText delete a character normally.
            return false;
        });
    }

    @Override
    protected void onInitData() {
        // conBase is created here for a logged-in user, otherwise by the location result.
        // saveContent and the location result write into it.
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            conBase = new ConBase();
            initCustList();

        } else {
            if (pageindex == 0) {
                // Shown once; pageindex keeps later onInitData calls from showing it again.
                showDialog("提示", "您还没有登录", "取消", "确定", true);
                pageindex++;
            }
        }
        // Clears picks left from earlier use so no old names are inserted; initExpData then also
        // sets queryData, which the delete-key listener reads.
        expDao.deleteData();
        initExpData();
    }

    /**
     * Empty here; onInitData calls it only for a logged-in user.
     */
    protected void initCustList() {

    }

    public void isSave(Boolean save) {
        issave = save;
    }

    /**
     * Post under construction, shared by onInitData, the location result and saveContent; null
     * until onInitData or a location result creates it.
     */
    private ConBase conBase;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real_qaload:
                // Opens the location picker; its result arrives in onActivityResult under
                // LOREQUESTCODE.
                jumpForRE(ChooseLocationActivity.class, LOREQUESTCODE);
                break;
            case R.id.line_left:
                // With a host activity, switches its bottom navigation to the home tab; otherwise
                // opens MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.navigation.setSelectedItemId(R.id.navigation_home);
                } else {
                    jumpTo(MainActivity.class);
                }
                break;
            case R.id.line_right:
                if (issave) {
                    // The icon is reset and the user read again so the post uses the current
                    // login.
                    line_right.setImageResource(R.drawable.public_before);
                    cmsCust = getCmsCust();
                    saveConBtn();
                } else {
                    makeToast(msg);
                }
                break;
            case R.id.qa_qrcode:
                // Without camera permission this tap only requests it, with request code 60; the
                // scanner opens on a tap made after the grant.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 60);
                } else {
                    jumpForRE(QrScannerActivity.class, QRREQUESTCODE);
                }
                break;
            default:

                break;

        }
    }

    /**
     * Fills the fields common to both post types, then validates and posts according to
     * searchtypeid. It expects conBase to exist and cmsCust to be a logged-in user, which
     * saveConBtn checks before calling it.
     */
    public void saveContent() {
        conBase.setCustid(cmsCust.getCustid());
        conBase.setCustname(cmsCust.getCustname());
        conBase.setTrandate(new Date());
        conBase.setConsource("上海农技云");
        conBase.setContype("01");
        conBase.setContypename("信息");
        conBase.setConstatus("01");
        conBase.setConstatusname("正常");
        conBase.getDeal().setAction(2);
        // Reads the stored picks again so tags removed with the delete key are not sent.
        queryData = expDao.queryData("");
        attentCust.clear();
        for (Map.Entry<String, String> entry : queryData.entrySet()) {
            CmsCust cust = new CmsCust();
            cust.setCustid(entry.getKey());
            cust.setCustname(entry.getValue());
            attentCust.add(cust);
        }
        conBase.setCmsCusts(attentCust);

        // Joins URLs with ';' and no trailing separator, e.g. ["u1", "u2", "u3"] gives "u1;u2;u3";
        // with no photos the image field is set to null.
        if (imgpathlist.size() > 0) {
            StringBuilder imgurls = new StringBuilder();
            for (int i = 0; i < imgpathlist.size(); i++) {
                if (i < imgpathlist.size() - 1) {
                    imgurls.append(imgpathlist.get(i)).append(";");
                } else {
                    imgurls.append(imgpathlist.get(i));
                }
            }
            conBase.setContitleimage(imgurls.toString());
        } else {
            conBase.setContitleimage(null);
        }

        switch (searchtypeid) {

            case "02":

                // A question needs only the text, which becomes the title; on empty text only the
                // loading indicator is dismissed and a toast shown.
                if (TextUtils.isEmpty(content_input.getText().toString().trim())) {
                    dismissLoading();
                    makeToast("请输入内容...");
                } else {
                    conBase.setColumnid("0201");
                    conBase.setColumnname("问答");
                    conBase.setConclass("02");
                    conBase.setConclassname("问答");
                    conBase.setContitle(content_input.getText().toString().trim());
                    String data = JsonUtils.getJsonFromBean(conBase);
                    Momo.service(context, SoapProvider.create(ConService.class).SaveConBase(cmsCust.getCustid(), data),
                            (Action1<ReturnValue>) returnValue -> {
                                dismissLoading();
                                // On success the form, photos, tags and location fields of conBase
                                // are all reset so the next post starts empty.
                                if (returnValue.success) {
                                    makeToast("发布成功...");
                                    con_contitle.setText("");
                                    content_input.setText("");
                                    attentCust.clear();
                                    expDao.deleteData();
                                    imgpathlist.clear();
                                    photoPicker.getViewModel().items.clear();
                                    photoPicker.setData(new ArrayList<>());
                                    cust_name_list.setText("");
                                    qaload.setText("");
                                    conBase.setLat(0.0);
                                    conBase.setLon(0.0);
                                    conBase.setAreaid("");
                                    conBase.setConaddr("");
                                    locationInfo = null;

                                    MainActivity mainActivity = (MainActivity) getActivity();
                                    // No arguments means the fragment was not made by newInstance.
                                    // Then, if hosted in MainActivity, a local "qafragment"
                                    // broadcast with change=yes is sent and the shopping-cart tab
                                    // selected; with arguments MainActivity is opened instead.
                                    if (getArguments() == null) {
                                        if (mainActivity != null) {
                                            isSave(false);
                                            Intent intent = new Intent("qafragment");
                                            intent.putExtra("change", "yes");
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            mainActivity.navigation.setSelectedItemId(R.id.navigation_shoppingcart);
                                        } else {
                                            jumpTo(MainActivity.class);
                                        }
                                    } else {
                                        jumpTo(MainActivity.class);
                                    }
                                } else {
                                    // A failed answer re-enables publishing so the user can retry.
                                    dismissLoading();
                                    isSave(true);
                                    makeToast("请检查网络或重新发布");
                                }
                            }, () -> {
                                // Error callback of the request: network failure, publishing
                                // re-enabled.
                                dismissLoading();
                                isSave(true);
                                makeToast("网络异常,获取数据失败！");
                            });

                }
                break;
            case "04":
                // An article needs both a title from con_contitle and body text; the body goes
                // into concontent rather than the title.
                if (TextUtils.isEmpty(con_contitle.getText().toString().trim())) {
                    dismissLoading();
                    isSave(true);
                    makeToast("请输入文章标题...");
                } else if (TextUtils.isEmpty(content_input.getText().toString().trim())) {
                    dismissLoading();
                    makeToast("请输入内容...");
                } else {

                    // Article posts use fixed column and class values.
                    conBase.setColumnid("0400");
                    conBase.setColumnname("水稻");
                    conBase.setConclass("04");
                    conBase.setConclassname("知识");
                    conBase.setContitle(con_contitle.getText().toString().trim());

                    conBase.setConcontent(content_input.getText().toString().trim());
                    String data = JsonUtils.getJsonFromBean(conBase);
                    LogUtils.i(data);
                    Momo.service(context, SoapProvider.create(ConService.class).SaveConBase(cmsCust.getCustid(), data),
                            (Action1<ReturnValue>) returnValue -> {
                                dismissLoading();
                                if (returnValue.success) {
                                    makeToast("发布成功...");
                                    con_contitle.setText("");
                                    content_input.setText("");
                                    attentCust.clear();
                                    expDao.deleteData();
                                    imgpathlist.clear();
                                    photoPicker.getViewModel().items.clear();
                                    photoPicker.setData(new ArrayList<>());
                                    cust_name_list.setText("");
                                    qaload.setText("");
                                    conBase.setLat(0.0);
                                    conBase.setLon(0.0);
                                    conBase.setAreaid("");
                                    conBase.setConaddr("");
                                    locationInfo = null;
                                    // After a successful article post the user's article list is
                                    // opened.
                                    jumpTo(MyArticleActivity.class);
                                } else {
                                    isSave(true);
                                    makeToast("请检查网络或重新发布");
                                }
                            }, () -> {
                                dismissLoading();
                                isSave(true);
                                makeToast("网络异常,获取数据失败！");
                            });
                }
                break;
            default:
                // Any unknown type stops here without posting.
                dismissLoading();
                makeToast("请稍后在试...");
                break;

        }
    }


    /**
     * Publishing entry point. For a logged-in user it shows loading, blocks re-posting and uploads
     * each picked photo, letting the upload that completes the set call saveContent; with no
     * photos it calls saveContent at once. Otherwise it asks the user to log in.
     */
    public void saveConBtn() {
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid())) {
            showLoading();
            isSave(false);
            List<String> photoPathList = photoPicker.getData();
            int count = photoPathList.size();
            int flag = 0;
            imgpathlist.clear();
            if (photoPathList.size() > 0) {
                for (int i = 0; i < photoPathList.size(); i++) {
                    flag++;
                    // Keeps the part after the last '/', e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
                    String fileName = photoPathList.get(i).split("/")[photoPathList.get(i).split("/").length - 1];
                    // The compressed image bytes are what gets uploaded, not the original file.
                    byte[] imgbytes = ImageUtils.imageYaSuoByRGB(photoPathList.get(i));
                    // Each upload captures its own 1-based position. saveContent runs once every
                    // upload has answered with a URL, that is when imgpathlist holds count
                    // entries, whatever order the requests answer in.
                    int finalFlag = flag;
                    Momo.service(mContext, SoapProvider.create(ConService.class).UploadConImage(cmsCust.getCustid(), fileName, imgbytes),
                            (Action1<ReturnValue>) returnValue -> {
                                // A failed or empty answer stops here, so imgpathlist never
                                // reaches count and saveContent is not called for this attempt;
                                // publishing is re-enabled.
                                if (!returnValue.success || returnValue.data == null) {
                                    dismissLoading();
                                    isSave(true);
                                    makeToast("网络异常,获取数据失败！");
                                    return;
                                }
                                JsonObject data = (JsonObject) returnValue.data;
                                // The server's URL for the stored image, later joined into the
                                // post's image field.
                                String realpath = data.get("attachurl").getAsString();
                                imgpathlist.add(realpath);
                                if (imgpathlist.size() == count) {
                                    photoPathList.clear();
                                    saveContent();
                                }
                            }, () -> {
                                dismissLoading();
                                isSave(true);
                                makeToast("网络异常,获取数据失败！");
                            });
                }
            } else {
                saveContent();
            }
        } else {
            showDialog("发布中心", "您还没有登录，去登录...", "取消", "确定", true);
        }

    }

    /**
     * 添加提问的人
     */
    public void addAttention() {

        cust_name_list.setText("");
        attentCust.clear();
        if (cmsCust != null && !TextUtils.isEmpty(cmsCust.getCustid()))
            jumpTo(ExpChoiceActivity.class, "cmsCustId", cmsCust.getCustid());
        else {
            showDialog("发布中心", "您还没有登录，去登录...", "取消", "确定", true);
        }
    }

    /**
     * 创建一个实例
     */

    public static AskFragment newInstance(String url) {
        // Stores url under "key"; having any arguments makes a successful question post open
        // MainActivity instead of switching tabs.
        Bundle args = new Bundle();
        args.putString("key", url);
        AskFragment messageFragment = new AskFragment();
        messageFragment.setArguments(args);
        return messageFragment;
    }


    /**
     * Last scan result, wrapped in angle brackets.
     */
    protected String stringExtra;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QRREQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                stringExtra = data.getStringExtra("SCAN_RESULT");
                String temp_input = content_input.getText().toString();
                // The brackets mark the scan so a later scan can find and replace it.
                stringExtra = "<" + stringExtra + ">";
                if (temp_input.length() > 0) {
                    // If there is no '<', or no '>' after the first '<', the scan is appended.
                    // Otherwise everything from the first '<' to the last '>' is replaced, e.g.
                    // "ab<x>cd" with scan "y" gives "ab<y>cd".
                    int startdot = temp_input.indexOf("<");
                    int enddot = temp_input.lastIndexOf(">");
                    if (startdot < 0 || enddot < startdot) {
                        content_input.setText(content_input.getText().toString() + stringExtra);
                    } else {
                        content_input.setText(
                                temp_input.substring(0, startdot)
                                        + stringExtra
                                        + temp_input.substring(enddot + 1));
                    }
                } else {
                    // Empty input becomes just the bracketed scan, e.g. "<y>".
                    content_input.setText(stringExtra);
                }
            }

        } else if (requestCode == LOREQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                boolean local_flag = false;
                // The address is shown and copied into conBase with its coordinates.
                locationInfo = (LocationInfo) data.getSerializableExtra("LOCALRESULT");
                qaload.setText(locationInfo.getAddress());
                // conBase is still null here when onInitData found no login, so it is created.
                if (conBase == null) {
                    conBase = new ConBase();
                }
                conBase.setLon(locationInfo.getLonTitude());
                conBase.setLat(locationInfo.getLatitude());
                conBase.setConaddr(locationInfo.getAddress());

                // Takes the area id whose name occurs in the address; when several names match,
                // the last match wins. An address matching none gets the fixed default id.
                for (int i = 0; i < DBcms.AREA_NAME_LIST.length; i++) {
                    if (locationInfo.getAddress().contains(DBcms.AREA_NAME_LIST[i])) {
                        local_flag = true;
                        conBase.setAreaid(DBcms.AREA_ID_LIST[i]);
                    }
                }
                if (!local_flag) {
                    conBase.setAreaid("310100");
                }

            }
        }
    }


    /**
     * expDao---粘贴在文本中的人名
     * queryData---选择的人
     */
    private ExpDao expDao;
    /**
     * Person id to name, as stored in ExpDao; saveContent builds attentCust from the same pairs.
     */
    protected Map<String, String> queryData;

    void initExpData() {

        // Also refreshes queryData for the delete-key listener.
        queryData = expDao.queryData("");
        for (Map.Entry<String, String> entry : queryData.entrySet()) {
            Editable e = content_input.getText();
            String str = e.toString();
            if (!str.contains("@" + entry.getValue())) {
                int index = content_input.getSelectionStart();
                // 删除光标前一个字符（输入的@），再插入人名标签
                if (index > 0) {
                    e.delete(index - 1, index);
                    content_input.addSpan(" @" + entry.getValue() + " ");
                } else
                    content_input.addSpan(" @" + entry.getValue() + " ");
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs when returning from ExpChoiceActivity, so picks made there appear as tags; cmsCust
        // is read again in case the login changed elsewhere.
        cmsCust = getCmsCust();
        initExpData();
    }

    /**
     * 绑定控件
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        assert rootView != null;
        // Binds the @BindView fields to the root view built by the base class; released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed so the fields stop pointing at old views.
        unbinder.unbind();
    }


}
