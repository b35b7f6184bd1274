/*
 * Binds SelectPaymentActivity's two @BindView fields, the amount label and the commit view, to
 * views under a root view, by default the window's decor view, and nulls them on unbind. Each
 * lookup throws if the id is missing or the view is not a TextView.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    target.selectPaymentMuch = Utils.findRequiredViewAsType(source, R.id.select_payment_much, "field 'selectPaymentMuch'", TextView.class);
    target.selectPaymentCommit = Utils.findRequiredViewAsType(source, R.id.select_payment_commit, "field 'selectPaymentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPaymentMuch = null;
    target.selectPaymentCommit = null;
  }
}
