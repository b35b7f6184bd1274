/*
 * Binds the record list screen's tab bar and recycler view from a root view into the activity's
 * fields, and clears them again in unbind, which may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class TopUpRecordActivity_ViewBinding implements Unbinder {
  private TopUpRecordActivity target;

  public TopUpRecordActivity_ViewBinding(TopUpRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public TopUpRecordActivity_ViewBinding(TopUpRecordActivity target, View source) {
    this.target = target;

    target.topUpRecordTab = Utils.findRequiredViewAsType(source, R.id.top_up_record_tab, "field 'topUpRecordTab'", TabLayout.class);
    target.topUpRecordRecycle = Utils.findRequiredViewAsType(source, R.id.top_up_record_recycle, "field 'topUpRecordRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopUpRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUpRecordTab = null;
    target.topUpRecordRecycle = null;
  }
}
