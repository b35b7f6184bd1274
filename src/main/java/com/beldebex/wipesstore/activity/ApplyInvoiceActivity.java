/*
 * Requests an invoice for the order whose number and amount arrive in the intent extras orderSn
 * and orderMuch. The invoice title and an optional postal address are picked in
 * InvoiceHeadManageActivity and MyAddressActivity. Those screens return their choice as
 * serializable extras, which onActivityResult stores in invoiceHead and address. The commit
 * handler builds a string map from the order, the chosen title and any delivery details and passes
 * it to ApplyInvoiceModel. A successful reply closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.InvoiceConfigBean;
import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.model.ApplyInvoiceModel;
import com.beldebex.wipesstore.newsListener.ApplyInvoiceNewsListener;

import java.util.HashMap;

/**
 * 申请开票 for one completed order: pick an invoice title and where the invoice goes, then submit.
 */
public class ApplyInvoiceActivity extends BaseActivity implements ApplyInvoiceNewsListener {
    /**
     * Request codes that let onActivityResult tell the answers of the two pickers apart.
     */
    private static final int INVOICE_HEAD_CODE = 100;
    private static final int ADDRESS_CODE = 101;

    TextView applyInvoiceOrderSn;
    TextView applyInvoiceMuch;
    TextView applyInvoiceHead;
    TextView applyInvoiceAddress;
    EditText applyInvoiceEmail;
    TextView applyInvoiceCommit;

    ApplyInvoiceModel applyInvoiceModel = new ApplyInvoiceModel();
    InvoiceHeadManageRecycleBean invoiceHead;
    MyAddressRecycleBean.RecordsBean address;

    private String orderSn;
    private String orderMuch;

    @Override
    protected int intiLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initView() {
        setTitle("申请开票");
        applyInvoiceOrderSn = findViewById(R.id.apply_invoice_order_sn);
        applyInvoiceMuch = findViewById(R.id.apply_invoice_much);
        applyInvoiceHead = findViewById(R.id.apply_invoice_head);
        applyInvoiceAddress = findViewById(R.id.apply_invoice_address);
        applyInvoiceEmail = findViewById(R.id.apply_invoice_email);
        applyInvoiceCommit = findViewById(R.id.apply_invoice_commit);
    }

    @Override
    public void initData() {
        orderSn = getIntent().getStringExtra("orderSn");
        orderMuch = getIntent().getStringExtra("orderMuch");
        applyInvoiceOrderSn.setText(orderSn);
        // The amount is shown with a yuan sign here but sent unchanged as amount in the request.
        applyInvoiceMuch.setText("￥" + orderMuch);
        applyInvoiceModel.getInvoiceConfig(this);
    }

    @Override
    protected void initListener() {
        // Both pickers run in their return modes and answer in onActivityResult.
        applyInvoiceHead.setOnClickListener(v -> startActivityForResult(new Intent(this, InvoiceHeadManageActivity.class)
                .putExtra("hasReturn", true), INVOICE_HEAD_CODE));
        applyInvoiceAddress.setOnClickListener(v -> startActivityForResult(new Intent(this, MyAddressActivity.class)
                .putExtra("haveBack", true), ADDRESS_CODE));
        applyInvoiceCommit.setOnClickListener(v -> {
            // Only the title is required. Email and postal address may both be left empty.
            if (invoiceHead == null) {
                Toast.makeText(this, "请选择发票抬头", Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("orderSn", orderSn);
            map.put("amount", orderMuch);
            map.put("invoiceId", invoiceHead.getId());
            map.put("taxTitle", invoiceHead.getTaxTitle());
            map.put("taxNumber", invoiceHead.getTaxNumber());
            // Title fields that are not strings are turned into text by concatenation, because
            // every request value is a String.
            map.put("taxType", invoiceHead.getTaxType() + "");
            map.put("invoiceType", invoiceHead.getInvoiceType() + "");
            // Delivery fields are sent only when given, so the merchant sees only those rows.
            if (!applyInvoiceEmail.getText().toString().equals("")) {
                map.put("deliveryEmail", applyInvoiceEmail.getText().toString());
            }
            if (address != null) {
                map.put("consignee", address.getUsername());
                map.put("deliveryPhone", address.getPhone());
                map.put("deliveryRegion", address.getRegion());
                map.put("deliveryAddress", address.getAddress());
            }
            applyInvoiceModel.applyInvoice(this, map);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so the earlier choice and its label stay
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INVOICE_HEAD_CODE:
                    invoiceHead = (InvoiceHeadManageRecycleBean) data.getSerializableExtra("invoiceHead");
                    applyInvoiceHead.setText(invoiceHead.getTaxTitle());
                    break;
                case ADDRESS_CODE:
                    address = (MyAddressRecycleBean.RecordsBean) data.getSerializableExtra("listBean");
                    // Shows name and phone on the first line, then region and street joined
                    // without a space on the second.
                    applyInvoiceAddress.setText(address.getUsername() + " " + address.getPhone() + "\n" + address.getRegion() + address.getAddress());
                    break;
            }
        }
    }

    @Override
    public void onGetInvoiceSillSuccess(InvoiceConfigBean invoiceConfigBean) {

    }

    @Override
    public void onApplyInvoiceSuccess() {
        Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
