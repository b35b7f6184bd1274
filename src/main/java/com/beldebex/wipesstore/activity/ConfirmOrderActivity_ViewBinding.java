/*
 * Wires a ConfirmOrderActivity's views and click handlers for ButterKnife, and undoes that wiring
 * on unbind. The constructor looks up each view by id under a root view and writes it into the
 * activity's fields. It also routes clicks on the address row and the commit button to the
 * activity's onViewClick. Those two clickable views are kept here as well, so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View view7f080171;

  private View view7f080174;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Using the window's decor view as the root lets any id in the activity's whole layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the id is absent or the view has the wrong type, and the quoted text
    // names the field in that error message.
    target.confirmOrderRecycle = Utils.findRequiredViewAsType(source, R.id.confirm_order_recycle, "field 'confirmOrderRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_address_ll, "field 'confirmOrderAddressLl' and method 'onViewClick'");
    target.confirmOrderAddressLl = Utils.castView(view, R.id.confirm_order_address_ll, "field 'confirmOrderAddressLl'", LinearLayout.class);
    // Kept so unbind can remove this listener, because the matching activity field is nulled there
    // first.
    view7f080171 = view;
    // Both clickable views call the same onViewClick with the clicked view, and the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.confirmOrderName = Utils.findRequiredViewAsType(source, R.id.confirm_order_name, "field 'confirmOrderName'", TextView.class);
    target.confirmOrderAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_address, "field 'confirmOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_commit, "field 'confirmOrderCommit' and method 'onViewClick'");
    target.confirmOrderCommit = Utils.castView(view, R.id.confirm_order_commit, "field 'confirmOrderCommit'", TextView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.confirmOrderAllNum = Utils.findRequiredViewAsType(source, R.id.confirm_order_all_num, "field 'confirmOrderAllNum'", TextView.class);
    target.confirmOrderAllMuch = Utils.findRequiredViewAsType(source, R.id.confirm_order_all_much, "field 'confirmOrderAllMuch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here because the first one nulled target, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderRecycle = null;
    target.confirmOrderAddressLl = null;
    target.confirmOrderName = null;
    target.confirmOrderAddress = null;
    target.confirmOrderCommit = null;
    target.confirmOrderAllNum = null;
    target.confirmOrderAllMuch = null;

    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
  }
}
