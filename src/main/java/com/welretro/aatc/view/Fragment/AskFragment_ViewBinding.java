/*
 * Binds AskFragment's view fields to views found in an inflated layout and clears them again. The
 * constructor looks up each view by id, casts it where a type is given and assigns it to the
 * matching field of the target. unbind sets the same fields to null and drops the target, so a
 * second unbind fails with an IllegalStateException. The constructor needs a source view that
 * contains every listed id, because each lookup is required.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calranex.columba.util.view.LazyPhotoPicker;
import com.welretro.resources.R;
import com.welretro.aatc.util.CopyWeChatEditText;

public class AskFragment_ViewBinding<T extends AskFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  protected T target;

  @UiThread
  public AskFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.line_right = Utils.findRequiredViewAsType(source, R.id.line_right, "field 'line_right'", ImageView.class);
    target.line_left = Utils.findRequiredViewAsType(source, R.id.line_left, "field 'line_left'", LinearLayout.class);
    target.input_const = Utils.findRequiredViewAsType(source, R.id.input_const, "field 'input_const'", TextView.class);
    target.con_contitle = Utils.findRequiredViewAsType(source, R.id.con_contitle, "field 'con_contitle'", EditText.class);
    // Bound as a plain View, so no cast is checked.
    target.con_contitle_line = Utils.findRequiredView(source, R.id.con_contitle_line, "field 'con_contitle_line'");
    target.cust_name_list = Utils.findRequiredViewAsType(source, R.id.cust_name_list, "field 'cust_name_list'", TextView.class);
    target.qa_qrcode = Utils.findRequiredViewAsType(source, R.id.qa_qrcode, "field 'qa_qrcode'", ImageView.class);
    target.qr_result = Utils.findRequiredViewAsType(source, R.id.qr_result, "field 'qr_result'", TextView.class);
    target.real_qaload = Utils.findRequiredViewAsType(source, R.id.real_qaload, "field 'real_qaload'", LinearLayout.class);
    // The id does not match the field name here: photoPicker comes from lazy_form_lpp and, on the
    // next line, content_input from copy_wechat.
    target.photoPicker = Utils.findRequiredViewAsType(source, R.id.lazy_form_lpp, "field 'photoPicker'", LazyPhotoPicker.class);
    target.content_input = Utils.findRequiredViewAsType(source, R.id.copy_wechat, "field 'content_input'", CopyWeChatEditText.class);
    target.qaload = Utils.findRequiredViewAsType(source, R.id.qaload, "field 'qaload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_right = null;
    target.line_left = null;
    target.input_const = null;
    target.con_contitle = null;
    target.con_contitle_line = null;
    target.cust_name_list = null;
    target.qa_qrcode = null;
    target.qr_result = null;
    target.real_qaload = null;
    target.photoPicker = null;
    target.content_input = null;
    target.qaload = null;

    // Dropping the target makes any later unbind hit the guard above.
    this.target = null;
  }
}
