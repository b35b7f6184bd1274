/*
 * Connects ShopManageActivity to its layout: it fills the search box, add-shop button and shop
 * list fields and sends clicks on the business_manage_we_chat_mp view to onViewClick. Only that
 * clicked view is kept, so unbind can remove its listener after clearing the fields.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  private ShopManageActivity target;

  private View view7f080112;

  /**
   * Searches the decor view, so the ids must be in the activity's own content.
   */
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // layout changes fail at bind time.
    target.businessManageSearchContent = Utils.findRequiredViewAsType(source, R.id.business_manage_search_content, "field 'businessManageSearchContent'", EditText.class);
    target.businessManageAddShop = Utils.findRequiredViewAsType(source, R.id.business_manage_add_shop, "field 'businessManageAddShop'", TextView.class);
    target.businessManageRecycle = Utils.findRequiredViewAsType(source, R.id.business_manage_recycle, "field 'businessManageRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.business_manage_we_chat_mp, "method 'onViewClick'");
    view7f080112 = view;
    // Debounced, so quick repeat taps do not reach onViewClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopManageActivity target = this.target;
    // Clearing target marks the binding as released; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessManageSearchContent = null;
    target.businessManageAddShop = null;
    target.businessManageRecycle = null;

    view7f080112.setOnClickListener(null);
    view7f080112 = null;
  }
}
