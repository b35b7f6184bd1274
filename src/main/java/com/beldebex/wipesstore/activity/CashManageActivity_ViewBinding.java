/*
 * Finds the deposit input and the switch in CashManageActivity's view tree and assigns them to its
 * fields; unbind() clears both and throws if called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class CashManageActivity_ViewBinding implements Unbinder {
    private CashManageActivity target;

    public CashManageActivity_ViewBinding(CashManageActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CashManageActivity_ViewBinding(CashManageActivity target, View source) {
        this.target = target;

        target.cashManageMuch = Utils.findRequiredViewAsType(source, R.id.cash_manage_much, "field 'cashManageMuch'", EditText.class);
        target.cashManageSw = Utils.findRequiredViewAsType(source, R.id.cash_manage_sw, "field 'cashManageSw'", Switch.class);
    }

    @Override
    public void unbind() {
        CashManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cashManageMuch = null;
        target.cashManageSw = null;
    }
}
