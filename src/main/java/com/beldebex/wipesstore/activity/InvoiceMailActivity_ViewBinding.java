/*
 * Binds the courier spinner and tracking-number field of an InvoiceMailActivity and wires its scan
 * and commit buttons. The constructor assigns both fields and installs one debounced click
 * listener per button. Each listener forwards to target.onViewClick, which tells the buttons apart
 * by view id. unbind clears the target, nulls the two fields and removes both listeners; a second
 * call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InvoiceMailActivity_ViewBinding implements Unbinder {
  private InvoiceMailActivity target;

  private View invoiceMailLogisticsCodeImgView;

  private View invoiceMailCommitView;

  @UiThread
  public InvoiceMailActivity_ViewBinding(InvoiceMailActivity target) {
    // Searches from the window's decor view, so every view in the activity layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMailActivity_ViewBinding(final InvoiceMailActivity target, View source) {
    this.target = target;

    View view;
    // The field invoiceMainSp is filled from the invoice_mail_sp id; a missing id or a wrong type
    // throws an error naming this field.
    target.invoiceMainSp = Utils.findRequiredViewAsType(source, R.id.invoice_mail_sp, "field 'invoiceMainSp'", Spinner.class);
    target.invoiceMailLogisticsCode = Utils.findRequiredViewAsType(source, R.id.invoice_mail_logistics_code, "field 'invoiceMailLogisticsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_mail_logistics_code_img, "method 'onViewClick'");
    invoiceMailLogisticsCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // view is reused for the second button; each button's reference is kept in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.invoice_mail_commit, "method 'onViewClick'");
    invoiceMailCommitView = view;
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
    InvoiceMailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceMainSp = null;
    target.invoiceMailLogisticsCode = null;

    // Detaching the listeners drops their references to the activity.
    invoiceMailLogisticsCodeImgView.setOnClickListener(null);
    invoiceMailLogisticsCodeImgView = null;
    invoiceMailCommitView.setOnClickListener(null);
    invoiceMailCommitView = null;
  }
}
