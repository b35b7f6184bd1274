/*
 * Connects AddStoreActivity's annotated fields to views found by id under a root view, and routes
 * clicks on seven views to onViewClick. Each lookup uses a required-view helper that fails,
 * quoting the field or method description, when an id is missing or the view has the wrong type.
 * unbind reverses all of this by nulling the fields and detaching the listeners, and it may run
 * only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AddStoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private AddStoreActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners even after the activity
   * fields are nulled.
   */
  private View addStorePlaceView;
  private View addStoreAreaView;
  private View addStoreMaintainerView;
  private View addStoreMachineTypeView;
  private View addStoreSexView;
  private View addStoreShopLlView;
  private View addStoreCommitView;

  public AddStoreActivity_ViewBinding(AddStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order; the first missing id stops binding with an exception,
   * leaving the later fields unset.
   */
  public AddStoreActivity_ViewBinding(final AddStoreActivity target, View source) {
    this.target = target;

    View view;
    target.addStoreName = Utils.findRequiredViewAsType(source, R.id.add_store_name, "field 'addStoreName'", EditText.class);
    target.addStorePeopleName = Utils.findRequiredViewAsType(source, R.id.add_store_people_name, "field 'addStorePeopleName'", EditText.class);
    target.addStorePeoplePhone = Utils.findRequiredViewAsType(source, R.id.add_store_people_phone, "field 'addStorePeoplePhone'", EditText.class);
    target.addStoreAddress = Utils.findRequiredViewAsType(source, R.id.add_store_address, "field 'addStoreAddress'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.add_store_place, "field 'addStorePlace' and method 'onViewClick'");
    target.addStorePlace = Utils.castView(view, R.id.add_store_place, "field 'addStorePlace'", TextView.class);
    addStorePlaceView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_area, "field 'addStoreArea' and method 'onViewClick'");
    target.addStoreArea = Utils.castView(view, R.id.add_store_area, "field 'addStoreArea'", TextView.class);
    addStoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_maintainer, "field 'addStoreMaintainer' and method 'onViewClick'");
    target.addStoreMaintainer = Utils.castView(view, R.id.add_store_maintainer, "field 'addStoreMaintainer'", TextView.class);
    addStoreMaintainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_machine_type, "field 'addStoreMachineType' and method 'onViewClick'");
    target.addStoreMachineType = Utils.castView(view, R.id.add_store_machine_type, "field 'addStoreMachineType'", TextView.class);
    addStoreMachineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_store_sex, "field 'addStoreSex' and method 'onViewClick'");
    target.addStoreSex = Utils.castView(view, R.id.add_store_sex, "field 'addStoreSex'", TextView.class);
    addStoreSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addStoreSwLl = Utils.findRequiredViewAsType(source, R.id.add_store_sw_ll, "field 'addStoreSwLl'", LinearLayout.class);
    target.addStoreSw = Utils.findRequiredViewAsType(source, R.id.add_store_sw, "field 'addStoreSw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.add_store_shop_ll, "field 'addStoreShopLl' and method 'onViewClick'");
    target.addStoreShopLl = Utils.castView(view, R.id.add_store_shop_ll, "field 'addStoreShopLl'", LinearLayout.class);
    addStoreShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addStoreShop = Utils.findRequiredViewAsType(source, R.id.add_store_shop, "field 'addStoreShop'", TextView.class);
    target.addStoreShopMore = Utils.findRequiredViewAsType(source, R.id.add_store_shop_more, "field 'addStoreShopMore'", ImageView.class);
    // The commit button has no field; only its click is bound, and it is routed through
    // onViewClick like the others.
    view = Utils.findRequiredView(source, R.id.add_store_commit, "method 'onViewClick'");
    addStoreCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreActivity target = this.target;
    // A second call throws here instead of failing later on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.addStoreName = null;
    target.addStorePeopleName = null;
    target.addStorePeoplePhone = null;
    target.addStoreAddress = null;
    target.addStorePlace = null;
    target.addStoreArea = null;
    target.addStoreMaintainer = null;
    target.addStoreMachineType = null;
    target.addStoreSex = null;
    target.addStoreSwLl = null;
    target.addStoreSw = null;
    target.addStoreShopLl = null;
    target.addStoreShop = null;
    target.addStoreShopMore = null;

    // Detaching the listeners removes the references from the views back to the activity.
    addStorePlaceView.setOnClickListener(null);
    addStorePlaceView = null;
    addStoreAreaView.setOnClickListener(null);
    addStoreAreaView = null;
    addStoreMaintainerView.setOnClickListener(null);
    addStoreMaintainerView = null;
    addStoreMachineTypeView.setOnClickListener(null);
    addStoreMachineTypeView = null;
    addStoreSexView.setOnClickListener(null);
    addStoreSexView = null;
    addStoreShopLlView.setOnClickListener(null);
    addStoreShopLlView = null;
    addStoreCommitView.setOnClickListener(null);
    addStoreCommitView = null;
  }
}
