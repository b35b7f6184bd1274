/*
 * Assigns OrderListNextFragment's list view from an inflated view, failing if the id is missing or
 * the view is not a RecyclerView. unbind clears that field, and a second unbind throws because
 * target is already null.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class OrderListNextFragment_ViewBinding implements Unbinder {
  private OrderListNextFragment target;

  public OrderListNextFragment_ViewBinding(OrderListNextFragment target, View source) {
    this.target = target;

    target.orderListRecycle = Utils.findRequiredViewAsType(source, R.id.order_list_recycle, "field 'orderListRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRecycle = null;
  }
}
