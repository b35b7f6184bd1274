/*
 * Shows the user's total balance and a list of per-product balances, with a show/hide toggle for
 * the total and one for each row. onResume requests the user info and the balance list every time.
 * Either callback calls freshView, which redraws the total and refreshes the list. The global
 * choice lives in canLook and is written back to MyApplication.balanceCanLook so it carries across
 * screens. Row buttons open the record, top-up and withdraw screens keyed by that row's mchType.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyWalletRecycleAdapter;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.ProductBalanceBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.common.BalanceTypeEnum;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.model.MyWalletModel;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.newsListener.MyWalletNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements MineNewsListener, MyWalletNewsListener {

    @BindView(R.id.my_wallet_much)
    TextView myWalletMuch;
    @BindView(R.id.my_wallet_recycle)
    RecyclerView myWalletRecycle;
    @BindView(R.id.my_wallet_much_lock)
    ImageView myWalletMuchLock;
    MyWalletRecycleAdapter myWalletRecycleAdapter;
    UserInfoBean userInfoBean;
    MineModel mineModel = new MineModel();
    MyWalletModel myWalletModel = new MyWalletModel();
    /**
     * Whether the total is shown; starts from MyApplication.balanceCanLook and is written back in
     * freshView.
     */
    private boolean canLook;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    List<ProductBalanceBean> productBalanceBeans = new ArrayList<>();

    @Override
    protected int intiLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        setTitle("我的钱包");
        setTitleRight("充值记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, TopUpRecordActivity.class));
            }
        });
        // Restores the last visibility choice; the total is first drawn with it when freshView
        // runs after data arrives.
        canLook = MyApplication.balanceCanLook;
        myWalletRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets productBalanceBeans itself, which is why onGetBalanceListSuccess clears
        // and refills that list instead of assigning a new one.
        myWalletRecycleAdapter = new MyWalletRecycleAdapter(R.layout.my_wallet_recycle_item, productBalanceBeans);
        myWalletRecycle.setAdapter(myWalletRecycleAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        // Each tap flips canLook and redraws the total and the list.
        myWalletMuchLock.setOnClickListener(v -> {
            if (canLook)
                canLook = false;
            else
                canLook = true;
            freshView();
        });
        myWalletRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.my_wallet_recycle_item_balance_eye:
                    // The per-row toggle flips only that item's flag and redraws only its
                    // position, separate from the global canLook.
                    productBalanceBeans.get(position).setCanLook(!productBalanceBeans.get(position).isCanLook());
                    myWalletRecycleAdapter.notifyItemChanged(position);
                    break;
                case R.id.my_wallet_recycle_item_record:
                    startActivity(new Intent(MyWalletActivity.this,TradingRecordActivity.class)
                            .putExtra("appType",productBalanceBeans.get(position).getMchType()));
                    break;
                case R.id.my_wallet_recycle_item_withdraw:
                    // Both withdraw buttons open the same screen; they differ in the amount passed
                    // (getBalance or getShareBalance) and the BalanceTypeEnum tag sent with it.
                    startActivity(new Intent(MyWalletActivity.this,WithdrawDepositActivity.class)
                    .putExtra("mchType",productBalanceBeans.get(position).getMchType())
                    .putExtra("balance",productBalanceBeans.get(position).getBalance())
                    .putExtra("balanceType", BalanceTypeEnum.BALANCE));
                    break;
                case R.id.my_wallet_recycle_item_top_up:
                    startActivity(new Intent(MyWalletActivity.this,TopUpActivity.class).putExtra("appType",productBalanceBeans.get(position).getMchType()));
                    break;
                case R.id.my_wallet_recycle_item_divide_withdraw:
                    startActivity(new Intent(MyWalletActivity.this,WithdrawDepositActivity.class)
                            .putExtra("mchType",productBalanceBeans.get(position).getMchType())
                            .putExtra("balance",productBalanceBeans.get(position).getShareBalance())
                            .putExtra("balanceType", BalanceTypeEnum.SHARE_BALANCE));
                    break;
            }
        });
    }

    @OnClick({R.id.my_wallet_withdraw_bank_card})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.my_wallet_withdraw_bank_card:
             startActivity(new Intent(MyWalletActivity.this, MyBankCardActivity.class));
                break;
        }
    }
    /**
     * Redraws from canLook: when hidden, "****" masks the total; in both branches
     * notifyDataSetChanged makes the adapter rebind every row.
     */
    public void freshView() {
        if (canLook) {
            myWalletMuchLock.setImageResource(R.mipmap.balance_look_icon);
            // the balance list may arrive before the user info
            if(userInfoBean!=null){
                myWalletMuch.setText(userInfoBean.getBalance());

            }else {
                myWalletMuch.setText("");
            }
            myWalletRecycleAdapter.notifyDataSetChanged();
            // Saved globally so the next visit starts with the same choice.
            MyApplication.balanceCanLook = true;

        } else {
            myWalletMuchLock.setImageResource(R.mipmap.balance_unlook_icon);
            myWalletMuch.setText("****");
            myWalletRecycleAdapter.notifyDataSetChanged();
            MyApplication.balanceCanLook = false;
        }
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        freshView();
    }

    @Override
    public void onChangeUserInfoSuccess() {

    }

    @Override
    public void onChangeUserHeadSuccess(String headUrl) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so balances reload after returning from the top-up
        // or withdraw screens.
        mineModel.getUserInfo(this);
        myWalletModel.getBalanceList(this);
    }

    @Override
    public void onGetVersionSuccess(MineVersionBean mineVersionBean) {

    }

    @Override
    public void onGetServicePhoneSuccess(String strServicePhone) {

    }

    @Override
    public void onGetBalanceListSuccess(List<ProductBalanceBean> productBalanceBeanList) {
        // Clear then addAll keeps the same list instance the adapter holds.
        productBalanceBeans.clear();
        productBalanceBeans.addAll(productBalanceBeanList);
        freshView();
    }
}
