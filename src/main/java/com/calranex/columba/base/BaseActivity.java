package com.calranex.columba.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the framework's activities: a data-bound content view, the umi helper, a toolbar,
 * listeners for activity and permission results, a back-button hook and lifecycle-bound
 * observables.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity mContext;
    public Base umi;

    private ViewDataBinding binding;
    private OnBackBtnClickedListener onBackBtnClickedListener;
    private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    private final List<RequestPermissionsResultListener> requestPermissionsResultListeners = new ArrayList<>();
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create(false);

    public BaseActivity() {
        mContext = this;
        umi = new Base(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the layout as the content view through data binding, then runs initView.
     *
     * @return the layout's binding, for setting its variables
     */
    public ViewDataBinding setBinding(@LayoutRes int layout) {
        binding = DataBindingUtil.setContentView(this, layout);
        initView();
        return binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** Sets a variable of the content binding. */
    public boolean setVariable(int variableId, Object value) {
        return binding != null && binding.setVariable(variableId, value);
    }

    /** The view with the id in the content view, as whatever type the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T getBView(@IdRes int id) {
        View view = findViewById(id);
        return (T) view;
    }

    /** Hook run once the content view is set by setBinding. */
    protected void initView() {
    }

    /** Whether the screen wants dark status bar icons. */
    public boolean statusBarLightMode() {
        return true;
    }

    protected void initToolbar(@IdRes int toolbarId) {
        initToolbar(toolbarId, true, null);
    }

    protected void initToolbar(@IdRes int toolbarId, String title) {
        initToolbar(toolbarId, true, title);
    }

    /**
     * Makes the toolbar the action bar with the title (kept as it is when null) and, when asked
     * for, a back arrow that acts like the back key.
     */
    protected void initToolbar(@IdRes int toolbarId, boolean showBack, String title) {
        initToolbar((Toolbar) findViewById(toolbarId), showBack, title);
    }

    protected void initToolbar(Toolbar toolbar, boolean showBack, String title) {
        if (toolbar == null) {
            return;
        }
        if (title != null) {
            toolbar.setTitle(title);
        }
        try {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (title != null) {
                    actionBar.setTitle(title);
                }
                actionBar.setDisplayHomeAsUpEnabled(showBack);
            }
        } catch (IllegalStateException e) {
            // The theme already supplies an action bar: the toolbar stays a plain view.
            if (showBack) {
                toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            }
        }
        if (showBack) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The back listener may consume the back press; otherwise backBtnAction runs. */
    @Override
    public void onBackPressed() {
        if (onBackBtnClickedListener != null && onBackBtnClickedListener.onClick()) {
            return;
        }
        backBtnAction();
    }

    /** What the back key and the toolbar's back arrow do: by default, go back. */
    protected void backBtnAction() {
        super.onBackPressed();
    }

    public void setOnBackBtnClickedListener(OnBackBtnClickedListener onBackBtnClickedListener) {
        this.onBackBtnClickedListener = onBackBtnClickedListener;
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        requestPermissionsResultListeners.add(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (RequestPermissionsResultListener listener : new ArrayList<>(requestPermissionsResultListeners)) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Ends the observable when this activity is destroyed, so no result reaches a dead screen. An
     * observable composed after that ends at once.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(destroyed.filter(d -> d));
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface RequestPermissionsResultListener {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface OnBackBtnClickedListener {
        /**
         * @return true when the back press was handled
         */
        boolean onClick();
    }
}
