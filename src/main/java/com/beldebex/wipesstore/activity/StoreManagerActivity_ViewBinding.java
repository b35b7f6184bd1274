/*
 * Looks up the RecyclerView and the SearchView by id under a root view and assigns them to the
 * activity's fields. unbind sets them back to null and detaches the target, so a second unbind
 * throws IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StoreManagerActivity_ViewBinding implements Unbinder {
  private StoreManagerActivity target;

  @UiThread
  public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagerActivity_ViewBinding(StoreManagerActivity target, View source) {
    this.target = target;

    target.storeManagerRecycle = Utils.findRequiredViewAsType(source, R.id.store_manager_recycle, "field 'storeManagerRecycle'", RecyclerView.class);
    target.storeManagerSearch = Utils.findRequiredViewAsType(source, R.id.store_manager_search, "field 'storeManagerSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagerActivity target = this.target;
    // The target being null means unbind already ran; this check stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeManagerRecycle = null;
    target.storeManagerSearch = null;
  }
}
