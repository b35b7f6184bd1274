/*
 * Connects StockOrderDetailActivity's seven view fields to views from its layout and later
 * disconnects them. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches any given root view. unbind clears the fields and the stored target,
 * so a second call fails.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StockOrderDetailActivity_ViewBinding implements Unbinder {
  private StockOrderDetailActivity target;

  public StockOrderDetailActivity_ViewBinding(StockOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockOrderDetailActivity_ViewBinding(StockOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent or the view is not
    // of the named class, and the quoted field name goes into that error message.
    target.stockOrderDetailRecycle = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_recycle, "field 'stockOrderDetailRecycle'", RecyclerView.class);
    target.stockOrderDetailName = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_name, "field 'stockOrderDetailName'", TextView.class);
    target.stockOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_address, "field 'stockOrderDetailAddress'", TextView.class);
    target.stockOrderDetailCode = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_code, "field 'stockOrderDetailCode'", TextView.class);
    target.stockOrderDetailWuliu = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_wuliu, "field 'stockOrderDetailWuliu'", TextView.class);
    target.stockOrderDetailWuliuCode = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_wuliu_code, "field 'stockOrderDetailWuliuCode'", TextView.class);
    target.stockOrderDetailCommit = Utils.findRequiredViewAsType(source, R.id.stock_order_detail_commit, "field 'stockOrderDetailCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    StockOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.stockOrderDetailRecycle = null;
    target.stockOrderDetailName = null;
    target.stockOrderDetailAddress = null;
    target.stockOrderDetailCode = null;
    target.stockOrderDetailWuliu = null;
    target.stockOrderDetailWuliuCode = null;
    target.stockOrderDetailCommit = null;
  }
}
