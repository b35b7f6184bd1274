/*
 * Connects AddAdministratorActivity's view fields and click handlers to its inflated layout using
 * ButterKnife. The constructor looks up each required view by id and assigns it to the matching
 * activity field. It then sends clicks on the delete, shop and place views through debounced
 * listeners to onViewClick. unbind reverses this once, nulling the fields and removing the three
 * listeners, and a second call throws.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddAdministratorActivity_ViewBinding implements Unbinder {
    private AddAdministratorActivity target;

    /**
     * Views that were given click listeners, kept so unbind can remove them.
     */
    private View view2131230806;
    private View view2131230803;
    private View view2131230800;

    @UiThread
    public AddAdministratorActivity_ViewBinding(AddAdministratorActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAdministratorActivity_ViewBinding(final AddAdministratorActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an error naming the field if the id is not found in the view
        // tree.
        target.addAdministratorRadioLl = Utils.findRequiredViewAsType(source, R.id.add_administrator_radio_ll, "field 'addAdministratorRadioLl'", LinearLayout.class);
        target.addAdministratorName = Utils.findRequiredViewAsType(source, R.id.add_administrator_name, "field 'addAdministratorName'", EditText.class);
        target.addAdministratorPhone = Utils.findRequiredViewAsType(source, R.id.add_administrator_phone, "field 'addAdministratorPhone'", EditText.class);
        target.addAdministratorRadio = Utils.findRequiredViewAsType(source, R.id.add_administrator_radio, "field 'addAdministratorRadio'", EditText.class);
        target.addAdministratorSw = Utils.findRequiredViewAsType(source, R.id.add_administrator_sw, "field 'addAdministratorSw'", Switch.class);
        target.addAdministratorSwLl = Utils.findRequiredViewAsType(source, R.id.add_administrator_sw_ll, "field 'addAdministratorSwLl'", LinearLayout.class);
        // The delete view is both a bound field and a click target, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.add_administrator_delete, "field 'addAdministratorDelete' and method 'onViewClick'");
        target.addAdministratorDelete = Utils.castView(view, R.id.add_administrator_delete, "field 'addAdministratorDelete'", TextView.class);
        view2131230800 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.addAdministratorControlLl = Utils.findRequiredViewAsType(source, R.id.add_administrator_control_ll, "field 'addAdministratorControlLl'", LinearLayout.class);
        target.addAdministratorDefaultMaintenanceManLl = Utils.findRequiredViewAsType(source, R.id.add_administrator_default_maintenance_man_ll, "field 'addAdministratorDefaultMaintenanceManLl'", LinearLayout.class);
        target.addAdministratorDefaultMaintenanceMan = Utils.findRequiredViewAsType(source, R.id.add_administrator_default_maintenance_man, "field 'addAdministratorDefaultMaintenanceMan'", Switch.class);
        view = Utils.findRequiredView(source, R.id.add_administrator_shop, "method 'onViewClick'");
        view2131230806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_administrator_place, "method 'onViewClick'");
        view2131230803 = view;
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
        AddAdministratorActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addAdministratorRadioLl = null;
        target.addAdministratorName = null;
        target.addAdministratorPhone = null;
        target.addAdministratorRadio = null;
        target.addAdministratorSw = null;
        target.addAdministratorSwLl = null;
        target.addAdministratorDelete = null;
        target.addAdministratorControlLl = null;
        target.addAdministratorDefaultMaintenanceManLl = null;
        target.addAdministratorDefaultMaintenanceMan = null;

        // Removing the listeners stops these views from keeping a reference back to the activity.
        view2131230800.setOnClickListener(null);
        view2131230800 = null;
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
        view2131230803.setOnClickListener(null);
        view2131230803 = null;
    }
}
