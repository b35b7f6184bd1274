/*
 * Wires a detail screen's views into the fields of MachineDetailActivity and sends clicks on
 * twelve of those views to its onViewClick method, using ButterKnife's generated-binding pattern.
 * The constructor looks up every view by id in a source view tree, casts it to the field's type,
 * and for clickable views also stores the View locally and attaches a debouncing listener. unbind
 * reverses this by nulling the activity's fields and detaching the listeners. The binding holds
 * the activity from construction until unbind, and unbind may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

/**
 * Implements Unbinder so the activity can keep the returned object and call unbind when its views
 * should be released.
 */
public class MachineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings have
   * already been released.
   */
  private MachineDetailActivity target;

  /**
   * Each of these twelve View fields keeps a view that received a click listener, so unbind can
   * remove that listener later; addressGo, tryTimeLl, userLl, qrCode, addressRemarkLl,
   * faultStateLl, servicePhoneLl, cashLl and modeLl also land in activity fields, while setLl,
   * shopLl and servicePhoneImg exist only here.
   */
  private View addressGoView;
  private View tryTimeLlView;
  private View userLlView;
  private View qrCodeView;
  private View addressRemarkLlView;
  private View faultStateLlView;
  private View servicePhoneLlView;
  private View cashLlView;
  private View modeLlView;
  private View setLlView;
  private View shopLlView;
  private View servicePhoneImgView;

  /**
   * Convenience form for an activity: uses the window's decor view as the root, so every id below
   * must be somewhere in the activity's content.
   */
  public MachineDetailActivity_ViewBinding(MachineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups go through ButterKnife's required-view helpers, so a missing id or a view of the
   * wrong class fails here with an exception instead of leaving a null field; the quoted
   * description strings only serve to name the field or method in that error message.
   */
  public MachineDetailActivity_ViewBinding(final MachineDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into a field, saved for unbind
    // and given a listener.
    View view;
    target.machineDetailName = Utils.findRequiredViewAsType(source, R.id.machine_detail_name, "field 'machineDetailName'", TextView.class);
    target.machineDetailCode = Utils.findRequiredViewAsType(source, R.id.machine_detail_code, "field 'machineDetailCode'", TextView.class);
    target.machineDetailFaultState = Utils.findRequiredViewAsType(source, R.id.machine_detail_fault_state, "field 'machineDetailFaultState'", TextView.class);
    target.machineDetailRunState = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state, "field 'machineDetailRunState'", TextView.class);
    target.machineDetailAddress = Utils.findRequiredViewAsType(source, R.id.machine_detail_address, "field 'machineDetailAddress'", TextView.class);
    target.machineDetailByeName = Utils.findRequiredViewAsType(source, R.id.machine_detail_bye_name, "field 'machineDetailByeName'", TextView.class);
    target.machineDetailShop = Utils.findRequiredViewAsType(source, R.id.machine_detail_shop, "field 'machineDetailShop'", TextView.class);
    // For a view that is both a field and a click source, it is looked up once as a plain View and
    // then cast, rather than found twice.
    view = Utils.findRequiredView(source, R.id.machine_detail_address_go, "field 'machineDetailAddressGo' and method 'onViewClick'");
    target.machineDetailAddressGo = Utils.castView(view, R.id.machine_detail_address_go, "field 'machineDetailAddressGo'", ImageView.class);
    // Saved so unbind can detach this listener; without it the listener would stay on the view
    // after unbind.
    addressGoView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs on the main
    // thread, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with the clicked view, so onViewClick in the
        // activity must tell them apart by view id; adding a new clickable view means handling its
        // id there too.
        target.onViewClick(p0);
      }
    });
    // Typed as a Switch; if the layout declares another widget class under this id, the cast check
    // fails at bind time.
    target.machineDetailSw = Utils.findRequiredViewAsType(source, R.id.machine_detail_sw, "field 'machineDetailSw'", Switch.class);
    target.machineDetailFaultStateImg = Utils.findRequiredViewAsType(source, R.id.machine_detail_fault_state_img, "field 'machineDetailFaultStateImg'", ImageView.class);
    target.machineDetailAddressRemark = Utils.findRequiredViewAsType(source, R.id.machine_detail_address_remark, "field 'machineDetailAddressRemark'", TextView.class);
    target.machineDetailPlace = Utils.findRequiredViewAsType(source, R.id.machine_detail_place, "field 'machineDetailPlace'", TextView.class);
    target.machineDetailPlaceMoreLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_place_more_ll, "field 'machineDetailPlaceMoreLl'", LinearLayout.class);
    target.machineDetailServicePhone = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_phone, "field 'machineDetailServicePhone'", TextView.class);
    target.machineDetailCash = Utils.findRequiredViewAsType(source, R.id.machine_detail_cash, "field 'machineDetailCash'", TextView.class);
    target.machineDetailTryTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_try_time, "field 'machineDetailTryTime'", TextView.class);
    // Same pattern as the address-go view: one lookup, cast into a LinearLayout field, saved and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.machine_detail_try_time_ll, "field 'machineDetailTryTimeLl' and method 'onViewClick'");
    target.machineDetailTryTimeLl = Utils.castView(view, R.id.machine_detail_try_time_ll, "field 'machineDetailTryTimeLl'", LinearLayout.class);
    tryTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailRunStateTimeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time_ll, "field 'machineDetailRunStateTimeLl'", LinearLayout.class);
    target.machineDetailRunStateTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time, "field 'machineDetailRunStateTime'", TextView.class);
    target.machineDetailState = Utils.findRequiredViewAsType(source, R.id.machine_detail_state, "field 'machineDetailState'", TextView.class);
    target.machineDetailTurnOffLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_turn_off_ll, "field 'machineDetailTurnOffLl'", LinearLayout.class);
    target.machineDetailBelongState = Utils.findRequiredViewAsType(source, R.id.machine_detail_belong_state, "field 'machineDetailBelongState'", TextView.class);
    target.machineDetailLockState = Utils.findRequiredViewAsType(source, R.id.machine_detail_lock_state, "field 'machineDetailLockState'", TextView.class);
    target.machineDetailServiceOverTime = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_over_time, "field 'machineDetailServiceOverTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_user_ll, "field 'machineDetailUserLl' and method 'onViewClick'");
    target.machineDetailUserLl = Utils.castView(view, R.id.machine_detail_user_ll, "field 'machineDetailUserLl'", LinearLayout.class);
    userLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailStoreMessageLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_store_message_ll, "field 'machineDetailStoreMessageLl'", LinearLayout.class);
    target.machineDetailQrCodeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_qr_code_ll, "field 'machineDetailQrCodeLl'", LinearLayout.class);
    // The QR code image is both displayed through the field and clickable, so it follows the
    // clickable pattern while its surrounding layout above is bound as a plain field.
    view = Utils.findRequiredView(source, R.id.machine_detail_qr_code, "field 'machineDetailQrCode' and method 'onViewClick'");
    target.machineDetailQrCode = Utils.castView(view, R.id.machine_detail_qr_code, "field 'machineDetailQrCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailNameLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_name_ll, "field 'machineDetailNameLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_address_remark_ll, "field 'machineDetailAddressRemarkLl' and method 'onViewClick'");
    target.machineDetailAddressRemarkLl = Utils.castView(view, R.id.machine_detail_address_remark_ll, "field 'machineDetailAddressRemarkLl'", LinearLayout.class);
    addressRemarkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailCodeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_code_ll, "field 'machineDetailCodeLl'", LinearLayout.class);
    target.machineDetailServiceOverTimeLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_service_over_time_ll, "field 'machineDetailServiceOverTimeLl'", LinearLayout.class);
    target.machineDetailBelongStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_belong_state_ll, "field 'machineDetailBelongStateLl'", LinearLayout.class);
    target.machineDetailLockStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_lock_state_ll, "field 'machineDetailLockStateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_fault_state_ll, "field 'machineDetailFaultStateLl' and method 'onViewClick'");
    target.machineDetailFaultStateLl = Utils.castView(view, R.id.machine_detail_fault_state_ll, "field 'machineDetailFaultStateLl'", LinearLayout.class);
    faultStateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.machineDetailStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_state_ll, "field 'machineDetailStateLl'", LinearLayout.class);
    target.machineDetailRunStateLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_ll, "field 'machineDetailRunStateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_detail_service_phone_ll, "field 'machineDetailServicePhoneLl' and method 'onViewClick'");
    target.machineDetailServicePhoneLl = Utils.castView(view, R.id.machine_detail_service_phone_ll, "field 'machineDetailServicePhoneLl'", LinearLayout.class);
    servicePhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The cash row and the mode row below are clickable containers, while their inner text views
    // are bound separately as ordinary fields.
    view = Utils.findRequiredView(source, R.id.machine_detail_cash_ll, "field 'machineDetailCashLl' and method 'onViewClick'");
    target.machineDetailCashLl = Utils.castView(view, R.id.machine_detail_cash_ll, "field 'machineDetailCashLl'", LinearLayout.class);
    cashLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_detail_mode_ll, "field 'machineDetailModeLl' and method 'onViewClick'");
    target.machineDetailModeLl = Utils.castView(view, R.id.machine_detail_mode_ll, "field 'machineDetailModeLl'", LinearLayout.class);
    modeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain lookups are interleaved with clickable ones, so the order here follows no grouping;
    // reordering is harmless because each lookup is independent.
    target.machineDetailMode = Utils.findRequiredViewAsType(source, R.id.machine_detail_mode, "field 'machineDetailMode'", TextView.class);
    target.machineDetailAddressRegionLl = Utils.findRequiredViewAsType(source, R.id.machine_detail_address_region_ll, "field 'machineDetailAddressRegionLl'", LinearLayout.class);
    target.machineDetailAddressRegion = Utils.findRequiredViewAsType(source, R.id.machine_detail_address_region, "field 'machineDetailAddressRegion'", TextView.class);
    target.machineDetailRunStateTimeName = Utils.findRequiredViewAsType(source, R.id.machine_detail_run_state_time_name, "field 'machineDetailRunStateTimeName'", TextView.class);
    // Only a click is bound here, with no activity field, so the view is reachable from the
    // activity solely through the View passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.machine_detail_set_ll, "method 'onViewClick'");
    setLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Also listener-only; the shop text is bound to a field earlier, but this container is not.
    view = Utils.findRequiredView(source, R.id.machine_detail_shop_ll, "method 'onViewClick'");
    shopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last listener-only view; the phone image and the phone row above both route to onViewClick,
    // so the activity sees two different ids for what may be the same action.
    view = Utils.findRequiredView(source, R.id.machine_detail_service_phone_img, "method 'onViewClick'");
    servicePhoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases everything set up in the constructor; after it returns, the activity's bound fields
   * are null and must not be used.
   */
  @Override
  public void unbind() {
    MachineDetailActivity target = this.target;
    // A second call finds target already null and throws, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches a repeated call even if a later step
    // throws.
    this.target = null;

    // Nulls each field set in the constructor so the activity no longer references its views.
    target.machineDetailName = null;
    target.machineDetailCode = null;
    target.machineDetailFaultState = null;
    target.machineDetailRunState = null;
    target.machineDetailAddress = null;
    target.machineDetailByeName = null;
    target.machineDetailShop = null;
    target.machineDetailAddressGo = null;
    target.machineDetailSw = null;
    target.machineDetailFaultStateImg = null;
    target.machineDetailAddressRemark = null;
    target.machineDetailPlace = null;
    target.machineDetailPlaceMoreLl = null;
    target.machineDetailServicePhone = null;
    target.machineDetailCash = null;
    target.machineDetailTryTime = null;
    target.machineDetailTryTimeLl = null;
    target.machineDetailRunStateTimeLl = null;
    target.machineDetailRunStateTime = null;
    target.machineDetailState = null;
    target.machineDetailTurnOffLl = null;
    target.machineDetailBelongState = null;
    target.machineDetailLockState = null;
    target.machineDetailServiceOverTime = null;
    target.machineDetailUserLl = null;
    target.machineDetailStoreMessageLl = null;
    target.machineDetailQrCodeLl = null;
    target.machineDetailQrCode = null;
    target.machineDetailNameLl = null;
    target.machineDetailAddressRemarkLl = null;
    target.machineDetailCodeLl = null;
    target.machineDetailServiceOverTimeLl = null;
    target.machineDetailBelongStateLl = null;
    target.machineDetailLockStateLl = null;
    target.machineDetailFaultStateLl = null;
    target.machineDetailStateLl = null;
    target.machineDetailRunStateLl = null;
    target.machineDetailServicePhoneLl = null;
    target.machineDetailCashLl = null;
    target.machineDetailModeLl = null;
    target.machineDetailMode = null;
    target.machineDetailAddressRegionLl = null;
    target.machineDetailAddressRegion = null;
    target.machineDetailRunStateTimeName = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable; each saved View is then dropped from this binding too.
    addressGoView.setOnClickListener(null);
    addressGoView = null;
    tryTimeLlView.setOnClickListener(null);
    tryTimeLlView = null;
    userLlView.setOnClickListener(null);
    userLlView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    addressRemarkLlView.setOnClickListener(null);
    addressRemarkLlView = null;
    faultStateLlView.setOnClickListener(null);
    faultStateLlView = null;
    servicePhoneLlView.setOnClickListener(null);
    servicePhoneLlView = null;
    cashLlView.setOnClickListener(null);
    cashLlView = null;
    modeLlView.setOnClickListener(null);
    modeLlView = null;
    setLlView.setOnClickListener(null);
    setLlView = null;
    shopLlView.setOnClickListener(null);
    shopLlView = null;
    // The saved View fields are non-null only between construction and this point, so unbind must
    // follow a completed constructor or these calls throw a NullPointerException.
    servicePhoneImgView.setOnClickListener(null);
    servicePhoneImgView = null;
  }
}
