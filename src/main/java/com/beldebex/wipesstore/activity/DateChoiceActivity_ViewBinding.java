/*
 * Wires DateChoiceActivity's views and click handlers for ButterKnife and clears them again on
 * unbind. The constructor fills the activity's view fields from ids under a root view. It routes
 * clicks on the mode-toggle row and both title buttons to onViewClick. All three clickable views
 * are kept here, since the title buttons have no activity field, so unbind can detach each
 * listener it added.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class DateChoiceActivity_ViewBinding implements Unbinder {
  private DateChoiceActivity target;

  private View view7f080198;

  private View view7f0801a4;

  private View view7f0801a6;

  @UiThread
  public DateChoiceActivity_ViewBinding(DateChoiceActivity target) {
    // Searching from the decor view reaches any id in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChoiceActivity_ViewBinding(final DateChoiceActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is missing from the layout, naming both the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.date_choice_change_ll, "field 'dateChoiceChangeLl' and method 'onViewClick'");
    target.dateChoiceChangeLl = Utils.castView(view, R.id.date_choice_change_ll, "field 'dateChoiceChangeLl'", LinearLayout.class);
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dateChoiceChange = Utils.findRequiredViewAsType(source, R.id.date_choice_change, "field 'dateChoiceChange'", TextView.class);
    target.dateChoiceTime = Utils.findRequiredViewAsType(source, R.id.date_choice_time, "field 'dateChoiceTime'", TextView.class);
    target.dateChoiceDp = Utils.findRequiredViewAsType(source, R.id.date_choice_dp, "field 'dateChoiceDp'", DatePicker.class);
    target.dateChoiceRg = Utils.findRequiredViewAsType(source, R.id.date_choice_rg, "field 'dateChoiceRg'", RadioGroup.class);
    target.dateChoiceRb1 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb1, "field 'dateChoiceRb1'", RadioButton.class);
    target.dateChoiceRb2 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb2, "field 'dateChoiceRb2'", RadioButton.class);
    target.dateChoiceRb3 = Utils.findRequiredViewAsType(source, R.id.date_choice_rb3, "field 'dateChoiceRb3'", RadioButton.class);
    // These views have no field in the activity, so the stored reference is what lets unbind reach
    // them.
    view = Utils.findRequiredView(source, R.id.date_choice_title_left, "method 'onViewClick'");
    view7f0801a4 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_choice_title_right, "method 'onViewClick'");
    view7f0801a6 = view;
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
    DateChoiceActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateChoiceChangeLl = null;
    target.dateChoiceChange = null;
    target.dateChoiceTime = null;
    target.dateChoiceDp = null;
    target.dateChoiceRg = null;
    target.dateChoiceRb1 = null;
    target.dateChoiceRb2 = null;
    target.dateChoiceRb3 = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, and nulling the
    // references drops this object's hold on the views.
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
  }
}
