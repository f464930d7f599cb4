/*
 * Assigns EntVideoActivity's VideoView and title TextView from the given root view, throwing if
 * either id is absent or of the wrong type, and clears both fields in unbind().
 */
package com.welretro.aatc.view.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welretro.resources.R;

public class EntVideoActivity_ViewBinding<T extends EntVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EntVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The fields are protected, so this class in the same package can assign them directly.
    target.ent_video = Utils.findRequiredViewAsType(source, R.id.ent_video, "field 'ent_video'", VideoView.class);
    target.vid_videoname = Utils.findRequiredViewAsType(source, R.id.vid_videoname, "field 'vid_videoname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() can be called once; after it clears target, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ent_video = null;
    target.vid_videoname = null;

    this.target = null;
  }
}
