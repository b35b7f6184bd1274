/*
 * A form screen that creates or edits an invoice header and submits it through InvoiceHeadModel.
 * initView reads a CompileTypeEnum extra: build preselects the first option of both radio groups,
 * while change fills the form from a passed InvoiceHeadManageRecycleBean. Two shared fields, state
 * (invoice kind) and headState (header kind), are set by the radio listeners. Both freshView,
 * which shows or hides the extra rows, and onViewClick, which validates and builds the request
 * map, read them. Results come back through the InvoiceHeadNewsListener callbacks, where the add
 * and change successes toast and close the screen.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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

public class AddInvoiceHeadActivity extends BaseActivity implements InvoiceHeadNewsListener {
    @BindView(R.id.invoice_state_rb1)
    RadioButton invoiceStateRb1;
    @BindView(R.id.invoice_state_rb2)
    RadioButton invoiceStateRb2;
    @BindView(R.id.invoice_state_rg)
    RadioGroup invoiceStateRg;
    @BindView(R.id.invoice_head_state_rb1)
    RadioButton invoiceHeadStateRb1;
    @BindView(R.id.invoice_head_state_rb2)
    RadioButton invoiceHeadStateRb2;
    @BindView(R.id.invoice_head_state_rg)
    RadioGroup invoiceHeadStateRg;
    @BindView(R.id.invoice_head_name)
    EditText invoiceHeadName;
    @BindView(R.id.invoice_duty_paragraph)
    EditText invoiceDutyParagraph;
    @BindView(R.id.invoice_duty_paragraph_ll)
    LinearLayout invoiceDutyParagraphLl;
    @BindView(R.id.invoice_bank_name_ll)
    LinearLayout invoiceBankNameLl;
    @BindView(R.id.invoice_bank_name_must)
    TextView invoiceBankNameMust;
    @BindView(R.id.invoice_bank_name)
    EditText invoiceBankName;
    @BindView(R.id.invoice_bank_card_ll)
    LinearLayout invoiceBankCardLl;
    @BindView(R.id.invoice_bank_card_must)
    TextView invoiceBankCardMust;
    @BindView(R.id.invoice_bank_card)
    EditText invoiceBankCard;
    @BindView(R.id.invoice_enterprise_address_ll)
    LinearLayout invoiceEnterpriseAddressLl;
    @BindView(R.id.invoice_enterprise_address_must)
    TextView invoiceEnterpriseAddressMust;
    @BindView(R.id.invoice_enterprise_address)
    EditText invoiceEnterpriseAddress;
    @BindView(R.id.invoice_enterprise_phone_ll)
    LinearLayout invoiceEnterprisePhoneLl;
    @BindView(R.id.invoice_enterprise_phone_must)
    TextView invoiceEnterprisePhoneMust;
    @BindView(R.id.invoice_enterprise_phone)
    EditText invoiceEnterprisePhone;
    @BindView(R.id.invoice_default_sw)
    Switch invoiceDefaultSw;

    /**
     * 1 means an ordinary invoice and 2 a VAT invoice, per the listener; on submit it becomes
     * invoiceType "0" or "1".
     */
    private int state = 1;
    /**
     * 1 means a company header and 2 a personal one; on submit it becomes taxType "0" or "1".
     */
    private int headState = 1;

    /**
     * Serves both the add and the change request; this activity passes itself as the listener that
     * receives the result.
     */
    InvoiceHeadModel invoiceModel = new InvoiceHeadModel();
    /**
     * Null when the intent carries no "compileType" extra, in which case initView presets nothing
     * and commit builds a map but sends no request.
     */
    CompileTypeEnum compileTypeEnum;

    /**
     * Set only in change mode; its id is what the change request identifies the record by.
     */
    InvoiceHeadManageRecycleBean invoiceManageRecycleBean;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_invoice_head;
    }

    @Override
    protected void initView() {
        setTitle("发票抬头");
        // The cast requires the extra to be a CompileTypeEnum; any other Serializable stored under
        // this key throws ClassCastException.
        compileTypeEnum = (CompileTypeEnum)getIntent().getSerializableExtra("compileType");

        //默认选择
        if(compileTypeEnum == CompileTypeEnum.build) {
            invoiceStateRb1.setChecked(true);
            invoiceHeadStateRb1.setChecked(true);
        }else if(compileTypeEnum == CompileTypeEnum.change){
            // Change mode requires an "invoice" extra; if it is missing, the first getter below
            // throws NullPointerException.
            invoiceManageRecycleBean = (InvoiceHeadManageRecycleBean) getIntent().getSerializableExtra("invoice");

            //根据数据显示默认
            if(invoiceManageRecycleBean.getInvoiceType() == 0){
                state = 1;
                invoiceStateRb1.setChecked(true);
            }else if(invoiceManageRecycleBean.getInvoiceType() == 1){
                state = 2;
                invoiceStateRb2.setChecked(true);
            }
            if(invoiceManageRecycleBean.getTaxType() == 0){
                headState = 1;
                invoiceHeadStateRb1.setChecked(true);
            }else if(invoiceManageRecycleBean.getTaxType() == 1){
                headState = 2;
                invoiceHeadStateRb2.setChecked(true);
            }

            // All text fields are filled whatever the type, so rows that freshView hides still
            // hold their loaded text.
            invoiceHeadName.setText(invoiceManageRecycleBean.getTaxTitle());
            invoiceDutyParagraph.setText(invoiceManageRecycleBean.getTaxNumber());
            invoiceBankName.setText(invoiceManageRecycleBean.getBankName());
            invoiceBankCard.setText(invoiceManageRecycleBean.getBankAccount());
            invoiceEnterpriseAddress.setText(invoiceManageRecycleBean.getAddress());
            invoiceEnterprisePhone.setText(invoiceManageRecycleBean.getPhone());
            // Only an isDefault of 1 turns the switch on; every other value turns it off.
            if(invoiceManageRecycleBean.getIsDefault() == 1)
                invoiceDefaultSw.setChecked(true);
            else
                invoiceDefaultSw.setChecked(false);
            // Called explicitly so that the visible rows match the state and headState just
            // loaded.
            freshView();
        }
    }

    @Override
    protected void initListener() {
        // The lambda's i is the id of the newly checked button, compared against the two button
        // ids.
        invoiceStateRg.setOnCheckedChangeListener((group, i) -> {
            switch (i){
                case R.id.invoice_state_rb1:
                    state = 1;//普通发票
                    // Going back to an ordinary invoice re-enables the personal option and
                    // restores its black text, but headState stays as it is.
                    invoiceHeadStateRb2.setClickable(true);
                    invoiceHeadStateRb2.setTextColor(getResources().getColor(R.color.black));
                    break;
                case R.id.invoice_state_rb2:
                    state = 2;//增值税发票
                    // A VAT invoice allows only a company header. The personal button is disabled
                    // and greyed, and performClick checks the company button. That fires the
                    // second listener, which sets headState to 1 and runs freshView before the
                    // freshView call below.
                    invoiceHeadStateRb2.setClickable(false);//不可选
                    invoiceHeadStateRb2.setTextColor(getResources().getColor(R.color.text_gray));
                    invoiceHeadStateRb1.performClick();//选择单位
                    break;
            }
            freshView();
        });
        invoiceHeadStateRg.setOnCheckedChangeListener((group, i) -> {
            switch (i){
                case R.id.invoice_head_state_rb1:
                    headState = 1;//单位
                    break;
                case R.id.invoice_head_state_rb2:
                    headState = 2;//个人
                    break;
            }
            freshView();
        });
    }

    /**
     * Sets the visibility of the tax number, bank name, bank account, address and phone rows and
     * their required markers from the state pair. It handles three combinations; state 2 with
     * headState 2 matches no branch and leaves the views unchanged.
     */
    private void freshView(){
        // Ordinary invoice with a company header shows every row without required markers. Hints
        // are not touched, so they keep whatever an earlier branch set.
        if(state == 1 && headState == 1){
            invoiceDutyParagraphLl.setVisibility(View.VISIBLE);
            invoiceBankNameLl.setVisibility(View.VISIBLE); invoiceBankNameMust.setVisibility(View.GONE);
            invoiceBankCardLl.setVisibility(View.VISIBLE); invoiceBankCardMust.setVisibility(View.GONE);
            invoiceEnterpriseAddressLl.setVisibility(View.VISIBLE); invoiceEnterpriseAddressMust.setVisibility(View.GONE);
            invoiceEnterprisePhoneLl.setVisibility(View.VISIBLE); invoiceEnterprisePhoneMust.setVisibility(View.GONE);

        }else if(state == 1 && headState == 2){//普通发票与个人
            // Ordinary invoice with a personal header hides every row, yet the hints of the hidden
            // fields are still switched to the optional text.
            invoiceDutyParagraphLl.setVisibility(View.GONE);
            invoiceBankNameLl.setVisibility(View.GONE);invoiceBankNameMust.setVisibility(View.GONE);
            invoiceBankName.setHint("选填");
            invoiceBankCardLl.setVisibility(View.GONE);invoiceBankCardMust.setVisibility(View.GONE);
            invoiceBankCard.setHint("选填");
            invoiceEnterpriseAddressLl.setVisibility(View.GONE);invoiceEnterpriseAddressMust.setVisibility(View.GONE);
            invoiceEnterpriseAddress.setHint("选填");
            invoiceEnterprisePhoneLl.setVisibility(View.GONE);invoiceEnterprisePhoneMust.setVisibility(View.GONE);
            invoiceEnterprisePhone.setHint("选填");
        }else if(state == 2 && headState == 1){//增值税专用发票
            // VAT invoice with a company header shows every row with its marker and the required
            // hint, matching the six-field check in onViewClick.
            invoiceDutyParagraphLl.setVisibility(View.VISIBLE);
            invoiceBankNameLl.setVisibility(View.VISIBLE);invoiceBankNameMust.setVisibility(View.VISIBLE);
            invoiceBankName.setHint("必填");
            invoiceBankCardLl.setVisibility(View.VISIBLE);invoiceBankCardMust.setVisibility(View.VISIBLE);
            invoiceBankCard.setHint("必填");
            invoiceEnterpriseAddressLl.setVisibility(View.VISIBLE);invoiceEnterpriseAddressMust.setVisibility(View.VISIBLE);
            invoiceEnterpriseAddress.setHint("必填");
            invoiceEnterprisePhoneLl.setVisibility(View.VISIBLE);invoiceEnterprisePhoneMust.setVisibility(View.VISIBLE);
            invoiceEnterprisePhone.setHint("必填");
        }
    }

    @OnClick({R.id.invoice_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.invoice_commit:
                HashMap<String, String> map = new HashMap<>();
                if(state == 1 && headState == 1){//普通发票 单位
                    if(invoiceHeadName.getText().toString().equals("") || invoiceDutyParagraph.getText().toString().equals("")){
                        Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the header name and tax number are required here, but all six text
                    // fields are sent, with empty ones sent as "".
                    map.put("invoiceType", "0");
                    map.put("taxType", "0");
                    map.put("taxTitle", invoiceHeadName.getText().toString());
                    map.put("taxNumber", invoiceDutyParagraph.getText().toString());
                    map.put("bankName", invoiceBankName.getText().toString());
                    map.put("bankAccount", invoiceBankCard.getText().toString());
                    map.put("address", invoiceEnterpriseAddress.getText().toString());
                    map.put("phone", invoiceEnterprisePhone.getText().toString());
                }else if(state == 1 && headState == 2){//普通发票 个人
                    if(invoiceHeadName.getText().toString().equals("")){
                        Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The personal header sends only the title. Text left in the hidden fields,
                    // such as values loaded in change mode, is not sent.
                    map.put("invoiceType", "0");
                    map.put("taxType", "1");
                    map.put("taxTitle", invoiceHeadName.getText().toString());
                }else if(state == 2 && headState == 1){//增值税专用发票
                    if(invoiceHeadName.getText().toString().equals("") || invoiceDutyParagraph.getText().toString().equals("") ||
                            invoiceBankName.getText().toString().equals("") || invoiceBankCard.getText().toString().equals("") ||
                            invoiceEnterpriseAddress.getText().toString().equals("") || invoiceEnterprisePhone.getText().toString().equals("")){
                        Toast.makeText(this, "请填写必填信息后提交", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The VAT invoice reaches here only after all six fields proved non-empty
                    // above.
                    map.put("invoiceType", "1");
                    map.put("taxType", "0");
                    map.put("taxTitle", invoiceHeadName.getText().toString());
                    map.put("taxNumber", invoiceDutyParagraph.getText().toString());
                    map.put("bankName", invoiceBankName.getText().toString());
                    map.put("bankAccount", invoiceBankCard.getText().toString());
                    map.put("address", invoiceEnterpriseAddress.getText().toString());
                    map.put("phone", invoiceEnterprisePhone.getText().toString());
                }
                // isDefault is added on every path that reaches here, including state 2 with
                // headState 2, where the map then holds only isDefault, plus id in change mode.
                if(invoiceDefaultSw.isChecked())
                    map.put("isDefault","1");
                else
                    map.put("isDefault","0");

                // For example, editing to an ordinary personal header titled ABC with the switch
                // off sends {invoiceType=0, taxType=1, taxTitle=ABC, isDefault=0, id=<loaded id>}
                // through changeInvoice.
                if(compileTypeEnum == CompileTypeEnum.build) {
                    invoiceModel.addInvoice(this, map);
                }else if(compileTypeEnum == CompileTypeEnum.change){
                    map.put("id",invoiceManageRecycleBean.getId());
                    invoiceModel.changeInvoice(this,map);//修改发票抬头
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAddInvoiceSuccess() {
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onGetInvoiceListSuccess(MyPageBean<InvoiceHeadManageRecycleBean> myPageBean) {

    }

    @Override
    public void onGetInvoiceDetailSuccess(InvoiceHeadManageRecycleBean invoiceHeadManageRecycleBean) {

    }

    @Override
    public void onChangeInvoiceSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onDeleteInvoiceSuccess() {

    }
}
