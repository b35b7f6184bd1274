/*
 * Connects MainActivity's annotated view fields to views in a layout and clears them again. The
 * constructors look up each id in the given view tree and assign the result to the matching field.
 * unbind sets those fields back to null.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view has a different type.
    target.tabFind = Utils.findRequiredViewAsType(source, R.id.tab_find, "field 'tabFind'", RadioButton.class);
    target.tabShop = Utils.findRequiredViewAsType(source, R.id.tab_shop, "field 'tabShop'", RadioButton.class);
    target.tabInformation = Utils.findRequiredViewAsType(source, R.id.tab_information, "field 'tabInformation'", RadioButton.class);
    target.tabCart = Utils.findRequiredViewAsType(source, R.id.tab_cart, "field 'tabCart'", RadioButton.class);
    target.tabMine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tabMine'", RadioButton.class);
    target.mainFindNum = Utils.findRequiredViewAsType(source, R.id.main_find_num, "field 'mainFindNum'", TextView.class);
    target.mainInformationNum = Utils.findRequiredViewAsType(source, R.id.main_information_num, "field 'mainInformationNum'", TextView.class);
    target.mainMineNum = Utils.findRequiredViewAsType(source, R.id.main_mine_num, "field 'mainMineNum'", TextView.class);
    target.mainDbg = Utils.findRequiredViewAsType(source, R.id.main_dbg, "field 'mainDbg'", CardView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, so afterwards the
    // binding no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFind = null;
    target.tabShop = null;
    target.tabInformation = null;
    target.tabCart = null;
    target.tabMine = null;
    target.mainFindNum = null;
    target.mainInformationNum = null;
    target.mainMineNum = null;
    target.mainDbg = null;
  }
}
