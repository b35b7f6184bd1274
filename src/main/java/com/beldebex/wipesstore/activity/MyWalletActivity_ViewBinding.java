/*
 * Binds MyWalletActivity's total balance text, balance list and lock icon from the layout, and
 * sends taps on the bank-card row to onViewClick through a debouncing listener. unbind clears
 * those fields and that listener, and throws if called a second time.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View view7f1300f8;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.myWalletMuch = Utils.findRequiredViewAsType(source, R.id.my_wallet_much, "field 'myWalletMuch'", TextView.class);
    target.myWalletRecycle = Utils.findRequiredViewAsType(source, R.id.my_wallet_recycle, "field 'myWalletRecycle'", RecyclerView.class);
    target.myWalletMuchLock = Utils.findRequiredViewAsType(source, R.id.my_wallet_much_lock, "field 'myWalletMuchLock'", ImageView.class);
    // This row is the only one wired here; the activity sets its other tap listeners in code.
    view = Utils.findRequiredView(source, R.id.my_wallet_withdraw_bank_card, "method 'onViewClick'");
    view7f1300f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletMuch = null;
    target.myWalletRecycle = null;
    target.myWalletMuchLock = null;

    // Removing the listener drops the view's reference to the activity.
    view7f1300f8.setOnClickListener(null);
    view7f1300f8 = null;
  }
}
