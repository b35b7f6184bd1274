/*
 * Lets the user ship the order passed in through the intent: it lists the items still to ship,
 * loads delivery modes from the server into a spinner, collects a logistics number and a list of
 * device serial numbers, and submits them. Scanning first asks for camera and storage permissions.
 * The permission request code decides which scan starts, and onActivityResult sends the scanned
 * value either to the logistics field or to the device row saved in position. initListener uses
 * the adapter and footer created in initView. deliverModes must stay index-aligned with the
 * spinner's labels.
 */
package com.beldebex.wipesstore.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.beldebex.wipesstore.adapter.MachineOutRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineOutBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.bean.requestBean.RequestShipmentBean;
import com.beldebex.wipesstore.common.GoodsTypeEnum;
import com.beldebex.wipesstore.model.ShipmentsModel;
import com.beldebex.wipesstore.newsListener.ShipmentsNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShipmentsActivity extends BaseActivity implements ShipmentsNewsListener {
    private static final int OPEN_SET_REQUEST_CODE = 100;
    @BindView(R.id.shipments_sp)
    Spinner shipmentsSp;
    @BindView(R.id.shipments_logistics_code)
    EditText shipmentsLogisticsCode;
    @BindView(R.id.shipments_goods)
    TextView shipmentsGoods;
    @BindView(R.id.shipments_recycle)
    RecyclerView shipmentsRecycle;
    @BindView(R.id.shipments_logistics_code_img)
    ImageView shipmentsLogisticsCodeImg;
    /**
     * Delivery modes from the server; entry i matches label i in shipmentsSpList, which lets the
     * spinner listener map a selected position back to a key.
     */
    List<NormalMapBean> deliverModes = new ArrayList<>();
    List<String> shipmentsSpList = new ArrayList<>();
    ArrayAdapter<String> spAdapter;
    /**
     * One entry per device row in the recycler; on commit each row's SID is sent as a device
     * serial, in row order.
     */
    List<MachineOutBean> machineOutBeans = new ArrayList<>();
    MachineOutRecycleAdapter machineOutRecycleAdapter;
    TextView machineOutAdd;
    /**
     * Key of the selected delivery mode; it stays empty until the spinner reports a selection, and
     * commit refuses to run while it is empty.
     */
    String deliverMode = "";
    ShipmentsModel shipmentsModel = new ShipmentsModel();
    /**
     * Total pending quantity of DEVICE and COMBINATION items, summed in initView.
     */
    private int machineNum = 0;
    OrderManageRecycleBean order;
    /**
     * CAMERA_REQ_CODE is the permission request for scanning the logistics number; the two scan
     * codes tell onActivityResult whether a result fills the logistics field or a device row.
     */
    private final int CAMERA_REQ_CODE = 0;
    private final int REQUEST_CODE_SCAN_ONE = 1;
    private final int REQUEST_CODE_SCAN_TWO = 2;
    /**
     * Adapter position of the device row whose scan button was tapped, kept until the scan result
     * comes back.
     */
    private int position;

    @Override
    protected int intiLayout() {
        return R.layout.activity_shipments;
    }

    @Override
    protected void initView() {
        setTitle("去发货");
        // The order arrives as a Serializable extra under "order", and its items drive the goods
        // summary below.
        order = (OrderManageRecycleBean) getIntent().getSerializableExtra("order");
        spAdapter = new ArrayAdapter<String>(ShipmentsActivity.this, android.R.layout.simple_spinner_item, shipmentsSpList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shipmentsSp.setAdapter(spAdapter);
        // Builds one "title*quantity" line per item with a non-zero pending quantity. goodsNum is
        // non-zero only after an item has been listed, so it decides whether a newline goes first.
        // For example, items A(2), B(0), C(1) give "A*2\nC*1".
        StringBuilder stringBuilder = new StringBuilder();
        int goodsNum = 0;
        for (int i = 0; i < order.getItems().size(); i++) {
            if (!(order.getItems().get(i).getActualQuantity() == 0)) {//待发货为0的不显示
                if (goodsNum != 0) {
                    stringBuilder.append("\n");
                    stringBuilder.append(order.getItems().get(i).getProductTitle() + "*" + order.getItems().get(i).getActualQuantity());
                } else {
                    stringBuilder.append(order.getItems().get(i).getProductTitle() + "*" + order.getItems().get(i).getActualQuantity());
                }
                // Only DEVICE and COMBINATION items add to machineNum; the SKU type string is
                // compared with the enum constant's name.
                if (order.getItems().get(i).getProductSkuType().equals(GoodsTypeEnum.DEVICE.name()) || order.getItems().get(i).getProductSkuType().equals(GoodsTypeEnum.COMBINATION.name())) {
                    machineNum = machineNum + order.getItems().get(i).getActualQuantity();
                }
                goodsNum = goodsNum + order.getItems().get(i).getActualQuantity();
            }
        }
        shipmentsGoods.setText(stringBuilder.toString());

        shipmentsRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineOutRecycleAdapter = new MachineOutRecycleAdapter(R.layout.machine_out_recycle_item, machineOutBeans);
        shipmentsRecycle.setAdapter(machineOutRecycleAdapter);
        // The footer holds the add button and is attached as the adapter's footer, so it stays
        // below the device rows.
        View machineOutFooterView = LayoutInflater.from(this).inflate(R.layout.machine_out_recycle_footer, null);
        machineOutAdd = machineOutFooterView.findViewById(R.id.machine_out_recycle_footer_add);
        machineOutRecycleAdapter.addFooterView(machineOutFooterView);
    }

    @Override
    public void initData() {
        // Asks for page 1 with up to 99 entries of type express_type; the reply arrives in
        // onGetDeliverModeSuccess.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", "1");
        hashMap.put("size", "99");
        hashMap.put("type", "express_type");
        shipmentsModel.getDeliverMode(this, hashMap);
    }

    @Override
    protected void initListener() {
        // The footer's add button has no binding annotation, so it is wired here by hand to
        // onViewClick, which handles its id.
        if (machineOutAdd != null) {
            machineOutAdd.setOnClickListener(this::onViewClick);
        }
        shipmentsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For the HOME mode the key itself is written into the logistics field, the field
                // is made non-focusable and the scan icon is hidden, so commit's non-empty check
                // passes without a typed number. Other modes clear the field for typing or
                // scanning.
                if (deliverModes.get(position).getKey().equals("HOME")) {
                    shipmentsLogisticsCode.setText(deliverModes.get(position).getKey());
                    shipmentsLogisticsCode.setFocusable(false);
                    shipmentsLogisticsCodeImg.setVisibility(View.GONE);
                } else {
                    shipmentsLogisticsCode.setText("");
                    shipmentsLogisticsCode.setFocusable(true);
                    shipmentsLogisticsCode.setFocusableInTouchMode(true);
                    shipmentsLogisticsCodeImg.setVisibility(View.VISIBLE);
                }
                deliverMode = deliverModes.get(position).getKey();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The scan button saves the row position and requests permissions with code 106, which the
        // permission callback maps to a device scan. The delete button removes the row and
        // notifies only that position.
        machineOutRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.machine_out_code_get:
                    this.position = position;
                    requestPermission(106);
                    break;
                case R.id.machine_out_delete:
                    machineOutBeans.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
            }
        });
    }

    /**
     * Handles the scan icon and the commit button, and through initListener also the footer add
     * button.
     */
    @OnClick({R.id.shipments_logistics_code_img, R.id.shipments_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.shipments_logistics_code_img:
                requestPermission(CAMERA_REQ_CODE);
                break;
            case R.id.shipments_commit:
                // Commit needs a selected delivery mode and a non-empty logistics number. Success
                // is reported through onShipmentsSuccess.
                if (deliverMode.equals("")) {
                    Toast.makeText(this, "请选择发货方式", Toast.LENGTH_SHORT).show();
                } else {
                    if (!shipmentsLogisticsCode.getText().toString().equals("")) {
                        RequestShipmentBean requestShipmentBean = new RequestShipmentBean();
                        for (int i = 0; i < machineOutBeans.size(); i++) {
                            requestShipmentBean.getDeviceSns().add(machineOutBeans.get(i).getSID());
                        }
                        requestShipmentBean.setExpressCode(deliverMode);
                        requestShipmentBean.setExpressSn(shipmentsLogisticsCode.getText().toString());
                        requestShipmentBean.setId(order.getId());
                        shipmentsModel.shipments(this, requestShipmentBean);
                    } else {
                        Toast.makeText(this, "请输入快递单号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.machine_out_recycle_footer_add:
                // Adds an empty row; its SID is filled in later by a scan.
                machineOutBeans.add(new MachineOutBean());
                machineOutRecycleAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 申请相机和读取存储权限，requestCode 用于区分授权后的扫码目标
     */
    private void requestPermission(int requestCode) {
        // Both permissions are requested together, and onRequestPermissionsResult goes on only if
        // both are granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }
        // Checks the results in the order requested, with camera at index 0 and storage at index
        // 1. A denied request, or a cancelled one that returns short arrays, starts no scan.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // CAMERA_REQ_CODE scans into the logistics field through REQUEST_CODE_SCAN_ONE, and 106
        // scans into a device row through REQUEST_CODE_SCAN_TWO; both scans accept every barcode
        // format.
        if (requestCode == CAMERA_REQ_CODE) {
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
        if (requestCode == 106) {
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_TWO, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                shipmentsLogisticsCode.setText(obj.originalValue);
            }
        } else if (requestCode == REQUEST_CODE_SCAN_TWO) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null) {
                // Writes the scanned raw value into the row saved in position and refreshes only
                // that row.
                machineOutBeans.get(position).setSID(obj.originalValue);
                machineOutRecycleAdapter.notifyItemChanged(position);
            }
        }


    }

    @Override
    public void onGetDeliverModeSuccess(MyPageBean<NormalMapBean> myPageBean) {
        // Replaces the mode list and appends each label to the spinner's backing list in the same
        // order, which keeps positions aligned. The adapter was built on shipmentsSpList, so
        // notifying it is enough to show the new labels.
        deliverModes = myPageBean.getRecords();
        for (int i = 0; i < myPageBean.getRecords().size(); i++) {
            shipmentsSpList.add(myPageBean.getRecords().get(i).getValue());
        }
        spAdapter.notifyDataSetChanged();//刷新数据源
    }

    @Override
    public void onShipmentsSuccess() {
        // After a successful shipment the screen closes.
        Toast.makeText(this, "发货成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
