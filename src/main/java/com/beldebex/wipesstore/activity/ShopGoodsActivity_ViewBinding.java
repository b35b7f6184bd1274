/*
 * Connects ShopGoodsActivity to its layout: it stores the goods RecyclerView into the activity's
 * field and routes clicks on the back, search and more views to onViewClick. The three clicked
 * views are kept so unbind can detach their listeners, and unbind may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShopGoodsActivity_ViewBinding implements Unbinder {
  private ShopGoodsActivity target;

  private View view7f080629;

  private View view7f080630;

  private View view7f08062a;

  /**
   * Searches the window's decor view, so the ids must exist in the activity's content.
   */
  public ShopGoodsActivity_ViewBinding(ShopGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsActivity_ViewBinding(final ShopGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing or the view has another type.
    target.shopGoodsRecycle = Utils.findRequiredViewAsType(source, R.id.shop_goods_recycle, "field 'shopGoodsRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_goods_back, "method 'onViewClick'");
    view7f080629 = view;
    // The debouncing listener drops repeat clicks that come in quick succession before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_goods_search, "method 'onViewClick'");
    view7f080630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_goods_more, "method 'onViewClick'");
    view7f08062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGoodsActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopGoodsRecycle = null;

    view7f080629.setOnClickListener(null);
    view7f080629 = null;
    view7f080630.setOnClickListener(null);
    view7f080630 = null;
    view7f08062a.setOnClickListener(null);
    view7f08062a = null;
  }
}
