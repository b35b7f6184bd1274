/*
 * Binds ProtocolActivity's protocolImg to its view by id under the given root, which by default is
 * the window's decor view. unbind nulls it and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.protocolImg = Utils.findRequiredViewAsType(source, R.id.protocol_img, "field 'protocolImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolImg = null;
  }
}
