/*
 * Links WipesStatementMoreActivity's annotated fields and its click method to its views. The
 * constructor looks up each view by id under the source view and stores it in the activity's
 * fields. It also puts debounced click listeners on the two date fields that forward to
 * onViewClick. unbind reverses this by clearing the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WipesStatementMoreActivity_ViewBinding implements Unbinder {
    private WipesStatementMoreActivity target;

    /**
     * The two date views are kept so that unbind can remove their click listeners.
     */
    private View view2131232765;
    private View view2131232732;

    public WipesStatementMoreActivity_ViewBinding(WipesStatementMoreActivity target) {
        // When only the activity is given, its decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public WipesStatementMoreActivity_ViewBinding(final WipesStatementMoreActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the described field if the id is
        // missing or has the wrong type.
        target.wipesStatementRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_recycle, "field 'wipesStatementRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.wipes_statement_start_date, "field 'wipesStatementStartDate' and method 'onViewClick'");
        target.wipesStatementStartDate = Utils.castView(view, R.id.wipes_statement_start_date, "field 'wipesStatementStartDate'", TextView.class);
        view2131232765 = view;
        // Debounced listeners drop rapid repeat clicks, so one tap opens the date dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wipes_statement_end_date, "field 'wipesStatementEndDate' and method 'onViewClick'");
        target.wipesStatementEndDate = Utils.castView(view, R.id.wipes_statement_end_date, "field 'wipesStatementEndDate'", TextView.class);
        view2131232732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.wipesStatementParamName = Utils.findRequiredViewAsType(source, R.id.wipes_statement_param_name, "field 'wipesStatementParamName'", TextView.class);
    }

    @Override
    public void unbind() {
        WipesStatementMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.wipesStatementRecycle = null;
        target.wipesStatementStartDate = null;
        target.wipesStatementEndDate = null;
        target.wipesStatementParamName = null;

        view2131232765.setOnClickListener(null);
        view2131232765 = null;
        view2131232732.setOnClickListener(null);
        view2131232732 = null;
    }
}
