/*
 * Finds the required RecyclerView by id inside a root view and stores it in the activity's
 * q5RelatedUserRecycle field. The default root is the activity window's decor view. unbind clears
 * that field.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class Q5RelatedUserActivity_ViewBinding implements Unbinder {

    private Q5RelatedUserActivity target;

    public Q5RelatedUserActivity_ViewBinding(Q5RelatedUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Q5RelatedUserActivity_ViewBinding(Q5RelatedUserActivity target, View source) {
        this.target = target;

        target.q5RelatedUserRecycle = Utils.findRequiredViewAsType(source, R.id.q5_related_user_recycle, "field 'q5RelatedUserRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Q5RelatedUserActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.q5RelatedUserRecycle = null;
    }
}
