/*
 * Wires the search box, search button and shop list of SelectShopActivity to their layout views,
 * and sets those fields to null on unbind, so the activity stops holding them.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class SelectShopActivity_ViewBinding implements Unbinder {
  private SelectShopActivity target;

  public SelectShopActivity_ViewBinding(SelectShopActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShopActivity_ViewBinding(SelectShopActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // class.
    target.selectShopSearchContent = Utils.findRequiredViewAsType(source, R.id.select_shop_search_content, "field 'selectShopSearchContent'", EditText.class);
    target.selectShopSearchBt = Utils.findRequiredViewAsType(source, R.id.select_shop_search_bt, "field 'selectShopSearchBt'", ImageView.class);
    target.selectShopRecycle = Utils.findRequiredViewAsType(source, R.id.select_shop_recycle, "field 'selectShopRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectShopActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here and does not repeat
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectShopSearchContent = null;
    target.selectShopSearchBt = null;
    target.selectShopRecycle = null;
  }
}
