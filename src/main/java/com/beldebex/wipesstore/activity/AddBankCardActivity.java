/*
 * Collects bank card details (card number, bank name, account holder and opening branch). Once all
 * four are filled, it passes them in a BindCardBean to AddBankCardCheckActivity for confirmation.
 * The confirm screen is started for a result, and an OK result closes this screen too, so a
 * finished binding returns past both.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.BindCardBean;

/**
 * 【绑定银行卡页面】
 */
public class AddBankCardActivity extends BaseActivity {


    @BindView(R.id.my_wallet_bank_code)
    EditText myWalletBankCode;
    @BindView(R.id.my_wallet_bank_name)
    EditText myWalletBankName;
    @BindView(R.id.my_wallet_bank_user_name)
    EditText myWalletBankUserName;
    @BindView(R.id.my_wallet_bank_place_name)
    EditText myWalletBankPlaceName;
    @BindView(R.id.my_wallet_band_card_commit)
    TextView myWalletBandCardCommit;



    @Override
    protected int intiLayout() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        setTitle("添加银行卡");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        myWalletBandCardCommit.setOnClickListener(view -> {
            // Any empty field stops submission with a toast; text made only of spaces counts as
            // filled.
            if(myWalletBankCode.getText().toString().equals("")||
                    myWalletBankName.getText().toString().equals("")||
                    myWalletBankUserName.getText().toString().equals("")||
                    myWalletBankPlaceName.getText().toString().equals("")
            ){
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                return;
            }
            BindCardBean bindCardBean = new BindCardBean();
            bindCardBean.setBankName(myWalletBankName.getText().toString());
            // The code field holds the card number and the user-name field the account holder.
            bindCardBean.setBankCardNo(myWalletBankCode.getText().toString());
            bindCardBean.setBankAccount(myWalletBankUserName.getText().toString());
            bindCardBean.setOpeningBank(myWalletBankPlaceName.getText().toString());
            // Request code 0 is not checked in onActivityResult; only the result code decides.
            startActivityForResult(
                    new Intent(AddBankCardActivity.this,AddBankCardCheckActivity.class)
                    .putExtra("bindCardBean",bindCardBean)
            ,0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out confirmation leaves this form open with its entries intact.
        if(resultCode == RESULT_OK){
            finish();
        }
    }
}
