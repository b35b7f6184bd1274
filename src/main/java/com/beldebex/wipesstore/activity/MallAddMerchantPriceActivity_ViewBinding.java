/*
 * Binds MallAddMerchantPriceActivity's recycler and add-merchant button with ButterKnife. Clicks
 * on that button reach onViewClick through a debouncing listener. The mall-permission button is
 * not bound here, so the activity sets its listener itself. unbind clears the fields and the
 * listener and may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MallAddMerchantPriceActivity_ViewBinding implements Unbinder {
    private MallAddMerchantPriceActivity target;

    /**
     * Holds the add-merchant button so that unbind can remove its click listener.
     */
    private View view7f080455;

    @UiThread
    public MallAddMerchantPriceActivity_ViewBinding(MallAddMerchantPriceActivity target) {
        // Uses the decor view as the root so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallAddMerchantPriceActivity_ViewBinding(final MallAddMerchantPriceActivity target, View source) {
        this.target = target;

        View view;
        target.mallAddMerchantPriceRecycle = Utils.findRequiredViewAsType(source, R.id.mall_add_merchant_price_recycle, "field 'mallAddMerchantPriceRecycle'", RecyclerView.class);
        // If the id is missing from the layout, the lookup fails with a message built from this
        // description.
        view = Utils.findRequiredView(source, R.id.mall_add_merchant_price_add_merchant, "field 'mallAddMerchantPriceAddMerchant' and method 'onViewClick'");
        target.mallAddMerchantPriceAddMerchant = Utils.castView(view, R.id.mall_add_merchant_price_add_merchant, "field 'mallAddMerchantPriceAddMerchant'", TextView.class);
        view7f080455 = view;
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
        MallAddMerchantPriceActivity target = this.target;
        // Unbinding twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallAddMerchantPriceRecycle = null;
        target.mallAddMerchantPriceAddMerchant = null;

        // Removing the listener drops the button's reference to the activity.
        view7f080455.setOnClickListener(null);
        view7f080455 = null;
    }
}
