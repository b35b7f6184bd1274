/*
 * Binds the invoice-head list view and the add button of an InvoiceHeadManageActivity. The
 * constructor assigns the RecyclerView field and attaches a debounced click listener to the add
 * view that calls target.onViewClick. unbind clears the target, nulls the field and removes that
 * listener, and it throws if called twice.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InvoiceHeadManageActivity_ViewBinding implements Unbinder {
  private InvoiceHeadManageActivity target;

  private View invoiceManageAddView;

  @UiThread
  public InvoiceHeadManageActivity_ViewBinding(InvoiceHeadManageActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeadManageActivity_ViewBinding(final InvoiceHeadManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.invoiceManageRecycle = Utils.findRequiredViewAsType(source, R.id.invoice_manage_recycle, "field 'invoiceManageRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.invoice_manage_add, "method 'onViewClick'");
    // Kept so unbind can detach the listener.
    invoiceManageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    InvoiceHeadManageActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceManageRecycle = null;

    invoiceManageAddView.setOnClickListener(null);
    invoiceManageAddView = null;
  }
}
