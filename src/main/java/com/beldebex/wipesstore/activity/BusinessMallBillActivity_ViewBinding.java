/*
 * Binds BusinessMallBillActivity's businessMallBillRecycle field to the RecyclerView with id
 * business_mall_bill_recycle, using the activity's decor view as the default source, and sets the
 * field back to null on unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class BusinessMallBillActivity_ViewBinding implements Unbinder {
  private BusinessMallBillActivity target;

  public BusinessMallBillActivity_ViewBinding(BusinessMallBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessMallBillActivity_ViewBinding(BusinessMallBillActivity target, View source) {
    this.target = target;

    target.businessMallBillRecycle = Utils.findRequiredViewAsType(source, R.id.business_mall_bill_recycle, "field 'businessMallBillRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessMallBillActivity target = this.target;
    // The target is cleared on the first unbind, so any later call throws here instead of touching
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessMallBillRecycle = null;
  }
}
