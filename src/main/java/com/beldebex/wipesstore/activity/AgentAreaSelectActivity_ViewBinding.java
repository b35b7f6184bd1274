/*
 * Links AgentAreaSelectActivity's recycler view field to the view with the matching id, searching
 * the activity window's decor view by default. unbind clears that field and the stored target, and
 * throws if the bindings were already cleared.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AgentAreaSelectActivity_ViewBinding implements Unbinder {
  private AgentAreaSelectActivity target;

  @UiThread
  public AgentAreaSelectActivity_ViewBinding(AgentAreaSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentAreaSelectActivity_ViewBinding(AgentAreaSelectActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.agentAreaSelectRecycle = Utils.findRequiredViewAsType(source, R.id.agent_area_select_recycle, "field 'agentAreaSelectRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentAreaSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentAreaSelectRecycle = null;
  }
}
