/*
 * Base fragment for screens hosted by a ProjectBaseActivity. onCreateView inflates the subclass
 * layout, binds ButterKnife views and builds a styled loading dialog. onViewCreated then calls
 * onPrepareInitData, onInitView and onInitData in that order, so all subclass setup runs against
 * bound views. The remaining members are shared helpers: RecyclerView and Banner setup, an adapter
 * for ConBase rows, and a toolbar whose side buttons route through onClick to overridable
 * handlers. There are also navigation shortcuts, toasts, snackbars, alert dialogs,
 * SharedHelper-backed key/value storage, and CmsCust access that reads through the host activity
 * and writes to App.
 */
package com.welretro.aatc.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calranex.columba.base.BaseFragment;
import com.welretro.resources.R;
import com.welretro.aatc.model.entity.CmsCust;
import com.welretro.aatc.model.entity.ConBase;
import com.welretro.aatc.model.entity.CustomData;
import com.welretro.aatc.model.entity.ExpCust;
import com.welretro.aatc.model.ui.GridViewSpacesItemDecoration;
import com.welretro.aatc.model.ui.RecycleViewSpacesItemDecoration;
import com.welretro.aatc.model.ui.UIAlertView;
import com.welretro.aatc.util.CommonUtils;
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

public abstract class ProjectBaseFragment extends BaseFragment implements
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in onCreateView and released in onDestroyView; onDestroy unbinds only if it is still
     * set.
     */
    private Unbinder butterknifeUnBinder;
    protected View mRootView;

    /**
     * Built with styling the first time onCreateView runs; it survives view recreation because the
     * field is never cleared.
     */
    private ZLoadingDialog loadingDialog;
    /**
     * Host activity, cast in onCreate; the cast throws if the fragment is attached to any other
     * Activity type.
     */
    public ProjectBaseActivity context;

    @LayoutRes
    protected abstract int getLayoutResource();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onInitData();
    /**
     * Assigned in onActivityCreated, so calling spSave or spRead before then throws
     * NullPointerException.
     */
    private SharedHelper sh;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the application context so the helper does not hold the Activity.
        sh = new SharedHelper(getActivity().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutResource() != 0) {
            // Inflated with a null parent, so the root's layout_* attributes are not resolved
            // against container.
            mRootView = inflater.inflate(getLayoutResource(), null);
        } else {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        // Binding happens here, before onViewCreated, because the init hooks called there use the
        // bound fields.
        butterknifeUnBinder = ButterKnife.bind(this, mRootView);
        // The null check means a view recreated after onDestroyView reuses the existing dialog
        // instead of building another.
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(getContext());
            // The background colour has alpha 00, so the dialog's backdrop is fully transparent
            // and only the star animation and hint show.
            loadingDialog.setLoadingBuilder(Z_TYPE.STAR_LOADING)
                    .setDialogBackgroundColor(Color.parseColor("#00111111"))
                    .setLoadingColor(Color.parseColor("#C0FF3E"))
                    .setHintText("请稍后...");
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onPrepareInitData runs before any view setup, and onInitData runs last, once onInitView
        // has configured the views.
        onPrepareInitData(savedInstanceState);
        onInitView(savedInstanceState);
        onInitData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = (ProjectBaseActivity) getActivity();
    }

    /**
     * Ends both the refresh and the load-more states, so callers need not track which one was
     * active; a null layout is ignored.
     */
    public void finishRefresh(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Empty hook that subclasses can override to run before onInitView.
     */
    protected void onPrepareInitData(Bundle savedInstanceState) {
    }

    /**
     * Inner, non-static adapter, so it keeps a reference to the enclosing fragment; it binds
     * ConBase items into R.layout.content_item rows.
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
            // Shows a fixed label when the source is null or empty.
            consource.setText(TextUtils.isEmpty(item.getConsource()) ? "来源系统" : item.getConsource());
            custname.setText(item.getCustname());
            // Shows only month and day; for example, a trandate of 5 March renders as 03-05.
            trandate.setText(Utils.dateToString(item.getTrandate(), "MM-dd"));
            con_columnname.setText(item.getColumnname());
            host_count.setText(String.valueOf(item.getViewcount()));
            host_likecount.setText(String.valueOf(item.getLikecount()));
            ImageView imageView = view.findViewById(R.id.host_con_img);
            if (!TextUtils.isEmpty(item.getContitleimage())) {
                // contitleimage holds semicolon-separated paths, and only the first one is loaded;
                // for example, "a.jpg;b.jpg" loads a.jpg appended to the getfile.do attachment
                // URL.
                String[] imgurls = item.getContitleimage().split(";");
                if (imgurls.length >= 1) {
                    imageView.setVisibility(View.VISIBLE);
                    ImageUtils.loadpubImage(mContext, imageView, "http://app-server.example:65100/welretro/pub/getfile.do?file.attachurl=" + imgurls[0]);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                // Hiding the image explicitly matters because a recycled row may still show the
                // image of a previous item.
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts an auto-playing banner that advances every 3000 ms. The offscreen limit equals the
     * page count, so every page stays built. The lambda returns the same viewHolder instance each
     * time it is asked.
     */
    public void initBannerLayout(Banner banner, List<?> listdata, final BannerViewHolder<CustomData> viewHolder, int bannerConfig, Class<? extends ViewPager.PageTransformer> Default) {
        banner.setAutoPlay(true)
                .setOffscreenPageLimit(listdata.size())
                .setPages(listdata,
                        () -> viewHolder)
                .setBannerStyle(bannerConfig)
                .setBannerAnimation(Default)
                .setDelayTime(3000)
                .start();
    }

    /**
     * Same as the CustomData overload, except that auto-play follows isAutoPlay and the holder
     * binds ExpCust.
     */
    public void initBannerLayout(Banner banner, boolean isAutoPlay, List<?> listdata, final BannerViewHolder<ExpCust> viewHolder, int bannerConfig, Class<? extends ViewPager.PageTransformer> Default) {
        banner.setAutoPlay(isAutoPlay)
                .setOffscreenPageLimit(listdata.size())
                .setPages(listdata,
                        () -> viewHolder)
                .setBannerStyle(bannerConfig)
                .setBannerAnimation(Default)
                .setDelayTime(3000)
                .start();
    }


    /**
     * Fake bold thickens the glyph strokes on the paint instead of switching typeface, so it also
     * works with a custom font that has no bold variant.
     */
    public void setBold(TextView textView) {
        {
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);
        }
    }

    //    isRecycleView true: 列表形式 false: 网格
    public void initRecycleView(RecyclerView recycleview, BaseQuickAdapter adapter, List<?> listdata, boolean isRecycleView, boolean isHorizontal) {
        //普通列表
        if (isRecycleView) {
            // This overload replaces the adapter's data, and only the horizontal list gets a
            // 20-unit spacing decoration.
            LinearLayoutManager ms = new LinearLayoutManager(getContext());
            if (isHorizontal) {
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Item decorations accumulate, so calling this again on the same RecyclerView adds
                // the spacing a second time.
                recycleview.addItemDecoration(new RecycleViewSpacesItemDecoration(20));
            } else {
                ms.setOrientation(LinearLayoutManager.VERTICAL);
            }
            recycleview.setLayoutManager(ms);
        } else {
            // Two-column grid that returns false from canScrollVertically, so the grid itself
            // never scrolls vertically.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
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
        // replaceData discards any items the adapter already held before showing listdata.
        adapter.replaceData(listdata);
    }

    //    isRecycleView true: 列表形式 false: 网格  // isHorizontal 滚动方向
    public void initRecycleView(RecyclerView recycleview, BaseQuickAdapter adapter, List<?> listdata, boolean isRecycleView, boolean isHorizontal, boolean isGridViewScroll) {
        //普通列表
        if (isRecycleView) {
            // This overload appends with addData and always adds a 30-unit spacing decoration,
            // whether it builds a list or a grid.
            LinearLayoutManager ms = new LinearLayoutManager(getContext());
            if (isHorizontal) {
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            } else {
                ms.setOrientation(LinearLayoutManager.VERTICAL);
            }
            recycleview.setLayoutManager(ms);
            recycleview.addItemDecoration(new RecycleViewSpacesItemDecoration(30));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling follows isGridViewScroll, which the anonymous subclass
                    // captures from the parameter.
                    return isGridViewScroll;
                }
            };
            if (isHorizontal) {
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            } else {
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            recycleview.setLayoutManager(gridLayoutManager);
            recycleview.addItemDecoration(new GridViewSpacesItemDecoration(30));
        }
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(adapter);
        // addData appends, so items already in the adapter stay ahead of listdata.
        adapter.addData(listdata);
    }

    // isRecycleView true: 列表形式 false: 网格  // RecyclerView.LayoutManager
    public void initRecycleView(RecyclerView recycleview, BaseQuickAdapter adapter, List<?> listdata, boolean isRecycleView, boolean isHorizontal, RecyclerView.LayoutManager manager) {
        //普通列表
        if (isRecycleView) {
            // The caller supplies the layout manager, and isRecycleView only chooses between the
            // list and grid spacing decorations.
            recycleview.setLayoutManager(manager);
            recycleview.addItemDecoration(new RecycleViewSpacesItemDecoration(30));
        } else {
            recycleview.setLayoutManager(manager);
            recycleview.addItemDecoration(new GridViewSpacesItemDecoration(30));
        }
        recycleview.setItemAnimator(new DefaultItemAnimator());
        recycleview.setAdapter(adapter);
        adapter.addData(listdata);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only if onDestroyView did not already unbind and clear the field.
        if (butterknifeUnBinder != null) butterknifeUnBinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (butterknifeUnBinder != null) {
            butterknifeUnBinder.unbind();
            // Cleared so that onDestroy does not unbind a second time.
            butterknifeUnBinder = null;
        }
    }

    /**
     * Looks the toolbar up by id in the host Activity's layout, not in this fragment's view. It
     * wires both side buttons to this fragment's onClick, shows or hides each one, and sets the
     * title text.
     */
    public void onInitToolbar(int id, String tvtitle, boolean isLeftVisiable, boolean isRightVisiable) {
        LinearLayout toolbar = mContext.findViewById(id);
        toolbar.findViewById(R.id.line_left).setOnClickListener(this);
        toolbar.findViewById(R.id.line_left).setVisibility(isLeftVisiable ? View.VISIBLE : View.GONE);
        toolbar.findViewById(R.id.line_right).setOnClickListener(this);
        toolbar.findViewById(R.id.line_right).setVisibility(isRightVisiable ? View.VISIBLE : View.GONE);
        TextView title = toolbar.findViewById(R.id.line_title);
        title.setText(tvtitle);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // onInitToolbar does not wire line_back, so this case runs only if a subclass
            // registers this fragment as that view's listener.
            case R.id.line_back:
                mContext.finish();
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
     * By default the left button closes the host Activity; subclasses override this to change it.
     */
    public void onLineTitleLeftClick() {
        mContext.finish();
    }

    /**
     * 标题栏右侧点击
     */
    public void onLineTitleRightClick() {

    }

    /**
     * Starts dst and then finishes the host Activity, so pressing back does not return to it.
     */
    public void jumpToAndFinish(Class dst) {
        Intent intent = new Intent();
        intent.setClass(mContext, dst);
        startActivity(intent);
        getActivity().finish();
    }

    public void jumpToAndFinish(Class dst, Bundle data) {
        Intent intent = new Intent();
        // Every entry of data is copied into the Intent's extras before the target class is set.
        intent.putExtras(data);
        intent.setClass(mContext, dst);
        startActivity(intent);
        getActivity().finish();
    }

    public void jumpTo(Class dst) {
        Intent intent = new Intent();
        intent.setClass(mContext, dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(getActivity(), dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, String key, String value) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(getActivity(), dst);
        startActivity(intent);
    }

    public void jumpTo(Class dst, String key, Serializable obj) {
        Intent intent = new Intent();
        intent.putExtra(key, obj);
        intent.setClass(getActivity(), dst);
        startActivity(intent);
    }

    /**
     * Started from the fragment, so the result is delivered to this fragment's onActivityResult
     * with requestCode.
     */
    public void jumpForRE(Class dst, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, dst);
        startActivityForResult(intent, requestCode);
    }

    public void jumpForRE(Class dst, Bundle data, int requestCode) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(mContext, dst);
        startActivityForResult(intent, requestCode);
    }


    public void makeToast(String message) {
        ToastUtil.showShort(mContext, message);
    }

    public void makeToast(@StringRes int id) {
        ToastUtil.showShort(mContext, id);
    }

    public void makeSBar(String message) {
        // Hides the soft keyboard first so it does not cover the snackbar.
        CommonUtils.hideAllInput(getActivity());
        // Anchored to this fragment's root view; getView() is null before onCreateView and after
        // onDestroyView, and Snackbar.make throws in that case.
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);

        CommonUtils.setSnackbarMsgTextColor(snackbar, Color.WHITE);

        snackbar.show();
    }

    /**
     * Empty default for BaseQuickAdapter item clicks; nothing here registers this fragment as the
     * listener, so subclasses must do that and override this.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void setAdapterEmptyView(BaseQuickAdapter adapter, RecyclerView recycleView) {
        // Binds the adapter to recycleView first, then sets the no-data layout that the adapter
        // shows while it has no items.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(UIUtils.getView(mContext, R.layout.layout_empty_view_no_data));
    }



    public void spSave(String key, String value) {
        sh.save(key, value);
    }

    public String spRead(String key) {
        return sh.read(key);
    }

    public CmsCust getCmsCust() {
        // Reads through the host activity, whereas setCmsCust below writes to App directly.
        return context.getCmsCust();
    }

    public void setCmsCust(CmsCust user) {
        try {
            // If the Application is not an App, the cast fails and the exception is only logged.
            App application = (App) (mContext.getApplication());
            application.setCmsCust(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showLoading() {
        // Falls back to an unstyled dialog if onCreateView has not yet built the styled one.
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = new ZLoadingDialog(mContext);
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing when no dialog has been created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    public void showDialog(String title, String content, String btnLeft, String btnRight, boolean is_go_login) {
        UIAlertView dialog = new UIAlertView(mContext, title, content, btnLeft, btnRight);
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
                // When is_go_login is set, the right button opens StartActivity and finishes the
                // host Activity; the left button only closes the dialog.
                if (is_go_login) {
                    jumpToAndFinish(StartActivity.class);
                }
            }
        });
    }
}
