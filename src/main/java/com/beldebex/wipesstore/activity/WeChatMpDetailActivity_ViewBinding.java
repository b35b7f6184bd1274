/*
 * Connects WeChatMpDetailActivity's annotated fields to the views in its layout and routes clicks
 * on the edit, cancel, save and unbind views to onViewClick. The constructor looks up each view by
 * id and casts it to its field's type. It also stores the clickable views so that unbind can later
 * detach their listeners and clear every reference. unbind may run only once per binding.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class WeChatMpDetailActivity_ViewBinding implements Unbinder {
  private WeChatMpDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove the click listeners installed on them.
   */
  private View view7f080792;

  private View view7f080791;

  private View view7f080795;

  private View view7f080798;

  public WeChatMpDetailActivity_ViewBinding(WeChatMpDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatMpDetailActivity_ViewBinding(final WeChatMpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.weChatMpDetailNumber = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_detail_number, "field 'weChatMpDetailNumber'", EditText.class);
    target.weChatMpDetailSw = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_detail_sw, "field 'weChatMpDetailSw'", Switch.class);
    target.weChatMpDetailKey = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_detail_key, "field 'weChatMpDetailKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.we_chat_mp_detail_compile, "field 'weChatMpDetailCompile' and method 'onViewClick'");
    target.weChatMpDetailCompile = Utils.castView(view, R.id.we_chat_mp_detail_compile, "field 'weChatMpDetailCompile'", TextView.class);
    view7f080792 = view;
    // DebouncingOnClickListener ignores repeat clicks that follow the first in rapid succession,
    // so a quick double tap produces one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.weChatMpDetailSaveLl = Utils.findRequiredViewAsType(source, R.id.we_chat_mp_detail_save_ll, "field 'weChatMpDetailSaveLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.we_chat_mp_detail_cancel, "field 'weChatMpDetailCancel' and method 'onViewClick'");
    target.weChatMpDetailCancel = Utils.castView(view, R.id.we_chat_mp_detail_cancel, "field 'weChatMpDetailCancel'", TextView.class);
    view7f080791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_mp_detail_save, "field 'weChatMpDetailSave' and method 'onViewClick'");
    target.weChatMpDetailSave = Utils.castView(view, R.id.we_chat_mp_detail_save, "field 'weChatMpDetailSave'", TextView.class);
    view7f080795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The unbind view has no field, so it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.we_chat_mp_detail_unbind, "method 'onViewClick'");
    view7f080798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatMpDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weChatMpDetailNumber = null;
    target.weChatMpDetailSw = null;
    target.weChatMpDetailKey = null;
    target.weChatMpDetailCompile = null;
    target.weChatMpDetailSaveLl = null;
    target.weChatMpDetailCancel = null;
    target.weChatMpDetailSave = null;

    // Each listener holds the activity through target, so removing them releases it.
    view7f080792.setOnClickListener(null);
    view7f080792 = null;
    view7f080791.setOnClickListener(null);
    view7f080791 = null;
    view7f080795.setOnClickListener(null);
    view7f080795 = null;
    view7f080798.setOnClickListener(null);
    view7f080798 = null;
  }
}
