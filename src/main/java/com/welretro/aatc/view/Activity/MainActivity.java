/*
 * Runs the app's five-tab main screen, where the bottom bar's selection drives switchFrag, which
 * adds the matching fragment into one container and hides the others. initFragment builds the
 * fragments, reusing any saved by onSaveInstanceState, in a fixed order so that list indexes 0 to
 * 4 follow the tabs home, assort, discovery, shoppingcart and mine. A "default_page" intent extra,
 * read at start and on every new intent, picks the tab through setSelectedItem. Each resume
 * reloads the customer and calls setTaskCount, which queries tasks with status 02 and draws or
 * removes a count badge on the fifth tab, which needs a logged-in customer.
 */
package com.welretro.aatc.view.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calranex.columba.base.Momo;
import com.calranex.columba.base.retrofit.soap.SoapProvider;
import com.calranex.columba.util.JsonUtils;
import com.calranex.columba.util.UpdateManager;
import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;
import com.welretro.aatc.base.ProjectBaseFragment;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.WorkTask;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.service.WorkService;
import com.welretro.aatc.util.ActivityCollector;
import com.welretro.aatc.util.LogUtils;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.view.Fragment.AskFragment;
import com.welretro.aatc.view.Fragment.HomeFragment;
import com.welretro.aatc.view.Fragment.MineFragment;
import com.welretro.aatc.view.Fragment.SubjFragment;
import com.welretro.aatc.view.Fragment.TechFragment;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MainActivity extends ProjectBaseActivity {
    private static final String HOME_FRAGMENT_KEY = "homeFragment";
    private static final String ASSORTMENT_FRAGMENT_KEY = "subjFragment";
    private static final String DISCOVERY_FRAGMENT_KEY = "askFragment";
    private static final String SHOPPING_FRAGMENT_KEY = "techFragment";
    private static final String MINE_FRAGMENT_KEY = "mineFragment";
    /**
     * Assigned in initNavigationView, which must run before anything selects a tab.
     */
    public BottomNavigationView navigation;
    private HomeFragment homeFragment;
    private SubjFragment subjFragment;
    private AskFragment askFragment;
    private TechFragment techFragment;
    private MineFragment mineFragment;
    /**
     * Index order matches the tab order; initFragment replaces this list with one built from
     * fragmentStatusMap's keys.
     */
    private List<ProjectBaseFragment> fragments = new ArrayList<>();
    /**
     * True once switchFrag has added the fragment to the container; the LinkedHashMap keeps
     * insertion order, which fixes the order of fragments.
     */
    private Map<ProjectBaseFragment, Boolean> fragmentStatusMap;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always fall outside the 2000 ms window.
     */
    private long mExitTime = 0;
    /**
     * Logged-in customer, refreshed from getCmsCust on init and every resume; setTaskCount treats
     * null or an empty custid as not logged in.
     */
    protected CmsCust cmsCust=new CmsCust();
    /**
     * Result of the last task query; its size is the number shown in the badge.
     */
    protected List<WorkTask> taskWorkList=new ArrayList<WorkTask>();
    private UpdateManager updateManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        cmsCust=getCmsCust();
        // The permission request is asynchronous, so view and fragment setup continue without
        // waiting for the answer.
        CheckPermission();
        // The bar must exist before initFragment, because selecting a tab there goes through the
        // bar's listener.
        initNavigationView();
        initFragment(savedInstanceState);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    private void CheckPermission(){
        RxPermissions permission=new RxPermissions(this);
        permission.setLogging(true);
        // RxPermissions emits one combined result for these four permissions, true only when every
        // one is granted, so a single denial shows the warning toast.
        permission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if(!granted){
                umi.makeToast("由于您拒绝了相关使用权限，故该软件可能无法正常使用。");
            }
        });
    }

    protected void initNavigationView() {
        // Besides the first setup this also runs on every resume, so the listener set below is
        // replaced each time.
        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        LogUtils.i(UIUtils.getViewMeasuredHeight(navigation)+"");
        // A null tint list makes the bar draw the icon drawables in their own colours, so the
        // swapped selected icons keep their look.
        navigation.setItemIconTintList(null);
        // The listener has not fired yet at this point, so an already checked home item is given
        // its selected icon here.
        if (navigation.getMenu().findItem(R.id.navigation_home).isChecked()) {
            navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_dl_sy_d);
        }
        disableShiftMode(navigation);
        // Each selection resets all five icons to their defaults and then gives the chosen item
        // its selected drawable, so only one tab shows a selected icon.
        navigation.setOnNavigationItemSelectedListener(item -> {
            // Without a logged-in customer the mine tab only shows the login dialog and stays
            // unselected.
            if (item.getItemId() == R.id.navigation_mine && getCmsCust() == null) {
                switchFrag(4);
                return false;
            }
            resetToDefaultIcon(navigation);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    switchFrag(0);
                    item.setIcon(R.drawable.icon_dl_sy_d);
                    break;
                case R.id.navigation_assort:
                    switchFrag(1);
                    item.setIcon(R.drawable.icon_dl_zt_d);
                    break;
                case R.id.navigation_discovery:
                    switchFrag(2);
                    item.setIcon(R.drawable.icon_dl_fb_d);
                    break;
                case R.id.navigation_shoppingcart:
                    switchFrag(3);
                    item.setIcon(R.drawable.icon_dl_xx_d);
                    break;
                case R.id.navigation_mine:
                    switchFrag(4);
                    item.setIcon(R.drawable.icon_dl_wd_d);
                    break;
            }

            // Returning true lets the bar mark the item as selected; the false above keeps the
            // previous tab marked.
            return true;
        });
    }

    private void resetToDefaultIcon(BottomNavigationView navigation) {
        navigation.getMenu().findItem(R.id.navigation_home).setIcon(R.drawable.icon_dl_sy);
        navigation.getMenu().findItem(R.id.navigation_assort).setIcon(R.drawable.icon_dl_zt);
        navigation.getMenu().findItem(R.id.navigation_discovery).setIcon(R.drawable.icon_dl_fb);
        navigation.getMenu().findItem(R.id.navigation_shoppingcart).setIcon(R.drawable.icon_dl_xx);
        navigation.getMenu().findItem(R.id.navigation_mine).setIcon(R.drawable.icon_dl_wd);
    }

    private void initFragment(Bundle savedInstanceState) {
        // Fragments saved under the five keys are reused after a recreate; any missing one is
        // created anew, and all start with the flag false.
        fragmentStatusMap = new LinkedHashMap<>();
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HOME_FRAGMENT_KEY);
            subjFragment = (SubjFragment) getSupportFragmentManager().getFragment(savedInstanceState, ASSORTMENT_FRAGMENT_KEY);
            askFragment = (AskFragment) getSupportFragmentManager().getFragment(savedInstanceState, DISCOVERY_FRAGMENT_KEY);
            techFragment = (TechFragment) getSupportFragmentManager().getFragment(savedInstanceState, SHOPPING_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, MINE_FRAGMENT_KEY);
        }
        if (homeFragment == null)
            homeFragment = new HomeFragment();
        if (subjFragment == null)
            subjFragment = new SubjFragment();
        if (askFragment == null)
            askFragment = new AskFragment();
        if (techFragment == null)
            techFragment = new TechFragment();
        if (mineFragment == null)
            mineFragment = new MineFragment();
        fragmentStatusMap.put(homeFragment, false);
        fragmentStatusMap.put(subjFragment, false);
        fragmentStatusMap.put(askFragment, false);
        fragmentStatusMap.put(techFragment, false);
        fragmentStatusMap.put(mineFragment, false);
        fragments = new LinkedList<>();
        // The map's key order is the put order above, giving home=0, subj=1, ask=2, tech=3,
        // mine=4, the indexes switchFrag uses.
        fragments.addAll(fragmentStatusMap.keySet());
        // On a fresh start, selecting home runs the listener, which adds and shows the home
        // fragment; fragments must already be filled at this point.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.navigation_home);
        }
        // A "default_page" extra can then override the tab; if it is absent or empty, the current
        // selection stays.
        String default_page = getIntentString("default_page");
        setSelectedItem(default_page);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntentString read the new intent's extras instead of those of the
        // intent that started the activity.
        setIntent(intent);
        String default_page = getIntentString("default_page");
        setSelectedItem(default_page);
    }

    /**
     * @desciption 当用户选中的时候，展示相应的fragment
     */
    private void switchFrag(int index) {
        // Mine without a customer only shows the login dialog, with isCallPhone true so that its
        // right button opens StartActivity.
        if(index==4&&getCmsCust()==null){
            showDialog("我的", "您还未登录，去登录...", "取消", "确定",true);
        }else{
            ProjectBaseFragment fragment = fragments.get(index);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The map flag and isAdded both guard the add; isAdded covers fragments restored from
            // saved state, whose flag starts false although the manager already holds them.
            if (!fragmentStatusMap.get(fragment) && !fragment.isAdded()) {
                transaction.add(R.id.main_content, fragment);
                fragmentStatusMap.put(fragment, true);
            }
            //隐藏所有fragment
            for (ProjectBaseFragment baseFragment : fragmentStatusMap.keySet()) {
                if (baseFragment != null)
                    transaction.hide(baseFragment);
            }
            //显示需要显示的frag
            transaction.show(fragment);
            transaction.commit();
        }

    }

    /**
     * @param index
     * @description 重置相应的fragment
     */

    public void reloadFragment(int index) {
        // Negative indexes stop here with a toast.
        if (index < 0 || index > fragments.size()) {
            makeToast("视图将无法重置!");
            return;
        }
        // Only index 2 has a reset branch; every other index returns without any change.
        if (index == 2) {
            AskFragment newAskf = new AskFragment();
            if (fragments.contains(askFragment)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.navigation_discovery, newAskf);
                getSupportFragmentManager().beginTransaction().commitAllowingStateLoss();
            }
        }

    }

    /**
     * @desciption 从外界设置选中的项目
     */

    public void setSelectedItem(String default_page) {
        // "1" to "4" select the matching tab, and "0" or any other non-empty string selects home;
        // setSelectedItemId runs the listener, so a "4" without a customer shows the login dialog
        // instead.
        if (!TextUtils.isEmpty(default_page)) {
            switch (default_page) {
                case "1":
                    navigation.setSelectedItemId(R.id.navigation_assort);
                    break;
                case "2":
                    navigation.setSelectedItemId(R.id.navigation_discovery);
                    break;
                case "3":
                    navigation.setSelectedItemId(R.id.navigation_shoppingcart);
                    break;
                case "4":
                    navigation.setSelectedItemId(R.id.navigation_mine);
                    break;
                case "0":
                default:
                    navigation.setSelectedItemId(R.id.navigation_home);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the first down event of a back press counts, so holding the key does not trigger
        // the exit.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            // Double press to exit: a press at 10000 ms shows the toast and stores 10000; the next
            // press at 11500 is 1500 ≤ 2000 and exits, while one at 12500 shows the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                mExitTime = System.currentTimeMillis();
                umi.makeToast("再点一次退出！");
            } else {
                // Every activity that ActivityCollector holds is finished before the process is
                // ended.
                ActivityCollector.finishAll();
                System.exit(0);
            }
            // Returning true consumes back, so the default handling, which would finish this
            // activity, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param view
     * @desciption 防止数字按钮太多时变形
     */
    public static void disableShiftMode(BottomNavigationView view) {
        // Child 0 of the bar is taken as its menu view; the private support-library field
        // mShiftingMode is then set to false by reflection.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);

        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Turns the Field object's access flag back off once the value is written.
            shiftingMode.setAccessible(false);
            // Each item also gets shifting off, and its checked state is set again so that the
            // view redraws with the new mode.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShiftingMode(false);
                // set once again checked value, so view will be updated

                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            // If the field or access is missing, the error is only logged and the bar keeps its
            // default mode.
            Log.e("aaa", "没有mShiftingMode这个成员变量", e);
        } catch (IllegalAccessException e) {
            Log.e("aaa", "无法修改mShiftingMode的值", e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only fragments already in the manager can be stored with putFragment; the keys match
        // those that initFragment reads back.
        if (homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        }
        if (subjFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, ASSORTMENT_FRAGMENT_KEY, subjFragment);
        }
        if (askFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, DISCOVERY_FRAGMENT_KEY, askFragment);
        }
        if (techFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, SHOPPING_FRAGMENT_KEY, techFragment);
        }
        if (mineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent and puts it in light mode, meaning dark status icons.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void showDialog(String title, String content, String btnLeft, String btnRight,boolean isCallPhone) {
        // Each call builds a new dialog with the given title, text and button labels.
        final UIAlertView dialog=new UIAlertView(mContext,title,content,btnLeft,btnRight);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog.show();
        dialog.setContentTextSize((float) 16);

        // Left just closes the dialog; right closes it and, when isCallPhone is true, jumps to
        // StartActivity and finishes this activity.
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                if(isCallPhone){
                    jumpToAndFinish(StartActivity.class);
                }
            }
        });
    }

    public void setTaskCount(){
        // The badge query runs only with a customer id; otherwise the else branch below removes
        // any existing badge.
        if(cmsCust!=null&&!TextUtils.isEmpty(cmsCust.getCustid())){
            String search="a.taskstatus = 02";
            Momo.service(this, SoapProvider.create(WorkService.class).SearchWorkTask(cmsCust.getCustid(),search,0,1000), returnValue -> {
                dismissLoading();
                if (returnValue.success) {
                    // The reply data is turned into a JSON string and then parsed into a list of
                    // WorkTask.
                    taskWorkList= JsonUtils.getArrayFromJson(JsonUtils.Gson2Json(returnValue.data), WorkTask.class);
                    if(taskWorkList.size()>0){
                        // Child 4 of the menu view is the fifth (mine) tab; a child beyond its two
                        // views is a badge from an earlier call and is removed first, so there is
                        // at most one badge; example: three tasks give a badge showing "3".
                        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
                        //获取第五个tab，也就是我的
                        View tab = menuView.getChildAt(4);
                        BottomNavigationItemView itemView = (BottomNavigationItemView) tab;
                        //布局infalter出来
                        View badge = LayoutInflater.from(this)
                                .inflate(R.layout.menu_bedge_item, menuView, false);
                        //删除之前的
                        if (itemView.getChildCount()> 2) {
                            itemView.removeViewAt(2);
                        }
                        itemView.addView(badge);
                        TextView textView= (TextView) badge.findViewById(R.id.menu_text);
                        textView.setText(String.valueOf(taskWorkList.size()));
                        Log.i("1.getChildCount:",""+itemView.getChildCount());
                    }else{
                        // With no matching tasks, any existing badge is removed.
                        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
                        //获取第五个tab，也就是我的
                        View tab = menuView.getChildAt(4);
                        BottomNavigationItemView itemView = (BottomNavigationItemView) tab;
                        Log.i("2.getChildCount:",""+itemView.getChildCount());
                        if (itemView.getChildCount() >2) {
                            itemView.removeViewAt(2);
                        }
                    }
                }else{
                    makeToast("网络异常,获取数据失败！");
                }

            }, () -> {
                // Network failure: the loading view is dismissed and the same error toast is
                // shown.
                dismissLoading();
                makeToast("网络异常,获取数据失败！");
            });
        }else{
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            //获取第五个tab，也就是我的
            View tab = menuView.getChildAt(4);
            BottomNavigationItemView itemView = (BottomNavigationItemView) tab;
            Log.i("2.getChildCount:",""+itemView.getChildCount());
            if (itemView.getChildCount() >2) {
                itemView.removeViewAt(2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The customer is reloaded here, so a login done in another activity affects the mine-tab
        // check and the badge.
        cmsCust=getCmsCust();
        initNavigationView();
        //获取消息中心的数量
        setTaskCount();

    }


}
