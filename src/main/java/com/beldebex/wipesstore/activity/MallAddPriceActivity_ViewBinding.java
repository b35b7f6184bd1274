/*
 * Binds MallAddPriceActivity's recycler, select-all checkbox, count label and bottom bar into its
 * fields with ButterKnife. Clicks on the submit view reach onViewClick through a debouncing
 * listener. The submit view is not stored on the activity, so view7f080464 is the only reference
 * that unbind uses to detach it. unbind nulls each field and may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MallAddPriceActivity_ViewBinding implements Unbinder {
    private MallAddPriceActivity target;

    /**
     * The only reference to the submit view; unbind needs it to remove the listener.
     */
    private View view7f080464;

    @UiThread
    public MallAddPriceActivity_ViewBinding(MallAddPriceActivity target) {
        // Passes the decor view so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallAddPriceActivity_ViewBinding(final MallAddPriceActivity target, View source) {
        this.target = target;

        View view;
        target.mallAddPriceRecycle = Utils.findRequiredViewAsType(source, R.id.mall_add_price_recycle, "field 'mallAddPriceRecycle'", RecyclerView.class);
        target.mallAddPriceSoldCb = Utils.findRequiredViewAsType(source, R.id.mall_add_price_sold_cb, "field 'mallAddPriceSoldCb'", CheckBox.class);
        target.mallAddPriceSoldNumber = Utils.findRequiredViewAsType(source, R.id.mall_add_price_sold_number, "field 'mallAddPriceSoldNumber'", TextView.class);
        target.mallAddPriceSoldLl = Utils.findRequiredViewAsType(source, R.id.mall_add_price_sold_ll, "field 'mallAddPriceSoldLl'", LinearLayout.class);
        // Fetched without a type because it is used only as a click target.
        view = Utils.findRequiredView(source, R.id.mall_add_price_sold, "method 'onViewClick'");
        view7f080464 = view;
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
        MallAddPriceActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallAddPriceRecycle = null;
        target.mallAddPriceSoldCb = null;
        target.mallAddPriceSoldNumber = null;
        target.mallAddPriceSoldLl = null;

        // Removing the listener drops the view's reference to the activity.
        view7f080464.setOnClickListener(null);
        view7f080464 = null;
    }
}
