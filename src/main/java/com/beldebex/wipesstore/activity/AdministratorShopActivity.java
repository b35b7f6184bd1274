/*
 * Assigns shops to the administrator given by adminId. Two tabs page through the shops not yet
 * bound and those already bound, and the commit button binds or unbinds the checked ones. shopType
 * holds the selected tab index as "0" or "1", and both freshDate and the commit button branch on
 * it. Each SimpleMapBean carries its own check state. The select-all box, the row callbacks
 * onItemCheck and onItemUnCheck, and calculate keep the box and the count label in step with the
 * rows. byHand lets code untick the select-all box without clearing every row.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AdministratorMachineRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBindMachineBean;
import com.beldebex.wipesstore.model.AdministratorMachineModel;
import com.beldebex.wipesstore.newsListener.AdministratorMachineNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdministratorShopActivity extends BaseActivity implements AdministratorMachineNewsListener {

    @BindView(R.id.administrator_machine_tab)
    TabLayout administratorMachineTab;
    @BindView(R.id.administrator_machine_recycle)
    RecyclerView administratorMachineRecycle;
    @BindView(R.id.administrator_machine_cb_all)
    CheckBox administratorMachineCbAll;
    @BindView(R.id.administrator_machine_all_num)
    TextView administratorMachineAllNum;
    @BindView(R.id.administrator_machine_commit)
    TextView administratorMachineCommit;

    AdministratorMachineRecycleAdapter administratorMachineRecycleAdapter;
    List<SimpleMapBean> administratorMachineRecycleBeans = new ArrayList<>();
    AdministratorMachineModel administratorMachineModel = new AdministratorMachineModel();
    /**
     * Sent as "id" in list requests and set as the id on bind and unbind requests.
     */
    private String adminId;
    /**
     * "0" is the unbound tab and "1" is the bound tab, matching the TabLayout positions.
     */
    private String shopType = "0";
    /**
     * True means an untick of the select-all box came from the user and should clear all rows.
     */
    private boolean byHand = true;

    private int page = 1;
    private int size = 10;

    @Override
    protected void initView() {
        setTitle("店铺分配");
        administratorMachineTab.addTab(administratorMachineTab.newTab().setText("未绑定店铺"));
        administratorMachineTab.addTab(administratorMachineTab.newTab().setText("已绑定店铺"));
        administratorMachineRecycle.setLayoutManager(new LinearLayoutManager(this));
        administratorMachineRecycleAdapter = new AdministratorMachineRecycleAdapter(this, R.layout.administrator_machine_recycle_item, administratorMachineRecycleBeans);
        administratorMachineRecycle.setAdapter(administratorMachineRecycleAdapter);

    }

    @Override
    public void initData() {
        adminId = getIntent().getStringExtra("adminId");
        // The first load uses page 1 on the unbound tab. Unlike AdministratorActivity, nothing
        // reloads on resume.
        freshDate();
    }

    private void freshDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        map.put("id", adminId);
        // Any shopType other than "0" or "1" sends no request.
        if (shopType.equals("0")) {
            administratorMachineModel.getUnbindShopList(this, map);
        } else if (shopType.equals("1")) {
            administratorMachineModel.getBindShopList(this, map);
        }
    }

    @Override
    protected void initListener() {

        // Ticking the box always checks every row. Unticking clears all rows only when byHand is
        // true. Otherwise it is onItemUnCheck dropping the box, and the other rows keep their
        // state while byHand is reset.
        administratorMachineCbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                changeAll(true);
            } else {
                if (byHand) {
                    changeAll(false);
                } else {
                    byHand = true;
                }
            }
        });

        administratorMachineTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab position becomes shopType. page goes back to 1 so the first page of the
                // new tab replaces the old rows.
                shopType = tab.getPosition() + "";
                page = 1;
                freshDate();
                if (tab.getPosition() == 0) {
                    administratorMachineCommit.setText("绑定");
                } else if (tab.getPosition() == 1) {
                    administratorMachineCommit.setText("解绑");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        administratorMachineCommit.setOnClickListener(v -> {
            // Nothing is sent when no row is checked.
            if (getCheckList().size() == 0) {
                Toast.makeText(MyApplication.context, "请勾选店铺后提交", Toast.LENGTH_SHORT).show();
            } else {
                RequestBindMachineBean requestBindMachineBean = new RequestBindMachineBean();
                requestBindMachineBean.setId(adminId);
                requestBindMachineBean.setShopIds(getCheckList());
                // Binding is sent at once, while unbinding waits for confirmation in a dialog.
                if (shopType.equals("0")) {
                    administratorMachineModel.bindShop(this, requestBindMachineBean);
                } else if (shopType.equals("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("解绑确认");
                    builder.setPositiveButton("确认", (dialog, which) -> {
                        administratorMachineModel.unbindShop(this, requestBindMachineBean);

                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                    });
                    builder.show();
                }
            }
        });


        administratorMachineRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshDate();
        });

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_administrator_machine;
    }

    /**
     * Collects the key of every checked row in list order. These keys are sent as the shop ids.
     */
    private List<String> getCheckList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < administratorMachineRecycleBeans.size(); i++) {
            if (administratorMachineRecycleBeans.get(i).isCheck()) {
                list.add(administratorMachineRecycleBeans.get(i).getKey());
            }
        }
        return list;
    }

    @Override
    public void onGetMachineListSuccess(MyPageBean<SimpleMapBean> data) {

        if (data.getCurrent() == 1)
            administratorMachineRecycleBeans.clear();

        // New rows take the select-all box's current state, so rows added by load-more arrive
        // checked while "all" is ticked.
        for (int i = 0; i < data.getRecords().size(); i++) {
            data.getRecords().get(i).setCheck(administratorMachineCbAll.isChecked());
        }

        administratorMachineRecycleBeans.addAll(data.getRecords());
        // Same end-of-list rule as AdministratorActivity: once the loaded count reaches the total,
        // load-more is switched off.
        if (administratorMachineRecycleBeans.size() >= data.getTotal()) {
            administratorMachineRecycleAdapter.loadMoreEnd();
        } else {
            administratorMachineRecycleAdapter.loadMoreComplete();
        }
        administratorMachineRecycleAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void onItemCheck() {

        // When the last unchecked row is checked, the box is ticked. Its listener then runs
        // changeAll(true), which refreshes the list.
        if (searchAll()) {
            administratorMachineCbAll.setChecked(true);
            calculate();
        } else {
            calculate();
        }
    }

    @Override
    public void onItemUnCheck() {
        byHand = false;
        administratorMachineCbAll.setChecked(false);
        byHand = true;
        calculate();
    }

    /**
     * After a bind or unbind succeeds, the current tab reloads from page 1.
     */
    @Override
    public void onBindSuccess() {
        page = 1;
        freshDate();
    }

    /**
     * Returns true when every loaded row is checked. It also returns true for an empty list, since
     * the loop never runs.
     */
    private boolean searchAll() {

        for (int i = 0; i < administratorMachineRecycleBeans.size(); i++) {
            if (administratorMachineRecycleBeans.get(i).isCheck()) {
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Only rows already loaded change. Later pages take the box's state in
     * onGetMachineListSuccess.
     */
    public void changeAll(boolean check) {

        for (int i = 0; i < administratorMachineRecycleBeans.size(); i++) {
            administratorMachineRecycleBeans.get(i).setCheck(check);
        }
        calculate();
        administratorMachineRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the checked rows and shows the number followed by "家". For example, three checked
     * rows show "3家".
     */
    private void calculate() {

        int num = 0;

        for (int i = 0; i < administratorMachineRecycleBeans.size(); i++) {
            if (administratorMachineRecycleBeans.get(i).isCheck()) {
                num = num + 1;
            }
        }
        administratorMachineAllNum.setText(num + "家");
    }

}
