/*
 * Binds OrderRefundActivity's annotated view fields to its layout views and sends clicks on the
 * reason row and the submit button to onViewClick; unbind clears the fields and detaches both
 * listeners.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class OrderRefundActivity_ViewBinding implements Unbinder {
  private OrderRefundActivity target;

  private View view2131232122;

  private View view2131232119;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when
   * binding.
   */
  public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails at once if the id is missing or the view has another type.
    target.orderRefundReason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'orderRefundReason'", TextView.class);
    target.orderRefundMuch = Utils.findRequiredViewAsType(source, R.id.order_refund_much, "field 'orderRefundMuch'", TextView.class);
    target.orderRefundRemark = Utils.findRequiredViewAsType(source, R.id.order_refund_remark, "field 'orderRefundRemark'", EditText.class);
    target.orderRefundRecycle = Utils.findRequiredViewAsType(source, R.id.order_refund_recycle, "field 'orderRefundRecycle'", RecyclerView.class);
    // The reason row has no field of its own. It is looked up only to attach the click handler and
    // is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.order_refund_reason_ll, "method 'onViewClick'");
    view2131232122 = view;
    // Debounced, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_commit, "method 'onViewClick'");
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRefundActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRefundReason = null;
    target.orderRefundMuch = null;
    target.orderRefundRemark = null;
    target.orderRefundRecycle = null;

    view2131232122.setOnClickListener(null);
    view2131232122 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
  }
}
