/*
 * Connects MyInformationActivity to its layout: it looks up each view field by id, sends the seven
 * clickable rows to onViewClick through debouncing listeners, and undoes all of this in unbind.
 * Both constructors search an already inflated view tree, so they must run after the content view
 * is set. unbind may run once; a second call throws IllegalStateException.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private MyInformationActivity target;

  /**
   * The view7f1300… fields keep each clickable view so unbind can detach its listener.
   */
  private View view7f1300e6;

  private View view7f1300f0;

  private View view7f1300e7;

  private View view7f1300f1;

  private View view7f1300e9;

  private View view7f1300ed;

  private View view7f1300ea;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // The one-argument form searches the whole window decor view, so it works only after the
    // layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // missing any bound view fails here rather than later.
    target.myInformationName = Utils.findRequiredViewAsType(source, R.id.my_information_name, "field 'myInformationName'", TextView.class);
    target.myInformationPhone = Utils.findRequiredViewAsType(source, R.id.my_information_phone, "field 'myInformationPhone'", TextView.class);
    target.myInformationHeadImg = Utils.findRequiredViewAsType(source, R.id.my_information_head_img, "field 'myInformationHeadImg'", ImageView.class);
    // The WeChat row is both a bound field and a click source, so it is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.my_information_we_chat, "field 'myInformationWeChat' and method 'onViewClick'");
    target.myInformationWeChat = Utils.castView(view, R.id.my_information_we_chat, "field 'myInformationWeChat'", LinearLayout.class);
    view7f1300f0 = view;
    // Every listener calls the same onViewClick, which switches on the clicked view's id; the
    // debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.myInformationWeChatName = Utils.findRequiredViewAsType(source, R.id.my_information_we_chat_name, "field 'myInformationWeChatName'", TextView.class);
    target.myInformationWeChatBand = Utils.findRequiredViewAsType(source, R.id.my_information_we_chat_band, "field 'myInformationWeChatBand'", TextView.class);
    // Click-only rows have no field in the activity; only the view is kept so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.my_information_change_password, "method 'onViewClick'");
    view7f1300e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_save_address, "method 'onViewClick'");
    view7f1300e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_close_account, "method 'onViewClick'");
    view7f1300f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_head_img_ll, "method 'onViewClick'");
    view7f1300e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_name_ll, "method 'onViewClick'");
    view7f1300ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information_invoice_head, "method 'onViewClick'");
    view7f1300ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Guards against a second unbind, after which the target and stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.myInformationName = null;
    target.myInformationPhone = null;
    target.myInformationHeadImg = null;
    target.myInformationWeChat = null;
    target.myInformationWeChatName = null;
    target.myInformationWeChatBand = null;

    // Clearing each listener removes the views' references back to the activity held by the
    // anonymous classes.
    view7f1300f0.setOnClickListener(null);
    view7f1300f0 = null;
    view7f1300e6.setOnClickListener(null);
    view7f1300e6 = null;
    view7f1300e7.setOnClickListener(null);
    view7f1300e7 = null;
    view7f1300f1.setOnClickListener(null);
    view7f1300f1 = null;
    view7f1300e9.setOnClickListener(null);
    view7f1300e9 = null;
    view7f1300ed.setOnClickListener(null);
    view7f1300ed = null;
    view7f1300ea.setOnClickListener(null);
    view7f1300ea = null;
  }
}
