/*
 * Binds the order detail screen's views to fields of an OrderDetailActivity through Butter Knife
 * and sends five of their clicks to its onViewClick method. The constructor looks up each required
 * view in the source view and stores it in the activity's field. For clickable views it also keeps
 * the view here, so its listener can be removed later. unbind reverses this once: it nulls every
 * field it set and detaches every listener, and any later call fails. The one-argument constructor
 * searches the activity window's decor view, so the activity's layout must already be set.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

/**
 * Implements Unbinder so whoever holds this binding can drop every view reference it set with one
 * unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept only so unbind can clear their click listeners; the other bound
   * views get no listener and need no such handle.
   */
  private View view7f0806a0;

  private View view7f08069e;

  private View view7f0806a2;

  private View view7f080543;

  private View view7f080547;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window, so every id below must exist in the activity's content when this
    // runs, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent or the
    // view is not of the given class; the quoted text names the field in that message.
    target.stockOrderDetailRecycle = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_recycle, "field 'stockOrderDetailRecycle'", RecyclerView.class);
    target.stockOrderDetailName = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_name, "field 'stockOrderDetailName'", TextView.class);
    target.stockOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_address, "field 'stockOrderDetailAddress'", TextView.class);
    target.stockOrderDetailCode = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_code, "field 'stockOrderDetailCode'", TextView.class);
    target.orderDetailReducedMuchLl = Utils.findRequiredViewAsType(source, R.id.order_detail_reduced_much_ll, "field 'orderDetailReducedMuchLl'", LinearLayout.class);
    target.orderDetailReducedMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_reduced_much, "field 'orderDetailReducedMuch'", TextView.class);
    target.orderDetailAllMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_all_much, "field 'orderDetailAllMuch'", TextView.class);
    target.orderDetailFreightLl = Utils.findRequiredViewAsType(source, R.id.order_detail_freight_ll, "field 'orderDetailFreightLl'", LinearLayout.class);
    target.orderDetailFreight = Utils.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'orderDetailFreight'", TextView.class);
    target.orderDetailPayMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_much, "field 'orderDetailPayMuch'", TextView.class);
    target.orderDetailPayType = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_type, "field 'orderDetailPayType'", TextView.class);
    target.orderDetailTime = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'orderDetailTime'", TextView.class);
    target.orderDetailPayTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time_ll, "field 'orderDetailPayTimeLl'", LinearLayout.class);
    target.orderDetailPayTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'orderDetailPayTime'", TextView.class);
    // For clickable views the lookup and the cast are split so the plain View can be both stored
    // here and given a listener.
    view = Utils.findRequiredView(source, R.id.stock_order_detail_commit, "field 'stockOrderDetailCommit' and method 'onViewClick'");
    target.stockOrderDetailCommit = Utils.castView(view, R.id.stock_order_detail_commit, "field 'stockOrderDetailCommit'", TextView.class);
    view7f0806a0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick second tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All buttons share one handler, so onViewClick must tell them apart by the passed view;
        // the listener also captures target, keeping the activity reachable from the view until
        // unbind removes it.
        target.onViewClick(p0);
      }
    });
    target.stockOrderDetailStateName = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_state_name, "field 'stockOrderDetailStateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stock_order_detail_cancel, "field 'stockOrderDetailCancel' and method 'onViewClick'");
    target.stockOrderDetailCancel = Utils.castView(view, R.id.stock_order_detail_cancel, "field 'stockOrderDetailCancel'", TextView.class);
    view7f08069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_order_detail_look_over, "field 'stockOrderDetailLookOver' and method 'onViewClick'");
    target.stockOrderDetailLookOver = Utils.castView(view, R.id.stock_order_detail_look_over, "field 'stockOrderDetailLookOver'", TextView.class);
    view7f0806a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderDetailServiceFeeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_service_fee_ll, "field 'orderDetailServiceFeeLl'", LinearLayout.class);
    target.orderDetailServiceFee = Utils.findRequiredViewAsType(source, R.id.order_detail_service_fee, "field 'orderDetailServiceFee'", TextView.class);
    target.orderDetailExpressCompanyLl = Utils.findRequiredViewAsType(source, R.id.order_detail_express_company_ll, "field 'orderDetailExpressCompanyLl'", LinearLayout.class);
    target.orderDetailExpressCompany = Utils.findRequiredViewAsType(source, R.id.order_detail_express_company, "field 'orderDetailExpressCompany'", TextView.class);
    target.orderDetailExpressSnLl = Utils.findRequiredViewAsType(source, R.id.order_detail_express_sn_ll, "field 'orderDetailExpressSnLl'", LinearLayout.class);
    target.orderDetailExpressSn = Utils.findRequiredViewAsType(source, R.id.order_detail_express_sn, "field 'orderDetailExpressSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_express_sn_copy, "field 'orderDetailExpressSnCopy' and method 'onViewClick'");
    target.orderDetailExpressSnCopy = Utils.castView(view, R.id.order_detail_express_sn_copy, "field 'orderDetailExpressSnCopy'", TextView.class);
    view7f080543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderDetailSaveTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_save_time_ll, "field 'orderDetailSaveTimeLl'", LinearLayout.class);
    target.orderDetailSaveTime = Utils.findRequiredViewAsType(source, R.id.order_detail_save_time, "field 'orderDetailSaveTime'", TextView.class);
    target.orderDetailSaveCheckTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_save_check_time_ll, "field 'orderDetailSaveCheckTimeLl'", LinearLayout.class);
    target.orderDetailSaveCheckTime = Utils.findRequiredViewAsType(source, R.id.order_detail_save_check_time, "field 'orderDetailSaveCheckTime'", TextView.class);
    target.orderDetailCloseTimeLl = Utils.findRequiredViewAsType(source, R.id.order_detail_close_time_ll, "field 'orderDetailCloseTimeLl'", LinearLayout.class);
    target.orderDetailCloseTime = Utils.findRequiredViewAsType(source, R.id.order_detail_close_time, "field 'orderDetailCloseTime'", TextView.class);
    target.orderDetailCloseReasonLl = Utils.findRequiredViewAsType(source, R.id.order_detail_close_reason_ll, "field 'orderDetailCloseReasonLl'", LinearLayout.class);
    target.orderDetailCloseReason = Utils.findRequiredViewAsType(source, R.id.order_detail_close_reason, "field 'orderDetailCloseReason'", TextView.class);
    target.orderDetailDiscountMuchLl = Utils.findRequiredViewAsType(source, R.id.order_detail_discount_much_ll, "field 'orderDetailDiscountMuchLl'", LinearLayout.class);
    target.orderDetailDiscountMuch = Utils.findRequiredViewAsType(source, R.id.order_detail_discount_much, "field 'orderDetailDiscountMuch'", TextView.class);
    // This view gets only the click handler and no activity field, so its message names only the
    // method; it is stored here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.order_detail_order_sn_copy, "method 'onViewClick'");
    view7f080547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call fails instead of silently doing nothing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so any later unbind call hits the check above.
    this.target = null;

    // Nulling the activity fields lets the views be collected even if the activity object outlives
    // its layout; activity code that reads them afterwards gets null.
    target.stockOrderDetailRecycle = null;
    target.stockOrderDetailName = null;
    target.stockOrderDetailAddress = null;
    target.stockOrderDetailCode = null;
    target.orderDetailReducedMuchLl = null;
    target.orderDetailReducedMuch = null;
    target.orderDetailAllMuch = null;
    target.orderDetailFreightLl = null;
    target.orderDetailFreight = null;
    target.orderDetailPayMuch = null;
    target.orderDetailPayType = null;
    target.orderDetailTime = null;
    target.orderDetailPayTimeLl = null;
    target.orderDetailPayTime = null;
    target.stockOrderDetailCommit = null;
    target.stockOrderDetailStateName = null;
    target.stockOrderDetailCancel = null;
    target.stockOrderDetailLookOver = null;
    target.orderDetailServiceFeeLl = null;
    target.orderDetailServiceFee = null;
    target.orderDetailExpressCompanyLl = null;
    target.orderDetailExpressCompany = null;
    target.orderDetailExpressSnLl = null;
    target.orderDetailExpressSn = null;
    target.orderDetailExpressSnCopy = null;
    target.orderDetailSaveTimeLl = null;
    target.orderDetailSaveTime = null;
    target.orderDetailSaveCheckTimeLl = null;
    target.orderDetailSaveCheckTime = null;
    target.orderDetailCloseTimeLl = null;
    target.orderDetailCloseTime = null;
    target.orderDetailCloseReasonLl = null;
    target.orderDetailCloseReason = null;
    target.orderDetailDiscountMuchLl = null;
    target.orderDetailDiscountMuch = null;

    // Removing each listener breaks the link the anonymous listener held from the view back to the
    // activity; the handle is nulled afterwards.
    view7f0806a0.setOnClickListener(null);
    view7f0806a0 = null;
    view7f08069e.setOnClickListener(null);
    view7f08069e = null;
    view7f0806a2.setOnClickListener(null);
    view7f0806a2 = null;
    view7f080543.setOnClickListener(null);
    view7f080543 = null;
    view7f080547.setOnClickListener(null);
    view7f080547 = null;
  }
}
