/*
 * Finds the advert image and the skip label of AdvertisingActivity by id and stores them in its
 * fields, searching from the window's decor view when no root is given. unbind nulls both fields.
 * A missing id or a view of the wrong class fails with an exception during binding. A second
 * unbind throws IllegalStateException because the first call cleared target.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    this.target = target;

    target.advertisingImg = Utils.findRequiredViewAsType(source, R.id.advertising_img, "field 'advertisingImg'", ImageView.class);
    target.advertisingJump = Utils.findRequiredViewAsType(source, R.id.advertising_jump, "field 'advertisingJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisingImg = null;
    target.advertisingJump = null;
  }
}
