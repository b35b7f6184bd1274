/*
 * Binds the @BindView fields of RetailManageActivity to views in its layout and clears them again,
 * following ButterKnife's Unbinder contract. The one-argument constructor searches under the
 * activity window's decor view, while the two-argument one accepts any root view. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws if an id is missing or its view has another
 * type. The activity's layout must therefore contain all seventeen views with the expected types.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class RetailManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RetailManageActivity target;

  public RetailManageActivity_ViewBinding(RetailManageActivity target) {
    // The decor view is the window's root, so the lookup covers the whole content view. It must
    // run after the layout has been set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RetailManageActivity_ViewBinding(RetailManageActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error message when the view cannot be found or
    // cast.
    target.retailManagePriceL = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_l, "field 'retailManagePriceL'", EditText.class);
    target.retailManagePriceM = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_m, "field 'retailManagePriceM'", EditText.class);
    target.retailManagePriceS = Utils.findRequiredViewAsType(source, R.id.retail_manage_price_s, "field 'retailManagePriceS'", EditText.class);
    target.retailManagePercentL = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_l, "field 'retailManagePercentL'", EditText.class);
    target.retailManagePercentM = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_m, "field 'retailManagePercentM'", EditText.class);
    target.retailManagePercentS = Utils.findRequiredViewAsType(source, R.id.retail_manage_percent_s, "field 'retailManagePercentS'", EditText.class);
    target.retailManageWenduRg = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rg, "field 'retailManageWenduRg'", RadioGroup.class);
    target.retailManageShiduRg = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rg, "field 'retailManageShiduRg'", RadioGroup.class);
    target.retailManageWenduRb1 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb1, "field 'retailManageWenduRb1'", RadioButton.class);
    target.retailManageWenduRb2 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb2, "field 'retailManageWenduRb2'", RadioButton.class);
    target.retailManageWenduRb3 = Utils.findRequiredViewAsType(source, R.id.retail_manage_wendu_rb3, "field 'retailManageWenduRb3'", RadioButton.class);
    target.retailManageShiduRb1 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb1, "field 'retailManageShiduRb1'", RadioButton.class);
    target.retailManageShiduRb2 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb2, "field 'retailManageShiduRb2'", RadioButton.class);
    target.retailManageShiduRb3 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb3, "field 'retailManageShiduRb3'", RadioButton.class);
    target.retailManageShiduRb4 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb4, "field 'retailManageShiduRb4'", RadioButton.class);
    target.retailManageShiduRb5 = Utils.findRequiredViewAsType(source, R.id.retail_manage_shidu_rb5, "field 'retailManageShiduRb5'", RadioButton.class);
    target.retailManageCommit = Utils.findRequiredViewAsType(source, R.id.retail_manage_commit, "field 'retailManageCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. Activity code that touches
    // a field after this sees null.
    target.retailManagePriceL = null;
    target.retailManagePriceM = null;
    target.retailManagePriceS = null;
    target.retailManagePercentL = null;
    target.retailManagePercentM = null;
    target.retailManagePercentS = null;
    target.retailManageWenduRg = null;
    target.retailManageShiduRg = null;
    target.retailManageWenduRb1 = null;
    target.retailManageWenduRb2 = null;
    target.retailManageWenduRb3 = null;
    target.retailManageShiduRb1 = null;
    target.retailManageShiduRb2 = null;
    target.retailManageShiduRb3 = null;
    target.retailManageShiduRb4 = null;
    target.retailManageShiduRb5 = null;
    target.retailManageCommit = null;
  }
}
