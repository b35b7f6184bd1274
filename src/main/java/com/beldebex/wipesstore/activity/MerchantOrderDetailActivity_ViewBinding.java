/*
 * Binds the merchant order detail screen's views to fields of MerchantOrderDetailActivity and
 * sends clicks on four of them to the activity's onViewClick. The one-argument constructor
 * searches under the window's decor view. The two-argument constructor does all the lookups, and
 * any missing or mistyped view makes ButterKnife throw at bind time. unbind may run only once: it
 * clears the activity's fields and detaches the four click listeners held in the stored view
 * fields.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  private MerchantOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the cancel view. The next three view fields
   * do the same for commit, price-edit cancel and price-edit commit.
   */
  private View view7f0804c1;

  private View view7f0804c2;

  private View view7f0804c4;

  private View view7f0804c5;

  /**
   * Searches from the decor view, so the activity's content view must already be set when this
   * runs.
   */
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required. If the layout lacks the id, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException that names the field from the description
    // string.
    target.merchantOrderDetailRecycle = Utils.findRequiredViewAsType(source, R.id.merchant_order_detail_recycle, "field 'merchantOrderDetailRecycle'", RecyclerView.class);
    target.merchantOrderDetailCommitLl = Utils.findRequiredViewAsType(source, R.id.merchant_order_detail_commit_ll, "field 'merchantOrderDetailCommitLl'", LinearLayout.class);
    // Uses findRequiredView with castView rather than findRequiredViewAsType because the raw view
    // is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.merchant_order_detail_cancel, "field 'merchantOrderDetailCancel' and method 'onViewClick'");
    target.merchantOrderDetailCancel = Utils.castView(view, R.id.merchant_order_detail_cancel, "field 'merchantOrderDetailCancel'", TextView.class);
    view7f0804c1 = view;
    // All four clickable views share target.onViewClick, which must tell them apart by view id.
    // The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_detail_commit, "field 'merchantOrderDetailCommit' and method 'onViewClick'");
    target.merchantOrderDetailCommit = Utils.castView(view, R.id.merchant_order_detail_commit, "field 'merchantOrderDetailCommit'", TextView.class);
    view7f0804c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.merchantOrderDetailPriceCompileLl = Utils.findRequiredViewAsType(source, R.id.merchant_order_detail_price_compile_ll, "field 'merchantOrderDetailPriceCompileLl'", LinearLayout.class);
    target.merchantOrderDetailPriceCompilePrice = Utils.findRequiredViewAsType(source, R.id.merchant_order_detail_price_compile_price, "field 'merchantOrderDetailPriceCompilePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.merchant_order_detail_price_compile_cancel, "field 'merchantOrderDetailPriceCompileCancel' and method 'onViewClick'");
    target.merchantOrderDetailPriceCompileCancel = Utils.castView(view, R.id.merchant_order_detail_price_compile_cancel, "field 'merchantOrderDetailPriceCompileCancel'", TextView.class);
    view7f0804c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_order_detail_price_compile_commit, "field 'merchantOrderDetailPriceCompileCommit' and method 'onViewClick'");
    target.merchantOrderDetailPriceCompileCommit = Utils.castView(view, R.id.merchant_order_detail_price_compile_commit, "field 'merchantOrderDetailPriceCompileCommit'", TextView.class);
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantOrderDetailActivity target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind fail at once
    // instead of clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantOrderDetailRecycle = null;
    target.merchantOrderDetailCommitLl = null;
    target.merchantOrderDetailCancel = null;
    target.merchantOrderDetailCommit = null;
    target.merchantOrderDetailPriceCompileLl = null;
    target.merchantOrderDetailPriceCompilePrice = null;
    target.merchantOrderDetailPriceCompileCancel = null;
    target.merchantOrderDetailPriceCompileCommit = null;

    // Each anonymous listener holds the target, so the listeners are removed to stop the views
    // from keeping the activity reachable.
    view7f0804c1.setOnClickListener(null);
    view7f0804c1 = null;
    view7f0804c2.setOnClickListener(null);
    view7f0804c2 = null;
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
