/*
 * Binds OrderSelectPaymentActivity's annotated fields to views looked up by id under a root view,
 * and routes clicks on the commit button and the voucher image to onViewClick. The two click
 * targets are also kept in their own fields so unbind can detach their listeners. unbind then
 * nulls every field it set, and the binding cannot be reused after that.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class OrderSelectPaymentActivity_ViewBinding implements Unbinder {
  private OrderSelectPaymentActivity target;

  /**
   * Commit button, held only so that unbind can clear its click listener.
   */
  private View view7f0805fa;

  /**
   * Voucher image, held for the same reason as the commit button.
   */
  private View view7f0805ff;

  public OrderSelectPaymentActivity_ViewBinding(OrderSelectPaymentActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which holds the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectPaymentActivity_ViewBinding(final OrderSelectPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.selectPaymentMuch = Utils.findRequiredViewAsType(source, R.id.select_payment_much, "field 'selectPaymentMuch'", TextView.class);
    // The description strings appear in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.select_payment_commit, "field 'selectPaymentCommit' and method 'onViewClick'");
    target.selectPaymentCommit = Utils.castView(view, R.id.select_payment_commit, "field 'selectPaymentCommit'", TextView.class);
    view7f0805fa = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.selectPaymentBalancePay = Utils.findRequiredViewAsType(source, R.id.select_payment_balance_pay, "field 'selectPaymentBalancePay'", RadioButton.class);
    target.selectPaymentWechatPay = Utils.findRequiredViewAsType(source, R.id.select_payment_wechat_pay, "field 'selectPaymentWechatPay'", RadioButton.class);
    target.selectPaymentAliPay = Utils.findRequiredViewAsType(source, R.id.select_payment_ali_pay, "field 'selectPaymentAliPay'", RadioButton.class);
    target.selectPaymentOfflinePay = Utils.findRequiredViewAsType(source, R.id.select_payment_offline_pay, "field 'selectPaymentOfflinePay'", RadioButton.class);
    target.selectPaymentRg = Utils.findRequiredViewAsType(source, R.id.select_payment_rg, "field 'selectPaymentRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.select_payment_voucher, "field 'selectPaymentVoucher' and method 'onViewClick'");
    target.selectPaymentVoucher = Utils.castView(view, R.id.select_payment_voucher, "field 'selectPaymentVoucher'", ImageView.class);
    view7f0805ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.selectPaymentVoucherRl = Utils.findRequiredViewAsType(source, R.id.select_payment_voucher_rl, "field 'selectPaymentVoucherRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderSelectPaymentActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPaymentMuch = null;
    target.selectPaymentCommit = null;
    target.selectPaymentBalancePay = null;
    target.selectPaymentWechatPay = null;
    target.selectPaymentAliPay = null;
    target.selectPaymentOfflinePay = null;
    target.selectPaymentRg = null;
    target.selectPaymentVoucher = null;
    target.selectPaymentVoucherRl = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0805fa.setOnClickListener(null);
    view7f0805fa = null;
    view7f0805ff.setOnClickListener(null);
    view7f0805ff = null;
  }
}
