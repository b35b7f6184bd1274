/*
 * Looks up the two RecyclerViews of ProductSpecSelectActivity by id and assigns them to its
 * fields. unbind sets them back to null and throws IllegalStateException if it is called a second
 * time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ProductSpecSelectActivity_ViewBinding implements Unbinder {
  private ProductSpecSelectActivity target;

  public ProductSpecSelectActivity_ViewBinding(ProductSpecSelectActivity target) {
    // The default root is the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSpecSelectActivity_ViewBinding(ProductSpecSelectActivity target, View source) {
    this.target = target;

    target.productSpecSelectProductRecycle = Utils.findRequiredViewAsType(source, R.id.product_spec_select_product_recycle, "field 'productSpecSelectProductRecycle'", RecyclerView.class);
    target.productSpecSelectSpecRecycle = Utils.findRequiredViewAsType(source, R.id.product_spec_select_spec_recycle, "field 'productSpecSelectSpecRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSpecSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSpecSelectProductRecycle = null;
    target.productSpecSelectSpecRecycle = null;
  }
}
