/*
 * Binds WeChatMpCodeActivity's single ImageView field to its layout view and clears it in unbind.
 * The one-argument constructor searches the activity's decor view, so the layout must be set
 * first, and a missing view or one of the wrong type throws at bind time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WeChatMpCodeActivity_ViewBinding implements Unbinder {
  private WeChatMpCodeActivity target;

  @UiThread
  public WeChatMpCodeActivity_ViewBinding(WeChatMpCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatMpCodeActivity_ViewBinding(WeChatMpCodeActivity target, View source) {
    this.target = target;

    target.weChatMpCodeImg = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_code_img, "field 'weChatMpCodeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatMpCodeActivity target = this.target;
    // target is cleared here, so a second unbind call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weChatMpCodeImg = null;
  }
}
