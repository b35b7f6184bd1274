/*
 * Binds the rows of the device scan list used for stock in and out, each an editable serial number
 * with delete and scan buttons. Edits are copied into the row's bean as they happen. The watcher
 * kept in the view's tag is removed when the row is rebound to another bean.
 */
package com.beldebex.wipesstore.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineInAndOutRecycleBean;

import java.util.List;

//设备出入库扫码适配器
public class MachineInAndOutRecycleAdapter extends BaseQuickAdapter<MachineInAndOutRecycleBean, BaseViewHolder> {

    public MachineInAndOutRecycleAdapter(int layoutResId, List<MachineInAndOutRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MachineInAndOutRecycleBean item) {
        final EditText sidEditText = helper.getView(R.id.machine_sid_recycle_item_sid);
        // Detaches the watcher left over from the bean this recycled view showed before, so edits
        // here no longer reach that bean.
        if (sidEditText.getTag() instanceof TextWatcher) {
            sidEditText.removeTextChangedListener((TextWatcher) sidEditText.getTag());
        }
        // The serial is filled in before the new watcher is attached, so loading it does not write
        // back into the bean.
        sidEditText.setText(item.getSID());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text, which after the change equals s.
                item.setSID(sidEditText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        sidEditText.addTextChangedListener(watcher);
        sidEditText.setTag(watcher);

        helper.addOnClickListener(R.id.machine_sid_recycle_item_delete);
        // Both buttons are reported through the adapter's child-click listener together with the
        // row position.
        helper.addOnClickListener(R.id.machine_sid_recycle_item_code_get);
    }
}
