/*
 * Connects UpkeepDetailActivity's two sections and commit button to their layout views, either
 * from the activity's window or from a given root view, and releases them in unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class UpkeepDetailActivity_ViewBinding implements Unbinder {
  private UpkeepDetailActivity target;

  public UpkeepDetailActivity_ViewBinding(UpkeepDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpkeepDetailActivity_ViewBinding(UpkeepDetailActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view is of another class, naming the field
    // in the message.
    target.upkeepDetailLl1 = Utils.findRequiredViewAsType(source, R.id.upkeep_detail_ll1, "field 'upkeepDetailLl1'", LinearLayout.class);
    target.upkeepDetailLl2 = Utils.findRequiredViewAsType(source, R.id.upkeep_detail_ll2, "field 'upkeepDetailLl2'", LinearLayout.class);
    target.upkeepDetailCommit = Utils.findRequiredViewAsType(source, R.id.upkeep_detail_commit, "field 'upkeepDetailCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    UpkeepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind throws.
    this.target = null;

    target.upkeepDetailLl1 = null;
    target.upkeepDetailLl2 = null;
    target.upkeepDetailCommit = null;
  }
}
