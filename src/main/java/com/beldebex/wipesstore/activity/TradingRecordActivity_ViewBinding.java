/*
 * Fills TradingRecordActivity's view fields from the layout by resource id and sends clicks on
 * three views to its onViewClick. The one-argument constructor uses the activity window's decor
 * view as the search root. Each lookup goes through Utils, which checks the view exists and has
 * the expected type, and each click listener is a DebouncingOnClickListener that ignores rapid
 * repeated clicks. unbind reverses all of this and can run only once.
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

public class TradingRecordActivity_ViewBinding implements Unbinder {
    private TradingRecordActivity target;

    /**
     * These hold the three clickable views so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View view7f08073f;
    private View view7f08073e;
    private View view7f08073c;

    @UiThread
    public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tradingRecordDate = Utils.findRequiredViewAsType(source, R.id.trading_record_date, "field 'tradingRecordDate'", TextView.class);
        // trading_record_merchant is bound as a field and also routed to onViewClick.
        view = Utils.findRequiredView(source, R.id.trading_record_merchant, "field 'tradingRecordMerchant' and method 'onViewClick'");
        target.tradingRecordMerchant = Utils.castView(view, R.id.trading_record_merchant, "field 'tradingRecordMerchant'", TextView.class);
        view7f08073e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tradingRecordRecycle = Utils.findRequiredViewAsType(source, R.id.trading_record_recycle, "field 'tradingRecordRecycle'", RecyclerView.class);
        target.tradingRecordOut = Utils.findRequiredViewAsType(source, R.id.trading_record_out, "field 'tradingRecordOut'", TextView.class);
        target.tradingRecordIn = Utils.findRequiredViewAsType(source, R.id.trading_record_in, "field 'tradingRecordIn'", TextView.class);
        target.tradingRecordCharge = Utils.findRequiredViewAsType(source, R.id.trading_record_charge, "field 'tradingRecordCharge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.trading_record_merchant_et, "field 'tradingRecordMerchantEt' and method 'onViewClick'");
        target.tradingRecordMerchantEt = Utils.castView(view, R.id.trading_record_merchant_et, "field 'tradingRecordMerchantEt'", TextView.class);
        view7f08073f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The date row has no field; only its click listener is kept.
        view = Utils.findRequiredView(source, R.id.trading_record_date_ll, "method 'onViewClick'");
        view7f08073c = view;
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
        TradingRecordActivity target = this.target;
        // target becomes null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tradingRecordDate = null;
        target.tradingRecordMerchant = null;
        target.tradingRecordRecycle = null;
        target.tradingRecordOut = null;
        target.tradingRecordIn = null;
        target.tradingRecordCharge = null;
        target.tradingRecordMerchantEt = null;

        // Removing the listeners drops the views' references to the activity held by the click
        // lambdas.
        view7f08073e.setOnClickListener(null);
        view7f08073e = null;
        view7f08073f.setOnClickListener(null);
        view7f08073f = null;
        view7f08073c.setOnClickListener(null);
        view7f08073c = null;
    }
}
