/*
 * Connects MachineManageBeforeV2Activity's annotated fields to views in its layout, and later
 * undoes that. The constructor looks up each view by id, checks its type and stores it in the
 * matching activity field. For each of the ten clickable rows it also keeps the view in a private
 * field and attaches a debounced listener that calls onViewClick. unbind clears every activity
 * field, removes those ten listeners and drops the saved views, so it must run once, after
 * construction.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

/**
 * Holds the target activity and the ten listened views; target becomes null on unbind, which is
 * how a second unbind is detected.
 */
public class MachineManageBeforeV2Activity_ViewBinding implements Unbinder {
  private MachineManageBeforeV2Activity target;

  /**
   * Kept only so unbind can remove the click listener from each row; the text views that only show
   * counts need no such reference.
   */
  private View onlineStateRlView;
  private View offlineStateRlView;
  private View maintainStateRlView;
  private View tryOverStateRlView;
  private View mineNumberRlView;
  private View othersNumberRlView;
  private View lockRlView;
  private View outServiceRlView;
  private View useRlView;
  private View notUseRlView;

  public MachineManageBeforeV2Activity_ViewBinding(MachineManageBeforeV2Activity target) {
    // Searches the activity's whole window through its decor view, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose hierarchy contains every id below; each required lookup fails if
   * one is absent.
   */
  public MachineManageBeforeV2Activity_ViewBinding(final MachineManageBeforeV2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error message.
    target.machineBeforeV2ProductCode = Utils.findRequiredViewAsType(source, R.id.machine_before_v2_product_code, "field 'machineBeforeV2ProductCode'", TextView.class);
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.machine_before_v2_all_number, "field 'allNumber'", TextView.class);
    // Clickable rows are looked up and cast in two steps, so the same view can be kept in a local,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.machine_manage_before_online_state_rl, "field 'onlineStateRl' and method 'onViewClick'");
    target.onlineStateRl = Utils.castView(view, R.id.machine_manage_before_online_state_rl, "field 'onlineStateRl'", RelativeLayout.class);
    onlineStateRlView = view;
    // DebouncingOnClickListener drops a click that comes before an earlier one has been handled,
    // so a fast double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row funnels into the same onViewClick, which tells the rows apart by view id.
        target.onViewClick(p0);
      }
    });
    target.onlineStateNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_online_state_number, "field 'onlineStateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_manage_before_offline_state_rl, "field 'offlineStateRl' and method 'onViewClick'");
    target.offlineStateRl = Utils.castView(view, R.id.machine_manage_before_offline_state_rl, "field 'offlineStateRl'", RelativeLayout.class);
    offlineStateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.offlineStateNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_offline_state_number, "field 'offlineStateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_manage_before_maintain_state_rl, "field 'maintainStateRl' and method 'onViewClick'");
    target.maintainStateRl = Utils.castView(view, R.id.machine_manage_before_maintain_state_rl, "field 'maintainStateRl'", RelativeLayout.class);
    maintainStateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.maintainStateNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_maintain_state_number, "field 'maintainStateNumber'", TextView.class);
    // No listener is set on the refresh layout here; the activity attaches its own refresh
    // listener.
    target.machineManageBeforeV2Fresh = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_v2_fresh, "field 'machineManageBeforeV2Fresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_manage_before_try_over_state_rl, "field 'machineManageBeforeTryOverStateRl' and method 'onViewClick'");
    target.machineManageBeforeTryOverStateRl = Utils.castView(view, R.id.machine_manage_before_try_over_state_rl, "field 'machineManageBeforeTryOverStateRl'", RelativeLayout.class);
    tryOverStateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineManageBeforeTryOverStateNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_try_over_state_number, "field 'machineManageBeforeTryOverStateNumber'", TextView.class);
    // The mine-number row is bound and listened to like the others, so a tap on it reaches the
    // AGENT case in onViewClick.
    view = Utils.findRequiredView(source, R.id.machine_manage_before_mine_number_rl, "field 'machineManageBeforeMineNumberRl' and method 'onViewClick'");
    target.machineManageBeforeMineNumberRl = Utils.castView(view, R.id.machine_manage_before_mine_number_rl, "field 'machineManageBeforeMineNumberRl'", RelativeLayout.class);
    mineNumberRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineManageBeforeMineNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_mine_number, "field 'machineManageBeforeMineNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_manage_before_others_number_rl, "field 'machineManageBeforeOthersNumberRl' and method 'onViewClick'");
    target.machineManageBeforeOthersNumberRl = Utils.castView(view, R.id.machine_manage_before_others_number_rl, "field 'machineManageBeforeOthersNumberRl'", RelativeLayout.class);
    othersNumberRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineManageBeforeOthersNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_others_number, "field 'machineManageBeforeOthersNumber'", TextView.class);
    target.machineManageBeforeTryOverState = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_try_over_state, "field 'machineManageBeforeTryOverState'", TextView.class);
    // These text views are bound without listeners and only receive counts from the activity.
    target.machineManageBeforeLockNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_lock_number, "field 'machineManageBeforeLockNumber'", TextView.class);
    target.machineManageBeforeOutServiceNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_out_service_number, "field 'machineManageBeforeOutServiceNumber'", TextView.class);
    target.machineManageBeforeUseNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_use_number, "field 'machineManageBeforeUseNumber'", TextView.class);
    target.machineManageBeforeNotUseNumber = Utils.findRequiredViewAsType(source, R.id.machine_manage_before_not_use_number, "field 'machineManageBeforeNotUseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_manage_before_lock_rl, "field 'machineManageBeforeLockRl' and method 'onViewClick'");
    target.machineManageBeforeLockRl = Utils.castView(view, R.id.machine_manage_before_lock_rl, "field 'machineManageBeforeLockRl'", RelativeLayout.class);
    lockRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_manage_before_out_service_rl, "field 'machineManageBeforeOutServiceRl' and method 'onViewClick'");
    target.machineManageBeforeOutServiceRl = Utils.castView(view, R.id.machine_manage_before_out_service_rl, "field 'machineManageBeforeOutServiceRl'", RelativeLayout.class);
    outServiceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_manage_before_use_rl, "field 'machineManageBeforeUseRl' and method 'onViewClick'");
    target.machineManageBeforeUseRl = Utils.castView(view, R.id.machine_manage_before_use_rl, "field 'machineManageBeforeUseRl'", RelativeLayout.class);
    useRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last of the ten listened rows; its id matches the unused-row case in onViewClick, which
    // opens the inventory screen.
    view = Utils.findRequiredView(source, R.id.machine_manage_before_not_use_rl, "field 'machineManageBeforeNotUseRl' and method 'onViewClick'");
    target.machineManageBeforeNotUseRl = Utils.castView(view, R.id.machine_manage_before_not_use_rl, "field 'machineManageBeforeNotUseRl'", RelativeLayout.class);
    notUseRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    MachineManageBeforeV2Activity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, and any code that touches one of
    // these views throws a NullPointerException.
    target.machineBeforeV2ProductCode = null;
    target.allNumber = null;
    target.onlineStateRl = null;
    target.onlineStateNumber = null;
    target.offlineStateRl = null;
    target.offlineStateNumber = null;
    target.maintainStateRl = null;
    target.maintainStateNumber = null;
    target.machineManageBeforeV2Fresh = null;
    target.machineManageBeforeTryOverStateRl = null;
    target.machineManageBeforeTryOverStateNumber = null;
    target.machineManageBeforeMineNumberRl = null;
    target.machineManageBeforeMineNumber = null;
    target.machineManageBeforeOthersNumberRl = null;
    target.machineManageBeforeOthersNumber = null;
    target.machineManageBeforeTryOverState = null;
    target.machineManageBeforeLockNumber = null;
    target.machineManageBeforeOutServiceNumber = null;
    target.machineManageBeforeUseNumber = null;
    target.machineManageBeforeNotUseNumber = null;
    target.machineManageBeforeLockRl = null;
    target.machineManageBeforeOutServiceRl = null;
    target.machineManageBeforeUseRl = null;
    target.machineManageBeforeNotUseRl = null;

    // Removing each listener breaks the reference from the view back to the activity through the
    // anonymous class; the saved view itself is then released.
    onlineStateRlView.setOnClickListener(null);
    onlineStateRlView = null;
    offlineStateRlView.setOnClickListener(null);
    offlineStateRlView = null;
    maintainStateRlView.setOnClickListener(null);
    maintainStateRlView = null;
    tryOverStateRlView.setOnClickListener(null);
    tryOverStateRlView = null;
    mineNumberRlView.setOnClickListener(null);
    mineNumberRlView = null;
    othersNumberRlView.setOnClickListener(null);
    othersNumberRlView = null;
    lockRlView.setOnClickListener(null);
    lockRlView = null;
    outServiceRlView.setOnClickListener(null);
    outServiceRlView = null;
    useRlView.setOnClickListener(null);
    useRlView = null;
    notUseRlView.setOnClickListener(null);
    notUseRlView = null;
  }
}
