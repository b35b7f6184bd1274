/*
 * Assigns MaintainNext2Fragment's list and refresh layout from an inflated view and clears both
 * fields in unbind. Lookup fails if either id is missing or the view has another type.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MaintainNext2Fragment_ViewBinding implements Unbinder {
  private MaintainNext2Fragment target;

  public MaintainNext2Fragment_ViewBinding(MaintainNext2Fragment target, View source) {
    this.target = target;

    target.maintainNext2Recycle = Utils.findRequiredViewAsType(source, R.id.maintain_next2_recycle, "field 'maintainNext2Recycle'", RecyclerView.class);
    target.maintainNext2Fresh = Utils.findRequiredViewAsType(source, R.id.maintain_next2_fresh, "field 'maintainNext2Fresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintainNext2Fragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainNext2Recycle = null;
    target.maintainNext2Fresh = null;
  }
}
