/*
 * Connects LogisticsInformationActivity's four view fields by id and routes clicks on the copy
 * view to onViewClick. unbind clears the fields and removes that listener. A second unbind throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  private View view2;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(final LogisticsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.logisticsInformationName = Utils.findRequiredViewAsType(source, R.id.logistics_information_name, "field 'logisticsInformationName'", TextView.class);
    target.logisticsInformationCode = Utils.findRequiredViewAsType(source, R.id.logistics_information_code, "field 'logisticsInformationCode'", TextView.class);
    target.logisticsInformationService = Utils.findRequiredViewAsType(source, R.id.logistics_information_service, "field 'logisticsInformationService'", TextView.class);
    target.logisticsInformationRecycle = Utils.findRequiredViewAsType(source, R.id.logistics_information_recycle, "field 'logisticsInformationRecycle'", RecyclerView.class);
    // The copy view has a click handler but no field, so it is held only in view2 for unbind.
    view = Utils.findRequiredView(source, R.id.logistics_information_copy, "method 'onViewClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsInformationName = null;
    target.logisticsInformationCode = null;
    target.logisticsInformationService = null;
    target.logisticsInformationRecycle = null;

    // Detaching the listener drops its captured reference to the activity.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
