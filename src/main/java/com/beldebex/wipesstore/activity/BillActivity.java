/*
 * Shows the user's bills as expandable groups, either unpaid or paid depending on the billState
 * extra, and lets the user pay from a popup. onResume resets page to 1 and calls freshData, the
 * adapter's load-more hook advances page and calls it again, and onGetBillListSuccess merges each
 * response into billRecycleBeans, the list the adapter displays. In the popup, the radio group
 * writes the chosen pay type into requestBillPayBean and the buy button sends it to BillPayModel.
 * A WeChat result is handed to the WeChat SDK, while a balance result reloads the list from page
 * 1.
 */
package com.beldebex.wipesstore.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BillRecycleAdapter;
import com.beldebex.wipesstore.bean.BillDetailBean;
import com.beldebex.wipesstore.bean.BillRecycleBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBillPayBean;
import com.beldebex.wipesstore.model.BillModel;
import com.beldebex.wipesstore.model.BillPayModel;
import com.beldebex.wipesstore.newsListener.BillNewsListener;
import com.beldebex.wipesstore.newsListener.BillPayNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillActivity extends BaseActivity implements BillNewsListener,BillPayNewsListener {

    @BindView(R.id.bill_recycle)
    RecyclerView billRecycle;


    /**
     * The adapter is built on this same list, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    List<MultiItemEntity> billRecycleBeans = new ArrayList<>();
    BillRecycleAdapter billRecycleAdapter;
    BillModel billModel = new BillModel();

    @Override
    protected void initView() {

        billRecycle.setLayoutManager(new LinearLayoutManager(this));
        billRecycleAdapter = new BillRecycleAdapter(billRecycleBeans);
        billRecycle.setAdapter(billRecycleAdapter);

        // Shown by the adapter in place of rows whenever the list holds nothing.
        View emptView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        billRecycleAdapter.setEmptyView(emptView);

        // The popup and its views are built once here and kept in fields; initListener attaches
        // handlers to these fields, so they must be set before it runs.
        View view1 = LayoutInflater.from(this).inflate(R.layout.payment_pop,null);
        realPayTv = view1.findViewById(R.id.payment_pop_real_pay);
        popExit = view1.findViewById(R.id.payment_pop_exit);
        paymentPopRg = view1.findViewById(R.id.payment_pop_rg);
        paymentPopBuyNow = view1.findViewById(R.id.payment_pop_buy_now);
        mPop1 = PopMakeUtil.makeNormalPop(this, view1);

    }

    @Override
    public void initData() {
        // Defaults to 0, the unpaid branch of freshData, when the extra is absent; freshData reads
        // this, so it must be set before the first request.
        billState = getIntent().getIntExtra("billState",0);
    }


    /////获取账单列表网络请求
    private void freshData(){

        // Only the unpaid branch sends paging parameters; a billState other than 0 or 1 sends no
        // request at all.
        if (billState == 0){
            HashMap<String,String> params = new HashMap<>();
            params.put("current",""+page);
            params.put("size",""+size);
            billModel.getUnPaidBillList(this,params);
            setTitle("待付账单");
        }else if (billState == 1){
            billModel.getPaidBillList(this);
            setTitle("已付账单");
        }

    }

    TextView realPayTv;
    ImageView popExit;
    RadioGroup paymentPopRg;
    TextView paymentPopBuyNow;

    @Override
    protected void initListener() {
        billRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = billRecycleAdapter.getItem(position);
            // Only group rows can expand, so clicks on child bill rows do nothing.
            if (multiItemEntity instanceof AbstractExpandableItem){
                AbstractExpandableItem abstractExpandableItem = (AbstractExpandableItem) multiItemEntity;
                if(abstractExpandableItem.isExpanded()){
                    // expand and collapse are given the click position plus the header count; for
                    // example, with one header a click at 3 acts on adapter position 4.
                    billRecycleAdapter.collapse(position+billRecycleAdapter.getHeaderLayoutCount());
                }else {
                    billRecycleAdapter.expand(position + billRecycleAdapter.getHeaderLayoutCount());

                }
            }
        });

        billRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is advanced before the request; the response handler then decides
                // whether more pages remain.
                page++;
                freshData();

            }
        });

        paymentPopBuyNow.setOnClickListener(view -> {
            // Pay type 0 is the initial value and means no option has been chosen yet, so a prompt
            // is shown and the popup stays open.
            if (requestBillPayBean.getPayType() == 0){
                Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
            }else {
                billPayModel.goPay(this,requestBillPayBean);
                mPop1.dismiss();
            }
        });

        paymentPopRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // The WeChat option maps to pay type 2 and the balance option maps to 1.
                    case R.id.payment_pop_weixin://微信
                        requestBillPayBean.setPayType(2);
                        break;
                    case R.id.payment_pop_yue://余额
                        requestBillPayBean.setPayType(1);

                        break;
                }
            }
        });

        popExit.setOnClickListener(view -> mPop1.dismiss());


    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_bill;
    }


    ///获取账单列表响应
    @Override
    public void onGetBillListSuccess(BillRecycleBean billRecycleBean) {

        // A page-1 response replaces the earlier rows and resets the group counter, as happens
        // after onResume or a balance payment.
        if (billRecycleBean.getCurrent() == 1){
            billRecycleBeans.clear();
            loadedGroups = 0;
        }
        // Each group's bills are attached as its sub items so that expand can insert them as child
        // rows.
        for (int i = 0; i < billRecycleBean.getRecords().size(); i++) {

            for (int j = 0; j < billRecycleBean.getRecords().get(i).getBills().size(); j++) {
                billRecycleBean.getRecords().get(i).addSubItem(billRecycleBean.getRecords().get(i).getBills().get(j));
            }
        }
        billRecycleBeans.addAll(billRecycleBean.getRecords());
        // Groups are counted here rather than taking the list size, because the list can also hold
        // expanded child rows.
        loadedGroups += billRecycleBean.getRecords().size();

        // For example, with a total of 25 and pages of 10, the counter reaches 10, 20, then 25,
        // and the third response ends load-more.
        if (loadedGroups >= billRecycleBean.getTotal()){
            billRecycleAdapter.loadMoreEnd();
        }else {
            billRecycleAdapter.loadMoreComplete();
        }
        billRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetBillDetailSuccess(BillDetailBean billDetailBean) {

    }


    PopupWindow mPop1;
    private int billState = 0;
    RequestBillPayBean requestBillPayBean = new RequestBillPayBean();
    BillPayModel billPayModel = new BillPayModel();

    @Override
    public void onGetWeChatPayBodySuccess(PayOrderBean payOrderBean) {
        PayReq request = new PayReq();
        request.appId = payOrderBean.getAppid();
        request.partnerId = payOrderBean.getPartnerid();
        request.prepayId = payOrderBean.getPrepayid();
        // This is a fixed package value that the WeChat SDK expects; the other fields come from
        // the server's order response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payOrderBean.getNoncestr();
        request.timeStamp = payOrderBean.getTimestamp();
        request.sign = payOrderBean.getSign();
        MyApplication.msgApi.sendReq(request);
    }

    @Override
    public void onGetBalancePaySuccess() {
        // Reloading from page 1 lets the response replace the list, so the paid bills are shown in
        // their new state.
        page = 1;
        freshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, including the first, so the list is always
        // fetched fresh from page 1.
        page = 1;
        freshData();
    }

    /**
     * A 1-based page number that freshData sends as "current".
     */
    private int page = 1;
    private int size = 10;
    /**
     * Counts the groups received since the last page-1 response.
     */
    private int loadedGroups = 0;
}
