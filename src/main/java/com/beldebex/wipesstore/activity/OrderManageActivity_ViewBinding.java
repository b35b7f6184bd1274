/*
 * Binds OrderManageActivity's annotated view fields to views in its layout and routes clicks on
 * the merchant label to onViewClick; unbind clears the fields and detaches that listener.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  private View view2131232106;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when
   * binding.
   */
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another type,
    // naming the field in its message.
    target.orderManageRecycle = Utils.findRequiredViewAsType(source, R.id.order_manage_recycle, "field 'orderManageRecycle'", RecyclerView.class);
    target.orderManageTab = Utils.findRequiredViewAsType(source, R.id.order_manage_tab, "field 'orderManageTab'", TabLayout.class);
    target.orderManageSearch = Utils.findRequiredViewAsType(source, R.id.order_manage_search, "field 'orderManageSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.order_manage_merchant, "field 'orderManageMerchant' and method 'onViewClick'");
    target.orderManageMerchant = Utils.castView(view, R.id.order_manage_merchant, "field 'orderManageMerchant'", TextView.class);
    // Kept so unbind can detach the click listener.
    view2131232106 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps open
    // the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderManageActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderManageRecycle = null;
    target.orderManageTab = null;
    target.orderManageSearch = null;
    target.orderManageMerchant = null;

    view2131232106.setOnClickListener(null);
    view2131232106 = null;
  }
}
