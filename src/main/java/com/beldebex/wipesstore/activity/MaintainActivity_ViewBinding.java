/*
 * Fills MaintainActivity's three @BindView fields from the view hierarchy and clears them again.
 * The constructor looks up each id with findRequiredViewAsType, which fails if the view is missing
 * or has another type. unbind nulls the fields and throws on a second call.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class MaintainActivity_ViewBinding implements Unbinder {
  private MaintainActivity target;

  /**
   * Binds against the activity's decor view, so the whole window is searched.
   */
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainActivity_ViewBinding(MaintainActivity target, View source) {
    this.target = target;

    target.maintainTab = Utils.findRequiredViewAsType(source, R.id.maintain_tab, "field 'maintainTab'", TabLayout.class);
    target.maintainRecycle = Utils.findRequiredViewAsType(source, R.id.maintain_recycle, "field 'maintainRecycle'", RecyclerView.class);
    target.maintainRefresh = Utils.findRequiredViewAsType(source, R.id.maintain_refresh, "field 'maintainRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainTab = null;
    target.maintainRecycle = null;
    target.maintainRefresh = null;
  }
}
