/*
 * Wires the fragment's bar and list fields to the inflated layout and sends clicks on the title's
 * right-side view to onViewClick. It keeps that view so unbind can detach its listener. Unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  private View informationTitleRightView;

  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    target.informationBar = Utils.findRequiredView(source, R.id.information_bar, "field 'informationBar'");
    target.informationRecycle = Utils.findRequiredViewAsType(source, R.id.information_recycle, "field 'informationRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.information_title_right, "method 'onViewClick'");
    informationTitleRightView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive immediately after one it has
    // just handled, so a quick double tap sends one read request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationBar = null;
    target.informationRecycle = null;

    // Removing the listener releases the reference to the fragment that the anonymous click
    // listener holds.
    informationTitleRightView.setOnClickListener(null);
    informationTitleRightView = null;
  }
}
