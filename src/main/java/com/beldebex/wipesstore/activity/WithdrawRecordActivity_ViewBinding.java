/*
 * Binds the withdrawal record RecyclerView into the activity and clears it on unbind, which throws
 * if called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // The decor view is the search root, so the list's id is found anywhere in the content view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    target.withdrawRecordRecycle = Utils.findRequiredViewAsType(source, R.id.withdraw_record_recycle, "field 'withdrawRecordRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Guards against a second unbind; the target is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawRecordRecycle = null;
  }
}
