/*
 * Looks up the top-up screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on three of them to the activity's onViewClick. The three clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind may
 * follow the constructor only once; a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared so a second unbind is rejected.
   */
  private TopUpActivity target;

  private View topUpVoucherView;

  private View topUpTypeLlView;

  private View topUpCommitView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    target.topUpRechargeNumber = Utils.findRequiredViewAsType(source, R.id.top_up_recharge_number, "field 'topUpRechargeNumber'", TextView.class);
    target.topUpTypeImg = Utils.findRequiredViewAsType(source, R.id.top_up_type_img, "field 'topUpTypeImg'", ImageView.class);
    target.topUpTypeName = Utils.findRequiredViewAsType(source, R.id.top_up_type_name, "field 'topUpTypeName'", TextView.class);
    target.topUpVoucherLl = Utils.findRequiredViewAsType(source, R.id.top_up_voucher_ll, "field 'topUpVoucherLl'", LinearLayout.class);
    View view;
    // The voucher image is both a field and a click target, so it is fetched untyped first, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.top_up_voucher, "field 'topUpVoucher' and method 'onViewClick'");
    target.topUpVoucher = Utils.castView(view, R.id.top_up_voucher, "field 'topUpVoucher'", ImageView.class);
    topUpVoucherView = view;
    // Debounced, so rapid repeated taps do not each reach onViewClick; the view passed on lets
    // onViewClick tell which of the three views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view and the commit button are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.top_up_type_ll, "method 'onViewClick'");
    topUpTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_commit, "method 'onViewClick'");
    topUpCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUpRechargeNumber = null;
    target.topUpTypeImg = null;
    target.topUpTypeName = null;
    target.topUpVoucherLl = null;
    target.topUpVoucher = null;

    // Removing the listeners releases the anonymous classes that captured the activity as target.
    topUpVoucherView.setOnClickListener(null);
    topUpVoucherView = null;
    topUpTypeLlView.setOnClickListener(null);
    topUpTypeLlView = null;
    topUpCommitView.setOnClickListener(null);
    topUpCommitView = null;
  }
}
