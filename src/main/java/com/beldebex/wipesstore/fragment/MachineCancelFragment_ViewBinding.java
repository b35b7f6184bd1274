/*
 * Fills MachineCancelFragment's four input and text fields from the layout by id. It also attaches
 * debounced click listeners to the commit and scan-code views, both calling onViewClick, which
 * branches on the view id. Those two clickable views have no fragment field, so they are held here
 * for unbind to detach. machineCancelSendAuthCode is bound only as a field; the fragment's
 * initListener sets its click listener.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineCancelFragment_ViewBinding implements Unbinder {
  private MachineCancelFragment target;

  private View machineCancelCommitView;

  private View codeGetView;

  public MachineCancelFragment_ViewBinding(final MachineCancelFragment target, View source) {
    this.target = target;

    View view;
    target.machineCancelSid = Utils.findRequiredViewAsType(source, R.id.machine_cancel_sid, "field 'machineCancelSid'", EditText.class);
    target.machineCancelRemark = Utils.findRequiredViewAsType(source, R.id.machine_cancel_remark, "field 'machineCancelRemark'", EditText.class);
    target.machineCancelSendAuthCode = Utils.findRequiredViewAsType(source, R.id.machine_cancel_send_auth_code, "field 'machineCancelSendAuthCode'", TextView.class);
    target.machineCancelCode = Utils.findRequiredViewAsType(source, R.id.machine_cancel_code, "field 'machineCancelCode'", EditText.class);
    // Binds only a click handler; there is no fragment field for this view.
    view = Utils.findRequiredView(source, R.id.machine_cancel_commit, "method 'onViewClick'");
    machineCancelCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_cancel_code_get, "method 'onViewClick'");
    codeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineCancelFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clears the fragment's bound fields so it holds no views after unbind.
    target.machineCancelSid = null;
    target.machineCancelRemark = null;
    target.machineCancelSendAuthCode = null;
    target.machineCancelCode = null;

    // Removes both click listeners before dropping the references, so neither view can call
    // onViewClick after unbind.
    machineCancelCommitView.setOnClickListener(null);
    machineCancelCommitView = null;
    codeGetView.setOnClickListener(null);
    codeGetView = null;
  }
}
