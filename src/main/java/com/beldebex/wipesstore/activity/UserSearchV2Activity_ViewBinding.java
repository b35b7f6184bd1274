/*
 * Binds UserSearchV2Activity's four annotated view fields, including the letter bar, to views
 * looked up by id in the activity window's decor view or a supplied root, and clears them on
 * unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.view.NavigationView;

public class UserSearchV2Activity_ViewBinding implements Unbinder {
  private UserSearchV2Activity target;

  public UserSearchV2Activity_ViewBinding(UserSearchV2Activity target) {
    // Uses the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchV2Activity_ViewBinding(UserSearchV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class; the search
    // button is bound as a TextView here.
    target.statementUserTypeRecycle = Utils.findRequiredViewAsType(source, R.id.statement_user_type_recycle, "field 'statementUserTypeRecycle'", RecyclerView.class);
    target.statementUserName = Utils.findRequiredViewAsType(source, R.id.statement_user_name, "field 'statementUserName'", EditText.class);
    target.statementUserSearchBt = Utils.findRequiredViewAsType(source, R.id.statement_user_search_bt, "field 'statementUserSearchBt'", TextView.class);
    target.statementUserTypeNavigationView = Utils.findRequiredViewAsType(source, R.id.statement_user_type_navigation_view, "field 'statementUserTypeNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    UserSearchV2Activity target = this.target;
    // Only one unbind is allowed; a repeat call throws since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the released views be collected even while the activity object
    // stays alive.
    target.statementUserTypeRecycle = null;
    target.statementUserName = null;
    target.statementUserSearchBt = null;
    target.statementUserTypeNavigationView = null;
  }
}
