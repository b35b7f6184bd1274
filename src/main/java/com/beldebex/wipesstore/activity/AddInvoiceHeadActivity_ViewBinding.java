/*
 * Binds the @BindView fields of AddInvoiceHeadActivity to views found by id under a root view and
 * wires the commit button to onViewClick through a DebouncingOnClickListener. The commit view is
 * kept in a field so that unbind can detach its listener. unbind clears every bound field and the
 * target, and it may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddInvoiceHeadActivity_ViewBinding implements Unbinder {
  private AddInvoiceHeadActivity target;

  /**
   * Holds the commit view only so that unbind can remove its click listener; it is null after
   * unbind.
   */
  private View view2131231355;

  public AddInvoiceHeadActivity_ViewBinding(AddInvoiceHeadActivity target) {
    // The decor view is the search root, so the activity's content must already be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener can capture it. Each lookup below throws if
   * its id is missing or the view is of another class, so a layout lacking any of these views
   * fails at bind time rather than on first use.
   */
  public AddInvoiceHeadActivity_ViewBinding(final AddInvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    target.invoiceStateRg = Utils.findRequiredViewAsType(source, R.id.invoice_state_rg, "field 'invoiceStateRg'", RadioGroup.class);
    target.invoiceStateRb1 = Utils.findRequiredViewAsType(source, R.id.invoice_state_rb1, "field 'invoiceStateRb1'", RadioButton.class);
    target.invoiceStateRb2 = Utils.findRequiredViewAsType(source, R.id.invoice_state_rb2, "field 'invoiceStateRb2'", RadioButton.class);
    target.invoiceHeadStateRg = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rg, "field 'invoiceHeadStateRg'", RadioGroup.class);
    target.invoiceHeadStateRb1 = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rb1, "field 'invoiceHeadStateRb1'", RadioButton.class);
    target.invoiceHeadStateRb2 = Utils.findRequiredViewAsType(source, R.id.invoice_head_state_rb2, "field 'invoiceHeadStateRb2'", RadioButton.class);
    target.invoiceHeadName = Utils.findRequiredViewAsType(source, R.id.invoice_head_name, "field 'invoiceHeadName'", EditText.class);
    target.invoiceDutyParagraph = Utils.findRequiredViewAsType(source, R.id.invoice_duty_paragraph, "field 'invoiceDutyParagraph'", EditText.class);
    target.invoiceDutyParagraphLl = Utils.findRequiredViewAsType(source, R.id.invoice_duty_paragraph_ll, "field 'invoiceDutyParagraphLl'", LinearLayout.class);
    target.invoiceBankNameLl = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name_ll, "field 'invoiceBankNameLl'", LinearLayout.class);
    target.invoiceBankNameMust = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name_must, "field 'invoiceBankNameMust'", TextView.class);
    target.invoiceBankName = Utils.findRequiredViewAsType(source, R.id.invoice_bank_name, "field 'invoiceBankName'", EditText.class);
    target.invoiceBankCardLl = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card_ll, "field 'invoiceBankCardLl'", LinearLayout.class);
    target.invoiceBankCardMust = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card_must, "field 'invoiceBankCardMust'", TextView.class);
    target.invoiceBankCard = Utils.findRequiredViewAsType(source, R.id.invoice_bank_card, "field 'invoiceBankCard'", EditText.class);
    target.invoiceEnterpriseAddressLl = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address_ll, "field 'invoiceEnterpriseAddressLl'", LinearLayout.class);
    target.invoiceEnterpriseAddressMust = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address_must, "field 'invoiceEnterpriseAddressMust'", TextView.class);
    target.invoiceEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_address, "field 'invoiceEnterpriseAddress'", EditText.class);
    target.invoiceEnterprisePhoneLl = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone_ll, "field 'invoiceEnterprisePhoneLl'", LinearLayout.class);
    target.invoiceEnterprisePhoneMust = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone_must, "field 'invoiceEnterprisePhoneMust'", TextView.class);
    target.invoiceEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.invoice_enterprise_phone, "field 'invoiceEnterprisePhone'", EditText.class);
    target.invoiceDefaultSw = Utils.findRequiredViewAsType(source, R.id.invoice_default_sw, "field 'invoiceDefaultSw'", Switch.class);
    // The untyped lookup only needs a View to attach a listener to; its description names
    // onViewClick for the failure message.
    view = Utils.findRequiredView(source, R.id.invoice_commit, "method 'onViewClick'");
    view2131231355 = view;
    // The debouncing listener ignores a click that lands before the main thread re-enables clicks
    // after the previous one, so a quick double tap on commit reaches onViewClick at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddInvoiceHeadActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views; any later use of them in
    // the activity throws NullPointerException.
    target.invoiceStateRg = null;
    target.invoiceStateRb1 = null;
    target.invoiceStateRb2 = null;
    target.invoiceHeadStateRg = null;
    target.invoiceHeadStateRb1 = null;
    target.invoiceHeadStateRb2 = null;
    target.invoiceHeadName = null;
    target.invoiceDutyParagraph = null;
    target.invoiceDutyParagraphLl = null;
    target.invoiceBankNameLl = null;
    target.invoiceBankNameMust = null;
    target.invoiceBankName = null;
    target.invoiceBankCardLl = null;
    target.invoiceBankCardMust = null;
    target.invoiceBankCard = null;
    target.invoiceEnterpriseAddressLl = null;
    target.invoiceEnterpriseAddressMust = null;
    target.invoiceEnterpriseAddress = null;
    target.invoiceEnterprisePhoneLl = null;
    target.invoiceEnterprisePhoneMust = null;
    target.invoiceEnterprisePhone = null;
    target.invoiceDefaultSw = null;

    // The listener is detached before the reference is dropped, so the commit button no longer
    // calls back into the unbound activity.
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
  }
}
