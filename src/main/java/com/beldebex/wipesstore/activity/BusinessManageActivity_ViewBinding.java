/*
 * Binds the three views of BusinessManageActivity by id, using ButterKnife, and clears them again.
 * Views are looked up under the given root and assigned to the activity's package-private fields.
 * unbind nulls those fields and drops the target, so a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

//商家管理
public class BusinessManageActivity_ViewBinding implements Unbinder {
  private BusinessManageActivity target;

  public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
    // When no root is given, the window's decor view is used, so every view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessManageActivity_ViewBinding(BusinessManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error.
    target.businessManageRecycle = Utils.findRequiredViewAsType(source, R.id.business_manage_recycle, "field 'businessManageRecycle'", RecyclerView.class);
    target.businessManageAddShop = Utils.findRequiredViewAsType(source, R.id.business_manage_add_shop, "field 'businessManageAddShop'", TextView.class);
    target.businessManageBack = Utils.findRequiredViewAsType(source, R.id.business_manage_back, "field 'businessManageBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessManageActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessManageRecycle = null;
    target.businessManageAddShop = null;
    target.businessManageBack = null;
  }
}
