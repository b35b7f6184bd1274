/*
 * Binds UserSearchActivity's three annotated view fields to views looked up by id, either in the
 * activity window's decor view or in a supplied root, and clears them again on unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class UserSearchActivity_ViewBinding implements Unbinder {
  private UserSearchActivity target;

  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    // Searches the decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchActivity_ViewBinding(UserSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three ids.
    target.statementUserTypeRecycle = Utils.findRequiredViewAsType(source, R.id.statement_user_type_recycle, "field 'statementUserTypeRecycle'", RecyclerView.class);
    target.statementUserName = Utils.findRequiredViewAsType(source, R.id.statement_user_name, "field 'statementUserName'", EditText.class);
    target.statementUserSearchBt = Utils.findRequiredViewAsType(source, R.id.statement_user_search_bt, "field 'statementUserSearchBt'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserSearchActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statementUserTypeRecycle = null;
    target.statementUserName = null;
    target.statementUserSearchBt = null;
  }
}
