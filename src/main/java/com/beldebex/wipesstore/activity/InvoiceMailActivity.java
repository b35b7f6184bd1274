/*
 * Lets the user mail an invoice: pick a courier from a spinner, enter or scan a tracking number,
 * and submit it with the invoice id from the launching intent. initData asks InvoiceMailModel for
 * the courier list, and onGetDeliverModeSuccess fills two parallel lists, the beans and their
 * names for the spinner. Selecting an item stores that bean's code in deliverMode, which the
 * commit click checks along with the tracking field before calling mailExpress. The scan button
 * requests camera and storage permissions; when both are granted the HMS scan screen starts, and
 * its result text fills the tracking field.
 */
package com.beldebex.wipesstore.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.ExpressListBean;
import com.beldebex.wipesstore.model.InvoiceMailModel;
import com.beldebex.wipesstore.newsListener.InvoiceMailNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceMailActivity extends BaseActivity implements InvoiceMailNewsListener {
    /**
     * Parallel to shipmentsSpList: index i in one matches index i in the other, which
     * onItemSelected relies on.
     */
    List<ExpressListBean> expressListBeans = new ArrayList<>();
    List<String> shipmentsSpList = new ArrayList<>();
    ArrayAdapter<String> spAdapter;
    /**
     * Courier code of the selected spinner item; null until a selection event fires.
     */
    String deliverMode;
    @BindView(R.id.invoice_mail_sp)
    Spinner invoiceMainSp;
    @BindView(R.id.invoice_mail_logistics_code)
    EditText invoiceMailLogisticsCode;
    InvoiceMailModel invoiceMailModel = new InvoiceMailModel();
    /**
     * Invoice id from the launching intent's "id" extra, sent with the mail request.
     */
    private String id;

    @Override
    protected void initView() {
        setTitle("邮寄发票");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // The adapter wraps shipmentsSpList directly, so adding names and calling
        // notifyDataSetChanged updates the spinner.
        spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, shipmentsSpList);
        spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        invoiceMainSp.setAdapter(spAdapter);
    }

    @Override
    public void initData() {
        invoiceMailModel.getExpressList(this);
    }

    @Override
    protected void initListener() {
        invoiceMainSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i maps to the bean at the same index because both lists are
                // filled in the same loop order.
                deliverMode = expressListBeans.get(i).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.invoice_mail_commit, R.id.invoice_mail_logistics_code_img})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_mail_logistics_code_img:
                // Scanning starts only after the permissions come back in
                // onRequestPermissionsResult.
                requestPermission(CAMERA_REQ_CODE, 3);
                break;
            case R.id.invoice_mail_commit:
                // Both checks must pass before the request is sent: a courier code and a non-empty
                // tracking number.
                if (deliverMode == null || deliverMode.equals("")) {
                    Toast.makeText(this, "请选择发货方式", Toast.LENGTH_SHORT).show();
                } else if (invoiceMailLogisticsCode.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入快递单号", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("expressCode", deliverMode);
                    map.put("expressSn", invoiceMailLogisticsCode.getText().toString());
                    map.put("id",id);
                    invoiceMailModel.mailExpress(this,map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_mail;
    }


    /**
     * Request code for the permission prompt; matched in onRequestPermissionsResult.
     */
    private final int CAMERA_REQ_CODE = 0;
    /**
     * Request code for the scan screen; matched in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_ONE = 1;

    private void requestPermission(int requestCode, int reqType) {
        // Requests camera and external storage read together; the result handler needs both
        // granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns unless at least two results arrived and the first two are granted, so denying
        // either permission means no scan.
        if (permissions == null || grantResults == null || grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == CAMERA_REQ_CODE) {
            // Starts the scanner accepting every supported code type; its result comes back to
            // onActivityResult under REQUEST_CODE_SCAN_ONE.
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results with no intent are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // The scanner returns the decoded code as a parcelable under "SCAN_RESULT";
            // originalValue is its raw text.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                invoiceMailLogisticsCode.setText(obj.originalValue);
            }
        }
    }

    @Override
    public void onGetDeliverModeSuccess(List<ExpressListBean> expressListBeans) {
        // Appends rather than replaces, so both lists grow if this callback runs more than once.
        this.expressListBeans.addAll(expressListBeans);
        for (int i = 0; i < expressListBeans.size(); i++) {
            shipmentsSpList.add(expressListBeans.get(i).getName());
        }
        spAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShipmentsSuccess() {
        Toast.makeText(this,"邮寄成功",Toast.LENGTH_SHORT).show();
        // Closes the screen after a successful mail request.
        finish();
    }
}
