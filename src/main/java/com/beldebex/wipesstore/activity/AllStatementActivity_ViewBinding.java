/*
 * Ties AllStatementActivity's view fields and click handling to its layout. Each id is looked up
 * under the source view, cast to the field's type and stored on the target. The clickable views
 * share one debouncing listener that forwards the tapped view, so onViewClick tells them apart by
 * id. References to those views are kept here for the teardown. unbind clears the target's fields
 * first and then removes every listener, and it can succeed only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

/**
 * Binds the @BindView fields of AllStatementActivity and sends its seven @OnClick ids to
 * onViewClick. unbind undoes both.
 */
public class AllStatementActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, where null marks bindings that
     * are already cleared.
     */
    private AllStatementActivity target;

    /**
     * Clicked views are kept here so unbind can remove their listeners.
     */
    private View viewStartDate;
    private View viewEndDate;
    private View viewShop;
    private View viewMachine;
    private View viewArea;
    private View viewParamMore;
    private View viewCommit;

    @UiThread
    public AllStatementActivity_ViewBinding(AllStatementActivity target) {
        // Uses the window's decor view as the root, so each id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllStatementActivity_ViewBinding(final AllStatementActivity target, View source) {
        this.target = target;

        View view;
        // One listener instance serves all clickable views. DebouncingOnClickListener ignores
        // clicks that come right after one it has just passed on, so a quick double tap reaches
        // onViewClick once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        };
        // The description names the field and method tied to this id and is used in the error
        // raised when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.all_statement_start_date, "field 'allStatementStartDate' and method 'onViewClick'");
        target.allStatementStartDate = Utils.castView(view, R.id.all_statement_start_date, "field 'allStatementStartDate'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.all_statement_end_date, "field 'allStatementEndDate' and method 'onViewClick'");
        target.allStatementEndDate = Utils.castView(view, R.id.all_statement_end_date, "field 'allStatementEndDate'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(listener);
        // Views with no click handling are found and cast in a single call and are not kept for
        // unbind.
        target.allStatementRecycle = Utils.findRequiredViewAsType(source, R.id.all_statement_recycle, "field 'allStatementRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_statement_param_more, "field 'allStatementParamMore' and method 'onViewClick'");
        target.allStatementParamMore = Utils.castView(view, R.id.all_statement_param_more, "field 'allStatementParamMore'", ImageView.class);
        viewParamMore = view;
        view.setOnClickListener(listener);
        target.allStatementSpLl = Utils.findRequiredViewAsType(source, R.id.all_statement_sp_ll, "field 'allStatementSpLl'", LinearLayout.class);
        target.allStatementParamLl = Utils.findRequiredViewAsType(source, R.id.all_statement_param_ll, "field 'allStatementParamLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_statement_pram_shop, "field 'shopTv' and method 'onViewClick'");
        target.shopTv = Utils.castView(view, R.id.shop_statement_pram_shop, "field 'shopTv'", TextView.class);
        viewShop = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.shop_statement_pram_machine, "field 'shopStatementPramMachine' and method 'onViewClick'");
        target.shopStatementPramMachine = Utils.castView(view, R.id.shop_statement_pram_machine, "field 'shopStatementPramMachine'", TextView.class);
        viewMachine = view;
        view.setOnClickListener(listener);
        view = Utils.findRequiredView(source, R.id.shop_statement_pram_area, "field 'areaTv' and method 'onViewClick'");
        target.areaTv = Utils.castView(view, R.id.shop_statement_pram_area, "field 'areaTv'", TextView.class);
        viewArea = view;
        view.setOnClickListener(listener);
        target.shopStatementPramAreaLl = Utils.findRequiredViewAsType(source, R.id.shop_statement_pram_area_ll, "field 'shopStatementPramAreaLl'", LinearLayout.class);
        // The commit button has no field on the target. It is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.all_statement_commit, "method 'onViewClick'");
        viewCommit = view;
        view.setOnClickListener(listener);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllStatementActivity target = this.target;
        // A second unbind fails here, before it can touch fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the target's fields, so this binding no longer holds the activity even if
        // a later step throws.
        this.target = null;

        target.allStatementStartDate = null;
        target.allStatementEndDate = null;
        target.allStatementRecycle = null;
        target.allStatementParamMore = null;
        target.allStatementSpLl = null;
        target.allStatementParamLl = null;
        target.shopTv = null;
        target.shopStatementPramMachine = null;
        target.areaTv = null;
        target.shopStatementPramAreaLl = null;

        // Removing the listeners drops the references that the shared listener holds, through
        // target, to the activity.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewMachine.setOnClickListener(null);
        viewMachine = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewParamMore.setOnClickListener(null);
        viewParamMore = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
