/*
 * Fills OrderListActivity's @BindView fields from a layout root and connects three of its header
 * layouts to onViewClick. The constructor looks up each id under source, checks the view's type
 * and stores it. Each clickable header is looked up once and reused for the field, the listener
 * and a saved reference. unbind nulls all fourteen fields and removes the three listeners, and a
 * second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Saved clickable views. unbind needs them because it clears the activity's own fields before
   * detaching the listeners.
   */
  private View view2131231261;

  private View view2131231264;

  private View view2131231267;

  /**
   * The decor view as root means the whole window is searched. Calling this before the activity
   * has its content view makes the required lookups throw.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup throws IllegalStateException naming the quoted field and method, so a
    // missing id surfaces at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.order_list_rl1, "field 'orderListRl1' and method 'onViewClick'");
    target.orderListRl1 = Utils.castView(view, R.id.order_list_rl1, "field 'orderListRl1'", RelativeLayout.class);
    view2131231261 = view;
    // Each debounced listener forwards the view to onViewClick, which maps its id to a header
    // number for makeButton. The anonymous class captures target, so the listener keeps the
    // activity reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderListRl1Tv = Utils.findRequiredViewAsType(source, R.id.order_list_rl1_tv, "field 'orderListRl1Tv'", TextView.class);
    target.orderListRl1Img = Utils.findRequiredViewAsType(source, R.id.order_list_rl1_img, "field 'orderListRl1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_list_rl2, "field 'orderListRl2' and method 'onViewClick'");
    target.orderListRl2 = Utils.castView(view, R.id.order_list_rl2, "field 'orderListRl2'", RelativeLayout.class);
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderListRl2Tv = Utils.findRequiredViewAsType(source, R.id.order_list_rl2_tv, "field 'orderListRl2Tv'", TextView.class);
    target.orderListRl2Img = Utils.findRequiredViewAsType(source, R.id.order_list_rl2_img, "field 'orderListRl2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_list_rl3, "field 'orderListRl3' and method 'onViewClick'");
    target.orderListRl3 = Utils.castView(view, R.id.order_list_rl3, "field 'orderListRl3'", RelativeLayout.class);
    view2131231267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderListRl3Tv = Utils.findRequiredViewAsType(source, R.id.order_list_rl3_tv, "field 'orderListRl3Tv'", TextView.class);
    target.orderListRl3Img = Utils.findRequiredViewAsType(source, R.id.order_list_rl3_img, "field 'orderListRl3Img'", ImageView.class);
    target.orderListRl4 = Utils.findRequiredViewAsType(source, R.id.order_list_rl4, "field 'orderListRl4'", RelativeLayout.class);
    target.orderListRl4Tv = Utils.findRequiredViewAsType(source, R.id.order_list_rl4_tv, "field 'orderListRl4Tv'", TextView.class);
    target.orderListRl4Img = Utils.findRequiredViewAsType(source, R.id.order_list_rl4_img, "field 'orderListRl4Img'", ImageView.class);
    // The tab layout and pager must be bound here, because OrderListActivity.initView calls
    // setupWithViewPager and setAdapter on them.
    target.orderListTab = Utils.findRequiredViewAsType(source, R.id.order_list_tab, "field 'orderListTab'", TabLayout.class);
    target.listVp = Utils.findRequiredViewAsType(source, R.id.order_list_vp, "field 'listVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reading and then nulling target first makes unbind one-shot: the next call finds null and
    // throws.
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRl1 = null;
    target.orderListRl1Tv = null;
    target.orderListRl1Img = null;
    target.orderListRl2 = null;
    target.orderListRl2Tv = null;
    target.orderListRl2Img = null;
    target.orderListRl3 = null;
    target.orderListRl3Tv = null;
    target.orderListRl3Img = null;
    target.orderListRl4 = null;
    target.orderListRl4Tv = null;
    target.orderListRl4Img = null;
    target.orderListTab = null;
    target.listVp = null;

    // Listener removal comes last and goes through the saved references, since the activity's
    // fields were just set to null.
    view2131231261.setOnClickListener(null);
    view2131231261 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
  }
}
