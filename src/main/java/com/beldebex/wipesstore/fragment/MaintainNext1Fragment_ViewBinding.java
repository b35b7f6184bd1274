/*
 * Assigns MaintainNext1Fragment's list and refresh layout from an inflated view and clears both
 * fields in unbind. Lookup fails if either id is missing or the view has another type.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MaintainNext1Fragment_ViewBinding implements Unbinder {
  private MaintainNext1Fragment target;

  public MaintainNext1Fragment_ViewBinding(MaintainNext1Fragment target, View source) {
    this.target = target;

    target.maintainNext1Recycle = Utils.findRequiredViewAsType(source, R.id.maintain_next1_recycle, "field 'maintainNext1Recycle'", RecyclerView.class);
    target.maintainNext1Fresh = Utils.findRequiredViewAsType(source, R.id.maintain_next1_fresh, "field 'maintainNext1Fresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintainNext1Fragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainNext1Recycle = null;
    target.maintainNext1Fresh = null;
  }
}
