/*
 * Attaches HelpActivity's two clickable entries to its onViewClick method and detaches them again.
 * The views are kept in fields only so unbind can remove their listeners.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View helpQuestionView;
    private View helpDocumentView;

    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.help_question, "method 'onViewClick'");
        helpQuestionView = view;
        // DebouncingOnClickListener suppresses a rapid repeat click, so one tap opens one
        // HelpNextActivity rather than two. Both entries forward to the same method, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_document, "method 'onViewClick'");
        helpDocumentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listeners hold the activity, so clearing them removes that reference from the views.
        helpQuestionView.setOnClickListener(null);
        helpQuestionView = null;
        helpDocumentView.setOnClickListener(null);
        helpDocumentView = null;
    }
}
