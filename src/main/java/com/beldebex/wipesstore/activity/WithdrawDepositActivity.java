/*
 * Lets the user withdraw money from the balance passed in the starting intent, to the app balance,
 * WeChat, or a bank card. initData chooses the candidate methods from the "balanceType" extra and
 * asks the models for the user info, the default card and the card list. Their callbacks then fill
 * cardList, which the pop-up list adapter shares, and set the WeChat binding flag. Choosing an
 * entry in the pop-up sets withdrawType and updates the header. Submitting checks the amount
 * according to the method, sends one cardWithdraw request, and blocks further submits until an
 * error callback re-enables the button.
 */
package com.beldebex.wipesstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.WithdrawPaymentPopRecycleAdapter;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.bean.requestBean.RequestCardBean;
import com.beldebex.wipesstore.common.BalanceTypeEnum;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.model.MyBankCardModel;
import com.beldebex.wipesstore.model.WithdrawDepositModel;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.newsListener.MyBankCardNewsListener;
import com.beldebex.wipesstore.newsListener.WithdrawDepositNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is the listener for all three models. Their callbacks arrive on it, and the methods
 * it does not use are left empty.
 */
@SuppressLint("NonConstantResourceId")
public class WithdrawDepositActivity extends BaseActivity implements WithdrawDepositNewsListener, MineNewsListener, MyBankCardNewsListener {

    @BindView(R.id.withdraw_deposit_much)
    EditText withDrawDepositMuch;
    @BindView(R.id.withdraw_deposit_balance_put)
    TextView withdrawDepositBalancePut;
    @BindView(R.id.withdraw_deposit_commit)
    TextView withdrawDepositCommit;
    @BindView(R.id.withdraw_deposit_balance)
    TextView withdrawDepositBalance;
    @BindView(R.id.withdraw_deposit_real_name)
    TextView withdrawDepositRealName;
    @BindView(R.id.withdraw_deposit_real_name_ll)
    LinearLayout withdrawDepositRealNameLl;
    @BindView(R.id.select_payment_bank_img)
    ImageView selectPaymentBankImg;
    @BindView(R.id.select_payment_bank_name)
    TextView selectPaymentBankName;
    @BindView(R.id.select_payment_bank_code)
    TextView selectPaymentBankCode;
    @BindView(R.id.select_payment_head)
    LinearLayout selectPaymentHead;
    @BindView(R.id.withdraw_deposit_head)
    LinearLayout withdrawDepositHead;


    /**
     * These two views belong to the pop-up's own layout, not to the activity's layout. That is why
     * initView looks them up by hand instead of binding them.
     */
    ImageView withdrawPaymentPopExit;

    RecyclerView withdrawPaymentPopRecycle;


    WithdrawPaymentPopRecycleAdapter withdrawPaymentPopRecycleAdapter;


    /**
     * Holds the raw "balance" string from the intent. It is shown with a ￥ prefix and copied
     * verbatim by the fill-all button.
     */
    private String balance;
    /**
     * Comes from the "balanceType" extra. SHARE_BALANCE allows only the balance method, and its
     * name() is sent with every request.
     */
    private BalanceTypeEnum balanceTypeEnum;
    /**
     * Starts as BANK_CARD, so a bank-card submit is possible before any pop-up pick, as long as a
     * default card has arrived.
     */
    private PayTypeEnum withdrawType =PayTypeEnum.BANK_CARD;
    private String mchType;
    /**
     * Holds 0 until onGetUserInfoSuccess finds a WeChat value, then 1. WeChat submits are refused
     * while it is 0.
     */
    private int bindWeChat = 0;
    /**
     * Holds the bank card to withdraw to. It is set by the default-card callback or by picking a
     * card, and it stays null until one of those happens.
     */
    CardListBean.RecordsBean cardListBean;
    UserInfoBean userInfoBean;
    PopupWindow paymentPop;
    WithdrawDepositModel withdrawDepositModel = new WithdrawDepositModel();
    MineModel mineModel = new MineModel();
    MyBankCardModel myBankCardModel = new MyBankCardModel();
    /**
     * The same list instance backs the pop-up adapter, so entries added later appear after
     * notifyDataSetChanged. Index 0 is the balance entry or the WeChat entry, and any cards follow
     * it.
     */
    List<CardListBean.RecordsBean> cardList = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_withdraw_deposit;
    }


    @SuppressLint("InflateParams")
    @Override
    protected void initView() {
        setTitle("提现");
        // The right-hand title action opens the withdrawal record screen.
        setTitleRight("提现记录", onClick -> startActivity(new Intent(WithdrawDepositActivity.this, WithdrawRecordActivity.class)));
        balance = getIntent().getStringExtra("balance");
        withdrawDepositBalance.setText("￥" + balance);

        // Inflated with no parent because the view becomes a PopupWindow's content rather than
        // part of the activity's layout.
        @SuppressLint("InflateParams") View paymentPopView = LayoutInflater.from(this).inflate(R.layout.withdraw_payment_pop_layout, null);
        paymentPop = PopMakeUtil.makeNormalPop(this, paymentPopView);
        withdrawPaymentPopExit = paymentPopView.findViewById(R.id.withdraw_payment_pop_exit);
        withdrawPaymentPopRecycle = paymentPopView.findViewById(R.id.withdraw_payment_pop_recycle);
        withdrawPaymentPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Passing cardList itself, not a copy, is what lets onGetCardListSuccess and the check
        // flags update the pop-up's rows.
        withdrawPaymentPopRecycleAdapter = new WithdrawPaymentPopRecycleAdapter(R.layout.withdraw_payment_pop_recycle_item,cardList);
        withdrawPaymentPopRecycle.setAdapter(withdrawPaymentPopRecycleAdapter);

    }

    @Override
    public void initData() {
        //获取提现余额类型
        balanceTypeEnum = (BalanceTypeEnum) getIntent().getSerializableExtra("balanceType");
        mchType = getIntent().getStringExtra("mchType");
        mineModel.getUserInfo(this);
        // With SHARE_BALANCE the only choice is the balance entry. The header is filled right
        // away, and no card or default requests are made.
        if (balanceTypeEnum == BalanceTypeEnum.SHARE_BALANCE){
            CardListBean.RecordsBean yuebean = new CardListBean.RecordsBean();
            yuebean.setBankImg(R.mipmap.yue_pay_icon);
            yuebean.setBankName("余额");
            cardList.add(yuebean);

            selectPaymentBankImg.setImageResource(R.mipmap.yue_pay_icon);
            selectPaymentBankName.setText("余额");
            selectPaymentBankCode.setVisibility(View.GONE);
            withdrawType = PayTypeEnum.BALANCE;
        }else {
            // Otherwise WeChat is added first, and the cards returned by getCardList are appended
            // after it. The header stays empty until onGetDefaultCardSuccess fills it.
            CardListBean.RecordsBean weChatPay = new CardListBean.RecordsBean();
            weChatPay.setBankImg(R.mipmap.wechatpay_icon);
            weChatPay.setBankName("微信");
            cardList.add(weChatPay);
            myBankCardModel.defaultCard(this);
            // The card list request is sent with the paging values "current"=1 and "size"=99.
            HashMap<String,String> map = new HashMap<>();
            map.put("current","1");
            map.put("size","99");
            myBankCardModel.getCardList(this,map);

        }
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    protected void initListener() {

        withdrawPaymentPopExit.setOnClickListener(onClick -> paymentPop.dismiss());

        // Clicking a row first checks only that row in cardList. It then works out the method from
        // the row's bank name, updates the header, and closes the pop-up.
        withdrawPaymentPopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < cardList.size(); i++) {
                if (i == position) {
                    cardList.get(i).setCheck(true);
                } else {
                    cardList.get(i).setCheck(false);
                }
            }
            withdrawPaymentPopRecycleAdapter.notifyDataSetChanged();
            //更新选择项切换成选中项的样式
            GlideUtil.ShowCircleImg(this,cardList.get(position).getBankImg(),selectPaymentBankImg);
            // The method is chosen by comparing text labels. A row named "余额" means balance, a row
            // named "微信" means WeChat, and any other name is treated as a bank card.
            if (cardList.get(position).getBankName().equals("余额")){
                withdrawType = PayTypeEnum.BALANCE;
                selectPaymentBankName.setText("余额");
                // The real-name row is shown only for WeChat, because only that path sends
                // withdrawDepositRealName as the WeChat name.
                withdrawDepositRealNameLl.setVisibility(View.GONE);
                selectPaymentBankCode.setVisibility(View.GONE);
            } else if (cardList.get(position).getBankName().equals("微信")){
                withdrawType = PayTypeEnum.WECHAT;
                selectPaymentBankName.setText("微信");
                withdrawDepositRealNameLl.setVisibility(View.VISIBLE);
                selectPaymentBankCode.setVisibility(View.GONE);
            } else {
                withdrawType = PayTypeEnum.BANK_CARD;
                // Only the bank-card branch changes cardListBean. Switching to balance or WeChat
                // keeps the last card, ready for a later switch back.
                cardListBean = cardList.get(position);
                selectPaymentBankName.setText(cardList.get(position).getBankName());
                withdrawDepositRealNameLl.setVisibility(View.GONE);
                selectPaymentBankCode.setVisibility(View.VISIBLE);
                selectPaymentBankCode.setText(cardList.get(position).getBankCardNo());
            }
            paymentPop.dismiss();
        });

        // Opens the pop-up anchored to the header, from the bottom, through PopMakeUtil.
        selectPaymentHead.setOnClickListener(view1 -> PopMakeUtil.showBottomPop(this, selectPaymentHead, paymentPop));

        // Copies the balance string into the amount field unchanged, so it is validated like any
        // typed amount.
        withdrawDepositBalancePut.setOnClickListener(onClick -> {
            withDrawDepositMuch.setText(balance);
        });
        // Each branch validates, builds a RequestCardBean, and calls the same cardWithdraw with
        // its own payType. It then makes the button unclickable, so a second tap cannot send a
        // duplicate request while the first one is pending.
        withdrawDepositCommit.setOnClickListener(onClick -> {
            RequestCardBean requestCardBean;
            switch (withdrawType) {
                case BANK_CARD:
                    // A bank-card withdrawal needs a card, either the default one or one picked in
                    // the pop-up.
                    if (cardListBean==null){
                        Toast.makeText(WithdrawDepositActivity.this, "请先选择银行卡", Toast.LENGTH_SHORT).show();
                    }else {
                        if (withDrawDepositMuch.getText().toString().equals("")) {
                            Toast.makeText(WithdrawDepositActivity.this, "提现金额不能为空", Toast.LENGTH_SHORT).show();
                        } else if (withDrawDepositMuch.getText().toString().equals("") || parseAmount(withDrawDepositMuch.getText().toString()) <= 0) {
                            Toast.makeText(WithdrawDepositActivity.this, "提现金额必须大于0", Toast.LENGTH_SHORT).show();
                        } else {
                            requestCardBean = new RequestCardBean();
                            requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                            requestCardBean.setPayType(PayTypeEnum.BANK_CARD.name());
                            requestCardBean.setBalanceType(balanceTypeEnum.name());
                            requestCardBean.setBankCardId(cardListBean.getId());
                            requestCardBean.setMchType(mchType);
                            withdrawDepositModel.cardWithdraw(WithdrawDepositActivity.this, requestCardBean);
                            withdrawDepositCommit.setClickable(false);
                        }
                    }
                    break;
                case BALANCE:
                    // Balance withdrawals use the same greater-than-zero rule as cards. No card id
                    // is sent on this path.
                    if (withDrawDepositMuch.getText().toString().equals("") || parseAmount(withDrawDepositMuch.getText().toString()) <= 0) {
                        Toast.makeText(WithdrawDepositActivity.this, "提现金额必须大于0", Toast.LENGTH_SHORT).show();
                    } else {
                        requestCardBean = new RequestCardBean();
                        requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                        requestCardBean.setPayType(PayTypeEnum.BALANCE.name());
                        requestCardBean.setBalanceType(balanceTypeEnum.name());
                        requestCardBean.setMchType(mchType);
                        withdrawDepositModel.cardWithdraw(WithdrawDepositActivity.this, requestCardBean);
                        withdrawDepositCommit.setClickable(false);
                    }
                    break;
                case WECHAT:
                    if (bindWeChat == 0) {
                        Toast.makeText(WithdrawDepositActivity.this, "请先绑定微信号", Toast.LENGTH_SHORT).show();
                    } else {
                        // WeChat needs at least 1. "0.5" is rejected, while "1" passes, because
                        // the test is < 1.
                        if(withDrawDepositMuch.getText().toString().equals("")||parseAmount(withDrawDepositMuch.getText().toString()) < 1){
                            Toast.makeText(WithdrawDepositActivity.this, "提现金额必须大于1", Toast.LENGTH_SHORT).show();
                        }else{
                            requestCardBean = new RequestCardBean();
                            requestCardBean.setAmount(withDrawDepositMuch.getText().toString());
                            requestCardBean.setPayType(PayTypeEnum.WECHAT.name());
                            requestCardBean.setBalanceType(balanceTypeEnum.name());
                            requestCardBean.setWechatName(withdrawDepositRealName.getText().toString());
                            requestCardBean.setMchType(mchType);
                            withdrawDepositModel.cardWithdraw(WithdrawDepositActivity.this, requestCardBean);
                            withdrawDepositCommit.setClickable(false);
                        }

                    }
                    break;
                // Reached only for a PayTypeEnum value that none of the cases above handles.
                default:
                    Toast.makeText(WithdrawDepositActivity.this, "请先选择提现方式", Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Finishing without re-enabling the button is fine, because the screen closes.
     */
    @Override
    public void onCardWithdrawSuccess() {
        Toast.makeText(this, "提现申请成功，请耐心等待后台处理", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Left empty. Every submit path in this class calls cardWithdraw.
     */
    @Override
    public void onWeChatWithdrawSuccess() {

    }

    /**
     * This is the only place the commit button is made clickable again, so the user can retry
     * after a failure.
     */
    @Override
    public void onWithdrawError() {
        withdrawDepositCommit.setClickable(true);
    }

    /**
     * Only whether getWechat() is null matters for the bindWeChat flag.
     */
    @Override
    public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean.getWechat() == null) {
            bindWeChat = 0;
        } else {
            bindWeChat = 1;
        }
        this.userInfoBean = userInfoBean;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetCardListSuccess(CardListBean cardListBean) {
        // Appends after the WeChat entry already at index 0. Calling this twice would list the
        // cards twice.
        cardList.addAll(cardListBean.getRecords());
        withdrawPaymentPopRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDefaultCardSuccess(CardListBean.RecordsBean cardListBean) {
        if (cardListBean == null) return; // no default card: the user picks one in the pop
        this.cardListBean = cardListBean;
        // Sets the name and number but not the image. withdrawType is left unchanged, so it is
        // still BANK_CARD unless a pop-up pick changed it first.
        selectPaymentBankName.setText(cardListBean.getBankName());
        selectPaymentBankCode.setText(this.cardListBean.getBankCardNo());
    }

    @Override
    public void onBindCardSuccess() {

    }

    @Override
    public void onGetVersionSuccess(MineVersionBean mineVersionBean) {

    }

    @Override
    public void onChangeUserHeadSuccess(String value) {

    }

    @Override
    public void onChangeUserInfoSuccess() {

    }

    @Override
    public void onGetServicePhoneSuccess(String servicePhone) {

    }

    @Override
    public void onChangeCardDefaultSuccess() {

    }

    /**
     * Turns the amount text into a number for the range checks only. The request itself always
     * sends the original text.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // -1 fails both the greater-than-zero check and the at-least-1 check, so unparsable
            // text is always refused.
            return -1;
        }
    }

    /**
     * Only forwards to the superclass. No request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
