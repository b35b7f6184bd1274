/*
 * Connects InventoryManageActivity to its layout by finding the inventory_manage_recycle view
 * under a root and storing it in the activity, and detaches it in unbind.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InventoryManageActivity_ViewBinding implements Unbinder {
    private InventoryManageActivity target;

    @UiThread
    public InventoryManageActivity_ViewBinding(InventoryManageActivity target) {
        // With no root given, the window's decor view is searched for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryManageActivity_ViewBinding(InventoryManageActivity target, View source) {
        this.target = target;

        target.inventoryManageRecycle = Utils.findRequiredViewAsType(source, R.id.inventory_manage_recycle, "field " +
                "'inventoryManageRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryManageActivity target = this.target;
        // The target is nulled before the field, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inventoryManageRecycle = null;
    }
}
