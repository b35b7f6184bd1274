/*
 * Lets a user list device serial numbers and send them as one stock-in or stock-out request,
 * chosen by the "type" intent extra. Each list row is a MachineInAndOutRecycleBean; the footer
 * button appends an empty row and a row's delete button removes it. A row's scan button asks for
 * camera and storage permission, then opens the HMS scanner, whose result fills the SID of the row
 * saved in position. The administrator comes back from AdministratorActivity as an AgentBean that
 * sets agentId. Commit collects the non-empty SIDs, requires at least one and an administrator,
 * and passes both to InventoryManageModel, whose success callbacks show a toast and close the
 * screen.
 */
package com.beldebex.wipesstore.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineInAndOutRecycleAdapter;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineInAndOutRecycleBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.model.InventoryManageModel;
import com.beldebex.wipesstore.newsListener.InventoryManageNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineInAndOutActivity extends BaseActivity implements InventoryManageNewsListener {

    @BindView(R.id.machine_in_and_out_admin_ll)
    LinearLayout machineInAndOutAdminLl;
    @BindView(R.id.machine_in_and_out_admin)
    TextView machineInAndOutAdmin;
    @BindView(R.id.machine_in_and_out_recycle)
    RecyclerView machineInAndOutRecycle;
    @BindView(R.id.machine_in_and_out_commit)
    TextView machineInAndOutCommit;

    TextView machineInAndOutRecycleFooterAdd;
    /**
     * Shared with the adapter, so every add or remove here is followed by a notify call to keep
     * rows and indices in step.
     */
    List<MachineInAndOutRecycleBean> machineInAndOutRecycleBeans = new ArrayList<>();//入库列表
    MachineInAndOutRecycleAdapter machineInAndOutRecycleAdapter;
    /**
     * Replaced in initView by the intent extra; a value other than "in" or "out" leaves the
     * layout's title and button text and makes commit send nothing.
     */
    String type = "in";
    /**
     * Null until an administrator is picked, and commit refuses while it is null.
     */
    private String agentId;
    InventoryManageModel inventoryManageModel = new InventoryManageModel();

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_in_and_out;
    }

    @Override
    protected void initView() {
        // Requires the extra to be present, since equals is called on the result.
        type = getIntent().getStringExtra("type");
        if (type.equals("in")) {
            setTitle("设备入库");
            machineInAndOutCommit.setText("入库");
        } else if (type.equals("out")) {
            setTitle("设备出库");
            machineInAndOutCommit.setText("出库");
        }
        machineInAndOutRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineInAndOutRecycleAdapter = new MachineInAndOutRecycleAdapter(R.layout.machine_sid_recycle_item, machineInAndOutRecycleBeans);
        machineInAndOutRecycle.setAdapter(machineInAndOutRecycleAdapter);

        // The footer is not part of the activity layout, so its button is found by hand here
        // instead of through @BindView.
        View footerView = LayoutInflater.from(this).inflate(R.layout.machine_in_and_out_recycle_footer, null);
        machineInAndOutRecycleFooterAdd = footerView.findViewById(R.id.machine_in_and_out_recycle_footer_add);
        machineInAndOutRecycleAdapter.addFooterView(footerView);
    }

    @Override
    protected void initListener() {
        // Routed to onViewClick, which has a case for the footer id even though that id is not
        // listed in @OnClick.
        machineInAndOutRecycleFooterAdd.setOnClickListener(this::onViewClick);

        machineInAndOutRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.machine_sid_recycle_item_code_get:
                    // Remembers the row to fill, because the scan result reaches onActivityResult
                    // without any row index.
                    this.position = position;
                    // 106 is the code onRequestPermissionsResult checks before starting the
                    // scanner.
                    requestPermission(106);
                    break;
                case R.id.machine_sid_recycle_item_delete:
                    // Removing shifts later rows up one place; notifyItemRemoved tells the adapter
                    // the same.
                    machineInAndOutRecycleBeans.remove(position);
                    machineInAndOutRecycleAdapter.notifyItemRemoved(position);
                    break;
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.machine_in_and_out_admin_ll, R.id.machine_in_and_out_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.machine_in_and_out_admin_ll:
                // Request code 100 is matched in onActivityResult to read the chosen
                // administrator.
                startActivityForResult(new Intent(this, AdministratorActivity.class).putExtra("hasReturn", true), 100);
                break;
            case R.id.machine_in_and_out_recycle_footer_add:
                // The new row has no SID, so getSidList skips it until a code is scanned into it.
                machineInAndOutRecycleBeans.add(new MachineInAndOutRecycleBean());
                machineInAndOutRecycleAdapter.notifyDataSetChanged();
                break;
            case R.id.machine_in_and_out_commit:
                // Example: rows with SIDs "A", null and "" give ["A"]; rows with no SID at all
                // give an empty list and the toast.
                List<String> sidList = getSidList();
                if (sidList.size() == 0) {
                    Toast.makeText(this, "请至少录入一台设备", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (agentId == null) {
                    Toast.makeText(this, "请选择管理员", Toast.LENGTH_SHORT).show();
                    return;
                }
                // agentAdminId carries the chosen administrator id and deviceSns the serial list;
                // the model reports back through this activity as its listener.
                HashMap<String, Object> map = new HashMap<>();
                map.put("agentAdminId", agentId);
                map.put("deviceSns", sidList);
                if (type.equals("in")) {
                    inventoryManageModel.machineIn(this, map);
                } else if (type.equals("out")) {
                    inventoryManageModel.machineOut(this, map);
                }
                break;
        }
    }

    /**
     * 获取文本框里的sid
     */
    private List<String> getSidList() {
        // Builds a new list that drops null and empty SIDs but keeps duplicates and row order.
        List<String> sidList = new ArrayList<>();
        for (MachineInAndOutRecycleBean bean : machineInAndOutRecycleBeans) {
            if (bean.getSID() != null && !bean.getSID().isEmpty()) {
                sidList.add(bean.getSID());
            }
        }
        return sidList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the previous administrator and rows as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                AgentBean administratorRecycleBean = (AgentBean) data.getSerializableExtra("administratorRecycleBean");
                // Concatenation with an empty string turns the id into text, so id 12 becomes
                // "12".
                agentId = "" + administratorRecycleBean.getId();
                machineInAndOutAdmin.setText(administratorRecycleBean.getUsername());
            } else if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // The scanner returns an HmsScan under SCAN_RESULT; originalValue is the text read
                // from the code.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    machineInAndOutRecycleBeans.get(position).setSID(obj.originalValue);
                }
                machineInAndOutRecycleAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Index of the row waiting for a scan result; set before the permission request.
     */
    private int position;

    /**
     * Passed to ScanUtil.startScan and matched in onActivityResult; it differs from the
     * administrator code 100.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X02;

    /**
     * The argument is used as the permission request code.
     */
    private void requestPermission(final int pos) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, permissions, pos);
    }

    @Override
    public void onGetInventoryListSuccess(MyPageBean<InventoryManageRecycleBean> InventoryManageRecycleBeanMyPageBean) {

    }

    @Override
    public void onGetMachineInventorySuccess(MyPageBean<MachineInventoryRecycleBean> MachineInventoryRecycleBeanMyPageBean) {

    }

    @Override
    public void onMachineInSuccess() {
        Toast.makeText(this, "入库成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onMachineOutSuccess() {
        Toast.makeText(this, "出库成功", Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }
        // Camera and storage must both be granted, in the order requested; otherwise nothing opens
        // and the user can tap scan again.
        if (grantResults.length < 2 || (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // 权限已授予，打开扫码界面
        if (requestCode == 106) {
            // ALL_SCAN_TYPE lets the scanner accept any code format the kit supports.
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }
}
