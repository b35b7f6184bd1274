/*
 * Shows each specification group as a title plus a nested SpecAdapter list of its values, and
 * handles selection inside that group. A tap on a selectable value makes it the only checked value
 * in its group, or unchecks it if it was already checked. Then GoodsDetailActivity.checkSku() is
 * called so the page can work out the matching SKU again.
 */
package com.beldebex.wipesstore.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.GoodsDetailActivity;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class SpecificationPopRecycleAdapter extends BaseQuickAdapter<GoodsDetailBean.SpecListBean, BaseViewHolder> {

    /**
     * Kept so the nested click handler can call checkSku() after every change to the selection.
     */
    GoodsDetailActivity goodsDetailActivity;

    public SpecificationPopRecycleAdapter(GoodsDetailActivity goodsDetailActivity, int layoutResId, @Nullable List<GoodsDetailBean.SpecListBean> data) {
        super(layoutResId, data);
        this.goodsDetailActivity = goodsDetailActivity;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.SpecListBean item) {
        TextView textView = helper.getView(R.id.specification_pop_recycle_item_name);
        textView.setText(item.getValue());

        RecyclerView recyclerView = helper.getView(R.id.specification_pop_recycle_item_child);
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        // The nested adapter is given the group's own value list, so the checked flags set in the
        // click handler land on the same beans this group shows.
        SpecAdapter adapter = new SpecAdapter(R.layout.flow_text_recycle_item, item.getData());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutFrozen(true);//可使Recycleview和外层滚动条不冲突


        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Taps on values that are not selectable are ignored entirely, and checkSku() is not
            // called for them.
            if (item.getData().get(position).isCanChecked()) {
                boolean check = item.getData().get(position).isChecked();


                for (int i = 0; i < item.getData().size(); i++) {
                    GoodsDetailBean.SpecListBean.AttributeValuesBean bean = item.getData().get(i);
                    bean.setChecked(false);
                }

                // Example: A is checked and B is tapped, so all are cleared and B becomes checked.
                // If B is tapped again, check was true, so B becomes unchecked and the group has
                // no selection.
                item.getData().get(position).setChecked(!check);

                goodsDetailActivity.checkSku();
            }



        });
    }
}
