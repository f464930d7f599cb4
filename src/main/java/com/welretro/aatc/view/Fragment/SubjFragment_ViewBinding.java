/*
 * Binds the views of a SubjFragment's layout to the fragment's fields and later releases them. The
 * constructor looks up each view by resource id inside source and assigns it to the matching field
 * on target. For the search row it also keeps its own reference and installs a click listener that
 * forwards to the fragment's onClick. unbind must follow construction exactly once: it nulls every
 * field set here, detaches that listener and drops the target, so a second call throws.
 */
package com.welretro.aatc.view.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welretro.resources.R;

/**
 * T lets subclasses of SubjFragment bind through this same class, with every field assignment
 * typed against the subclass.
 */
public class SubjFragment_ViewBinding<T extends SubjFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held apart from target.search so that unbind can still remove the click listener, because it
   * clears the fragment's field before reaching that step.
   */
  private View lineSearchView;

  @UiThread
  public SubjFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder for a view that needs both a field and a listener, which here is only the
    // search row.
    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent from source
    // or the view has another type, so the layout must contain every id bound below.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.subj01 = Utils.findRequiredViewAsType(source, R.id.subj01, "field 'subj01'", RelativeLayout.class);
    target.subj02 = Utils.findRequiredViewAsType(source, R.id.subj02, "field 'subj02'", RelativeLayout.class);
    target.subj03 = Utils.findRequiredViewAsType(source, R.id.subj03, "field 'subj03'", RelativeLayout.class);
    target.subj04 = Utils.findRequiredViewAsType(source, R.id.subj04, "field 'subj04'", RelativeLayout.class);
    target.subj05 = Utils.findRequiredViewAsType(source, R.id.subj05, "field 'subj05'", RelativeLayout.class);
    target.subj06 = Utils.findRequiredViewAsType(source, R.id.subj06, "field 'subj06'", RelativeLayout.class);
    target.subj07 = Utils.findRequiredViewAsType(source, R.id.subj07, "field 'subj07'", RelativeLayout.class);
    target.subj01_img = Utils.findRequiredViewAsType(source, R.id.subj01_img, "field 'subj01_img'", ImageView.class);
    target.subj01_topicname = Utils.findRequiredViewAsType(source, R.id.subj01_topicname, "field 'subj01_topicname'", TextView.class);
    target.subj01_topicshort = Utils.findRequiredViewAsType(source, R.id.subj01_topicshort, "field 'subj01_topicshort'", TextView.class);
    target.subj02_img = Utils.findRequiredViewAsType(source, R.id.subj02_img, "field 'subj02_img'", ImageView.class);
    target.subj02_topicname = Utils.findRequiredViewAsType(source, R.id.subj02_topicname, "field 'subj02_topicname'", TextView.class);
    target.subj02_topicshort = Utils.findRequiredViewAsType(source, R.id.subj02_topicshort, "field 'subj02_topicshort'", TextView.class);
    target.subj03_img = Utils.findRequiredViewAsType(source, R.id.subj03_img, "field 'subj03_img'", ImageView.class);
    target.subj03_topicname = Utils.findRequiredViewAsType(source, R.id.subj03_topicname, "field 'subj03_topicname'", TextView.class);
    target.subj03_topicshort = Utils.findRequiredViewAsType(source, R.id.subj03_topicshort, "field 'subj03_topicshort'", TextView.class);
    target.subj04_img = Utils.findRequiredViewAsType(source, R.id.subj04_img, "field 'subj04_img'", ImageView.class);
    target.subj04_topicname = Utils.findRequiredViewAsType(source, R.id.subj04_topicname, "field 'subj04_topicname'", TextView.class);
    target.subj05_img = Utils.findRequiredViewAsType(source, R.id.subj05_img, "field 'subj05_img'", ImageView.class);
    target.subj05_topicname = Utils.findRequiredViewAsType(source, R.id.subj05_topicname, "field 'subj05_topicname'", TextView.class);
    target.subj06_img = Utils.findRequiredViewAsType(source, R.id.subj06_img, "field 'subj06_img'", ImageView.class);
    target.subj06_topicname = Utils.findRequiredViewAsType(source, R.id.subj06_topicname, "field 'subj06_topicname'", TextView.class);
    target.subj07_img = Utils.findRequiredViewAsType(source, R.id.subj07_img, "field 'subj07_img'", ImageView.class);
    target.subj07_topicname = Utils.findRequiredViewAsType(source, R.id.subj07_topicname, "field 'subj07_topicname'", TextView.class);
    target.subj_Recycle = Utils.findRequiredViewAsType(source, R.id.subj_Recycle, "field 'subj_Recycle'", RecyclerView.class);
    // The search row is looked up untyped first because the same view feeds both the field and the
    // click handler; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.line_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.line_search, "field 'search'", LinearLayout.class);
    lineSearchView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap runs onClick once; p0 is
    // the tapped view, which is the search row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_cmsCount = Utils.findRequiredViewAsType(source, R.id.my_cmsCount, "field 'my_cmsCount'", ImageView.class);
  }

  /**
   * Must null exactly the fields the constructor assigned, so a field added there needs a matching
   * line here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends here because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.subj01 = null;
    target.subj02 = null;
    target.subj03 = null;
    target.subj04 = null;
    target.subj05 = null;
    target.subj06 = null;
    target.subj07 = null;
    target.subj01_img = null;
    target.subj01_topicname = null;
    target.subj01_topicshort = null;
    target.subj02_img = null;
    target.subj02_topicname = null;
    target.subj02_topicshort = null;
    target.subj03_img = null;
    target.subj03_topicname = null;
    target.subj03_topicshort = null;
    target.subj04_img = null;
    target.subj04_topicname = null;
    target.subj05_img = null;
    target.subj05_topicname = null;
    target.subj06_img = null;
    target.subj06_topicname = null;
    target.subj07_img = null;
    target.subj07_topicname = null;
    target.subj_Recycle = null;
    target.search = null;
    target.my_cmsCount = null;

    // The anonymous listener holds target, so removing it stops the view from keeping the fragment
    // reachable.
    lineSearchView.setOnClickListener(null);
    lineSearchView = null;

    // Cleared last so that the null check above guards any later call.
    this.target = null;
  }
}
