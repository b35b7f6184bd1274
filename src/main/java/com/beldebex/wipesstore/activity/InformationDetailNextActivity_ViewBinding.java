/*
 * Connects InventoryDetail's sibling InformationDetailNextActivity to its layout: the constructors
 * find information_detail_next_content under a root view and store it in the activity's field, and
 * unbind clears it again.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InformationDetailNextActivity_ViewBinding implements Unbinder {
    private InformationDetailNextActivity target;

    @UiThread
    public InformationDetailNextActivity_ViewBinding(InformationDetailNextActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformationDetailNextActivity_ViewBinding(InformationDetailNextActivity target, View source) {
        this.target = target;

        target.informationDetailNextContent = Utils.findRequiredViewAsType(source, R.id.information_detail_next_content, "field 'informationDetailNextContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformationDetailNextActivity target = this.target;
        // target is cleared before the field, so a second unbind call fails this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informationDetailNextContent = null;
    }
}
