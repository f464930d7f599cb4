/*
 * Base screen behaviour for the app's activities. onCreate registers the screen with
 * ActivityCollector, inflates and binds the layout, builds the loading dialog, and only then calls
 * the subclass hooks onInitView and onInitData. The class also provides helpers for the toolbar,
 * lists, navigation, toasts and the loading dialog. The logged-in customer is held in two places:
 * the App object, and a JSON copy in the SharedHelper store. Every screen reads and writes those
 * same two copies, and spClear empties both.
 */
package com.welretro.aatc.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.util.JsonUtils;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.ui.RecycleViewSpacesItemDecoration;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.util.ActivityCollector;
import com.welretro.aatc.util.ImageUtils;
import com.welretro.aatc.util.SharedHelper;
import com.welretro.aatc.util.ToastUtil;
import com.welretro.aatc.util.UIUtils;
import com.welretro.aatc.util.Utils;
import com.welretro.aatc.view.LoginActivity.StartActivity;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.Serializable;
import java.util.List;

public abstract class ProjectBaseActivity extends BaseActivity implements
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Keys of the values this base keeps in the SharedHelper store; spClear empties them.
     */
    private static final String SP_CMSCUST = "cmscust";
    private static final String SP_TIMESTAMP = "timestamp";

    /**
     * Set in onCreate after the layout is inflated and released in onDestroy.
     */
    private Unbinder butterknifeUnBinder;
    private ZLoadingDialog loadingDialog;
    /**
     * Created in onCreate, so spSave, spRead and spClear must not be called before onCreate runs.
     */
    private SharedHelper sh;

    @LayoutRes
    protected abstract int getContentViewLayoutID();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected void onInitData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by removeActivity in onDestroy, so ActivityCollector only holds screens that are
        // still alive.
        ActivityCollector.addActivity(this);
        // Created before the subclass hooks run, so onInitView and onInitData can already read
        // stored values.
        sh = new SharedHelper(getApplicationContext());
        // A layout ID of 0 skips inflation, which leaves the subclass to set its own content view.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        // Binding must follow setContentView, because the view fields are looked up in the
        // inflated layout.
        butterknifeUnBinder = ButterKnife.bind(this);
        setStatusBar();
        // Built before onInitView, so a subclass may call showLoading during its own setup.
        loadingDialog = new ZLoadingDialog(this);
        loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                .setDialogBackgroundColor(Color.parseColor("#00111111"))
                .setLoadingColor(Color.parseColor("#C0FF3E"))
                .setHintText("请稍后...");
        // The view hook always runs before the data hook, so onInitData can rely on the views
        // being set up.
        onInitView(savedInstanceState);
        onInitData();
    }

    /**
     * Status bar in the primary colour; screens with their own header override this.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away, because a dialog still showing on a
        // destroyed activity leaks its window.
        dismissLoading();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
        // Unbinding runs after super.onDestroy, so the bound views stay usable during the parent's
        // teardown.
        if (butterknifeUnBinder != null) butterknifeUnBinder.unbind();
    }

    /**
     * If the toolbar or any of its parts is missing, that part is skipped and nothing throws. Only
     * the left and right parts get this activity as their click listener.
     */
    public void onInitToolbar(int id, String tvtitle, boolean isLeftVisiable, boolean isRightVisiable) {
        View toolbar = findViewById(id);
        if (toolbar == null) {
            return;
        }
        View left = toolbar.findViewById(R.id.line_left);
        if (left != null) {
            left.setOnClickListener(this);
            left.setVisibility(isLeftVisiable ? View.VISIBLE : View.GONE);
        }
        View right = toolbar.findViewById(R.id.line_right);
        if (right != null) {
            right.setOnClickListener(this);
            right.setVisibility(isRightVisiable ? View.VISIBLE : View.GONE);
        }
        TextView title = toolbar.findViewById(R.id.line_title);
        if (title != null) {
            title.setText(tvtitle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back view is handled only if a subclass registers this activity as its listener,
            // since onInitToolbar does not do so.
            case R.id.line_back:
                finish();
                break;
            case R.id.line_left:
                onLineTitleLeftClick();
                break;
            case R.id.line_right:
                onLineTitleRightClick();
                break;
            default:
                break;
        }
    }

    /**
     * By default the left part closes the screen; a subclass can override this to do something
     * else.
     */
    public void onLineTitleLeftClick() {
        finish();
    }

    /**
     * 标题栏右侧点击
     */
    public void onLineTitleRightClick() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * An inner class, so it can only be created from an activity instance. It binds one ConBase
     * item to the content_item row.
     */
    public class ConQuickAdapter extends BaseQuickAdapter<ConBase, BaseViewHolder> {
        public ConQuickAdapter() {
            super(R.layout.content_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConBase item) {
            View view = helper.itemView;
            TextView concontitle = view.findViewById(R.id.concontitle);
            TextView consource = view.findViewById(R.id.consource);
            TextView custname = view.findViewById(R.id.custname);
            TextView trandate = view.findViewById(R.id.trandate);
            TextView con_columnname = view.findViewById(R.id.con_columnname);
            TextView host_count = view.findViewById(R.id.host_count);
            TextView host_likecount = view.findViewById(R.id.host_likecount);
            concontitle.setText(item.getContitle());
            // An empty source falls back to a fixed label, so the row is never blank.
            consource.setText(TextUtils.isEmpty(item.getConsource()) ? "来源系统" : item.getConsource());
            custname.setText(item.getCustname());
            trandate.setText(Utils.dateToString(item.getTrandate(), "MM-dd"));
            con_columnname.setText(item.getColumnname());
            host_count.setText(String.valueOf(item.getViewcount()));
            host_likecount.setText(String.valueOf(item.getLikecount()));
            ImageView imageView = view.findViewById(R.id.host_con_img);
            // Visibility is set on every path because rows are reused: a row that showed an image
            // must hide it again for an item without one.
            if (!TextUtils.isEmpty(item.getContitleimage())) {
                // Only the first name in the list is loaded. For example, "a.jpg;b.jpg" loads
                // a.jpg, while ";" splits into an empty array and hides the image.
                String[] imgurls = item.getContitleimage().split(";");
                if (imgurls.length >= 1) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageUtils.loadpubImage(mContext, imageView, "http://app-server.example:65100/welretro/pub/getfile.do?file.attachurl=" + imgurls[0]);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    //    isRecycleView true: 列表形式 false: 网格
    public void initRecycleView(RecyclerView recycleview, BaseQuickAdapter adapter, List<?> listdata, boolean isRecycleView, boolean isHorizontal) {
        //普通列表
        if (isRecycleView) {
            LinearLayoutManager ms = new LinearLayoutManager(this);
            if (isHorizontal) {
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Every call adds another spacing decoration, so this should be called once per
                // RecyclerView.
                recycleview.addItemDecoration(new RecycleViewSpacesItemDecoration(20));
            } else {
                ms.setOrientation(LinearLayoutManager.VERTICAL);
            }
            recycleview.setLayoutManager(ms);
        } else {
            // Two columns. Vertical scrolling is turned off, so the grid does not scroll on its
            // own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            if (isHorizontal) {
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            } else {
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            recycleview.setLayoutManager(gridLayoutManager);
        }
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(adapter);
        // The data is passed in after the adapter is attached, which replaces any earlier
        // contents.
        adapter.replaceData(listdata);
    }

    public void setAdapterEmptyView(BaseQuickAdapter adapter, RecyclerView recycleView) {
        // The adapter is bound to the RecyclerView first; after that, the no-data layout appears
        // whenever the list is empty.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(UIUtils.getView(this, R.layout.layout_empty_view_no_data));
    }

    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // Both the refresh and the load-more are ended, whichever one was running. A null
            // layout is ignored.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Stops a refresh or load-more that is still running, e.g. when a tab leaves the foreground.
     */
    public void stopRefresh(SmartRefreshLayout refreshLayout) {
        finishRefresh(refreshLayout);
    }

    public void jumpToAndFinish(Class dst) {
        Intent intent = new Intent();
        intent.setClass(this, dst);
        startActivity(intent);
        // The current screen closes right after the new one starts, so back navigation does not
        // return to it.
        finish();
    }

    public void jumpToAndFinish(Class dst, Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(this, dst);
        startActivity(intent);
        finish();
    }

    public void jumpToAndFinish(Class dst, String key, String value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this, dst);
        startActivity(intent);
        finish();
    }

    public void jumpTo(Class dst) {
        Intent intent = new Intent();
        intent.setClass(this, dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(this, dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, String key, String value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(this, dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, String key, Serializable obj) {
        Intent intent = new Intent();
        intent.putExtra(key, obj);
        intent.setClass(this, dst);
        startActivity(intent);
    }

    public void jumpForRE(Class dst, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, dst);
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    public String getIntentString(String key) {
        return getIntent().getStringExtra(key);
    }

    public Serializable getIntentSerializable(String key) {
        return getIntent().getSerializableExtra(key);
    }

    /**
     * Reads a Serializable that was put into the extras Bundle (Bundle.putSerializable).
     */
    public Serializable getIntentListSerializable(String key) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getSerializable(key);
    }

    public void makeToast(String message) {
        ToastUtil.showShort(this, message);
    }

    public void makeToast(@StringRes int id) {
        ToastUtil.showShort(this, id);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(this);
        }
        // Shows nothing once the activity is finishing, since a dialog cannot be attached to a
        // window that is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The logged-in customer. After a restart it is restored from the copy setCmsCust stored.
     */
    public CmsCust getCmsCust() {
        App application = (App) getApplication();
        // If the App object has lost the customer, for example after the process restarts, it is
        // restored from the stored JSON.
        if (application.getCmsCust() == null && sh != null) {
            String json = sh.read(SP_CMSCUST);
            if (!TextUtils.isEmpty(json)) {
                try {
                    application.setCmsCust(JsonUtils.getBeanFromJson(json, CmsCust.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return application.getCmsCust();
    }

    public void setCmsCust(CmsCust user) {
        try {
            App application = (App) getApplication();
            application.setCmsCust(user);
            // A null user is stored as an empty string, which getCmsCust treats as "no stored
            // customer".
            spSave(SP_CMSCUST, user == null ? "" : JsonUtils.getJsonFromBean(user));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void spSave(String key, String value) {
        sh.save(key, value);
    }

    public String spRead(String key) {
        return sh.read(key);
    }

    /**
     * Logs out locally: forgets the customer and the stored login values.
     */
    public void spClear() {
        ((App) getApplication()).setCmsCust(null);
        // Both keys are overwritten with empty strings rather than removed, which getCmsCust reads
        // the same as absent.
        sh.save(SP_CMSCUST, "");
        sh.save(SP_TIMESTAMP, "");
    }

    public void showDialog(String title, String content, String btnLeft, String btnRight, boolean is_go_login) {
        final UIAlertView dialog = new UIAlertView(this, title, content, btnLeft, btnRight);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentTextSize(16);
        dialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                dialog.dismiss();
                // Only the right button can send the user to StartActivity, and only when
                // is_go_login is true; this screen is then closed. The left button just closes the
                // dialog.
                if (is_go_login) {
                    jumpToAndFinish(StartActivity.class);
                }
            }
        });
    }

    /**
     * Hook for screens that open a bottom dialog (the policy dialog, the photo chooser).
     */
    public void showBottomDialog(Context context) {
    }
}
