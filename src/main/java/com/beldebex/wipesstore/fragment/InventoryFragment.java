/*
 * Shows the cart rows in a list, lets each row be deleted, and opens order confirmation with the
 * whole list. initView builds the adapter over the shared row list. initData asks the model for
 * the cart, and the model answers through the listener callbacks, which change that list and
 * notify the adapter. initListener dereferences the adapter, so initView must have run first.
 * Deletion is a round trip: the row's sku id goes to the model, and only the success callback
 * removes rows.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.ConfirmOrderActivity;
import com.beldebex.wipesstore.adapter.InventoryRecycleAdapter;
import com.beldebex.wipesstore.bean.InventoryRecycleBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.InventoryModel;
import com.beldebex.wipesstore.newsListener.InventoryNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryFragment extends BaseFragment implements InventoryNewsListener {

    @BindView(R.id.inventory_recycle)
    RecyclerView inventoryRecycle;
    @BindView(R.id.inventory_commit)
    TextView inventoryCommit;

    /**
     * This list is changed in place and never reassigned, so the adapter built on it in initView
     * and the intent extra both see the current rows.
     */
    ArrayList<InventoryRecycleBean> inventoryRecycleBeans = new ArrayList<>();
    InventoryRecycleAdapter inventoryRecycleAdapter;

    InventoryModel inventoryModel = new InventoryModel();

    @Override
    protected int setContentView() {
        return R.layout.fragment_inventory;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inventoryRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        inventoryRecycleAdapter = new InventoryRecycleAdapter(R.layout.inventory_recycle_item, inventoryRecycleBeans);
        inventoryRecycle.setAdapter(inventoryRecycleAdapter);
    }

    @Override
    protected void initData() {
        inventoryModel.getCartList(this);
    }

    @Override
    protected void initListener() {
        inventoryRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view reacts. The request is keyed by the row's sku id, and
                // the row stays on screen until onDeleteCartSuccess reports that id back.
                if (view.getId() == R.id.inventory_recycle_item_delete) {
                    HashMap<String, String > map = new HashMap<>();
                    map.put("id", inventoryRecycleBeans.get(position).getSku().getId());
                    inventoryModel.deleteCart(InventoryFragment.this, map);
                }
            }
        });
    }

    @OnClick(R.id.inventory_commit)
    public void onViewClick(View view) {
        if (view.getId() == R.id.inventory_commit) {
            // An empty cart stops here with a toast instead of opening order confirmation.
            if (inventoryRecycleBeans.size() == 0){
                Toast.makeText(getActivity(), "请至少购买一件商品后提交", Toast.LENGTH_SHORT).show();
            } else {
                // The ArrayList travels as a Serializable extra, so its elements have to serialize
                // as well.
                startActivity(new Intent(getActivity(), ConfirmOrderActivity.class)
                        .putExtra("cartRecycleBeans", inventoryRecycleBeans));
            }
        }
    }

    @Override
    public void onGetCartListSuccess(List<InventoryRecycleBean> inventoryRecycleBeans) {
        // Appends to the rows already held rather than replacing them.
        this.inventoryRecycleBeans.addAll(inventoryRecycleBeans);
        inventoryRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteCartSuccess(String id) {
        //找到该id所在position，删除
        for (int i = 0; i < inventoryRecycleBeans.size(); i++) {
            // This compares against sku ids, the same key sent in deleteCart. Each matching row is
            // removed with its own removal notification.
            if (inventoryRecycleBeans.get(i).getSku().getId().equals(id)){
                inventoryRecycleBeans.remove(i);
                inventoryRecycleAdapter.notifyItemRemoved(i);
            }
        }
    }
}
