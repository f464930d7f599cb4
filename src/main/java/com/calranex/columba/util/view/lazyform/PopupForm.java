/*
 * Dialog fragment that shows a popup form layout centered, full width and as tall as its content,
 * with a back control that dismisses it. The name given through setFormName is passed into a
 * PopupFormVM when the view model is created.
 */
package com.calranex.columba.util.view.lazyform;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseViewModel;
import com.calranex.columba.util.view.LazyDialogFragment;

public class PopupForm extends LazyDialogFragment {

    private PopupFormVM vm;

    private String formName;

    @Override
    protected int layout() {
        return R.layout.view_lazy_form_pop_up_form;
    }

    @Override
    protected void setUpWindow(Window window) {
        if (window != null) {
            window.setWindowAnimations(animation());
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected BaseViewModel onCreateViewModel() {
        // Reads formName when the view model is built, so setFormName must be called before that
        // point or the VM receives null.
        vm = new PopupFormVM(mContext, formName);
        return vm;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.lazy_form_popup_back).setOnClickListener(v -> dismiss());
    }

    public void setFormName(String formName){
        this.formName = formName;
    }
}
