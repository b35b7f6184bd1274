/*
 * Binds the bill detail screen's views for ButterKnife. The constructor finds four views under the
 * source view, stores them in the activity's fields and routes clicks on the commit view to
 * onViewClick. unbind nulls those fields and detaches the click listener.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class BusinessMallBillDetailActivity_ViewBinding implements Unbinder {
    private BusinessMallBillDetailActivity target;

    private View mallBillCommitView;

    public BusinessMallBillDetailActivity_ViewBinding(BusinessMallBillDetailActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessMallBillDetailActivity_ViewBinding(final BusinessMallBillDetailActivity target,
            View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the description string names
        // the field in that error.
        target.mallBillRecycle = Utils.findRequiredViewAsType(source, R.id.mall_bill_recycle, "field 'mallBillRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mall_bill_commit, "field 'mallBillCommit' and method 'onViewClick'");
        target.mallBillCommit = Utils.castView(view, R.id.mall_bill_commit, "field 'mallBillCommit'", TextView.class);
        // Kept so that unbind can remove the click listener.
        mallBillCommitView = view;
        // Filters rapid repeated clicks so one tap does not open several confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mallBillAllCb = Utils.findRequiredViewAsType(source, R.id.mall_bill_all_cb, "field 'mallBillAllCb'", CheckBox.class);
        target.mallBillMuch = Utils.findRequiredViewAsType(source, R.id.mall_bill_much, "field 'mallBillMuch'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessMallBillDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallBillRecycle = null;
        target.mallBillCommit = null;
        target.mallBillAllCb = null;
        target.mallBillMuch = null;

        mallBillCommitView.setOnClickListener(null);
        mallBillCommitView = null;
    }
}
