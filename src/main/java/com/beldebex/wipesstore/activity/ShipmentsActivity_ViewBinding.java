/*
 * Connects ShipmentsActivity's annotated view fields and click handler to views found under a root
 * view, and later releases them. The constructor fills the five fields and sends clicks on the
 * scan icon and the commit button to onViewClick through a debouncing listener. It keeps both
 * clicked views so that unbind can detach their listeners. unbind clears all of this and may run
 * only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShipmentsActivity_ViewBinding implements Unbinder {
  private ShipmentsActivity target;

  private View logisticsCodeImgClickView;

  private View commitClickView;

  @UiThread
  public ShipmentsActivity_ViewBinding(ShipmentsActivity target) {
    // Searches for the views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsActivity_ViewBinding(final ShipmentsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws at bind time, and the
    // message includes the quoted field name.
    target.shipmentsSp = Utils.findRequiredViewAsType(source, R.id.shipments_sp, "field 'shipmentsSp'", Spinner.class);
    target.shipmentsLogisticsCode = Utils.findRequiredViewAsType(source, R.id.shipments_logistics_code, "field 'shipmentsLogisticsCode'", EditText.class);
    target.shipmentsGoods = Utils.findRequiredViewAsType(source, R.id.shipments_goods, "field 'shipmentsGoods'", TextView.class);
    target.shipmentsRecycle = Utils.findRequiredViewAsType(source, R.id.shipments_recycle, "field 'shipmentsRecycle'", RecyclerView.class);
    // The scan icon is both a bound field and a click source, so it is looked up once, cast, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.shipments_logistics_code_img, "field 'shipmentsLogisticsCodeImg' and method 'onViewClick'");
    target.shipmentsLogisticsCodeImg = Utils.castView(view, R.id.shipments_logistics_code_img, "field 'shipmentsLogisticsCodeImg'", ImageView.class);
    logisticsCodeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipments_commit, "method 'onViewClick'");
    commitClickView = view;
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
    ShipmentsActivity target = this.target;
    // target is set to null on the first call, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipmentsSp = null;
    target.shipmentsLogisticsCode = null;
    target.shipmentsGoods = null;
    target.shipmentsRecycle = null;
    target.shipmentsLogisticsCodeImg = null;

    logisticsCodeImgClickView.setOnClickListener(null);
    logisticsCodeImgClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
