/*
 * Connects the views of WipesStatementV2Activity's layout to the activity's fields and sends
 * clicks from seven of them to target.onViewClick. The constructor finds every view by id under
 * one root view and casts it to its field's type; findRequiredView fails at once when an id is
 * absent. Each clickable view is also held in a private field of this class, so that unbind can
 * remove its listener later. The expected order is one constructor call followed by at most one
 * unbind, because a second unbind throws.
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

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;

/**
 * Implements ButterKnife's Unbinder. The activity keeps this object only so it can later clear the
 * references set up here.
 */
public class WipesStatementV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind and used there as the "already unbound" flag. It stays non-null for as
   * long as the bindings are live.
   */
  private WipesStatementV2Activity target;

  /**
   * The seven clickable views are kept here only so unbind can detach their listeners. They are
   * never read for anything else.
   */
  private View wipesStatementStartDateView;
  private View wipesStatementEndDateView;
  private View wipesStatementAllLlView;
  private View wipesStatementWetLlView;
  private View wipesStatementDryLlView;
  private View wipesStatementAmountLlView;
  private View wipesStatementMoreView;

  /**
   * Searches the whole window, from its decor view, as the root. The activity's content view must
   * already be set, or the required lookups will fail.
   */
  public WipesStatementV2Activity_ViewBinding(WipesStatementV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with a compatible type. A missing id or a wrong type
   * throws, naming the field, and the binding is not completed.
   */
  public WipesStatementV2Activity_ViewBinding(final WipesStatementV2Activity target, View source) {
    this.target = target;

    View view;
    // The recycler view, the up/down arrow images and the three TabLayouts are only assigned to
    // fields. They receive no listeners here.
    target.wipesStatementRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_recycle, "field 'wipesStatementRecycle'", RecyclerView.class);
    // The description names both the field and onViewClick, so an error for a missing view points
    // at both uses of it.
    view = Utils.findRequiredView(source, R.id.wipes_statement_start_date, "field 'wipesStatementStartDate' and method 'onViewClick'");
    target.wipesStatementStartDate = Utils.castView(view, R.id.wipes_statement_start_date, "field 'wipesStatementStartDate'", TextView.class);
    wipesStatementStartDateView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one's
    // re-enable has run, so a fast double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same handler with the clicked view. That view is the only
        // thing passed to tell the sources apart.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wipes_statement_end_date, "field 'wipesStatementEndDate' and method 'onViewClick'");
    target.wipesStatementEndDate = Utils.castView(view, R.id.wipes_statement_end_date, "field 'wipesStatementEndDate'", TextView.class);
    wipesStatementEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl' and method 'onViewClick'");
    target.wipesStatementAllLl = Utils.castView(view, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl'", LinearLayout.class);
    wipesStatementAllLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The arrow images inside each row are plain fields. A tap on them reaches a handler only if
    // the enclosing row view receives it.
    target.wipesStatementAllUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_all_up, "field 'wipesStatementAllUp'", ImageView.class);
    target.wipesStatementAllDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_all_down, "field 'wipesStatementAllDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl' and method 'onViewClick'");
    target.wipesStatementWetLl = Utils.castView(view, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl'", LinearLayout.class);
    wipesStatementWetLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementWetUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_wet_up, "field 'wipesStatementWetUp'", ImageView.class);
    target.wipesStatementWetDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_wet_down, "field 'wipesStatementWetDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_dry_ll, "field 'wipesStatementDryLl' and method 'onViewClick'");
    target.wipesStatementDryLl = Utils.castView(view, R.id.wipes_statement_dry_ll, "field 'wipesStatementDryLl'", LinearLayout.class);
    wipesStatementDryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementDryUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_dry_up, "field 'wipesStatementDryUp'", ImageView.class);
    target.wipesStatementDryDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_dry_down, "field 'wipesStatementDryDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_amount_ll, "field 'wipesStatementAmountLl' and method 'onViewClick'");
    target.wipesStatementAmountLl = Utils.castView(view, R.id.wipes_statement_amount_ll, "field 'wipesStatementAmountLl'", LinearLayout.class);
    wipesStatementAmountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementAmountUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_amount_up, "field 'wipesStatementAmountUp'", ImageView.class);
    target.wipesStatementAmountDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_amount_down, "field 'wipesStatementAmountDown'", ImageView.class);
    // The TabLayouts and the param name text are bound without listeners. Any tab selection
    // handling must be attached by the activity itself.
    target.wipesStatementPramTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_pram_tab, "field 'wipesStatementPramTab'", TabLayout.class);
    target.wipesStatementParamName = Utils.findRequiredViewAsType(source, R.id.wipes_statement_param_name, "field 'wipesStatementParamName'", TextView.class);
    target.wipesStatementProductSpecTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_product_spec_tab, "field 'wipesStatementProductSpecTab'", TabLayout.class);
    target.wipesStatementProductTab = Utils.findRequiredViewAsType(source, R.id.wipes_statement_product_tab, "field 'wipesStatementProductTab'", TabLayout.class);
    // The last clickable view. It is wired the same way as the date and row views above.
    view = Utils.findRequiredView(source, R.id.wipes_statement_more, "field 'wipesStatementMore' and method 'onViewClick'");
    target.wipesStatementMore = Utils.castView(view, R.id.wipes_statement_more, "field 'wipesStatementMore'", TextView.class);
    wipesStatementMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable and clears the field first, so that a second unbind
    // sees null and throws instead of clearing again.
    WipesStatementV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor assigned on the activity, so the activity stops
    // holding views once it is unbound.
    target.wipesStatementRecycle = null;
    target.wipesStatementStartDate = null;
    target.wipesStatementEndDate = null;
    target.wipesStatementAllLl = null;
    target.wipesStatementAllUp = null;
    target.wipesStatementAllDown = null;
    target.wipesStatementWetLl = null;
    target.wipesStatementWetUp = null;
    target.wipesStatementWetDown = null;
    target.wipesStatementDryLl = null;
    target.wipesStatementDryUp = null;
    target.wipesStatementDryDown = null;
    target.wipesStatementAmountLl = null;
    target.wipesStatementAmountUp = null;
    target.wipesStatementAmountDown = null;
    target.wipesStatementPramTab = null;
    target.wipesStatementParamName = null;
    target.wipesStatementProductSpecTab = null;
    target.wipesStatementProductTab = null;
    target.wipesStatementMore = null;

    // Each anonymous listener captures target. Removing them breaks the link from the views back
    // to the activity, and nulling the holder fields drops the views from this object as well.
    wipesStatementStartDateView.setOnClickListener(null);
    wipesStatementStartDateView = null;
    wipesStatementEndDateView.setOnClickListener(null);
    wipesStatementEndDateView = null;
    wipesStatementAllLlView.setOnClickListener(null);
    wipesStatementAllLlView = null;
    wipesStatementWetLlView.setOnClickListener(null);
    wipesStatementWetLlView = null;
    wipesStatementDryLlView.setOnClickListener(null);
    wipesStatementDryLlView = null;
    wipesStatementAmountLlView.setOnClickListener(null);
    wipesStatementAmountLlView = null;
    wipesStatementMoreView.setOnClickListener(null);
    wipesStatementMoreView = null;
  }
}
