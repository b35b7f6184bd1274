/*
 * Draws one specification value as a selectable text chip whose text color and background show
 * whether it is selected, selectable or disabled.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class SpecAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecListBean.AttributeValuesBean, BaseViewHolder> {
    public SpecAdapter(int layoutResId, @Nullable List<GoodsDetailBean.SpecListBean.AttributeValuesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.SpecListBean.AttributeValuesBean item) {

        TextView textView = helper.getView(R.id.flow_text_recycle_item_name);
        textView.setText(item.getValue());



        // The two checks run in order: a checked value first gets orange text and the
        // orange-bordered background, and the next block may then override that.
        if (item.isChecked()) {
            textView.setTextColor(MyApplication.context.getResources().getColor(R.color.orange));
            textView.setBackgroundResource(R.drawable.gray3_bg_5_with_orange_border);
        }

        // Every mix of flags ends with a color and a background set, which resets recycled chips.
        // Selectable and unchecked gives black, and not selectable gives gray5 even when checked,
        // so a checked but disabled value shows gray on the plain background.
        if (item.isCanChecked() && !item.isChecked()) {
            textView.setTextColor(MyApplication.context.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.gray3_bg_5);
        }else if(!item.isCanChecked()){
            textView.setTextColor(MyApplication.context.getResources().getColor(R.color.gray5));
            textView.setBackgroundResource(R.drawable.gray3_bg_5);
        }


    }
}
