/*
 * Looks up upkeep_next2_recycle in source and assigns it to the fragment's upkeepNext2Recycle.
 * unbind clears that field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class UpkeepNext2Fragment_ViewBinding implements Unbinder {
  private UpkeepNext2Fragment target;

  public UpkeepNext2Fragment_ViewBinding(UpkeepNext2Fragment target, View source) {
    this.target = target;

    // The quoted field description names the field in the error raised when the view is absent or
    // of another type.
    target.upkeepNext2Recycle = Utils.findRequiredViewAsType(source, R.id.upkeep_next2_recycle, "field 'upkeepNext2Recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpkeepNext2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upkeepNext2Recycle = null;
  }
}
