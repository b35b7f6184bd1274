/*
 * Binds NoticeBoardActivity's required noticeBoardContent TextView from a root view and clears it
 * again; the one-argument constructor uses the activity window's decor view as that root, and
 * unbind drops both the stored target and the bound field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class NoticeBoardActivity_ViewBinding implements Unbinder {
  private NoticeBoardActivity target;

  public NoticeBoardActivity_ViewBinding(NoticeBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeBoardActivity_ViewBinding(NoticeBoardActivity target, View source) {
    this.target = target;

    target.noticeBoardContent = Utils.findRequiredViewAsType(source, R.id.notice_board_content, "field 'noticeBoardContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeBoardActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeBoardContent = null;
  }
}
