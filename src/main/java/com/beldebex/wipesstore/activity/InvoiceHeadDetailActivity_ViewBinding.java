/*
 * Binds the views of an invoice-head detail screen into the fields of an
 * InvoiceHeadDetailActivity, and releases them again. The constructor looks up each required view
 * by id in a source view and assigns it to the target. It then attaches a debounced click listener
 * to the compile view that forwards to target.onViewClick. unbind reverses this: it clears the
 * target reference first, then nulls every bound field and detaches the listener, so a second call
 * fails fast.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InvoiceHeadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private InvoiceHeadDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View invoiceDetailCompileView;

  @UiThread
  public InvoiceHeadDetailActivity_ViewBinding(InvoiceHeadDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeadDetailActivity_ViewBinding(final InvoiceHeadDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.invoiceDetailTitle = Utils.findRequiredViewAsType(source, R.id.invoice_detail_title, "field 'invoiceDetailTitle'", TextView.class);
    target.invoiceDetailNumber = Utils.findRequiredViewAsType(source, R.id.invoice_detail_number, "field 'invoiceDetailNumber'", TextView.class);
    target.invoiceDetailAddress = Utils.findRequiredViewAsType(source, R.id.invoice_detail_address, "field 'invoiceDetailAddress'", TextView.class);
    target.invoiceDetailPhone = Utils.findRequiredViewAsType(source, R.id.invoice_detail_phone, "field 'invoiceDetailPhone'", TextView.class);
    target.invoiceDetailBank = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank, "field 'invoiceDetailBank'", TextView.class);
    target.invoiceDetailBankCard = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_card, "field 'invoiceDetailBankCard'", TextView.class);
    target.invoiceDetailAddressLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_address_ll, "field 'invoiceDetailAddressLl'", LinearLayout.class);
    target.invoiceDetailPhoneLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_phone_ll, "field 'invoiceDetailPhoneLl'", LinearLayout.class);
    target.invoiceDetailBankLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_ll, "field 'invoiceDetailBankLl'", LinearLayout.class);
    target.invoiceDetailBankCardLl = Utils.findRequiredViewAsType(source, R.id.invoice_detail_bank_card_ll, "field 'invoiceDetailBankCardLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invoice_detail_compile, "method 'onViewClick'");
    invoiceDetailCompileView = view;
    // The debouncing listener drops clicks that arrive while one is already being handled, so
    // rapid taps reach onViewClick once.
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
    InvoiceHeadDetailActivity target = this.target;
    // Guards against a double unbind; target is copied to a local first so its fields can still be
    // nulled after the member is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceDetailTitle = null;
    target.invoiceDetailNumber = null;
    target.invoiceDetailAddress = null;
    target.invoiceDetailPhone = null;
    target.invoiceDetailBank = null;
    target.invoiceDetailBankCard = null;
    target.invoiceDetailAddressLl = null;
    target.invoiceDetailPhoneLl = null;
    target.invoiceDetailBankLl = null;
    target.invoiceDetailBankCardLl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    invoiceDetailCompileView.setOnClickListener(null);
    invoiceDetailCompileView = null;
  }
}
