/*
 * Connects ErrorCodeSelectActivity to its layout by finding the required RecyclerView under a root
 * view and assigning it to the activity field. unbind clears that reference and may be called only
 * once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ErrorCodeSelectActivity_ViewBinding implements Unbinder {
  private ErrorCodeSelectActivity target;

  public ErrorCodeSelectActivity_ViewBinding(ErrorCodeSelectActivity target) {
    // With no root given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorCodeSelectActivity_ViewBinding(ErrorCodeSelectActivity target, View source) {
    this.target = target;

    target.errorCodeSelectRecycle = Utils.findRequiredViewAsType(source, R.id.error_code_select_recycle, "field 'errorCodeSelectRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ErrorCodeSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorCodeSelectRecycle = null;
  }
}
