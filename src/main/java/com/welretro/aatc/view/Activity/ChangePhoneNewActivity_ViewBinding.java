/*
 * Looks up seven views in a ChangePhoneNewActivity layout and stores them in the activity's
 * fields, then clears those fields again in unbind. The constructor must run on the UI thread with
 * the inflated root as source. Each lookup is a ButterKnife required lookup, so a missing view or
 * a view of the wrong widget type fails when the binding is built, not later when the field is
 * used.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class ChangePhoneNewActivity_ViewBinding<T extends ChangePhoneNewActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChangePhoneNewActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.new_phone_number = Utils.findRequiredViewAsType(source, R.id.new_phone_number, "field 'new_phone_number'", EditText.class);
        target.clear_new_phonenumber = Utils.findRequiredViewAsType(source, R.id.clear_new_phonenumber, "field 'clear_new_phonenumber'", ImageView.class);
        target.new_phone_verifycode = Utils.findRequiredViewAsType(source, R.id.new_phone_verifycode, "field 'new_phone_verifycode'", EditText.class);
        target.new_button_verifycode = Utils.findRequiredViewAsType(source, R.id.new_button_verifycode, "field 'new_button_verifycode'", TextView.class);
        target.new_phone_save = Utils.findRequiredViewAsType(source, R.id.new_phone_save, "field 'new_phone_save'", Button.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // The field named clear is filled from the clear_password ID, unlike the other six fields,
        // whose names match their IDs, so renaming either one must keep this pairing.
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear_password, "field 'clear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding object can unbind
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field written in the constructor drops the activity's references to the
        // views.
        target.new_phone_number = null;
        target.clear_new_phonenumber = null;
        target.new_phone_verifycode = null;
        target.new_button_verifycode = null;
        target.new_phone_save = null;
        target.password = null;
        target.clear = null;
    }
}
