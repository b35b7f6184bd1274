/*
 * Binds maintenance staff rows with an avatar, name, phone, a default marker and edit and delete
 * controls. Two flags decide the edit area: canDelete, fixed when the adapter is built, and
 * isCompile, toggled through setCompile. The area shows only when both are true. Both flags are
 * read during binding, so a change to isCompile appears only on rows bound after it.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

public class MaintenanceManManageRecycleAdapter extends BaseQuickAdapter<MaintenanceManManageRecycleBean.RecordsBean, BaseViewHolder> {

    /**
     * Edit mode switch. It starts off, so the edit controls stay hidden until setCompile(true) is
     * called and the rows rebind.
     */
    private boolean isCompile=false;

    private boolean canDelete;

    public MaintenanceManManageRecycleAdapter( boolean canDelete,int layoutResId, List<MaintenanceManManageRecycleBean.RecordsBean> data) {
        super(layoutResId, data);
        this.canDelete=canDelete;
    }
    @Override
    protected void convert(BaseViewHolder helper, MaintenanceManManageRecycleBean.RecordsBean item) {

        ImageView imageView=helper.getView(R.id.maintenance_man_manage_recycle_item_head);
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl+item.getAvatar(),imageView,12);
        TextView defaultState=helper.getView(R.id.maintenance_man_manage_default_state);
        RadioButton radioButton=helper.getView(R.id.maintenance_man_manage_recycle_item_rb);
        // The checked state and the default label both come from isDefault and are set in both
        // branches, so recycled rows reset correctly.
        if (item.isDefault()) {
            radioButton.setChecked(true);
            defaultState.setVisibility(View.VISIBLE);
        }else {
            radioButton.setChecked(false);
            defaultState.setVisibility(View.GONE);
        }

        LinearLayout linearLayout=helper.getView(R.id.maintenance_man_manage_recycle_item_compile_ll);
        if(isCompile&&canDelete){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        // Row, delete, edit and radio button taps are reported as child clicks. The radio button
        // does not change item data here, so choosing a default is left to the click handler.
        helper.addOnClickListener(R.id.maintenance_man_manage_recycle_item_ll);
        helper.addOnClickListener(R.id.maintenance_man_manage_recycle_item_delete);
        helper.addOnClickListener(R.id.maintenance_man_manage_recycle_item_compile);
        helper.addOnClickListener(R.id.maintenance_man_manage_recycle_item_rb);
        helper.setText(R.id.maintenance_man_manage_recycle_item_name, item.getUsername());
        helper.setText(R.id.maintenance_man_manage_recycle_item_phone, item.getPhone());
        //删除
        TextView textView=helper.getView(R.id.maintenance_man_manage_recycle_item_delete);
        // Permanent entries hide the delete button no matter how the edit flags are set.
        if (item.isPermanent()) {
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isCompile() {
        return isCompile;
    }

    public void setCompile(boolean compile) {
        isCompile = compile;
    }



}
