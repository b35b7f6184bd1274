/*
 * Binds InformationDetailActivity's message RecyclerView field and routes clicks on the back and
 * title-right views to its onViewClick; unbind undoes both. The two clickable views are stored
 * here only so unbind can remove their listeners, while the list is stored on the activity itself.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InformationDetailActivity_ViewBinding implements Unbinder {
    private InformationDetailActivity target;

    private View informationDetailBackView;
    private View informationDetailTitleRightView;

    public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name if the list id is missing or is not a RecyclerView, before
        // any listener is set.
        target.informationDetailRecycle = Utils.findRequiredViewAsType(source, R.id.information_detail_recycle, "field 'informationDetailRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.information_detail_back, "method 'onViewClick'");
        informationDetailBackView = view;
        // The debouncing listener suppresses a rapid second tap, so one tap on the title-right
        // view sends one read request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.information_detail_title_right, "method 'onViewClick'");
        informationDetailTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InformationDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informationDetailRecycle = null;

        // Clearing the listeners removes the views' references to the activity.
        informationDetailBackView.setOnClickListener(null);
        informationDetailBackView = null;
        informationDetailTitleRightView.setOnClickListener(null);
        informationDetailTitleRightView = null;
    }
}
