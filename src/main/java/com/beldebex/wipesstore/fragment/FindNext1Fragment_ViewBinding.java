/*
 * Connects the fragment's RecyclerView field to the inflated layout and clears it again on unbind.
 * Utils.findRequiredViewAsType fails if the id is missing from the layout or the view has a
 * different type.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class FindNext1Fragment_ViewBinding implements Unbinder {
  private FindNext1Fragment target;

  public FindNext1Fragment_ViewBinding(FindNext1Fragment target, View source) {
    this.target = target;

    target.findNext1Recycle = Utils.findRequiredViewAsType(source, R.id.find_next1_recycle, "field 'findNext1Recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindNext1Fragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findNext1Recycle = null;
  }
}
