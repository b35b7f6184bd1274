/*
 * Binds the spinner, the switch and the three text fields of the maintenance-result form into
 * CommitMaintainActivity fields, and nulls them on unbind. Each required lookup throws if its ID
 * is missing from the layout, and the error message names the field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class CommitMaintainActivity_ViewBinding implements Unbinder {
  private CommitMaintainActivity target;

  /**
   * Searches from the decor view, which holds the layout the activity has set.
   */
  public CommitMaintainActivity_ViewBinding(CommitMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitMaintainActivity_ViewBinding(CommitMaintainActivity target, View source) {
    this.target = target;

    target.commitMaintainSp = Utils.findRequiredViewAsType(source, R.id.commit_maintain_sp, "field 'commitMaintainSp'", Spinner.class);
    target.commitMaintainId = Utils.findRequiredViewAsType(source, R.id.commit_maintain_id, "field 'commitMaintainId'", EditText.class);
    target.commitMaintainSw = Utils.findRequiredViewAsType(source, R.id.commit_maintain_sw, "field 'commitMaintainSw'", Switch.class);
    target.commitMaintainParts = Utils.findRequiredViewAsType(source, R.id.commit_maintain_parts, "field 'commitMaintainParts'", EditText.class);
    target.commitMaintainDescribe = Utils.findRequiredViewAsType(source, R.id.commit_maintain_describe, "field 'commitMaintainDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    CommitMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means only the first unbind clears them; any later call
    // throws.
    this.target = null;

    target.commitMaintainSp = null;
    target.commitMaintainId = null;
    target.commitMaintainSw = null;
    target.commitMaintainParts = null;
    target.commitMaintainDescribe = null;
  }
}
