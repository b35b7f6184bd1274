/*
 * Butter Knife binding for MaintainDetailActivity. The constructor looks up each annotated view in
 * the source view and assigns it to the activity's fields. It also routes clicks on four views to
 * onViewClick through DebouncingOnClickListener. The one-argument form binds against the window's
 * decor view, so it only works after the activity's content view is set. unbind reverses the
 * wiring by nulling the fields and detaching the listeners, and can run only once.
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

public class MaintainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private MaintainDetailActivity target;

  /**
   * The four views that carry click listeners are kept here so unbind can detach them. This
   * includes phone_ll, which has no field on the activity.
   */
  private View maintainDetailCommitView;
  private View maintainDetailAddressGoView;
  private View maintainDetailMaintenanceView;
  private View maintainDetailPhoneLlView;

  public MaintainDetailActivity_ViewBinding(MaintainDetailActivity target) {
    // Uses the decor view as the search root, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainDetailActivity_ViewBinding(final MaintainDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the quoted field when the id is missing or the view has another
    // type.
    target.maintainDetailRecycle = Utils.findRequiredViewAsType(source, R.id.maintain_detail_recycle, "field 'maintainDetailRecycle'", RecyclerView.class);
    target.maintainDetailLl2 = Utils.findRequiredViewAsType(source, R.id.maintain_detail_ll2, "field 'maintainDetailLl2'", LinearLayout.class);
    // Found as a plain View and then cast, because the same view both fills a field and gets a
    // click listener.
    view = Utils.findRequiredView(source, R.id.maintain_detail_commit, "field 'maintainDetailCommit' and method 'onViewClick'");
    target.maintainDetailCommit = Utils.castView(view, R.id.maintain_detail_commit, "field 'maintainDetailCommit'", TextView.class);
    maintainDetailCommitView = view;
    // The debouncing listener drops a second click arriving before the first has been handled.
    // This keeps a double tap from calling onViewClick twice, for example launching
    // CommitMaintainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.maintainDetailName = Utils.findRequiredViewAsType(source, R.id.maintain_detail_name, "field 'maintainDetailName'", TextView.class);
    target.maintainDetailPhone = Utils.findRequiredViewAsType(source, R.id.maintain_detail_phone, "field 'maintainDetailPhone'", TextView.class);
    target.maintainDetailOrderCode = Utils.findRequiredViewAsType(source, R.id.maintain_detail_order_code, "field 'maintainDetailOrderCode'", TextView.class);
    target.maintainDetailAddress = Utils.findRequiredViewAsType(source, R.id.maintain_detail_address, "field 'maintainDetailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maintain_detail_address_go, "field 'maintainDetailAddressGo' and method 'onViewClick'");
    target.maintainDetailAddressGo = Utils.castView(view, R.id.maintain_detail_address_go, "field 'maintainDetailAddressGo'", TextView.class);
    maintainDetailAddressGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.maintainDetailDescribe = Utils.findRequiredViewAsType(source, R.id.maintain_detail_describe, "field 'maintainDetailDescribe'", TextView.class);
    target.maintainDetailCode = Utils.findRequiredViewAsType(source, R.id.maintain_detail_code, "field 'maintainDetailCode'", TextView.class);
    target.maintainRecordDetailRecycle = Utils.findRequiredViewAsType(source, R.id.maintain_record_detail_recycle, "field 'maintainRecordDetailRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.maintain_detail_maintenance, "field 'maintainDetailMaintenance' and method 'onViewClick'");
    target.maintainDetailMaintenance = Utils.castView(view, R.id.maintain_detail_maintenance, "field 'maintainDetailMaintenance'", TextView.class);
    maintainDetailMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.maintainDetailType = Utils.findRequiredViewAsType(source, R.id.maintain_detail_type, "field 'maintainDetailType'", TextView.class);
    target.maintainRecordDetailRecycleTitle = Utils.findRequiredViewAsType(source, R.id.maintain_record_detail_recycle_title, "field 'maintainRecordDetailRecycleTitle'", TextView.class);
    // Only a method binding, so no field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.maintain_detail_phone_ll, "method 'onViewClick'");
    maintainDetailPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainDetailActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainDetailRecycle = null;
    target.maintainDetailLl2 = null;
    target.maintainDetailCommit = null;
    target.maintainDetailName = null;
    target.maintainDetailPhone = null;
    target.maintainDetailOrderCode = null;
    target.maintainDetailAddress = null;
    target.maintainDetailAddressGo = null;
    target.maintainDetailDescribe = null;
    target.maintainDetailCode = null;
    target.maintainRecordDetailRecycle = null;
    target.maintainDetailMaintenance = null;
    target.maintainDetailType = null;
    target.maintainRecordDetailRecycleTitle = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable.
    maintainDetailCommitView.setOnClickListener(null);
    maintainDetailCommitView = null;
    maintainDetailAddressGoView.setOnClickListener(null);
    maintainDetailAddressGoView = null;
    maintainDetailMaintenanceView.setOnClickListener(null);
    maintainDetailMaintenanceView = null;
    maintainDetailPhoneLlView.setOnClickListener(null);
    maintainDetailPhoneLlView = null;
  }
}
