/*
 * Connects the views of the machine statement screen to fields of a MachineStatementV2Activity,
 * and sends clicks on seven of them to its onViewClick method. The constructor looks up each view
 * by id under a source view, which defaults to the window's decor view, and stores it in the
 * matching activity field. It also keeps the clickable views in private fields here. unbind clears
 * every activity field, removes the click listeners and drops its own view references, so the
 * activity stops holding the view tree through these fields.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

public class MachineStatementV2Activity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind. unbind treats null as the sign that
     * bindings were already cleared, so a second call throws.
     */
    private MachineStatementV2Activity target;

    /**
     * Binds against the activity's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below throw for the first missing id.
     */
    public MachineStatementV2Activity_ViewBinding(MachineStatementV2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id. Each Utils lookup throws if the id is not found
     * under source, or if the view is not of the requested class. The quoted description string
     * names the field in that error message.
     */
    public MachineStatementV2Activity_ViewBinding(MachineStatementV2Activity target, View source) {
        this.target = target;

        target.machineStatementProductTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_product_tab, "field 'machineStatementProductTab'", TabLayout.class);
        target.machineStatementProductSpecTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_product_spec_tab, "field 'machineStatementProductSpecTab'", TabLayout.class);
        target.machineStatementPramTab = Utils.findRequiredViewAsType(source, R.id.machine_statement_pram_tab, "field 'machineStatementPramTab'", TabLayout.class);
        target.machineStatementAllNumber = Utils.findRequiredViewAsType(source, R.id.machine_statement_all_number, "field 'machineStatementAllNumber'", TextView.class);
        target.machineStatementRankRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_rank_recycle, "field 'machineStatementRankRecycle'", RecyclerView.class);
        // view is reused for each clickable entry. The same View is cast into the activity field
        // and also kept in a private field here, so unbind can later remove its listener without
        // relying on the activity field.
        View view;
        view = Utils.findRequiredView(source, R.id.machine_statement_date, "field 'machineStatementDate' and method 'onViewClick'");
        target.machineStatementDate = Utils.castView(view, R.id.machine_statement_date, "field 'machineStatementDate'", TextView.class);
        dateView = view;
        // Every listener passes the clicked view itself to the same onViewClick method, so that
        // method must tell the seven clickable views apart, for example by their ids.
        // DebouncingOnClickListener is Butterknife's listener that drops a click arriving while an
        // earlier debounced click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.machineStatementRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_recycle, "field 'machineStatementRecycle'", RecyclerView.class);
        target.machineStatementParamName = Utils.findRequiredViewAsType(source, R.id.machine_statement_param_name, "field 'machineStatementParamName'", TextView.class);
        // Activate, cancel and new each pair a clickable container with separately bound up and
        // down images. Only the container gets a listener, and the images are plain fields.
        view = Utils.findRequiredView(source, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl' and method 'onViewClick'");
        target.machineStatementActivateLl = Utils.castView(view, R.id.machine_statement_activate_ll, "field 'machineStatementActivateLl'", LinearLayout.class);
        activateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.machineStatementActivateUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_activate_up, "field 'machineStatementActivateUp'", ImageView.class);
        target.machineStatementActivateDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_activate_down, "field 'machineStatementActivateDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl' and method 'onViewClick'");
        target.machineStatementCancelLl = Utils.castView(view, R.id.machine_statement_cancel_ll, "field 'machineStatementCancelLl'", LinearLayout.class);
        cancelLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.machineStatementCancelUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_cancel_up, "field 'machineStatementCancelUp'", ImageView.class);
        target.machineStatementCancelDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_cancel_down, "field 'machineStatementCancelDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.machine_statement_new_ll, "field 'machineStatementNewLl' and method 'onViewClick'");
        target.machineStatementNewLl = Utils.castView(view, R.id.machine_statement_new_ll, "field 'machineStatementNewLl'", LinearLayout.class);
        newLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.machineStatementNewUp = Utils.findRequiredViewAsType(source, R.id.machine_statement_new_up, "field 'machineStatementNewUp'", ImageView.class);
        target.machineStatementNewDown = Utils.findRequiredViewAsType(source, R.id.machine_statement_new_down, "field 'machineStatementNewDown'", ImageView.class);
        // The store rank list, its container and its total text are bound as plain fields with no
        // listeners. Only the store rank more link below is clickable.
        target.machineStatementStoreRankRecycle = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_rank_recycle, "field 'machineStatementStoreRankRecycle'", RecyclerView.class);
        target.machineStatementStoreRankLl = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_rank_ll, "field 'machineStatementStoreRankLl'", LinearLayout.class);
        target.machineStatementStoreAllNumber = Utils.findRequiredViewAsType(source, R.id.machine_statement_store_all_number, "field 'machineStatementStoreAllNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.machine_statement_rank_more, "field 'machineStatementRankMore' and method 'onViewClick'");
        target.machineStatementRankMore = Utils.castView(view, R.id.machine_statement_rank_more, "field 'machineStatementRankMore'", TextView.class);
        rankMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.machine_statement_store_rank_more, "field 'machineStatementStoreRankMore' and method 'onViewClick'");
        target.machineStatementStoreRankMore = Utils.castView(view, R.id.machine_statement_store_rank_more, "field 'machineStatementStoreRankMore'", TextView.class);
        storeRankMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // The last of the seven clickable bindings. Adding another clickable view here also needs
        // a private field and matching cleanup lines in unbind.
        view = Utils.findRequiredView(source, R.id.machine_statement_more, "field 'machineStatementMore' and method 'onViewClick'");
        target.machineStatementMore = Utils.castView(view, R.id.machine_statement_more, "field 'machineStatementMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before the check lets this.target be cleared first. A repeated unbind
        // then throws instead of nulling the fields again.
        MachineStatementV2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity fields drops its references to views whose layout may be thrown
        // away. Activity code that reads these fields after unbind will get null.
        target.machineStatementProductTab = null;
        target.machineStatementProductSpecTab = null;
        target.machineStatementPramTab = null;
        target.machineStatementAllNumber = null;
        target.machineStatementRankRecycle = null;
        target.machineStatementDate = null;
        target.machineStatementRecycle = null;
        target.machineStatementParamName = null;
        target.machineStatementActivateLl = null;
        target.machineStatementActivateUp = null;
        target.machineStatementActivateDown = null;
        target.machineStatementCancelLl = null;
        target.machineStatementCancelUp = null;
        target.machineStatementCancelDown = null;
        target.machineStatementNewLl = null;
        target.machineStatementNewUp = null;
        target.machineStatementNewDown = null;
        target.machineStatementStoreRankRecycle = null;
        target.machineStatementStoreRankLl = null;
        target.machineStatementStoreAllNumber = null;
        target.machineStatementRankMore = null;
        target.machineStatementStoreRankMore = null;
        target.machineStatementMore = null;

        // Listeners are removed through the private references, because the activity fields were
        // just set to null above. Removing the listeners also drops the anonymous listeners' hold
        // on target.
        dateView.setOnClickListener(null);
        dateView = null;
        activateLlView.setOnClickListener(null);
        activateLlView = null;
        cancelLlView.setOnClickListener(null);
        cancelLlView = null;
        newLlView.setOnClickListener(null);
        newLlView = null;
        rankMoreView.setOnClickListener(null);
        rankMoreView = null;
        storeRankMoreView.setOnClickListener(null);
        storeRankMoreView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }

    /**
     * References to the seven views that carry listeners, kept only so unbind can detach them.
     * They are set in the constructor and nulled in unbind.
     */
    private View dateView;
    private View activateLlView;
    private View cancelLlView;
    private View newLlView;
    private View rankMoreView;
    private View storeRankMoreView;
    private View moreView;
}
