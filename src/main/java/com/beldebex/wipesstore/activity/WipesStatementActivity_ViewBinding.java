/*
 * Binds the statement screen's views onto fields of WipesStatementActivity and sends clicks on the
 * previous, date and next controls and on eight header rows to the activity's single onViewClick
 * handler. The constructor looks up each view under a root view and casts it to the field's type.
 * Clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind nulls every injected field on the activity, then clears and drops the stored clickable
 * views. Construction needs the activity's layout already set, because every lookup is required
 * and fails when the id is absent.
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

public class WipesStatementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also serves as the marker that bindings
   * were already cleared.
   */
  private WipesStatementActivity target;

  /**
   * Each of these view fields keeps one clickable view after construction, so unbind can remove
   * its listener without looking the view up again.
   */
  private View view7f0807dd;

  private View view7f0807d7;

  private View view7f0807df;

  private View view7f0807d1;

  private View view7f0807ff;

  private View view7f0807da;

  private View view7f0807d5;

  private View view7f0807ec;

  private View view7f0807fb;

  private View view7f0807f2;

  private View view7f0807ef;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content
   * rather than one subtree.
   */
  public WipesStatementActivity_ViewBinding(WipesStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butterknife throws when an id is missing or the view is not of
   * the requested type, and the quoted description string goes into that error message.
   */
  public WipesStatementActivity_ViewBinding(final WipesStatementActivity target, View source) {
    this.target = target;

    View view;
    target.wipesStatementRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_recycle, "field 'wipesStatementRecycle'", RecyclerView.class);
    // Clickable views are found as plain Views and then cast, rather than fetched typed in one
    // call, because the untyped reference is also kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.wipes_statement_last, "field 'wipesStatementLast' and method 'onViewClick'");
    target.wipesStatementLast = Utils.castView(view, R.id.wipes_statement_last, "field 'wipesStatementLast'", ImageView.class);
    view7f0807dd = view;
    // Butterknife's debouncing listener ignores further clicks that arrive before the previous one
    // has finished posting, so quick double taps reach onViewClick once; the clicked view is
    // passed on so the handler can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wipes_statement_date, "field 'wipesStatementDate' and method 'onViewClick'");
    target.wipesStatementDate = Utils.castView(view, R.id.wipes_statement_date, "field 'wipesStatementDate'", TextView.class);
    view7f0807d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wipes_statement_next, "field 'wipesStatementNext' and method 'onViewClick'");
    target.wipesStatementNext = Utils.castView(view, R.id.wipes_statement_next, "field 'wipesStatementNext'", ImageView.class);
    view7f0807df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each sortable header is a LinearLayout row with an up and a down image; only the row gets a
    // click listener, while the two images are bound as plain fields that the activity can switch
    // on and off.
    view = Utils.findRequiredView(source, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl' and method 'onViewClick'");
    target.wipesStatementAllLl = Utils.castView(view, R.id.wipes_statement_all_ll, "field 'wipesStatementAllLl'", LinearLayout.class);
    view7f0807d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Up and down images for the first row are bound without listeners, so taps on them are
    // handled by the enclosing row.
    target.wipesStatementAllUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_all_up, "field 'wipesStatementAllUp'", ImageView.class);
    target.wipesStatementAllDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_all_down, "field 'wipesStatementAllDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl' and method 'onViewClick'");
    target.wipesStatementWetLl = Utils.castView(view, R.id.wipes_statement_wet_ll, "field 'wipesStatementWetLl'", LinearLayout.class);
    view7f0807ff = view;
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
    view7f0807da = view;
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
    view7f0807d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementAmountUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_amount_up, "field 'wipesStatementAmountUp'", ImageView.class);
    target.wipesStatementAmountDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_amount_down, "field 'wipesStatementAmountDown'", ImageView.class);
    // The shop section repeats the same four header rows with their own ids, each again wired to
    // the same onViewClick.
    view = Utils.findRequiredView(source, R.id.wipes_statement_shop_all_ll, "field 'wipesStatementShopAllLl' and method 'onViewClick'");
    target.wipesStatementShopAllLl = Utils.castView(view, R.id.wipes_statement_shop_all_ll, "field 'wipesStatementShopAllLl'", LinearLayout.class);
    view7f0807ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementShopAllUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_all_up, "field 'wipesStatementShopAllUp'", ImageView.class);
    target.wipesStatementShopAllDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_all_down, "field 'wipesStatementShopAllDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_shop_wet_ll, "field 'wipesStatementShopWetLl' and method 'onViewClick'");
    target.wipesStatementShopWetLl = Utils.castView(view, R.id.wipes_statement_shop_wet_ll, "field 'wipesStatementShopWetLl'", LinearLayout.class);
    view7f0807fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementShopWetUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_wet_up, "field 'wipesStatementShopWetUp'", ImageView.class);
    target.wipesStatementShopWetDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_wet_down, "field 'wipesStatementShopWetDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_shop_dry_ll, "field 'wipesStatementShopDryLl' and method 'onViewClick'");
    target.wipesStatementShopDryLl = Utils.castView(view, R.id.wipes_statement_shop_dry_ll, "field 'wipesStatementShopDryLl'", LinearLayout.class);
    view7f0807f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementShopDryUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_dry_up, "field 'wipesStatementShopDryUp'", ImageView.class);
    target.wipesStatementShopDryDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_dry_down, "field 'wipesStatementShopDryDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wipes_statement_shop_amount_ll, "field 'wipesStatementShopAmountLl' and method 'onViewClick'");
    target.wipesStatementShopAmountLl = Utils.castView(view, R.id.wipes_statement_shop_amount_ll, "field 'wipesStatementShopAmountLl'", LinearLayout.class);
    view7f0807ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wipesStatementShopAmountUp = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_amount_up, "field 'wipesStatementShopAmountUp'", ImageView.class);
    target.wipesStatementShopAmountDown = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_amount_down, "field 'wipesStatementShopAmountDown'", ImageView.class);
    // Second list, bound after all header rows; it has no click listener here.
    target.wipesStatementShopRecycle = Utils.findRequiredViewAsType(source, R.id.wipes_statement_shop_recycle, "field 'wipesStatementShopRecycle'", RecyclerView.class);
  }

  /**
   * Runs in two phases: first the activity's fields are nulled, then listeners are removed from
   * the stored clickable views and those references dropped.
   */
  @Override
  public void unbind() {
    WipesStatementActivity target = this.target;
    // A second call throws instead of silently passing, because the stored view fields are already
    // null and would fail in the listener-removal phase.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wipesStatementRecycle = null;
    target.wipesStatementLast = null;
    target.wipesStatementDate = null;
    target.wipesStatementNext = null;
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
    target.wipesStatementShopAllLl = null;
    target.wipesStatementShopAllUp = null;
    target.wipesStatementShopAllDown = null;
    target.wipesStatementShopWetLl = null;
    target.wipesStatementShopWetUp = null;
    target.wipesStatementShopWetDown = null;
    target.wipesStatementShopDryLl = null;
    target.wipesStatementShopDryUp = null;
    target.wipesStatementShopDryDown = null;
    target.wipesStatementShopAmountLl = null;
    target.wipesStatementShopAmountUp = null;
    target.wipesStatementShopAmountDown = null;
    target.wipesStatementShopRecycle = null;

    // Setting the listener to null releases the anonymous listener, which holds a reference to the
    // activity.
    view7f0807dd.setOnClickListener(null);
    view7f0807dd = null;
    view7f0807d7.setOnClickListener(null);
    view7f0807d7 = null;
    view7f0807df.setOnClickListener(null);
    view7f0807df = null;
    view7f0807d1.setOnClickListener(null);
    view7f0807d1 = null;
    view7f0807ff.setOnClickListener(null);
    view7f0807ff = null;
    view7f0807da.setOnClickListener(null);
    view7f0807da = null;
    view7f0807d5.setOnClickListener(null);
    view7f0807d5 = null;
    view7f0807ec.setOnClickListener(null);
    view7f0807ec = null;
    view7f0807fb.setOnClickListener(null);
    view7f0807fb = null;
    view7f0807f2.setOnClickListener(null);
    view7f0807f2 = null;
    view7f0807ef.setOnClickListener(null);
    view7f0807ef = null;
  }
}
