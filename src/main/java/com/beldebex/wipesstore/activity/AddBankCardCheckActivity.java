/*
 * Shows the bank card details passed from AddBankCardActivity in text views and submits them when
 * confirmed. initData fills the views from the "bindCardBean" extra. The commit button rebuilds a
 * BindCardBean from the shown text, sets its default flag to 0 and calls MyBankCardModel.bindCard.
 * onBindCardSuccess returns RESULT_OK, which closes the entry screen as well.
 */
package com.beldebex.wipesstore.activity;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.BindCardBean;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.model.MyBankCardModel;
import com.beldebex.wipesstore.newsListener.MyBankCardNewsListener;

/*
    *
    * <p>绑定银行卡确认页面
*/
public class AddBankCardCheckActivity extends BaseActivity implements MyBankCardNewsListener {
    @BindView(R.id.my_wallet_bank_code)
    TextView myWalletBankCode;
    @BindView(R.id.my_wallet_bank_name)
    TextView myWalletBankName;
    @BindView(R.id.my_wallet_bank_user_name)
    TextView myWalletBankUserName;
    @BindView(R.id.my_wallet_bank_place_name)
    TextView myWalletBankPlaceName;
    @BindView(R.id.my_wallet_band_card_commit)
    TextView myWalletBandCardCommit;

    /**
     * Bean received from the entry screen; only used to fill the views, since the commit builds a
     * new one.
     */
    BindCardBean bindCardBean;
    MyBankCardModel myBankCardModel = new MyBankCardModel();



    @Override
    protected int intiLayout() {
        return R.layout.activity_add_bank_card_check;
    }

    @Override
    protected void initView() {
        setTitle("确认银行卡信息");
    }

    @Override
    public void initData() {
        // The extra must be present, as AddBankCardActivity always supplies it when starting this
        // screen.
        bindCardBean = (BindCardBean) getIntent().getSerializableExtra("bindCardBean");
        myWalletBankCode.setText(bindCardBean.getBankCardNo());
        myWalletBankName.setText(bindCardBean.getBankName());
        myWalletBankUserName.setText(bindCardBean.getBankAccount());
        myWalletBankPlaceName.setText(bindCardBean.getOpeningBank());
    }

    @Override
    protected void initListener() {
        myWalletBandCardCommit.setOnClickListener(view -> {
            // The values were already checked on the entry screen, but the check is repeated on
            // what is shown here.
            if(myWalletBankCode.getText().toString().equals("")||
                    myWalletBankName.getText().toString().equals("")||
                    myWalletBankUserName.getText().toString().equals("")||
                    myWalletBankPlaceName.getText().toString().equals("")
            ){
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // A new bean is built from the displayed text rather than reusing the received one.
            BindCardBean bindCardBean = new BindCardBean();
            bindCardBean.setBankName(myWalletBankName.getText().toString());
            bindCardBean.setBankCardNo(myWalletBankCode.getText().toString());
            bindCardBean.setBankAccount(myWalletBankUserName.getText().toString());
            bindCardBean.setOpeningBank(myWalletBankPlaceName.getText().toString());
            // isDefault is sent as 0 on every bind from this screen.
            bindCardBean.setIsDefault(0);
            myBankCardModel.bindCard(this,bindCardBean);
        });
    }

    @Override
    public void onBindCardSuccess() {
        // RESULT_OK tells AddBankCardActivity to finish too, so both screens close together.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The card list and default-card callbacks are required by MyBankCardNewsListener but do no
     * work here.
     */
    @Override
    public void onGetCardListSuccess(CardListBean bean) {

    }

    @Override
    public void onGetDefaultCardSuccess(CardListBean.RecordsBean bean) {

    }

    @Override
    public void onChangeCardDefaultSuccess() {

    }
}
