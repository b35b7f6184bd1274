/*
 * Binds the eight views of the record detail screen, seven text views and one image, from a root
 * view into the activity's fields, and nulls them again in unbind. Each lookup is required, so a
 * missing or wrongly typed view fails at construction with the quoted field name in the message.
 * unbind may run only once.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldebex.wipesstore.R;

public class TopUpRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call then finds it null and throws.
   */
  private TopUpRecordDetailActivity target;

  public TopUpRecordDetailActivity_ViewBinding(TopUpRecordDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public TopUpRecordDetailActivity_ViewBinding(TopUpRecordDetailActivity target, View source) {
    this.target = target;

    // The string argument only labels the error raised when the id is absent or the view has
    // another type.
    target.topUpRecordDetailOrderNumber = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_number, "field 'topUpRecordDetailOrderNumber'", TextView.class);
    target.topUpRecordDetailOrderSn = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_sn, "field 'topUpRecordDetailOrderSn'", TextView.class);
    target.topUpRecordDetailOrderLabel = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_label, "field 'topUpRecordDetailOrderLabel'", TextView.class);
    target.topUpRecordDetailOrderPayType = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_pay_type, "field 'topUpRecordDetailOrderPayType'", TextView.class);
    target.topUpRecordDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_time, "field 'topUpRecordDetailOrderTime'", TextView.class);
    target.topUpRecordDetailOrderMuch = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_much, "field 'topUpRecordDetailOrderMuch'", TextView.class);
    target.topUpRecordDetailOrderImg = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_img, "field 'topUpRecordDetailOrderImg'", ImageView.class);
    target.topUpRecordDetailOrderCancel = Utils.findRequiredViewAsType(source, R.id.top_up_record_detail_order_cancel, "field 'topUpRecordDetailOrderCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are set by this class, so unbind only drops the field references; the
    // detail activity attaches its own listeners in initListener.
    target.topUpRecordDetailOrderNumber = null;
    target.topUpRecordDetailOrderSn = null;
    target.topUpRecordDetailOrderLabel = null;
    target.topUpRecordDetailOrderPayType = null;
    target.topUpRecordDetailOrderTime = null;
    target.topUpRecordDetailOrderMuch = null;
    target.topUpRecordDetailOrderImg = null;
    target.topUpRecordDetailOrderCancel = null;
  }
}
