/*
 * Binds eleven views of the withdraw screen into fields of the activity, and later clears them.
 * The constructor looks up each id under the given root view and casts it to the widget type the
 * field expects. unbind sets the same fields to null and drops the target, so each binding can be
 * cleared once only.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; a null value marks the binding as already
   * cleared.
   */
  private WithdrawDepositActivity target;

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content view can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted field name goes into that error message.
    target.withdrawDepositCommit = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_commit, "field 'withdrawDepositCommit'", TextView.class);
    target.withdrawDepositHead = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_head, "field 'withdrawDepositHead'", LinearLayout.class);
    target.withDrawDepositMuch = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_much, "field 'withDrawDepositMuch'", EditText.class);
    target.selectPaymentHead = Utils.findRequiredViewAsType(source, R.id.select_payment_head, "field 'selectPaymentHead'", LinearLayout.class);
    target.selectPaymentBankName = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_name, "field 'selectPaymentBankName'", TextView.class);
    target.withdrawDepositBalance = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_balance, "field 'withdrawDepositBalance'", TextView.class);
    target.withdrawDepositBalancePut = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_balance_put, "field 'withdrawDepositBalancePut'", TextView.class);
    target.withdrawDepositRealNameLl = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_real_name_ll, "field 'withdrawDepositRealNameLl'", LinearLayout.class);
    target.withdrawDepositRealName = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_real_name, "field 'withdrawDepositRealName'", TextView.class);
    target.selectPaymentBankImg = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_img, "field 'selectPaymentBankImg'", ImageView.class);
    target.selectPaymentBankCode = Utils.findRequiredViewAsType(source, R.id.select_payment_bank_code, "field 'selectPaymentBankCode'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second call to unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same set as in the constructor, so the activity keeps no views
    // after unbinding.
    target.withdrawDepositCommit = null;
    target.withdrawDepositHead = null;
    target.withDrawDepositMuch = null;
    target.selectPaymentHead = null;
    target.selectPaymentBankName = null;
    target.withdrawDepositBalance = null;
    target.withdrawDepositBalancePut = null;
    target.withdrawDepositRealNameLl = null;
    target.withdrawDepositRealName = null;
    target.selectPaymentBankImg = null;
    target.selectPaymentBankCode = null;
  }
}
