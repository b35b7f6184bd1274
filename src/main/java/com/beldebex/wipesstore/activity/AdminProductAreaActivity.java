/*
 * Shows the areas an admin holds for each product spec and lets the checked areas be deleted. Each
 * top-level SimpleMapBean is a spec group whose data list holds its areas, and the adapter shares
 * agentProductShareVOSBeans. onResume loads the groups through
 * AdminProductAreaModel.getProductSpec, and onGetProductSpecSuccess replaces the list. The delete
 * button asks for confirmation, then sends adminId with the checked area keys grouped by spec, and
 * onDeleteSuccess reloads. freshRecycleItem keeps a group's own check flag in step with its areas.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AdminProductAreaRecycleNextAdapter;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddProductAreaBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.AdminProductAreaModel;
import com.beldebex.wipesstore.newsListener.AdminProductAreaNewsListener;
import com.beldebex.wipesstore.view.MyApplication;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminProductAreaActivity extends BaseActivity implements AdminProductAreaNewsListener {
    @BindView(R.id.admin_product_area_recycle)
    RecyclerView adminProductAreaRecycle;
    AdminProductAreaRecycleNextAdapter adminProductAreaRecycleNextAdapter;
    /**
     * The outer beans are spec groups and the inner beans are their areas, each carrying its own
     * check flag.
     */
    List<SimpleMapBean<SimpleMapBean>> agentProductShareVOSBeans = new ArrayList<>();
    AdminProductAreaModel adminProductAreaModel = new AdminProductAreaModel();
    private String adminId;
    @Override
    protected int intiLayout() {
        return R.layout.activity_admin_product_area;
    }

    @Override
    protected void initView() {
        setTitle("管理员管理区域");
        // The lambda reads adminId when the button is tapped, so setting the field on the next
        // line is still in time.
        setTitleRight("编辑", v -> startActivity(new Intent(AdminProductAreaActivity.this, AddProductAreaActivity.class)
                .putExtra("agentId",adminId)
                .putExtra("compileType", CompileTypeEnum.build)));

        // Set in initView, so it is ready before onResume first calls freshData.
        adminId = getIntent().getStringExtra("adminId");


        adminProductAreaRecycle.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        adminProductAreaRecycleNextAdapter = new AdminProductAreaRecycleNextAdapter(this, R.layout.area_item_recycle_item, agentProductShareVOSBeans);

        adminProductAreaRecycle.setAdapter(adminProductAreaRecycleNextAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        adminProductAreaRecycleNextAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Map<String, String> map = new HashMap<>();
            switch (view.getId()) {
            }
        });

    }

    @OnClick(R.id.admin_product_area_delete)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.admin_product_area_delete:
                deleteProductAreaSpec();
                break;
        }
    }


    /**
     * Recomputes the group flag before redrawing, so the row shows the group's checked state next
     * to its areas.
     */
    public void freshRecycleItem(int position) {
        checkItemData(position);
        adminProductAreaRecycleNextAdapter.notifyItemChanged(position);
    }

    /**
     * 判断item的原型图片要不要为选中状态
     */
    public void checkItemData(int position) {
        // Starts as true, so a group with no areas counts as fully checked.
        boolean allChecked = true;
        // Any unchecked area clears the flag: areas [checked, unchecked] leave the group
        // unchecked.
        for (int i = 0; i < agentProductShareVOSBeans.get(position).getData().size(); i++) {
            if (!agentProductShareVOSBeans.get(position).getData().get(i).isCheck()) {
                allChecked = false;
                break;
            }


        }
        agentProductShareVOSBeans.get(position).setCheck(allChecked);
    }


    @Override
    public void onGetProductAreaSpecSuccess(List<SimpleMapBean> productRegionGroupVOS) {

    }

    @Override
    public void onGetProductSpecSuccess(List<SimpleMapBean<SimpleMapBean>> productRegionGroupVOS) {
        // Clearing first means a reload after a delete replaces the rows instead of adding to
        // them.
        agentProductShareVOSBeans.clear();
        for (int i = 0; i < productRegionGroupVOS.size(); i++) {
            // Every group from the server is marked with setCanLook(true) before it reaches the
            // adapter.
            productRegionGroupVOS.get(i).setCanLook(true);
        }
        agentProductShareVOSBeans.addAll(productRegionGroupVOS);
        adminProductAreaRecycleNextAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess() {
        freshData();
    }

    public void deleteProductAreaSpec() {
        MyReminderDialog myDialog = new MyReminderDialog(AdminProductAreaActivity.this);
        myDialog.setTitle("提示");
        myDialog.setMessage("确定要删除吗？");
        myDialog.setCommitClickListener(v -> {
            // The body is built when the user confirms, so it reflects the check state at that
            // moment.
            RequestAddProductAreaBean body = new RequestAddProductAreaBean();
            // The admin id goes in as the request's id, paired with the checked areas for each
            // spec.
            body.setId(adminId);
            List<RequestAddProductAreaBean.ProductRegionsBean> checkAreas = new ArrayList<>();
            checkAreas.addAll(getCheckAreas());
            body.setProductRegions(checkAreas);
            adminProductAreaModel.deleteArea(this, body);

            // The dialog closes right after the request is sent; the list reloads only when
            // onDeleteSuccess arrives.
            myDialog.dismiss();
        });
        myDialog.setCancelClickListener(v -> myDialog.dismiss());
        myDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData also reloads the list when the user comes back from
        // the edit screen.
        freshData();
    }

    /**
     * 刷新数据
     */
    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", adminId);
        adminProductAreaModel.getProductSpec(this, params);
    }

    /**
     * 获取被选中的地区
     */
    private List<RequestAddProductAreaBean.ProductRegionsBean> getCheckAreas() {
        List<RequestAddProductAreaBean.ProductRegionsBean> checkAreas = new ArrayList<>();
        for (int i = 0; i < agentProductShareVOSBeans.size(); i++) {

            // A bean is added for each group up front and removed below if the group has no
            // checked areas.
            checkAreas.add(new RequestAddProductAreaBean.ProductRegionsBean());
            checkAreas.get(checkAreas.size() - 1).setSpecSn(agentProductShareVOSBeans.get(i).getId());
            List<String> areaCodes = new ArrayList<>();
            for (int j = 0; j < agentProductShareVOSBeans.get(i).getData().size(); j++) {
                if (agentProductShareVOSBeans.get(i).getData().get(j).isCheck()) {
                    areaCodes.add(agentProductShareVOSBeans.get(i).getData().get(j).getKey());
                }
            }
            // Groups with no checked areas are left out of the request: spec A with area x checked
            // and y unchecked gives {A, [x]}, and a spec with nothing checked adds no entry. If
            // nothing is checked anywhere, the list is empty.
            if (areaCodes.size() == 0) {
                checkAreas.remove(checkAreas.size() - 1);
            } else {
                checkAreas.get(checkAreas.size() - 1).setCountyCodes(areaCodes);
            }

        }


        return checkAreas;
    }


}
