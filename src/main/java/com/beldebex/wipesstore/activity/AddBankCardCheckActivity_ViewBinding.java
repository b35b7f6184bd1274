/*
 * Looks up five TextViews of an AddBankCardCheckActivity by resource id, stores them into its
 * fields, and clears those fields on unbind. The target reference also serves as a bound flag: it
 * is non-null while the fields are set and null once unbind has run.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddBankCardCheckActivity_ViewBinding implements Unbinder {
  private AddBankCardCheckActivity target;

  public AddBankCardCheckActivity_ViewBinding(AddBankCardCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardCheckActivity_ViewBinding(AddBankCardCheckActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, so a layout mismatch fails here at bind time.
    target.myWalletBankCode = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_code, "field 'myWalletBankCode'", TextView.class);
    target.myWalletBankName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_name, "field 'myWalletBankName'", TextView.class);
    target.myWalletBankUserName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_user_name, "field 'myWalletBankUserName'", TextView.class);
    target.myWalletBankPlaceName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_place_name, "field 'myWalletBankPlaceName'", TextView.class);
    target.myWalletBandCardCommit = Utils.findRequiredViewAsType(source, R.id.my_wallet_band_card_commit, "field 'myWalletBandCardCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardCheckActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletBankCode = null;
    target.myWalletBankName = null;
    target.myWalletBankUserName = null;
    target.myWalletBankPlaceName = null;
    target.myWalletBandCardCommit = null;
  }
}
