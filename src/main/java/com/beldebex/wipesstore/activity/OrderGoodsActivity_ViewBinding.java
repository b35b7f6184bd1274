/*
 * Binds the single RecyclerView field of OrderGoodsActivity through Butter Knife, looking it up in
 * the window's decor view or a given source view. unbind clears the field once and throws on a
 * second call.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class OrderGoodsActivity_ViewBinding implements Unbinder {
  private OrderGoodsActivity target;

  public OrderGoodsActivity_ViewBinding(OrderGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsActivity_ViewBinding(OrderGoodsActivity target, View source) {
    this.target = target;

    target.orderGoodsRecycle = Utils.findRequiredViewAsType(source, R.id.order_goods_recycle, "field 'orderGoodsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsActivity target = this.target;
    // target is cleared before the field, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderGoodsRecycle = null;
  }
}
