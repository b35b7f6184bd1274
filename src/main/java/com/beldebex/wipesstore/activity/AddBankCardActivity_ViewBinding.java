/*
 * Binds AddBankCardActivity's five view fields to their layout views by id using ButterKnife, and
 * unbind clears them again. No click listeners are attached here, so the activity sets its own.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        this.target = target;

        // Each required lookup throws an error naming the field if its id is not found.
        target.myWalletBankCode = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_code, "field 'myWalletBankCode'", EditText.class);
        target.myWalletBankName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_name, "field 'myWalletBankName'", EditText.class);
        target.myWalletBankUserName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_user_name, "field 'myWalletBankUserName'", EditText.class);
        target.myWalletBankPlaceName = Utils.findRequiredViewAsType(source, R.id.my_wallet_bank_place_name, "field 'myWalletBankPlaceName'", EditText.class);
        target.myWalletBandCardCommit = Utils.findRequiredViewAsType(source, R.id.my_wallet_band_card_commit, "field 'myWalletBandCardCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released with the layout.
        target.myWalletBankCode = null;
        target.myWalletBankName = null;
        target.myWalletBankUserName = null;
        target.myWalletBankPlaceName = null;
        target.myWalletBandCardCommit = null;
    }
}
