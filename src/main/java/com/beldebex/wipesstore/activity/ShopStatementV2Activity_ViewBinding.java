/*
 * Binds the statement RecyclerView of ShopStatementV2Activity from a root view and clears it on
 * unbind. The one-argument constructor uses the window's decor view as the root. The lookup throws
 * if the layout lacks the id, so binding has to follow setting the content view.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShopStatementV2Activity_ViewBinding implements Unbinder {
  private ShopStatementV2Activity target;

  @UiThread
  public ShopStatementV2Activity_ViewBinding(ShopStatementV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStatementV2Activity_ViewBinding(ShopStatementV2Activity target, View source) {
    this.target = target;

    target.statementRecycle = Utils.findRequiredViewAsType(source, R.id.statement_recycle, "field 'statementRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStatementV2Activity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementRecycle = null;
  }
}
