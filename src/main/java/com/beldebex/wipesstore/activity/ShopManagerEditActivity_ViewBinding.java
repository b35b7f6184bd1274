/*
 * Binds the views of a shop manager edit layout to fields of ShopManagerEditActivity, and sends
 * clicks on the sex row and the commit button to its onViewClick method. unbind later clears those
 * fields and detaches both listeners. The view lookups throw if an id is absent, so binding has to
 * happen after the activity's content is set. unbind works once; a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ShopManagerEditActivity_ViewBinding implements Unbinder {
  private ShopManagerEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the commit button.
   */
  private View view7f080631;

  /**
   * Kept only so that unbind can remove the click listener from the sex row.
   */
  private View view7f080637;

  @UiThread
  public ShopManagerEditActivity_ViewBinding(ShopManagerEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerEditActivity_ViewBinding(final ShopManagerEditActivity target, View source) {
    this.target = target;

    View view;
    target.shopManagerEditName = Utils.findRequiredViewAsType(source, R.id.shop_manager_edit_name, "field 'shopManagerEditName'", EditText.class);
    target.shopManagerEditPhone = Utils.findRequiredViewAsType(source, R.id.shop_manager_edit_phone, "field 'shopManagerEditPhone'", EditText.class);
    target.shopManagerEditSex = Utils.findRequiredViewAsType(source, R.id.shop_manager_edit_sex, "field 'shopManagerEditSex'", TextView.class);
    target.shopManagerEditNameTitle = Utils.findRequiredViewAsType(source, R.id.shop_manager_edit_name_title, "field 'shopManagerEditNameTitle'", TextView.class);
    target.shopManagerEditPhoneTitle = Utils.findRequiredViewAsType(source, R.id.shop_manager_edit_phone_title, "field 'shopManagerEditPhoneTitle'", TextView.class);
    // One lookup serves both purposes: it fills the field and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.shop_manager_edit_sex_ll, "field 'shopManagerEditSexLl' and method 'onViewClick'");
    target.shopManagerEditSexLl = Utils.castView(view, R.id.shop_manager_edit_sex_ll, "field 'shopManagerEditSexLl'", LinearLayout.class);
    view7f080637 = view;
    // Debouncing drops repeated taps that come in quick succession, so one burst of taps reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_manager_edit_commit, "method 'onViewClick'");
    view7f080631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagerEditActivity target = this.target;
    // The null target marks bindings that are already cleared, which makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopManagerEditName = null;
    target.shopManagerEditPhone = null;
    target.shopManagerEditSex = null;
    target.shopManagerEditNameTitle = null;
    target.shopManagerEditPhoneTitle = null;
    target.shopManagerEditSexLl = null;

    view7f080637.setOnClickListener(null);
    view7f080637 = null;
    view7f080631.setOnClickListener(null);
    view7f080631 = null;
  }
}
