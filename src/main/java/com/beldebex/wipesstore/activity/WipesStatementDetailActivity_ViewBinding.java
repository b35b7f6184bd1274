/*
 * Binds the detail screen's single RecyclerView onto WipesStatementDetailActivity's field, and
 * unbind clears it. Calling unbind a second time throws an IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WipesStatementDetailActivity_ViewBinding implements Unbinder {
  private WipesStatementDetailActivity target;

  public WipesStatementDetailActivity_ViewBinding(WipesStatementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WipesStatementDetailActivity_ViewBinding(WipesStatementDetailActivity target, View source) {
    this.target = target;

    // Lookup is required and throws if the id is missing or is not a RecyclerView.
    target.wipesStatementDetailRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_detail_recycle, "field 'wipesStatementDetailRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WipesStatementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesStatementDetailRecycle = null;
  }
}
