/*
 * Binds WipesManageV2Activity's annotated view fields to views in a layout and routes save-button
 * clicks to its onViewClick. The constructor looks up each view by resource id and assigns it to
 * the activity field. unbind later clears those fields and the click listener. The instance holds
 * the target and the save view between the two calls. unbind must be called at most once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WipesManageV2Activity_ViewBinding implements Unbinder {
  private WipesManageV2Activity target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View view7f0807b6;

  /**
   * Binds against the window's decor view, so views are looked up in the whole activity layout.
   */
  public WipesManageV2Activity_ViewBinding(WipesManageV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WipesManageV2Activity_ViewBinding(final WipesManageV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted text names the field in that error.
    target.wipesManageV2NameLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_name_ll, "field 'wipesManageV2NameLl'", LinearLayout.class);
    target.wipesManageV2Name = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_name, "field 'wipesManageV2Name'", EditText.class);
    target.wipesManageV2MuchLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_much_ll, "field 'wipesManageV2MuchLl'", LinearLayout.class);
    target.wipesManageV2Much = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_much, "field 'wipesManageV2Much'", EditText.class);
    target.wipesManageV2RatioLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_ratio_ll, "field 'wipesManageV2RatioLl'", LinearLayout.class);
    target.wipesManageV2Ratio = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_ratio, "field 'wipesManageV2Ratio'", EditText.class);
    target.wipesManageV2HumidityLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_ll, "field 'wipesManageV2HumidityLl'", LinearLayout.class);
    target.wipesManageV2HumidityProgress = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_progress, "field 'wipesManageV2HumidityProgress'", SeekBar.class);
    target.wipesManageV2HumidityTv = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_humidity_tv, "field 'wipesManageV2HumidityTv'", TextView.class);
    target.wipesManageV2TemperatureLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_ll, "field 'wipesManageV2TemperatureLl'", LinearLayout.class);
    target.wipesManageV2TemperatureProgress = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_progress, "field 'wipesManageV2TemperatureProgress'", SeekBar.class);
    target.wipesManageV2TemperatureTv = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_temperature_tv, "field 'wipesManageV2TemperatureTv'", TextView.class);
    target.wipesManageV2BigLengthLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_big_length_ll, "field 'wipesManageV2BigLengthLl'", LinearLayout.class);
    target.wipesManageV2BigLength = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_big_length, "field 'wipesManageV2BigLength'", TextView.class);
    target.wipesManageV2SmallLengthLl = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_small_length_ll, "field 'wipesManageV2SmallLengthLl'", LinearLayout.class);
    target.wipesManageV2SmallLength = Utils.findRequiredViewAsType(source, R.id.wipes_manage_v2_small_length, "field 'wipesManageV2SmallLength'", TextView.class);
    // The save view is looked up once and serves both the field and the click handler. The error
    // text names both.
    view = Utils.findRequiredView(source, R.id.wipes_manage_v2_save2, "field 'wipesManageV2Save2' and method 'onViewClick'");
    target.wipesManageV2Save2 = Utils.castView(view, R.id.wipes_manage_v2_save2, "field 'wipesManageV2Save2'", TextView.class);
    view7f0807b6 = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WipesManageV2Activity target = this.target;
    // A second unbind finds target already null and throws, which is the rule that unbind runs at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesManageV2NameLl = null;
    target.wipesManageV2Name = null;
    target.wipesManageV2MuchLl = null;
    target.wipesManageV2Much = null;
    target.wipesManageV2RatioLl = null;
    target.wipesManageV2Ratio = null;
    target.wipesManageV2HumidityLl = null;
    target.wipesManageV2HumidityProgress = null;
    target.wipesManageV2HumidityTv = null;
    target.wipesManageV2TemperatureLl = null;
    target.wipesManageV2TemperatureProgress = null;
    target.wipesManageV2TemperatureTv = null;
    target.wipesManageV2BigLengthLl = null;
    target.wipesManageV2BigLength = null;
    target.wipesManageV2SmallLengthLl = null;
    target.wipesManageV2SmallLength = null;
    target.wipesManageV2Save2 = null;

    // Detaching the listener removes the save button's reference to the activity through the
    // anonymous listener.
    view7f0807b6.setOnClickListener(null);
    view7f0807b6 = null;
  }
}
