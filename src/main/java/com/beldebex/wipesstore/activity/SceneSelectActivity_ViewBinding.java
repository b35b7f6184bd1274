/*
 * Binds the two RecyclerView fields of SceneSelectActivity to their views in the layout, and
 * clears them again on unbind, in the form ButterKnife's Unbinder expects.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class SceneSelectActivity_ViewBinding implements Unbinder {
  private SceneSelectActivity target;

  public SceneSelectActivity_ViewBinding(SceneSelectActivity target) {
    // Views are looked up in the window's decor view, so the activity's content layout must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SceneSelectActivity_ViewBinding(SceneSelectActivity target, View source) {
    this.target = target;

    target.sceneSelectRecycle1 = Utils.findRequiredViewAsType(source, R.id.scene_select_recycle1, "field 'sceneSelectRecycle1'", RecyclerView.class);
    target.sceneSelectRecycle2 = Utils.findRequiredViewAsType(source, R.id.scene_select_recycle2, "field 'sceneSelectRecycle2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SceneSelectActivity target = this.target;
    // Clearing target first means unbind works once, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sceneSelectRecycle1 = null;
    target.sceneSelectRecycle2 = null;
  }
}
