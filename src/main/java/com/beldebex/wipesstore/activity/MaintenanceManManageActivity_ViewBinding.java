/*
 * Binds the maintenance-man management activity's views with ButterKnife. The constructor finds
 * the recycler, the swipe-refresh layout and the add button in the given root view and stores them
 * in the activity's fields. It also routes clicks on the add button to the activity's onViewClick
 * through a debouncing listener. unbind reverses this and may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MaintenanceManManageActivity_ViewBinding implements Unbinder {
    private MaintenanceManManageActivity target;

    /**
     * Holds the add button so that unbind can remove its click listener later.
     */
    private View view7f080449;

    @UiThread
    public MaintenanceManManageActivity_ViewBinding(MaintenanceManManageActivity target) {
        // Passes the window's decor view as the root, so the lookups search the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintenanceManManageActivity_ViewBinding(final MaintenanceManManageActivity target, View source) {
        this.target = target;

        View view;
        target.maintenanceManManageRecycle = Utils.findRequiredViewAsType(source, R.id.maintenance_man_manage_recycle, "field 'maintenanceManManageRecycle'", RecyclerView.class);
        target.maintenanceManManageFresh = Utils.findRequiredViewAsType(source, R.id.maintenance_man_manage_fresh, "field 'maintenanceManManageFresh'", SwipeRefreshLayout.class);
        // Fetched untyped first because the same view is stored in the field and also used as the
        // click source.
        view = Utils.findRequiredView(source, R.id.maintenance_man_manage_add, "field 'maintenanceManManageAdd' and method 'onViewClick'");
        target.maintenanceManManageAdd = Utils.castView(view, R.id.maintenance_man_manage_add, "field 'maintenanceManManageAdd'", TextView.class);
        view7f080449 = view;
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
        MaintenanceManManageActivity target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maintenanceManManageRecycle = null;
        target.maintenanceManManageFresh = null;
        target.maintenanceManManageAdd = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f080449.setOnClickListener(null);
        view7f080449 = null;
    }
}
