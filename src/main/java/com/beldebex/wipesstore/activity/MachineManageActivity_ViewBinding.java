/*
 * Connects MachineManageActivity to its layout. It looks up eight views into the activity's fields
 * and puts click handlers on three views: the title's right view, the title container and the back
 * view. Each handler forwards to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind nulls those fields and
 * detaches the three listeners, and a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineManageActivity_ViewBinding implements Unbinder {
  private MachineManageActivity target;

  /**
   * These views are held only so unbind can remove their click listeners afterwards.
   */
  private View titleRightClick;
  private View titleTextLlClick;
  private View backClick;

  public MachineManageActivity_ViewBinding(MachineManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineManageActivity_ViewBinding(final MachineManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the source, using the description
    // string in the error, and checks the view against the stated class.
    target.machineManageNum = Utils.findRequiredViewAsType(source, R.id.machine_manage_num, "field 'machineManageNum'", TextView.class);
    target.machineManageRecycle = Utils.findRequiredViewAsType(source, R.id.machine_manage_recycle, "field 'machineManageRecycle'", RecyclerView.class);
    target.machinePramSid = Utils.findRequiredViewAsType(source, R.id.machine_pram_sid, "field 'machinePramSid'", EditText.class);
    target.machinePramSidGo = Utils.findRequiredViewAsType(source, R.id.machine_pram_sid_go, "field 'machinePramSidGo'", TextView.class);
    target.machineManageHeadImg = Utils.findRequiredViewAsType(source, R.id.machine_manage_head_img, "field 'machineManageHeadImg'", ImageView.class);
    target.machineManageTitleText = Utils.findRequiredViewAsType(source, R.id.machine_manage_title_text, "field 'machineManageTitleText'", TextView.class);
    // This view is both stored in a field and given a click handler; castView applies the type
    // check that findRequiredViewAsType applies elsewhere.
    view = Utils.findRequiredView(source, R.id.machine_manage_title_right, "field 'machineManageTitleRight' and method 'onClick'");
    target.machineManageTitleRight = Utils.castView(view, R.id.machine_manage_title_right, "field 'machineManageTitleRight'", TextView.class);
    titleRightClick = view;
    // Debouncing drops a click that comes too soon after the previous one, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_manage_title_text_ll, "field 'machineManageTitleTextLl' and method 'onClick'");
    target.machineManageTitleTextLl = Utils.castView(view, R.id.machine_manage_title_text_ll, "field 'machineManageTitleTextLl'", LinearLayout.class);
    titleTextLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field in the activity; it is looked up only to attach the handler.
    view = Utils.findRequiredView(source, R.id.machine_manage_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineManageActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice is reported here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineManageNum = null;
    target.machineManageRecycle = null;
    target.machinePramSid = null;
    target.machinePramSidGo = null;
    target.machineManageHeadImg = null;
    target.machineManageTitleText = null;
    target.machineManageTitleRight = null;
    target.machineManageTitleTextLl = null;

    // Listeners are detached before the references are dropped, so later taps no longer reach the
    // activity.
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    titleTextLlClick.setOnClickListener(null);
    titleTextLlClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
