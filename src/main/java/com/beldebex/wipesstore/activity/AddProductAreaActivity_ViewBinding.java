/*
 * Binds the recycler view field of AddProductAreaActivity from a layout, and clears it on unbind.
 * When only the activity is given, it looks in the activity's decor view. A missing or mistyped
 * view fails at binding time with an error naming the field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddProductAreaActivity_ViewBinding implements Unbinder {
  private AddProductAreaActivity target;

  public AddProductAreaActivity_ViewBinding(AddProductAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProductAreaActivity_ViewBinding(AddProductAreaActivity target, View source) {
    this.target = target;

    target.addProductAreaRecycle = Utils.findRequiredViewAsType(source, R.id.add_product_area_recycle, "field 'addProductAreaRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddProductAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addProductAreaRecycle = null;
  }
}
