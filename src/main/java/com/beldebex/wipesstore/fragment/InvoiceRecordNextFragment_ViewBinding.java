/*
 * Sets the fragment's RecyclerView field from the view with id invoice_record_next_recycle in the
 * inflated layout and fails if that view is missing or has another type. unbind clears the field
 * again.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InvoiceRecordNextFragment_ViewBinding implements Unbinder {
  private InvoiceRecordNextFragment target;

  public InvoiceRecordNextFragment_ViewBinding(InvoiceRecordNextFragment target, View source) {
    this.target = target;

    target.invoiceRecordNextRecycle = Utils.findRequiredViewAsType(source, R.id.invoice_record_next_recycle, "field 'invoiceRecordNextRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceRecordNextFragment target = this.target;
    // Unbind may run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.invoiceRecordNextRecycle = null;
  }
}
