/*
 * Binds HelpNextActivity's RecyclerView field from the layout and nulls it again on unbind. A
 * second unbind throws because the target has already been cleared.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class HelpNextActivity_ViewBinding implements Unbinder {
    private HelpNextActivity target;

    public HelpNextActivity_ViewBinding(HelpNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpNextActivity_ViewBinding(HelpNextActivity target, View source) {
        this.target = target;

        // Throws with the field name if help_next_recycle is missing or is not a RecyclerView.
        target.helpNextRecycle = Utils.findRequiredViewAsType(source, R.id.help_next_recycle, "field 'helpNextRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpNextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpNextRecycle = null;
    }
}
