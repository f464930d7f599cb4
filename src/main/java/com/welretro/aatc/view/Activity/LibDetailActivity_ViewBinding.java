/*
 * Assigns LibDetailActivity's four view fields from a source view and clears them again on unbind.
 * The constructor needs a layout that holds every bound id. unbind may be called only once.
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

public class LibDetailActivity_ViewBinding<T extends LibDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LibDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.pestIntelligenceContent = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_content, "field 'pestIntelligenceContent'", WebView.class);
    target.pestIntelligenceDetailTitle = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_title, "field 'pestIntelligenceDetailTitle'", TextView.class);
    target.pestIntelligenceDetailTime = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_time, "field 'pestIntelligenceDetailTime'", TextView.class);
    target.pestIntelligenceDetailPublisherName = Utils.findRequiredViewAsType(source, R.id.pest_intelligence_detail_publisher_name, "field 'pestIntelligenceDetailPublisherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pestIntelligenceContent = null;
    target.pestIntelligenceDetailTitle = null;
    target.pestIntelligenceDetailTime = null;
    target.pestIntelligenceDetailPublisherName = null;

    // Dropping the target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
