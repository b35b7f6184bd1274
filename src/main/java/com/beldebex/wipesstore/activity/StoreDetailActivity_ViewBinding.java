/*
 * Connects StoreDetailActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's fields, and routes clicks on 14 views to the activity's single
 * onViewClick method. The views that carry listeners are also kept in this object's own fields,
 * because unbind() needs them after it has cleared the activity's fields. unbind() reverses the
 * binding once: it detaches the activity, nulls every bound field, and removes every click
 * listener. Bind after the layout has been inflated, and unbind at most once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

/**
 * One instance serves one activity instance, and the target field is the only marker of whether
 * the binding is still live.
 */
public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on the null value to reject a
   * second call.
   */
  private StoreDetailActivity target;

  /**
   * These 14 fields hold every view that received a click listener, including the 8 that have no
   * matching field on the activity, so unbind() can reach all of them to detach their listeners.
   */
  private View storeDetailShopPhoneGoView;
  private View storeDetailStoreMaintainerView;
  private View storeDetailStoreMaintainerPhoneGoView;
  private View storeDetailTencentLlView;
  private View storeDetailMerchantNameLlView;
  private View storeDetailMerchantPhoneGoView;
  private View storeDetailVideoLlView;
  private View storeDetailAdminPhoneGoView;
  private View storeDetailStoreNameLlView;
  private View storeDetailStoreTypeLlView;
  private View storeDetailStoreSceneLlView;
  private View storeDetailStoreAddressLlView;
  private View storeDetailShopNameLlView;
  private View storeDetailAdminNameLlView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. If this runs before the activity's content view is set, the first required lookup
   * fails with an exception.
   */
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same binding also works against an inflated view that is not the
   * window. Each lookup is required: a missing id, or a view of the wrong class, raises an
   * exception that quotes the description string. Binding therefore never completes with a partly
   * filled activity.
   */
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the raw View can be both cast for the activity field and
    // stored for unbind().
    View view;
    // Looks up the view and checks its class in one step. The quoted text only labels the error
    // message and has no effect at runtime.
    target.storeDetailShopName = Utils.findRequiredViewAsType(source, R.id.store_detail_shop_name, "field 'storeDetailShopName'", TextView.class);
    target.storeDetailShopPhone = Utils.findRequiredViewAsType(source, R.id.store_detail_shop_phone, "field 'storeDetailShopPhone'", TextView.class);
    // The description names both the field and the method. If this id is missing, the error
    // message says the click handler could not be wired either.
    view = Utils.findRequiredView(source, R.id.store_detail_shop_phone_go, "field 'storeDetailShopPhoneGo' and method 'onViewClick'");
    // Checks the class of the view that was already found, without a second lookup, so the field
    // and the listener always point at the same view.
    target.storeDetailShopPhoneGo = Utils.castView(view, R.id.store_detail_shop_phone_go, "field 'storeDetailShopPhoneGo'", ImageView.class);
    // Holds the uncast view here because the activity's field is nulled before the listeners are
    // removed in unbind().
    storeDetailShopPhoneGoView = view;
    // The debouncing listener ignores a second click that comes in before it re-enables itself on
    // the main thread. A quick double tap therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the 14 listeners calls this same method with the clicked view. The activity
        // has to tell the sources apart, for example by p0.getId(). A new clickable id needs its
        // own branch there, or clicks on it do nothing.
        target.onViewClick(p0);
      }
    });
    target.storeDetailStoreName = Utils.findRequiredViewAsType(source, R.id.store_detail_store_name, "field 'storeDetailStoreName'", TextView.class);
    target.storeDetailStoreType = Utils.findRequiredViewAsType(source, R.id.store_detail_store_type, "field 'storeDetailStoreType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_detail_store_maintainer, "field 'storeDetailStoreMaintainer' and method 'onViewClick'");
    target.storeDetailStoreMaintainer = Utils.castView(view, R.id.store_detail_store_maintainer, "field 'storeDetailStoreMaintainer'", TextView.class);
    storeDetailStoreMaintainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_store_maintainer_phone_go, "field 'storeDetailStoreMaintainerPhoneGo' and method 'onViewClick'");
    target.storeDetailStoreMaintainerPhoneGo = Utils.castView(view, R.id.store_detail_store_maintainer_phone_go, "field 'storeDetailStoreMaintainerPhoneGo'", ImageView.class);
    storeDetailStoreMaintainerPhoneGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.storeDetailStoreAddress = Utils.findRequiredViewAsType(source, R.id.store_detail_store_address, "field 'storeDetailStoreAddress'", TextView.class);
    // Only the RecyclerView is bound here. Its adapter and layout manager are left for the
    // activity to set up.
    target.storeDetailRecycle = Utils.findRequiredViewAsType(source, R.id.store_detail_recycle, "field 'storeDetailRecycle'", RecyclerView.class);
    target.storeDetailTencent = Utils.findRequiredViewAsType(source, R.id.store_detail_tencent, "field 'storeDetailTencent'", TextView.class);
    target.storeDetailStoreScene = Utils.findRequiredViewAsType(source, R.id.store_detail_store_scene, "field 'storeDetailStoreScene'", TextView.class);
    target.storeDetailStoreRegion = Utils.findRequiredViewAsType(source, R.id.store_detail_store_region, "field 'storeDetailStoreRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_detail_tencent_ll, "field 'storeDetailTencentLl' and method 'onViewClick'");
    target.storeDetailTencentLl = Utils.castView(view, R.id.store_detail_tencent_ll, "field 'storeDetailTencentLl'", LinearLayout.class);
    storeDetailTencentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.storeDetailStoreTypeMore = Utils.findRequiredViewAsType(source, R.id.store_detail_store_type_more, "field 'storeDetailStoreTypeMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_detail_merchant_name_ll, "field 'storeDetailMerchantNameLl' and method 'onViewClick'");
    target.storeDetailMerchantNameLl = Utils.castView(view, R.id.store_detail_merchant_name_ll, "field 'storeDetailMerchantNameLl'", LinearLayout.class);
    storeDetailMerchantNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.storeDetailMerchantName = Utils.findRequiredViewAsType(source, R.id.store_detail_merchant_name, "field 'storeDetailMerchantName'", TextView.class);
    target.storeDetailMerchantPhone = Utils.findRequiredViewAsType(source, R.id.store_detail_merchant_phone, "field 'storeDetailMerchantPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_detail_merchant_phone_go, "field 'storeDetailMerchantPhoneGo' and method 'onViewClick'");
    target.storeDetailMerchantPhoneGo = Utils.castView(view, R.id.store_detail_merchant_phone_go, "field 'storeDetailMerchantPhoneGo'", ImageView.class);
    storeDetailMerchantPhoneGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.storeDetailStoreTowerLength = Utils.findRequiredViewAsType(source, R.id.store_detail_store_tower_length, "field 'storeDetailStoreTowerLength'", TextView.class);
    target.storeDetailAdminTitle = Utils.findRequiredViewAsType(source, R.id.store_detail_admin_title, "field 'storeDetailAdminTitle'", TextView.class);
    target.storeDetailAdminLl = Utils.findRequiredViewAsType(source, R.id.store_detail_admin_ll, "field 'storeDetailAdminLl'", LinearLayout.class);
    target.storeDetailAdminName = Utils.findRequiredViewAsType(source, R.id.store_detail_admin_name, "field 'storeDetailAdminName'", TextView.class);
    target.storeDetailAdminPhone = Utils.findRequiredViewAsType(source, R.id.store_detail_admin_phone, "field 'storeDetailAdminPhone'", TextView.class);
    // Found only to attach a click listener, so the activity has no field for this view. Its one
    // reference lives in storeDetailVideoLlView. The same holds for the seven click-only lookups
    // that follow.
    view = Utils.findRequiredView(source, R.id.store_detail_video_ll, "method 'onViewClick'");
    storeDetailVideoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_admin_phone_go, "method 'onViewClick'");
    storeDetailAdminPhoneGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_store_name_ll, "method 'onViewClick'");
    storeDetailStoreNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_store_type_ll, "method 'onViewClick'");
    storeDetailStoreTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_store_scene_ll, "method 'onViewClick'");
    storeDetailStoreSceneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_store_address_ll, "method 'onViewClick'");
    storeDetailStoreAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_shop_name_ll, "method 'onViewClick'");
    storeDetailShopNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_detail_admin_name_ll, "method 'onViewClick'");
    storeDetailAdminNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * The activity may only call this once it stops using its views, because every bound field is
   * null afterwards.
   */
  @Override
  public void unbind() {
    StoreDetailActivity target = this.target;
    // A second call, or a call made after another unbind(), throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a call that arrives during or after this teardown is
    // rejected by the check above.
    this.target = null;

    // Nulls all 23 fields that the constructor assigned on the activity, so this binding no longer
    // holds the activity's view tree. A view field added to the constructor needs a matching line
    // here.
    target.storeDetailShopName = null;
    target.storeDetailShopPhone = null;
    target.storeDetailShopPhoneGo = null;
    target.storeDetailStoreName = null;
    target.storeDetailStoreType = null;
    target.storeDetailStoreMaintainer = null;
    target.storeDetailStoreMaintainerPhoneGo = null;
    target.storeDetailStoreAddress = null;
    target.storeDetailRecycle = null;
    target.storeDetailTencent = null;
    target.storeDetailStoreScene = null;
    target.storeDetailStoreRegion = null;
    target.storeDetailTencentLl = null;
    target.storeDetailStoreTypeMore = null;
    target.storeDetailMerchantNameLl = null;
    target.storeDetailMerchantName = null;
    target.storeDetailMerchantPhone = null;
    target.storeDetailMerchantPhoneGo = null;
    target.storeDetailStoreTowerLength = null;
    target.storeDetailAdminTitle = null;
    target.storeDetailAdminLl = null;
    target.storeDetailAdminName = null;
    target.storeDetailAdminPhone = null;

    // Removes each of the 14 listeners and drops the held view. Each listener's inner class keeps
    // the final target parameter, so a view that outlives this binding would otherwise still call
    // into the activity. These fields are non-null here only because the constructor either
    // assigned all of them or threw.
    storeDetailShopPhoneGoView.setOnClickListener(null);
    storeDetailShopPhoneGoView = null;
    storeDetailStoreMaintainerView.setOnClickListener(null);
    storeDetailStoreMaintainerView = null;
    storeDetailStoreMaintainerPhoneGoView.setOnClickListener(null);
    storeDetailStoreMaintainerPhoneGoView = null;
    storeDetailTencentLlView.setOnClickListener(null);
    storeDetailTencentLlView = null;
    storeDetailMerchantNameLlView.setOnClickListener(null);
    storeDetailMerchantNameLlView = null;
    storeDetailMerchantPhoneGoView.setOnClickListener(null);
    storeDetailMerchantPhoneGoView = null;
    storeDetailVideoLlView.setOnClickListener(null);
    storeDetailVideoLlView = null;
    storeDetailAdminPhoneGoView.setOnClickListener(null);
    storeDetailAdminPhoneGoView = null;
    storeDetailStoreNameLlView.setOnClickListener(null);
    storeDetailStoreNameLlView = null;
    storeDetailStoreTypeLlView.setOnClickListener(null);
    storeDetailStoreTypeLlView = null;
    storeDetailStoreSceneLlView.setOnClickListener(null);
    storeDetailStoreSceneLlView = null;
    storeDetailStoreAddressLlView.setOnClickListener(null);
    storeDetailStoreAddressLlView = null;
    storeDetailShopNameLlView.setOnClickListener(null);
    storeDetailShopNameLlView = null;
    storeDetailAdminNameLlView.setOnClickListener(null);
    storeDetailAdminNameLlView = null;
  }
}
