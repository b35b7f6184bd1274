/*
 * Finds each bound view of AddShopActivity under a root view, assigns it to the activity's fields,
 * and routes clicks on three views to onViewClick. unbind undoes all of it. Each lookup is
 * required, so a layout lacking any of these ids fails at construction instead of leaving a null
 * field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddShopActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private AddShopActivity target;

    private View view2131230820;
    private View view2131230827;
    private View view2131230819;

    /**
     * Uses the window's decor view as the root, so it must run after the activity's content view
     * has been set.
     */
    public AddShopActivity_ViewBinding(AddShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
        this.target = target;

        View view;
        target.addShopName = Utils.findRequiredViewAsType(source, R.id.add_shop_name, "field 'addShopName'", EditText.class);
        target.addShopPhone = Utils.findRequiredViewAsType(source, R.id.add_shop_phone, "field 'addShopPhone'", EditText.class);
        target.addShopSex = Utils.findRequiredViewAsType(source, R.id.add_shop_sex, "field 'addShopSex'", TextView.class);
        target.addShopNameTitle = Utils.findRequiredViewAsType(source, R.id.add_shop_name_title, "field 'addShopNameTitle'", TextView.class);
        target.addShopPhoneTitle = Utils.findRequiredViewAsType(source, R.id.add_shop_phone_title, "field 'addShopPhoneTitle'", TextView.class);
        target.addShopRecycle = Utils.findRequiredViewAsType(source, R.id.add_shop_recycle, "field 'addShopRecycle'", RecyclerView.class);
        // add_shop_more is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.add_shop_more, "field 'addShopMore' and method 'onViewClick'");
        target.addShopMore = Utils.castView(view, R.id.add_shop_more, "field 'addShopMore'", TextView.class);
        view2131230820 = view;
        // The debouncing listener ignores a tap that comes right after another one, which keeps a
        // double tap from reaching onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // add_shop_sex_ll and add_shop_commit have no field. Their views are kept only so unbind
        // can detach the listeners.
        view = Utils.findRequiredView(source, R.id.add_shop_sex_ll, "method 'onViewClick'");
        view2131230827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_shop_commit, "method 'onViewClick'");
        view2131230819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddShopActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addShopName = null;
        target.addShopPhone = null;
        target.addShopSex = null;
        target.addShopNameTitle = null;
        target.addShopPhoneTitle = null;
        target.addShopRecycle = null;
        target.addShopMore = null;

        // Removing the listeners drops the references their inner classes hold to the activity.
        view2131230820.setOnClickListener(null);
        view2131230820 = null;
        view2131230827.setOnClickListener(null);
        view2131230827 = null;
        view2131230819.setOnClickListener(null);
        view2131230819 = null;
    }
}
