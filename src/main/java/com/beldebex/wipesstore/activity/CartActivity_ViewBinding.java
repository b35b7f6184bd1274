/*
 * Attaches CartActivity's layout views to its annotated fields and routes the commit button's
 * clicks to onViewClick, then undoes all of this in unbind(). The one-argument constructor
 * searches under the window's decor view. Each lookup is required, so a view missing from the
 * layout fails at binding time rather than later as a null field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class CartActivity_ViewBinding implements Unbinder {
    private CartActivity target;

    /**
     * Kept so unbind() can remove the click listener set on the commit button.
     */
    private View view7f080269;

    public CartActivity_ViewBinding(CartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        View view;
        target.inventoryRecycle = Utils.findRequiredViewAsType(source, R.id.inventory_recycle, "field 'inventoryRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.inventory_commit, "field 'inventoryCommit' and method 'onViewClick'");
        target.inventoryCommit = Utils.castView(view, R.id.inventory_commit, "field 'inventoryCommit'", TextView.class);
        view7f080269 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.inventoryChAll = Utils.findRequiredViewAsType(source, R.id.inventory_cb_all, "field 'inventoryChAll'", CheckBox.class);
        target.inventoryAllMuch = Utils.findRequiredViewAsType(source, R.id.inventory_all_much, "field 'inventoryAllMuch'", TextView.class);
        target.inventoryAllMuchLl = Utils.findRequiredViewAsType(source, R.id.inventory_all_much_ll, "field 'inventoryAllMuchLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CartActivity target = this.target;
        // A second unbind() throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inventoryRecycle = null;
        target.inventoryCommit = null;
        target.inventoryChAll = null;
        target.inventoryAllMuch = null;
        target.inventoryAllMuchLl = null;

        view7f080269.setOnClickListener(null);
        view7f080269 = null;
    }
}
