/*
 * Binds the back button, search box and results list of the category search screen into
 * ClassifySearchActivity fields, and nulls them on unbind. Each lookup is required, so a layout
 * that lacks any of the three IDs fails at bind time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target, View source) {
    this.target = target;

    target.shopSearchBack = Utils.findRequiredViewAsType(source, R.id.shop_search_back, "field 'shopSearchBack'", ImageView.class);
    target.shopSearchSearch = Utils.findRequiredViewAsType(source, R.id.shop_search_search, "field 'shopSearchSearch'", SearchView.class);
    target.shopSearchRecycle = Utils.findRequiredViewAsType(source, R.id.shop_search_recycle, "field 'shopSearchRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of reaching
    // the fields.
    this.target = null;

    target.shopSearchBack = null;
    target.shopSearchSearch = null;
    target.shopSearchRecycle = null;
  }
}
