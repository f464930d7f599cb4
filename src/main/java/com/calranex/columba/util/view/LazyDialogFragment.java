/*
 * Builds a dialog fragment whose content comes from a subclass layout and is shown as a plain,
 * untitled Dialog in a wrap-content, centred window. onCreateDialog drives the flow: it inflates
 * layout() (bound to onCreateViewModel() when data binding applies), creates the Dialog with
 * dialogStyle(), sizes the window through setUpWindow(), and then calls initView() and
 * onDialogCreated() so subclasses can finish setup. The other protected methods are the hooks a
 * subclass overrides. On dismissal, the host activity is notified first and then every listener
 * added through addOnDismissListener.
 */
package com.calranex.columba.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calranex.columba.BR;
import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.BaseViewModel;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class LazyDialogFragment extends SupportBlurDialogFragment {

    protected BaseActivity mContext;
    /**
     * Created on the first addOnDismissListener call and left null until then; duplicates are kept
     * and each one is called.
     */
    private List<OnDismissListener> onDismissListeners;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        assert activity != null;
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mContext = (BaseActivity) activity;
        //view
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout(), null, false);
        BaseViewModel vm = onCreateViewModel();
        View ret;
        // A null binding means the layout was not a data-binding layout, so it is inflated again
        // as a plain view and the view model is not attached.
        if (binding == null) {
            ret = activity.getLayoutInflater().inflate(layout(), null, false);

        } else {
            if (vm != null)
                binding.setVariable(BR.viewModel, vm);
            ret = binding.getRoot();
        }

        //dialog
        Dialog dialog;
        // A null style leaves the Dialog on the activity's default dialog theme.
        if (dialogStyle() == null)
            dialog = new Dialog(activity);
        else
            dialog = new Dialog(activity, dialogStyle());
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside());
        // The title feature has to be removed before setContentView adds the content, which is why
        // this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ret);
        //window
        Window window = dialog.getWindow();
        // The window exists only after setContentView, and setUpWindow skips a null window.
        setUpWindow(window);
        //callback
        initView(ret);
        onDialogCreated(dialog);
        return dialog;
    }

    protected void onDialogCreated(Dialog dialog) {

    }


    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @StyleRes
    protected Integer dialogStyle() {
        return null;
    }

    protected BaseViewModel onCreateViewModel() {
        return null;
    }

    /**
     * The default makes the dialog centred and wrap-content in both directions, with window
     * animations taken from animation().
     */
    protected void setUpWindow(Window window) {
        if (window != null) {
            window.setWindowAnimations(animation());
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @StyleRes
    protected int animation() {
        return R.style.Animation_Bottom_Dialog;
    }

    @LayoutRes
    protected abstract int layout();

    protected void initView(View view) {
    }

    /**
     * The fragment is shown through a fresh transaction on the activity's support FragmentManager
     * with a fade transition, always under the same fixed tag.
     */
    public void show(BaseActivity context) {
        final FragmentManager fm = context.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        show(ft, "Deep-dark-Fantasy");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // An activity that implements DialogInterface.OnDismissListener hears of the dismissal
        // before the listeners registered on this fragment.
        Activity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
        if (onDismissListeners != null) {
            for (OnDismissListener onDismissListener : onDismissListeners) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }

    public void addOnDismissListener(OnDismissListener onDismissListener) {
        if (onDismissListeners == null) {
            onDismissListeners = new ArrayList<>();
        }
        onDismissListeners.add(onDismissListener);
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

}
