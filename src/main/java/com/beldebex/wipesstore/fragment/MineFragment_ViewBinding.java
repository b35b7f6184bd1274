/*
 * Looks up the views of the fragment's layout inside the root view passed in, stores them in the
 * fragment's fields, and sends clicks from 23 of them to the fragment's single onViewClick method.
 * Of those 23, three (wallet, logout, head image) are also stored in fields; the other 20 are kept
 * only in the private view fields here. The other 10 views are stored in fields but get no
 * listener. The constructor does all the binding once; unbind later reverses it and may be called
 * only once, since the cleared target marks the object as unbound.
 */
package com.beldebex.wipesstore.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null and then treats null as "already
   * unbound".
   */
  private MineFragment target;

  /**
   * Each view field of this kind holds a view that got a click listener, so unbind can remove that
   * listener later; most of these views are not kept anywhere else.
   */
  private View view7f0804f2;

  private View view7f0804da;

  private View view7f0804d6;

  private View view7f0804d8;

  private View view7f0804d5;

  private View view7f0804ed;

  private View view7f0804e7;

  private View view7f0804dc;

  private View view7f0804df;

  private View view7f0804e2;

  private View view7f0804e5;

  private View view7f0804e6;

  private View view7f0804d3;

  private View view7f0804ef;

  private View view7f0804f4;

  private View view7f0804d4;

  private View view7f0804f5;

  private View view7f0804f1;

  private View view7f080701;

  private View view7f080702;

  private View view7f0804d2;

  private View view7f0804f3;

  private View view7f0804d9;

  /**
   * source is the root view searched for every id; findRequiredView fails with an exception that
   * includes the description string if an id is not under source, so the layout must contain every
   * id listed here.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error message points at
    // what needs the view.
    view = Utils.findRequiredView(source, R.id.mine_wallet, "field 'mineWallet' and method 'onViewClick'");
    // castView checks the found view against LinearLayout and fails if the layout uses another
    // type for this id.
    target.mineWallet = Utils.castView(view, R.id.mine_wallet, "field 'mineWallet'", LinearLayout.class);
    view7f0804f2 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before an earlier
    // handled click has been released, which stops double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the fragment must tell
        // the sources apart by view id; p0 is that clicked view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_logout, "field 'mineLogout' and method 'onViewClick'");
    target.mineLogout = Utils.castView(view, R.id.mine_logout, "field 'mineLogout'", LinearLayout.class);
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_head_img, "field 'mineHeadImg' and method 'onViewClick'");
    target.mineHeadImg = Utils.castView(view, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    view7f0804d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These views only fill fields and get no click listener, so none of them needs a view field
    // for cleanup.
    target.mineVersion = Utils.findRequiredViewAsType(source, R.id.mine_version, "field 'mineVersion'", TextView.class);
    target.mineServicePhone = Utils.findRequiredViewAsType(source, R.id.mine_service_phone, "field 'mineServicePhone'", TextView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
    target.mineBalance = Utils.findRequiredViewAsType(source, R.id.mine_balance, "field 'mineBalance'", TextView.class);
    target.mineOrderLl = Utils.findRequiredViewAsType(source, R.id.mine_order_ll, "field 'mineOrderLl'", LinearLayout.class);
    target.mineTeamMangeLl = Utils.findRequiredViewAsType(source, R.id.mine_team_manage_ll, "field 'mineTeamMangeLl'", LinearLayout.class);
    target.mineOrderForm1Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form1_num, "field 'mineOrderForm1Num'", TextView.class);
    target.mineOrderForm2Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form2_num, "field 'mineOrderForm2Num'", TextView.class);
    target.mineOrderForm3Num = Utils.findRequiredViewAsType(source, R.id.mine_order_form3_num, "field 'mineOrderForm3Num'", TextView.class);
    // From here on the views only get a click listener and fill no fragment field; the view field
    // is the only reference kept, used by unbind.
    view = Utils.findRequiredView(source, R.id.mine_information, "method 'onViewClick'");
    view7f0804d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onViewClick'");
    view7f0804d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_service_phone_ll, "method 'onViewClick'");
    view7f0804ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form_all, "method 'onViewClick'");
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form1, "method 'onViewClick'");
    view7f0804dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form2, "method 'onViewClick'");
    view7f0804df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form3, "method 'onViewClick'");
    view7f0804e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form4, "method 'onViewClick'");
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_order_form5, "method 'onViewClick'");
    view7f0804e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bank_card, "method 'onViewClick'");
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_top_up, "method 'onViewClick'");
    view7f0804ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_withdraw, "method 'onViewClick'");
    view7f0804f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_explain, "method 'onViewClick'");
    view7f0804d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_yszc, "method 'onViewClick'");
    view7f0804f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_version_ll, "method 'onViewClick'");
    view7f0804f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two ids come from the team management part of the layout but are bound in the same way
    // and reach the same onViewClick.
    view = Utils.findRequiredView(source, R.id.team_manage_administrator_ll, "method 'onViewClick'");
    view7f080701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_manage_maintenance_man_ll, "method 'onViewClick'");
    view7f080702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_balance_ll, "method 'onViewClick'");
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wechat_official, "method 'onViewClick'");
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invoice_record, "method 'onViewClick'");
    view7f0804d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so that any later call hits the check above.
    this.target = null;

    // Setting the fragment fields to null drops its references to the views, so the fragment no
    // longer holds them after unbinding.
    target.mineWallet = null;
    target.mineLogout = null;
    target.mineHeadImg = null;
    target.mineVersion = null;
    target.mineServicePhone = null;
    target.mineName = null;
    target.minePhone = null;
    target.mineBalance = null;
    target.mineOrderLl = null;
    target.mineTeamMangeLl = null;
    target.mineOrderForm1Num = null;
    target.mineOrderForm2Num = null;
    target.mineOrderForm3Num = null;

    // Removing each listener breaks the link from the view to the fragment held by the listener,
    // and setting the field to null drops this object's own reference; every view that got a
    // listener in the constructor is handled here.
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f0804d6.setOnClickListener(null);
    view7f0804d6 = null;
    view7f0804d8.setOnClickListener(null);
    view7f0804d8 = null;
    view7f0804d5.setOnClickListener(null);
    view7f0804d5 = null;
    view7f0804ed.setOnClickListener(null);
    view7f0804ed = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f0804dc.setOnClickListener(null);
    view7f0804dc = null;
    view7f0804df.setOnClickListener(null);
    view7f0804df = null;
    view7f0804e2.setOnClickListener(null);
    view7f0804e2 = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
    view7f0804e6.setOnClickListener(null);
    view7f0804e6 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f0804ef.setOnClickListener(null);
    view7f0804ef = null;
    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f0804d4.setOnClickListener(null);
    view7f0804d4 = null;
    view7f0804f5.setOnClickListener(null);
    view7f0804f5 = null;
    view7f0804f1.setOnClickListener(null);
    view7f0804f1 = null;
    view7f080701.setOnClickListener(null);
    view7f080701 = null;
    view7f080702.setOnClickListener(null);
    view7f080702 = null;
    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
  }
}
