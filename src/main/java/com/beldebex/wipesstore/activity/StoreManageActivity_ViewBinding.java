/*
 * Binds the views and click handlers declared by annotations in `StoreManageActivity`. The
 * constructor looks up each required view by id, assigns typed fields on the activity, and routes
 * each of the six clickable views to `onViewClick` through debouncing listeners. It keeps those
 * clicked views so that `unbind` can remove their listeners and clear every field it set.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by `unbind`; a null value marks the bindings as released.
   */
  private StoreManageActivity target;

  private View addStoreView;

  private View pramAreaView;

  private View pramAdminView;

  private View pramSceneView;

  private View pramTypeView;

  private View searchButtonView;

  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    View view;
    target.storeManageRecycle = Utils.findRequiredViewAsType(source, R.id.store_manage_recycle, "field 'storeManageRecycle'", RecyclerView.class);
    target.storeManageSearchContent = Utils.findRequiredViewAsType(source, R.id.store_manage_search_content, "field 'storeManageSearchContent'", EditText.class);
    target.storeManageRefresh = Utils.findRequiredViewAsType(source, R.id.store_manage_refresh, "field 'storeManageRefresh'", SwipeRefreshLayout.class);
    // This view is both a field and a click target, so it is found once, cast to `TextView`, and
    // kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.store_manage_add_store, "field 'storeManageAddStore' and method 'onViewClick'");
    target.storeManageAddStore = Utils.castView(view, R.id.store_manage_add_store, "field 'storeManageAddStore'", TextView.class);
    addStoreView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_manage_pram_area, "field 'storeManagePramArea' and method 'onViewClick'");
    target.storeManagePramArea = Utils.castView(view, R.id.store_manage_pram_area, "field 'storeManagePramArea'", TextView.class);
    pramAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_manage_pram_admin, "field 'storeManagePramAdmin' and method 'onViewClick'");
    target.storeManagePramAdmin = Utils.castView(view, R.id.store_manage_pram_admin, "field 'storeManagePramAdmin'", TextView.class);
    pramAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_manage_pram_scene, "field 'storeManagePramScene' and method 'onViewClick'");
    target.storeManagePramScene = Utils.castView(view, R.id.store_manage_pram_scene, "field 'storeManagePramScene'", TextView.class);
    pramSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_manage_pram_type, "field 'storeManagePramType' and method 'onViewClick'");
    target.storeManagePramType = Utils.castView(view, R.id.store_manage_pram_type, "field 'storeManagePramType'", TextView.class);
    pramTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The search button has no field; it is kept only so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.store_manage_search_bt, "method 'onViewClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManageActivity target = this.target;
    // A second call fails instead of running again over fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeManageRecycle = null;
    target.storeManageSearchContent = null;
    target.storeManageRefresh = null;
    target.storeManageAddStore = null;
    target.storeManagePramArea = null;
    target.storeManagePramAdmin = null;
    target.storeManagePramScene = null;
    target.storeManagePramType = null;

    // Detaching the listeners releases the anonymous classes that still reference the activity.
    addStoreView.setOnClickListener(null);
    addStoreView = null;
    pramAreaView.setOnClickListener(null);
    pramAreaView = null;
    pramAdminView.setOnClickListener(null);
    pramAdminView = null;
    pramSceneView.setOnClickListener(null);
    pramSceneView = null;
    pramTypeView.setOnClickListener(null);
    pramTypeView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
