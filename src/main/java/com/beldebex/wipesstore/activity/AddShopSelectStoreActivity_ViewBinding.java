/*
 * Finds the three bound views of AddShopSelectStoreActivity under a root view and assigns them to
 * its fields. unbind clears them again. There are no click bindings, so nothing needs detaching.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddShopSelectStoreActivity_ViewBinding implements Unbinder {
    private AddShopSelectStoreActivity target;

    public AddShopSelectStoreActivity_ViewBinding(AddShopSelectStoreActivity target) {
        // The decor view is the root, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddShopSelectStoreActivity_ViewBinding(AddShopSelectStoreActivity target, View source) {
        this.target = target;

        target.selectStoreName = Utils.findRequiredViewAsType(source, R.id.select_store_name, "field 'selectStoreName'", EditText.class);
        target.selectStoreSearchBt = Utils.findRequiredViewAsType(source, R.id.select_store_search_bt, "field 'selectStoreSearchBt'", ImageView.class);
        target.selectStoreRecycle = Utils.findRequiredViewAsType(source, R.id.select_store_recycle, "field 'selectStoreRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddShopSelectStoreActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectStoreName = null;
        target.selectStoreSearchBt = null;
        target.selectStoreRecycle = null;
    }
}
