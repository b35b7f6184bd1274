/*
 * Binds each row of the device activation list, where the user types a serial number and an
 * address remark for one device per row. Each row's two EditTexts write typed text straight back
 * into that row's MachineActivateBean, so the list data always holds what is on screen and the
 * owner can read the beans directly. The watcher attached to each field is kept in the view's tag,
 * so a recycled row can drop the watcher that is still bound to the bean it showed before.
 */
package com.beldebex.wipesstore.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineActivateBean;

import java.util.List;

//激活设备输入sid列表适配器
public class MachineActivateRecycleAdapter extends BaseQuickAdapter<MachineActivateBean, BaseViewHolder> {

    public MachineActivateRecycleAdapter(int layoutResId, List<MachineActivateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MachineActivateBean item) {
        // Taps on the delete button reach the adapter's child-click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.machine_activate_recycle_item_delete);

        // Rows are numbered from one by layout position, so the row at position 0 reads 设备1.
        helper.setText(R.id.machine_activate_recycle_item_title, "设备" + (helper.getLayoutPosition() + 1));

        EditText sidEditText = helper.getView(R.id.machine_activate_recycle_item_code_number);
        // A recycled view still carries the watcher of the bean it showed before; if it were not
        // removed, typing here would also overwrite that other bean.
        if (sidEditText.getTag() instanceof TextWatcher) {
            sidEditText.removeTextChangedListener((TextWatcher) sidEditText.getTag());
        }
        // The text is set before the new watcher is attached, so filling the field does not write
        // back into the bean.
        sidEditText.setText(item.getDeviceSn());
        TextWatcher sidWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setDeviceSn(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        sidEditText.setTag(sidWatcher);
        sidEditText.addTextChangedListener(sidWatcher);

        // The remark field follows the same order as the serial field: remove the old watcher,
        // fill the text, then attach and tag a new watcher.
        EditText addressRemarkEditText = helper.getView(R.id.machine_activate_recycle_item_address_remark);
        if (addressRemarkEditText.getTag() instanceof TextWatcher) {
            addressRemarkEditText.removeTextChangedListener((TextWatcher) addressRemarkEditText.getTag());
        }
        addressRemarkEditText.setText(item.getRemarks());
        TextWatcher addressRemarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setRemarks(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        addressRemarkEditText.setTag(addressRemarkWatcher);
        addressRemarkEditText.addTextChangedListener(addressRemarkWatcher);
    }


}
