/*
 * Finds the address list's RecyclerView under the given root, which is the decor view by default,
 * and stores it in MyAddressActivity's field. A missing or mistyped view makes ButterKnife throw.
 * unbind clears the field and throws if called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
    this.target = target;

    target.myAddressRecycle = Utils.findRequiredViewAsType(source, R.id.my_address_recycle, "field 'myAddressRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAddressRecycle = null;
  }
}
