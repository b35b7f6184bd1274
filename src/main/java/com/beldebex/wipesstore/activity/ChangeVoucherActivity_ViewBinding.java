/*
 * Connects the voucher screen's views to ChangeVoucherActivity. The image view is stored in a
 * field, and both the image and the commit button forward clicks to onViewClick, which tells them
 * apart by view ID. The two View fields keep the clicked views so that unbind can detach their
 * listeners; the commit button has no field on the activity, so these references are the only way
 * to reach it.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class ChangeVoucherActivity_ViewBinding implements Unbinder {
  private ChangeVoucherActivity target;

  private View changeVoucherImgView;

  private View changeVoucherCommitView;

  public ChangeVoucherActivity_ViewBinding(ChangeVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVoucherActivity_ViewBinding(final ChangeVoucherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_voucher_img, "field 'changeVoucherImg' and method 'onViewClick'");
    target.changeVoucherImg = Utils.castView(view, R.id.change_voucher_img, "field 'changeVoucherImg'", ImageView.class);
    changeVoucherImgView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap does not open two screens or pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_voucher_commit, "method 'onViewClick'");
    changeVoucherCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeVoucherActivity target = this.target;
    // A second unbind fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeVoucherImg = null;

    changeVoucherImgView.setOnClickListener(null);
    changeVoucherImgView = null;
    changeVoucherCommitView.setOnClickListener(null);
    changeVoucherCommitView = null;
  }
}
