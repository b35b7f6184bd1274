/*
 * Wires InventoryFragment's list and submit button from an inflated view and routes submit clicks
 * to onViewClick; unbind undoes all of it. The constructor fails if either view id is absent or
 * has the wrong type. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InventoryFragment_ViewBinding implements Unbinder {
  private InventoryFragment target;

  private View inventoryCommitView;

  public InventoryFragment_ViewBinding(final InventoryFragment target, View source) {
    this.target = target;

    View view;
    target.inventoryRecycle = Utils.findRequiredViewAsType(source, R.id.inventory_recycle, "field 'inventoryRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inventory_commit, "field 'inventoryCommit' and method 'onViewClick'");
    target.inventoryCommit = Utils.castView(view, R.id.inventory_commit, "field 'inventoryCommit'", TextView.class);
    // The view is kept here so that unbind can detach the click listener after the fragment's
    // fields are cleared.
    inventoryCommitView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inventoryRecycle = null;
    target.inventoryCommit = null;

    inventoryCommitView.setOnClickListener(null);
    inventoryCommitView = null;
  }
}
