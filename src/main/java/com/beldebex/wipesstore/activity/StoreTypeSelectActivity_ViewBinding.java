/*
 * Wires StoreTypeSelectActivity's three radio buttons. Each is looked up by id under the root
 * view, cast to RadioButton, assigned to the matching activity field, and kept in a private field.
 * Each then gets a DebouncingOnClickListener that forwards the clicked view to onViewClick, where
 * the view's id decides which type is returned. unbind runs in reverse: it nulls the activity
 * fields, removes each click listener and drops the kept views. After the target is cleared, a
 * second unbind throws IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StoreTypeSelectActivity_ViewBinding implements Unbinder {
  private StoreTypeSelectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same pattern holds for
   * specialView and shareView.
   */
  private View allView;

  private View specialView;

  private View shareView;

  @UiThread
  public StoreTypeSelectActivity_ViewBinding(StoreTypeSelectActivity target) {
    // The decor view is the lookup root, so layout inflation must have happened before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreTypeSelectActivity_ViewBinding(final StoreTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.store_type_select_all, "field 'storeTypeSelectAll' and method 'onViewClick'");
    target.storeTypeSelectAll = Utils.castView(view, R.id.store_type_select_all, "field 'storeTypeSelectAll'", RadioButton.class);
    allView = view;
    // The debouncing listener ignores a burst of rapid repeat clicks, so onViewClick, which calls
    // finish, is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_type_select_special, "field 'storeTypeSelectSpecial' and method 'onViewClick'");
    target.storeTypeSelectSpecial = Utils.castView(view, R.id.store_type_select_special, "field 'storeTypeSelectSpecial'", RadioButton.class);
    specialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_type_select_share, "field 'storeTypeSelectShare' and method 'onViewClick'");
    target.storeTypeSelectShare = Utils.castView(view, R.id.store_type_select_share, "field 'storeTypeSelectShare'", RadioButton.class);
    shareView = view;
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
    StoreTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast instead of touching stale views.
    this.target = null;

    target.storeTypeSelectAll = null;
    target.storeTypeSelectSpecial = null;
    target.storeTypeSelectShare = null;

    // Removing the listener drops its reference to the activity held through the anonymous class.
    allView.setOnClickListener(null);
    allView = null;
    specialView.setOnClickListener(null);
    specialView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
