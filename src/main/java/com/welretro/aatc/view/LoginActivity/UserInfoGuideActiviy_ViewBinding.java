/*
 * Binds seventeen views of the UserInfoGuideActiviy profile screen to its fields and attaches
 * click handling to two of them, btn_save and line_right, both of which call the same onClick.
 * Every lookup is required, so construction fails unless the layout holds all the ids with the
 * expected types. unbind nulls all seventeen fields, detaches both listeners and drops the
 * activity.
 */
package com.welretro.aatc.view.LoginActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welretro.resources.R;

/**
 * Binds the views of UserInfoGuideActiviy onto its fields and routes clicks on the bound ids to its
 * onClick; unbind clears both.
 */
public class UserInfoGuideActiviy_ViewBinding<T extends UserInfoGuideActiviy> implements Unbinder {
  protected T target;

  /**
   * btnSaveView and lineRightView keep the clickable views so unbind can detach their listeners.
   */
  private View btnSaveView;

  private View lineRightView;

  @UiThread
  public UserInfoGuideActiviy_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.custid = Utils.findRequiredViewAsType(source, R.id.custid, "field 'custid'", TextView.class);
    target.custmobile = Utils.findRequiredViewAsType(source, R.id.custmobile, "field 'custmobile'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realName'", EditText.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", EditText.class);
    target.certcode = Utils.findRequiredViewAsType(source, R.id.certcode, "field 'certcode'", TextView.class);
    target.userBirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'userBirth'", TextView.class);
    // For views with a listener, the plain view is found first and carries the listener, and the
    // cast one goes into the field.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores a tap that follows too soon, then passes the tapped view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight' and method 'onClick'");
    target.lineRight = Utils.castView(view, R.id.line_right, "field 'lineRight'", LinearLayout.class);
    lineRightView = view;
    // Same onClick as btn_save; the view argument is what differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.lineUploadIcon = Utils.findRequiredViewAsType(source, R.id.line_upload_icon, "field 'lineUploadIcon'", LinearLayout.class);
    // The group and each of its three buttons get their own field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
    target.secret = Utils.findRequiredViewAsType(source, R.id.secret, "field 'secret'", RadioButton.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbound, target is null and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.custid = null;
    target.custmobile = null;
    target.realName = null;
    target.userCity = null;
    target.userEmail = null;
    target.certcode = null;
    target.userBirth = null;
    target.btnSave = null;
    target.lineRight = null;
    target.imageBack = null;
    target.lineUploadIcon = null;
    target.radioGroup = null;
    target.male = null;
    target.female = null;
    target.secret = null;
    target.tvRight = null;
    target.userIcon = null;

    // The listeners capture target, so clearing them removes the views' hold on the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    lineRightView.setOnClickListener(null);
    lineRightView = null;

    this.target = null;
  }
}
