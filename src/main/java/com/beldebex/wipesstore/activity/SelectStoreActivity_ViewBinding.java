/*
 * Connects the store list, search box and search button of SelectStoreActivity to their layout
 * views, and releases them on unbind, following ButterKnife's Unbinder contract.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class SelectStoreActivity_ViewBinding implements Unbinder {
  private SelectStoreActivity target;

  public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
    // Binds against the window's decor view, which needs the activity's content layout already in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public SelectStoreActivity_ViewBinding(SelectStoreActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message.
    target.selectStoreRecycle = Utils.findRequiredViewAsType(source, R.id.select_store_recycle, "field 'selectStoreRecycle'", RecyclerView.class);
    target.selectStoreSearchContent = Utils.findRequiredViewAsType(source, R.id.select_store_search_content, "field 'selectStoreSearchContent'", EditText.class);
    target.selectStoreSearchBt = Utils.findRequiredViewAsType(source, R.id.select_store_search_bt, "field 'selectStoreSearchBt'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectStoreActivity target = this.target;
    // Clearing the target first makes unbind usable once, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectStoreRecycle = null;
    target.selectStoreSearchContent = null;
    target.selectStoreSearchBt = null;
  }
}
