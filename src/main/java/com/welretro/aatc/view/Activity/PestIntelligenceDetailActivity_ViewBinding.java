/*
 * Butter Knife view binding for PestIntelligenceDetailActivity. The constructor looks up four
 * views by id in the inflated layout and assigns them to the activity's @BindView fields, and
 * unbind clears them again. unbind can run only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class PestIntelligenceDetailActivity_ViewBinding<T extends PestIntelligenceDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PestIntelligenceDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is not in the
    // layout or the view is not of the given class.
    target.pestIntelligenceContent = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_content, "field 'pestIntelligenceContent'", WebView.class);
    target.pestIntelligenceDetailTitle = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_title, "field 'pestIntelligenceDetailTitle'", TextView.class);
    target.pestIntelligenceDetailTime = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_time, "field 'pestIntelligenceDetailTime'", TextView.class);
    target.pestIntelligenceDetailPublisherName = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_publisher_name, "field 'pestIntelligenceDetailPublisherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fields are nulled first and then target, which releases the activity's views and marks
    // this binding as spent for the check above.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pestIntelligenceContent = null;
    target.pestIntelligenceDetailTitle = null;
    target.pestIntelligenceDetailTime = null;
    target.pestIntelligenceDetailPublisherName = null;

    this.target = null;
  }
}
