/*
 * Wires ReceiverAccountActivity to its layout. Each field is looked up by id inside the root view,
 * checked for type and stored on the activity. Seven clickable views get listeners that forward
 * each tap to onViewClick. These clickable views are also kept in private fields, because unbind
 * needs them to remove those listeners. unbind clears the activity fields and listeners, and it
 * can run only once, since it nulls target first and throws when target is already null.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ReceiverAccountActivity_ViewBinding implements Unbinder {

    private ReceiverAccountActivity target;

    public ReceiverAccountActivity_ViewBinding(ReceiverAccountActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ReceiverAccountActivity_ViewBinding(ReceiverAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.receiveAccountCompany = Utils.findRequiredViewAsType(source, R.id.receive_account_company, "field 'receiveAccountCompany'", EditText.class);
        target.receiveAccountBankCard = Utils.findRequiredViewAsType(source, R.id.receive_account_bank_card, "field 'receiveAccountBankCard'", EditText.class);
        target.receiveAccountBankName = Utils.findRequiredViewAsType(source, R.id.receive_account_bank_name, "field 'receiveAccountBankName'", EditText.class);
        // Fetched as a plain View first because the same view serves as both field and click
        // source; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.receive_account_wechat, "field 'receiveAccountWechat' and method 'onViewClick'");
        target.receiveAccountWechat = Utils.castView(view, R.id.receive_account_wechat, "field 'receiveAccountWechat'", ImageView.class);
        // Kept so unbind can detach this listener later.
        wechatClickable = view;
        // DebouncingOnClickListener filters rapid repeated taps before forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, and onViewClick switches on its id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_account_wechat_delete, "field 'receiveAccountWechatDelete' and method 'onViewClick'");
        target.receiveAccountWechatDelete = Utils.castView(view, R.id.receive_account_wechat_delete, "field 'receiveAccountWechatDelete'", ImageView.class);
        wechatDeleteClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_account_ali, "field 'receiveAccountAli' and method 'onViewClick'");
        target.receiveAccountAli = Utils.castView(view, R.id.receive_account_ali, "field 'receiveAccountAli'", ImageView.class);
        aliClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_account_ali_delete, "field 'receiveAccountAliDelete' and method 'onViewClick'");
        target.receiveAccountAliDelete = Utils.castView(view, R.id.receive_account_ali_delete, "field 'receiveAccountAliDelete'", ImageView.class);
        aliDeleteClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.receiveAccountRemark = Utils.findRequiredViewAsType(source, R.id.receive_account_remark, "field 'receiveAccountRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.receive_account_cancel, "field 'receiveAccountCancel' and method 'onViewClick'");
        target.receiveAccountCancel = Utils.castView(view, R.id.receive_account_cancel, "field 'receiveAccountCancel'", TextView.class);
        cancelClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receive_account_commit, "field 'receiveAccountCommit' and method 'onViewClick'");
        target.receiveAccountCommit = Utils.castView(view, R.id.receive_account_commit, "field 'receiveAccountCommit'", TextView.class);
        commitClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.receiveAccountNecessarySw = Utils.findRequiredViewAsType(source, R.id.receive_account_necessary_sw, "field 'receiveAccountNecessarySw'", Switch.class);
        // The back view has no field on the activity; only its listener is bound, and the view is
        // kept just for unbind.
        view = Utils.findRequiredView(source, R.id.receive_account_back, "method 'onViewClick'");
        backClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiverAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second call hit the exception above.
        this.target = null;

        // Clears every view reference the constructor set on the activity.
        target.receiveAccountCompany = null;
        target.receiveAccountBankCard = null;
        target.receiveAccountBankName = null;
        target.receiveAccountWechat = null;
        target.receiveAccountWechatDelete = null;
        target.receiveAccountAli = null;
        target.receiveAccountAliDelete = null;
        target.receiveAccountRemark = null;
        target.receiveAccountCancel = null;
        target.receiveAccountCommit = null;
        target.receiveAccountNecessarySw = null;

        // Each listener is removed before its view is dropped, since every listener holds the
        // activity through the captured target.
        wechatClickable.setOnClickListener(null);
        wechatClickable = null;
        wechatDeleteClickable.setOnClickListener(null);
        wechatDeleteClickable = null;
        aliClickable.setOnClickListener(null);
        aliClickable = null;
        aliDeleteClickable.setOnClickListener(null);
        aliDeleteClickable = null;
        cancelClickable.setOnClickListener(null);
        cancelClickable = null;
        commitClickable.setOnClickListener(null);
        commitClickable = null;
        backClickable.setOnClickListener(null);
        backClickable = null;
    }

    /**
     * One entry per view that got a click listener; each is set in the constructor and cleared in
     * unbind.
     */
    private View wechatClickable;
    private View wechatDeleteClickable;
    private View aliClickable;
    private View aliDeleteClickable;
    private View cancelClickable;
    private View commitClickable;
    private View backClickable;
}
