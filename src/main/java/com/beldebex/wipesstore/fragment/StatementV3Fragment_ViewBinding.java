/*
 * Connects StatementV3Fragment's annotated fields to the views in its layout and wires the two
 * detail links to the fragment's onViewClick. The constructor looks up each view by ID under
 * source and assigns it to the fragment. It also keeps the two clickable views, so that unbind can
 * detach their listeners. unbind releases the bindings once and throws on a second call.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class StatementV3Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a repeated call can be detected.
   */
  private StatementV3Fragment target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same view also fills the
   * statementV3MachineDetail field.
   */
  private View machineDetailClickView;

  /**
   * The wipes link has no field in the fragment, so unbind can reach it to detach the listener
   * only through this reference.
   */
  private View wipesDetailClickView;

  /**
   * source is the root view searched for every ID. Each lookup below is required, so a layout
   * missing any one of them stops binding at that line.
   */
  public StatementV3Fragment_ViewBinding(final StatementV3Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks this ID, naming the field
    // through the quoted text, so binding fails at once instead of leaving a null field.
    target.statementV3StatusBar = Utils.findRequiredView(source, R.id.statement_v3_status_bar, "field 'statementV3StatusBar'");
    // findRequiredViewAsType also checks the class of the view it finds, and fails the same way if
    // the ID belongs to a view of another type.
    target.fragmentStatementV3ProductTab = Utils.findRequiredViewAsType(source, R.id.fragment_statement_v3_product_tab, "field 'fragmentStatementV3ProductTab'", TabLayout.class);
    target.fragmentStatementV3ProductSpecTab = Utils.findRequiredViewAsType(source, R.id.fragment_statement_v3_product_spec_tab, "field 'fragmentStatementV3ProductSpecTab'", TabLayout.class);
    // This view is both a field and a click target, so it is found once and then cast. The message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.statement_v3_machine_detail, "field 'statementV3MachineDetail' and method 'onViewClick'");
    target.statementV3MachineDetail = Utils.castView(view, R.id.statement_v3_machine_detail, "field 'statementV3MachineDetail'", TextView.class);
    machineDetailClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread re-enables it, so a quick double tap opens one detail screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClick can switch on its ID.
        target.onViewClick(p0);
      }
    });
    // The title and number views from here on are bound only as fields. None of them gets a click
    // handler.
    target.statementV3MachineNumberAllTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_all_title, "field 'statementV3MachineNumberAllTitle'", TextView.class);
    target.statementV3MachineNumberAll = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_all, "field 'statementV3MachineNumberAll'", TextView.class);
    target.statementV3MachineNumberActivateTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_activate_title, "field 'statementV3MachineNumberActivateTitle'", TextView.class);
    target.statementV3MachineNumberActivate = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_activate, "field 'statementV3MachineNumberActivate'", TextView.class);
    target.statementV3MachineNumberCancelTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_cancel_title, "field 'statementV3MachineNumberCancelTitle'", TextView.class);
    target.statementV3MachineNumberCancel = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_cancel, "field 'statementV3MachineNumberCancel'", TextView.class);
    target.statementV3MachineNumberNewTitle = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_new_title, "field 'statementV3MachineNumberNewTitle'", TextView.class);
    target.statementV3MachineNumberNew = Utils.findRequiredViewAsType(source, R.id.statement_v3_machine_number_new, "field 'statementV3MachineNumberNew'", TextView.class);
    target.statementV3Month = Utils.findRequiredViewAsType(source, R.id.statement_v3_month, "field 'statementV3Month'", TextView.class);
    target.statementV3Yesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_yesterday, "field 'statementV3Yesterday'", TextView.class);
    target.statementV3Today = Utils.findRequiredViewAsType(source, R.id.statement_v3_today, "field 'statementV3Today'", TextView.class);
    target.statementV3AllTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_month, "field 'statementV3AllTotalMonth'", TextView.class);
    target.statementV3AllTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_yesterday, "field 'statementV3AllTotalYesterday'", TextView.class);
    target.statementV3AllTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_today, "field 'statementV3AllTotalToday'", TextView.class);
    target.statementV3AllTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_total_today_img, "field 'statementV3AllTotalTodayImg'", ImageView.class);
    target.statementV3WetTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_month, "field 'statementV3WetTotalMonth'", TextView.class);
    target.statementV3WetTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_yesterday, "field 'statementV3WetTotalYesterday'", TextView.class);
    target.statementV3WetTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_today, "field 'statementV3WetTotalToday'", TextView.class);
    target.statementV3WetTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_wet_total_today_img, "field 'statementV3WetTotalTodayImg'", ImageView.class);
    target.statementV3DryTotalMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_month, "field 'statementV3DryTotalMonth'", TextView.class);
    target.statementV3DryTotalYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_yesterday, "field 'statementV3DryTotalYesterday'", TextView.class);
    target.statementV3DryTotalToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_today, "field 'statementV3DryTotalToday'", TextView.class);
    target.statementV3DryTotalTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_dry_total_today_img, "field 'statementV3DryTotalTodayImg'", ImageView.class);
    target.statementV3AllAmountMonth = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_month, "field 'statementV3AllAmountMonth'", TextView.class);
    target.statementV3AllAmountYesterday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_yesterday, "field 'statementV3AllAmountYesterday'", TextView.class);
    target.statementV3AllAmountToday = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_today, "field 'statementV3AllAmountToday'", TextView.class);
    target.statementV3AllAmountTodayImg = Utils.findRequiredViewAsType(source, R.id.statement_v3_all_amount_today_img, "field 'statementV3AllAmountTodayImg'", ImageView.class);
    target.fragmentStatementV3Refresh = Utils.findRequiredViewAsType(source, R.id.fragment_statement_v3_refresh, "field 'fragmentStatementV3Refresh'", SwipeRefreshLayout.class);
    // The wipes link needs only a click handler, so no field is assigned and only the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.statement_v3_wipes_detail, "method 'onViewClick'");
    wipesDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementV3Fragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each field to null, so the fragment no longer refers to views of its torn-down layout.
    // Code that reads these fields after unbind gets null.
    target.statementV3StatusBar = null;
    target.fragmentStatementV3ProductTab = null;
    target.fragmentStatementV3ProductSpecTab = null;
    target.statementV3MachineDetail = null;
    target.statementV3MachineNumberAllTitle = null;
    target.statementV3MachineNumberAll = null;
    target.statementV3MachineNumberActivateTitle = null;
    target.statementV3MachineNumberActivate = null;
    target.statementV3MachineNumberCancelTitle = null;
    target.statementV3MachineNumberCancel = null;
    target.statementV3MachineNumberNewTitle = null;
    target.statementV3MachineNumberNew = null;
    target.statementV3Month = null;
    target.statementV3Yesterday = null;
    target.statementV3Today = null;
    target.statementV3AllTotalMonth = null;
    target.statementV3AllTotalYesterday = null;
    target.statementV3AllTotalToday = null;
    target.statementV3AllTotalTodayImg = null;
    target.statementV3WetTotalMonth = null;
    target.statementV3WetTotalYesterday = null;
    target.statementV3WetTotalToday = null;
    target.statementV3WetTotalTodayImg = null;
    target.statementV3DryTotalMonth = null;
    target.statementV3DryTotalYesterday = null;
    target.statementV3DryTotalToday = null;
    target.statementV3DryTotalTodayImg = null;
    target.statementV3AllAmountMonth = null;
    target.statementV3AllAmountYesterday = null;
    target.statementV3AllAmountToday = null;
    target.statementV3AllAmountTodayImg = null;
    target.fragmentStatementV3Refresh = null;

    // Each listener holds the fragment through the captured target, so removing the listeners also
    // drops that link from the views.
    machineDetailClickView.setOnClickListener(null);
    machineDetailClickView = null;
    wipesDetailClickView.setOnClickListener(null);
    wipesDetailClickView = null;
  }
}
