/*
 * Connects the fragment's two view fields to views in the inflated layout and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type, failing if
 * the view is missing or has the wrong type. unbind nulls both fields and works only once, because
 * a second call throws.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StoreAfterSaleNextFragment_ViewBinding implements Unbinder {
  private StoreAfterSaleNextFragment target;

  public StoreAfterSaleNextFragment_ViewBinding(StoreAfterSaleNextFragment target, View source) {
    this.target = target;

    target.storeAfterSaleNextRecycle = Utils.findRequiredViewAsType(source, R.id.store_after_sale_next_recycle, "field 'storeAfterSaleNextRecycle'", RecyclerView.class);
    target.storeAfterSaleNextRefresh = Utils.findRequiredViewAsType(source, R.id.store_after_sale_next_refresh, "field 'storeAfterSaleNextRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreAfterSaleNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeAfterSaleNextRecycle = null;
    target.storeAfterSaleNextRefresh = null;
  }
}
