/*
 * Binds upkeepNext1Recycle to the upkeep_next1_recycle view in source. unbind nulls both that
 * field and the stored target, so calling unbind twice throws IllegalStateException.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class UpkeepNext1Fragment_ViewBinding implements Unbinder {
  private UpkeepNext1Fragment target;

  public UpkeepNext1Fragment_ViewBinding(UpkeepNext1Fragment target, View source) {
    this.target = target;

    // The quoted field description labels the error raised when the view is missing or has another
    // type.
    target.upkeepNext1Recycle = Utils.findRequiredViewAsType(source, R.id.upkeep_next1_recycle, "field 'upkeepNext1Recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpkeepNext1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upkeepNext1Recycle = null;
  }
}
