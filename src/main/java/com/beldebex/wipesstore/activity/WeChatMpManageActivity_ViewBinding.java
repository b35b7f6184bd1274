/*
 * Assigns WeChatMpManageActivity's search view and list fields from its layout, and clears them in
 * unbind. No click handlers are attached here, since the activity sets its own listeners.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WeChatMpManageActivity_ViewBinding implements Unbinder {
  private WeChatMpManageActivity target;

  public WeChatMpManageActivity_ViewBinding(WeChatMpManageActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatMpManageActivity_ViewBinding(WeChatMpManageActivity target, View source) {
    this.target = target;

    target.weChatMpManageSearch = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_manage_search, "field 'weChatMpManageSearch'", SearchView.class);
    target.weChatMpManageRecycle = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_manage_recycle, "field 'weChatMpManageRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeChatMpManageActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weChatMpManageSearch = null;
    target.weChatMpManageRecycle = null;
  }
}
