/*
 * Shows product areas when a product is added, each row with a checkbox and an expandable nested
 * list of sub-items. Checking a row's box checks the row and all its children and expands it, and
 * tapping a child toggles only that child. After each change
 * AddProductAreaActivity.freshRecycleItem is asked to refresh the row, which runs convert again
 * with the new state. In change mode the checkbox is hidden and the nested list is always shown.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.AddProductAreaActivity;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

//发布商品选择分区适配器
public class AddProductAreaAdapter extends BaseQuickAdapter<SimpleMapBean<SimpleMapBean>, BaseViewHolder> {

    /**
     * In change mode the row checkbox is hidden and the nested list stays expanded.
     */
    CompileTypeEnum compileTypeEnum;
    AddProductAreaActivity addProductAreaActivity;


    public AddProductAreaAdapter(AddProductAreaActivity addProductAreaActivity,CompileTypeEnum compileTypeEnum, int layoutResId, @Nullable List<SimpleMapBean<SimpleMapBean>> data) {
        super(layoutResId, data);
        this.compileTypeEnum = compileTypeEnum;
        this.addProductAreaActivity = addProductAreaActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleMapBean<SimpleMapBean> item) {
        helper.setText(R.id.add_product_area_recycle_item_name, item.getValue());
        //添加商品的rv的中的小rv
        CheckBox cb = helper.getView(R.id.add_product_area_recycle_item_box);
        // The listener captures this bind's item and holder. Checking also sets canLook so the row
        // opens on refresh, and unchecking closes it.
        CompoundButton.OnCheckedChangeListener listener = new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                item.setCanLook(isChecked);
                for (int i = 0; i < item.getData().size(); i++) {
                    item.getData().get(i).setCheck(isChecked);
                }
                addProductAreaActivity.freshRecycleItem(helper.getLayoutPosition());
            }
        };
        // Recycled rows still carry the listener of their previous item, and setChecked would fire
        // it and write state into the wrong item. The tag marks that a listener was attached.
        if (cb.getTag() instanceof CompoundButton.OnCheckedChangeListener) {
            //判断是否有listener，如果有就清空设置false
            cb.setOnCheckedChangeListener(null);
        }
        cb.setChecked(item.isCheck());
        cb.setOnCheckedChangeListener(listener);
        // The tag records that this row now has a listener, so the next bind detaches it first.
        cb.setTag(listener);

        RecyclerView rv = helper.getView(R.id.add_product_recycle);
        // Each bind makes a new layout manager and nested adapter; the nested adapter wraps
        // item.getData() itself, so child toggles land in the item's own list.
        rv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        AddProductRecycleAdapter rvAdapter = new AddProductRecycleAdapter(R.layout.add_product_recycle_item, item.getData());
        rv.setAdapter(rvAdapter);

        // Hiding with INVISIBLE keeps the checkbox's space, so rows keep their layout.
        if (compileTypeEnum == CompileTypeEnum.change) {
            cb.setVisibility(View.INVISIBLE);
            rv.setVisibility(View.VISIBLE);
        }

        rvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips only the tapped child's flag; the parent's check flag is left as it is.
                if (!item.getData().get(position).isCheck()) {
                    item.getData().get(position).setCheck(true);
                } else {
                    item.getData().get(position).setCheck(false);
                }
                // getLayoutPosition gives the row's current place, which can differ from where it
                // was when bound.
                addProductAreaActivity.freshRecycleItem(helper.getLayoutPosition());
            }
        });

        //更多按钮
        ImageView imageView = helper.getView(R.id.add_product_area_recycle_item_more);
        // The nested list is open if canLook is set or in change mode, and the arrow icon points
        // up when it is open.
        if (item.isCanLook() || compileTypeEnum == CompileTypeEnum.change) {
            rv.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.open_more_up);
        } else {
            rv.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.open_more_down);
        }
        // The arrow toggles the nested list and stores canLook, so the open or closed state
        // survives rebinding.
        imageView.setOnClickListener(v -> {
            if (rv.getVisibility() == View.GONE){
                rv.setVisibility(View.VISIBLE);
                item.setCanLook(true);
                imageView.setImageResource(R.mipmap.open_more_up);
            }else {
                rv.setVisibility(View.GONE);
                item.setCanLook(false);
                imageView.setImageResource(R.mipmap.open_more_down);
            }
        });
    }

}
