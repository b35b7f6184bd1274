/*
 * Connects VideoManageActivity's RecyclerView and TextView fields to their layout views and clears
 * them in unbind. The one-argument constructor searches the activity's decor view, so the layout
 * must be set first. Each lookup is required, so a missing id or a wrong view type throws at bind
 * time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class VideoManageActivity_ViewBinding implements Unbinder {
  private VideoManageActivity target;

  @UiThread
  public VideoManageActivity_ViewBinding(VideoManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoManageActivity_ViewBinding(VideoManageActivity target, View source) {
    this.target = target;

    target.videoManageRecycle = Utils.findRequiredViewAsType(source, R.id.video_mange_recycle, "field 'videoManageRecycle'", RecyclerView.class);
    target.videoManageGo = Utils.findRequiredViewAsType(source, R.id.video_manage_go, "field 'videoManageGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoManageActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoManageRecycle = null;
    target.videoManageGo = null;
  }
}
