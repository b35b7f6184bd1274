/*
 * Shows one invoice header fetched by id and lets the user open it for editing. initData keeps the
 * id from the intent. Each onResume calls freshData, which asks InvoiceHeadModel for the detail,
 * and onGetInvoiceDetailSuccess stores the result and fills the views. Because the fetch runs on
 * every resume, the screen reloads when the user comes back from the edit screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.InvoiceHeadModel;
import com.beldebex.wipesstore.newsListener.InvoiceHeadNewsListener;

import java.util.HashMap;

public class InvoiceHeadDetailActivity extends BaseActivity implements InvoiceHeadNewsListener {

    /**
     * Title and tax number are set without a check; each optional field below has a row layout
     * that is hidden when its value is missing.
     */
    @BindView(R.id.invoice_detail_title)
    TextView invoiceDetailTitle;
    @BindView(R.id.invoice_detail_number)
    TextView invoiceDetailNumber;
    @BindView(R.id.invoice_detail_address)
    TextView invoiceDetailAddress;
    @BindView(R.id.invoice_detail_address_ll)
    LinearLayout invoiceDetailAddressLl;
    @BindView(R.id.invoice_detail_phone)
    TextView invoiceDetailPhone;
    @BindView(R.id.invoice_detail_phone_ll)
    LinearLayout invoiceDetailPhoneLl;
    @BindView(R.id.invoice_detail_bank)
    TextView invoiceDetailBank;
    @BindView(R.id.invoice_detail_bank_ll)
    LinearLayout invoiceDetailBankLl;
    @BindView(R.id.invoice_detail_bank_card)
    TextView invoiceDetailBankCard;
    @BindView(R.id.invoice_detail_bank_card_ll)
    LinearLayout invoiceDetailBankCardLl;

    InvoiceHeadModel invoiceModel = new InvoiceHeadModel();
    /**
     * Stays null until the first detail response; the edit button checks it.
     */
    private InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean;

    private String invoiceId;

    @Override
    public void initData() {
        // Kept for freshData, which sends it as the "id" parameter.
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        setTitle("发票详情");
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_invoice_head_detail;
    }

    @OnClick({R.id.invoice_detail_compile})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.invoice_detail_compile) {
            // Taps before any detail has arrived do nothing, since there is no record to edit yet.
            if (invoiceHeadManageRecycleBean != null) {
                // Opens AddInvoiceHeadActivity in change mode with the loaded record as the
                // "invoice" extra.
                startActivity(new Intent(this, AddInvoiceHeadActivity.class).putExtra("compileType",
                        CompileTypeEnum.change).putExtra("invoice", invoiceHeadManageRecycleBean));
            }
        }
    }

    @Override
    public void onAddInvoiceSuccess() {

    }

    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> invoiceHeadManageRecycleBeanMyPageBean) {

    }

    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean) {
        this.invoiceHeadManageRecycleBean = invoiceHeadManageRecycleBean;
        invoiceDetailTitle.setText(invoiceHeadManageRecycleBean.getTaxTitle());
        invoiceDetailNumber.setText(invoiceHeadManageRecycleBean.getTaxNumber());
        // Each optional row follows the same rule: a null or empty value hides the whole row,
        // otherwise the row is shown again and filled, so a value that goes missing on a later
        // reload also hides its row.
        if (invoiceHeadManageRecycleBean.getAddress() == null || invoiceHeadManageRecycleBean.getAddress().equals(""))
        {
            invoiceDetailAddressLl.setVisibility(View.GONE);
        }else{
            invoiceDetailAddressLl.setVisibility(View.VISIBLE);
            invoiceDetailAddress.setText(invoiceHeadManageRecycleBean.getAddress());
        }
        if (invoiceHeadManageRecycleBean.getPhone() == null || invoiceHeadManageRecycleBean.getPhone().equals("")) {
            invoiceDetailPhoneLl.setVisibility(View.GONE);
        }else{
            invoiceDetailPhoneLl.setVisibility(View.VISIBLE);
            invoiceDetailPhone.setText(invoiceHeadManageRecycleBean.getPhone());
        }
        if (invoiceHeadManageRecycleBean.getBankName() == null || invoiceHeadManageRecycleBean.getBankName().equals("")) {
            invoiceDetailBankLl.setVisibility(View.GONE);
        } else {
            invoiceDetailBankLl.setVisibility(View.VISIBLE);
            invoiceDetailBank.setText(invoiceHeadManageRecycleBean.getBankName());
        }
        if (invoiceHeadManageRecycleBean.getBankAccount() == null || invoiceHeadManageRecycleBean.getBankAccount().equals("")) {
            invoiceDetailBankCardLl.setVisibility(View.GONE);
        }else{
            invoiceDetailBankCardLl.setVisibility(View.VISIBLE);
            invoiceDetailBankCard.setText(invoiceHeadManageRecycleBean.getBankAccount());
        }
    }

    /**
     * The shared listener interface requires the list, add, delete and change callbacks, and this
     * screen has nothing to do in them.
     */
    @Override
    public void onDeleteInvoiceSuccess() {

    }

    @Override
    public void onChangeInvoiceSuccess() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show and on every return, so changes saved on the edit screen
        // appear here.
        freshData();
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", invoiceId);
        invoiceModel.getInvoiceDetail(this, map);
    }
}
