/*
 * Connects ShopDetailActivity's annotated view fields and click handler to views found under a
 * root view, and later releases them. The constructor fills the six fields and sends clicks on the
 * manager row and the store row to onViewClick through a debouncing listener. It keeps both
 * clicked views so that unbind can remove their listeners. unbind clears the fields and listeners
 * and may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View shopManagerLlClickView;

  private View goStoreLlClickView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches for the views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view has the wrong
    // type, and the message names the quoted field.
    target.shopDetailName = Utils.findRequiredViewAsType(source, R.id.shop_detail_name, "field 'shopDetailName'", TextView.class);
    target.shopDetailSex = Utils.findRequiredViewAsType(source, R.id.shop_detail_sex, "field 'shopDetailSex'", TextView.class);
    target.shopDetailPhone = Utils.findRequiredViewAsType(source, R.id.shop_detail_phone, "field 'shopDetailPhone'", TextView.class);
    target.shopDetailHeadImg = Utils.findRequiredViewAsType(source, R.id.shop_detail_head_img, "field 'shopDetailHeadImg'", ImageView.class);
    target.shopDetailNickName = Utils.findRequiredViewAsType(source, R.id.shop_detail_nick_name, "field 'shopDetailNickName'", TextView.class);
    // The manager row is both a bound field and a click source, so it is looked up once, cast to
    // LinearLayout, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.shop_detail_shop_manager_ll, "field 'shopDetailShopManagerLl' and method 'onViewClick'");
    target.shopDetailShopManagerLl = Utils.castView(view, R.id.shop_detail_shop_manager_ll, "field 'shopDetailShopManagerLl'", LinearLayout.class);
    shopManagerLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The store row has only a click handler and no field, so it is stored solely so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.shop_detail_go_store_ll, "method 'onViewClick'");
    goStoreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // target is set to null on the first call, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetailName = null;
    target.shopDetailSex = null;
    target.shopDetailPhone = null;
    target.shopDetailHeadImg = null;
    target.shopDetailNickName = null;
    target.shopDetailShopManagerLl = null;

    shopManagerLlClickView.setOnClickListener(null);
    shopManagerLlClickView = null;
    goStoreLlClickView.setOnClickListener(null);
    goStoreLlClickView = null;
  }
}
