/*
 * Binds the fragment's statementRecycle field to the statement_recycle view inside source, and
 * keeps the fragment so unbind can null that field again.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StatementFragment_ViewBinding implements Unbinder {
  private StatementFragment target;

  public StatementFragment_ViewBinding(StatementFragment target, View source) {
    this.target = target;

    target.statementRecycle = Utils.findRequiredViewAsType(source, R.id.statement_recycle, "field 'statementRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatementFragment target = this.target;
    // target doubles as the bound flag: unbind clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementRecycle = null;
  }
}
