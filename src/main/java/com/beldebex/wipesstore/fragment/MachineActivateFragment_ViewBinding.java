/*
 * Fills MachineActivateFragment's view fields from the layout by id and sends clicks on five views
 * to the fragment's single onViewClicked. Each required lookup fails if the id is missing or the
 * view has the wrong type. The five clickable views are held here so unbind can remove their
 * listeners. unbind nulls the fragment's fields and this object's references, and a second call
 * throws.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MachineActivateFragment_ViewBinding implements Unbinder {
  private MachineActivateFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View machineActivateCommitView;

  private View firstStepLlView;

  private View secondStepLlView;

  /**
   * This view and tryTimeLlView have no field on the fragment; these references exist only to
   * detach their listeners.
   */
  private View shopkeeperNameLlView;

  private View tryTimeLlView;

  public MachineActivateFragment_ViewBinding(final MachineActivateFragment target, View source) {
    this.target = target;

    View view;
    target.machineActivateShopkeeperName = Utils.findRequiredViewAsType(source, R.id.machine_activate_shopkeeper_name, "field 'machineActivateShopkeeperName'", TextView.class);
    target.machineActivateTryTime = Utils.findRequiredViewAsType(source, R.id.machine_activate_try_time, "field 'machineActivateTryTime'", TextView.class);
    target.machineActivateRecycle = Utils.findRequiredViewAsType(source, R.id.machine_activate_recycle, "field 'machineActivateRecycle'", RecyclerView.class);
    // The view is needed both as a fragment field and as a click source, so it is looked up once
    // and then cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.machine_activate_commit, "field 'machineActivateCommit' and method 'onViewClicked'");
    target.machineActivateCommit = Utils.castView(view, R.id.machine_activate_commit, "field 'machineActivateCommit'", TextView.class);
    machineActivateCommitView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks. All five handlers
    // call the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_activate_first_step_ll, "field 'machineActivateFirstStepLl' and method 'onViewClicked'");
    target.machineActivateFirstStepLl = Utils.castView(view, R.id.machine_activate_first_step_ll, "field 'machineActivateFirstStepLl'", LinearLayout.class);
    firstStepLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineActivateFirstStepImg = Utils.findRequiredViewAsType(source, R.id.machine_activate_first_step_img, "field 'machineActivateFirstStepImg'", ImageView.class);
    target.machineStatementActivateFirstStepContent = Utils.findRequiredViewAsType(source, R.id.machine_statement_activate_first_step_content, "field 'machineStatementActivateFirstStepContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_activate_second_step_ll, "field 'machineActivateSecondStepLl' and method 'onViewClicked'");
    target.machineActivateSecondStepLl = Utils.castView(view, R.id.machine_activate_second_step_ll, "field 'machineActivateSecondStepLl'", LinearLayout.class);
    secondStepLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineActivateSecondStepImg = Utils.findRequiredViewAsType(source, R.id.machine_activate_second_step_img, "field 'machineActivateSecondStepImg'", ImageView.class);
    target.machineActivateProductSpec = Utils.findRequiredViewAsType(source, R.id.machine_activate_product_spec, "field 'machineActivateProductSpec'", TextView.class);
    target.machineActivateWipesPriceLl = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_price_ll, "field 'machineActivateWipesPriceLl'", LinearLayout.class);
    target.machineActivateWipesPrice = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_price, "field 'machineActivateWipesPrice'", EditText.class);
    target.machineActivateWipesRatio = Utils.findRequiredViewAsType(source, R.id.machine_activate_wipes_ratio, "field 'machineActivateWipesRatio'", EditText.class);
    // This lookup only attaches a click handler and does not set a fragment field.
    view = Utils.findRequiredView(source, R.id.machine_activate_shopkeeper_name_ll, "method 'onViewClicked'");
    shopkeeperNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.machine_activate_try_time_ll, "method 'onViewClicked'");
    tryTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineActivateFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clears every bound field so the fragment holds no views after they are released.
    target.machineActivateShopkeeperName = null;
    target.machineActivateTryTime = null;
    target.machineActivateRecycle = null;
    target.machineActivateCommit = null;
    target.machineActivateFirstStepLl = null;
    target.machineActivateFirstStepImg = null;
    target.machineStatementActivateFirstStepContent = null;
    target.machineActivateSecondStepLl = null;
    target.machineActivateSecondStepImg = null;
    target.machineActivateProductSpec = null;
    target.machineActivateWipesPriceLl = null;
    target.machineActivateWipesPrice = null;
    target.machineActivateWipesRatio = null;

    // Detaches each listener before dropping the reference, so these views stop calling into the
    // fragment.
    machineActivateCommitView.setOnClickListener(null);
    machineActivateCommitView = null;
    firstStepLlView.setOnClickListener(null);
    firstStepLlView = null;
    secondStepLlView.setOnClickListener(null);
    secondStepLlView = null;
    shopkeeperNameLlView.setOnClickListener(null);
    shopkeeperNameLlView = null;
    tryTimeLlView.setOnClickListener(null);
    tryTimeLlView = null;
  }
}
