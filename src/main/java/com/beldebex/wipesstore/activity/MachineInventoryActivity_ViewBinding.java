/*
 * Connects MachineInventoryActivity to its layout. It looks up four views into the activity's
 * fields and puts click handlers on five views, and each handler forwards to onViewClick. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. unbind reverses this by nulling the fields and detaching the listeners, and may
 * be called only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineInventoryActivity_ViewBinding implements Unbinder {
  private MachineInventoryActivity target;

  /**
   * These views are held only so unbind can detach their listeners; in, back and the title
   * container have no field in the activity.
   */
  private View titleRightClick;
  private View outClick;
  private View inClick;
  private View backClick;
  private View titleTextLlClick;

  public MachineInventoryActivity_ViewBinding(MachineInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineInventoryActivity_ViewBinding(final MachineInventoryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source view; the description string
    // names the field in that error.
    target.machineInventoryTitleText = Utils.findRequiredViewAsType(source, R.id.machine_inventory_title_text, "field 'machineInventoryTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_inventory_title_right, "field 'machineInventoryTitleRight' and method 'onViewClick'");
    target.machineInventoryTitleRight = Utils.castView(view, R.id.machine_inventory_title_right, "field 'machineInventoryTitleRight'", TextView.class);
    titleRightClick = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // repeated taps do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_inventory_out, "field 'machineInventoryOut' and method 'onViewClick'");
    target.machineInventoryOut = Utils.castView(view, R.id.machine_inventory_out, "field 'machineInventoryOut'", TextView.class);
    outClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineInventoryRecycle = Utils.findRequiredViewAsType(source, R.id.machine_inventory_recycle, "field 'machineInventoryRecycle'", RecyclerView.class);
    // Views bound only for the click handler; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.machine_inventory_in, "method 'onViewClick'");
    inClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_inventory_back, "method 'onViewClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_inventory_title_text_ll, "method 'onViewClick'");
    titleTextLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineInventoryActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Popup views are not cleared here, because the activity finds them itself in initView.
    target.machineInventoryTitleText = null;
    target.machineInventoryTitleRight = null;
    target.machineInventoryOut = null;
    target.machineInventoryRecycle = null;

    // Each listener is removed before the reference is dropped, so the views no longer call back
    // into the activity.
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    outClick.setOnClickListener(null);
    outClick = null;
    inClick.setOnClickListener(null);
    inClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    titleTextLlClick.setOnClickListener(null);
    titleTextLlClick = null;
  }
}
