/*
 * Finds the card list's RecyclerView under the given root, which is the decor view by default, and
 * stores it in MyBankCardActivity's field. A missing or mistyped view makes ButterKnife throw.
 * unbind clears the field and throws if called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
    this.target = target;

    target.myBankCardRecycle = Utils.findRequiredViewAsType(source, R.id.my_bank_card_recycle, "field 'myBankCardRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myBankCardRecycle = null;
  }
}
