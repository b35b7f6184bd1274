/*
 * Shows merchant monthly-settlement accounts, fetched ten per page through BusinessMallBillModel,
 * with actions on each row. initData requests page 1, load-more advances page, and
 * onGetBusinessMallBillSuccess merges each page into businessMallBillRecycleBeans, which backs the
 * adapter. Row buttons open the merchant's order detail screen, call the merchant's phone, or
 * settle the merchant's total after a confirmation dialog. A successful settlement reloads the
 * list from page 1.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BusinessMallBillRecycleAdapter;
import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesstore.model.BusinessMallBillModel;
import com.beldebex.wipesstore.newsListener.BusinessMallBillNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessMallBillActivity extends BaseActivity implements BusinessMallBillNewsListener {

    @BindView(R.id.business_mall_bill_recycle)
    RecyclerView businessMallBillRecycle;
    BusinessMallBillRecycleAdapter businessMallBillRecycleAdapter;
    List<BusinessMallBillRecycleBean> businessMallBillRecycleBeans = new ArrayList<>();
    BusinessMallBillModel businessMallBillModel = new BusinessMallBillModel();


    @Override
    protected void initView() {
        setTitle("月结帐户");
        businessMallBillRecycle.setLayoutManager(new LinearLayoutManager(this));
        businessMallBillRecycleAdapter = new BusinessMallBillRecycleAdapter(R.layout.business_mall_bill_recycle_item,businessMallBillRecycleBeans);
        businessMallBillRecycle.setAdapter(businessMallBillRecycleAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout,null);
        businessMallBillRecycleAdapter.setEmptyView(emptyView);

    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // The position indexes businessMallBillRecycleBeans directly to find the tapped merchant.
        businessMallBillRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                // This row area and the "much" button open the same detail screen, passing only
                // the merchant id.
                case R.id.business_mall_bill_recycle_item_detail_ll://店铺订单
                    startActivity(new Intent(this,BusinessMallBillDetailActivity.class).putExtra("merchantId",businessMallBillRecycleBeans.get(position).getMerchantId()));
                    break;
                case R.id.business_mall_bill_recycle_item_clear://结算
                    MyReminderDialog myReminderDialog = new MyReminderDialog(this);
                    myReminderDialog.setTitle("提示");
                    myReminderDialog.setMessage("确认结算该店铺订单吗？");
                    // The request is built only when the user confirms, reading the amount and
                    // merchant id at the clicked position at that moment.
                    myReminderDialog.setCommitClickListener(view1 -> {
                        RequestMallBillPayBean requestMallBillPayBean = new RequestMallBillPayBean();
                        requestMallBillPayBean.setAmount(businessMallBillRecycleBeans.get(position).getTotalAmount());
                        requestMallBillPayBean.setMerchantId(businessMallBillRecycleBeans.get(position).getMerchantId());
                        businessMallBillModel.clearMallBill(this,requestMallBillPayBean);
                        // The dialog closes as soon as the request is sent; its outcome arrives
                        // later through onClearBillSuccess.
                        myReminderDialog.dismiss();
                    });
                    myReminderDialog.setCancelClickListener(view1 -> myReminderDialog.dismiss());
                    myReminderDialog.show();
                    break;
                case R.id.business_mall_bill_recycle_item_much://订单详情
                    startActivity(new Intent(this,BusinessMallBillDetailActivity.class).putExtra("merchantId",businessMallBillRecycleBeans.get(position).getMerchantId()));
                    break;
                case R.id.business_mall_bill_recycle_item_phone_img://商铺电话
                    MyUtils.callPhone(this,businessMallBillRecycleBeans.get(position).getMerchantPhone());
                    break;

            }
        });


        businessMallBillRecycleAdapter.setOnLoadMoreListener(() -> {

            // The page is advanced before the request; the response handler then decides whether
            // loading ends.
            page++;
            freshData();

        });
    }


    /**
     * A 1-based page sent as "current"; it is reset to 1 only after a settlement.
     */
    private int page = 1;
    private int size = 10;


    private void freshData(){

        HashMap<String,String> params = new HashMap<>();
        params.put("current",""+page);
        params.put("size",""+size);
        businessMallBillModel.getBusinessMallBill(this,params);

    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_business_mall_bill;
    }

    @Override
    public void checkButton() {

    }

    @Override
    public void onGetBusinessMallBillSuccess(MyPageBean<BusinessMallBillRecycleBean> myPageBean) {

        // A page-1 response replaces the earlier rows, and later pages are appended.
        if (myPageBean.getCurrent() == 1){
            businessMallBillRecycleBeans.clear();
        }
        businessMallBillRecycleBeans.addAll(myPageBean.getRecords());
        // For example, with a total of 15, the second page brings the list to 15 rows and ends
        // load-more.
        if (businessMallBillRecycleBeans.size() >= myPageBean.getTotal()){
            businessMallBillRecycleAdapter.loadMoreEnd();
        }else {
            businessMallBillRecycleAdapter.loadMoreComplete();
        }
        businessMallBillRecycleAdapter.notifyDataSetChanged();


    }

    @Override
    public void onGetBusinessMallBillDetailSuccess(MyPageBean<BusinessMallBillDetailRecycleBean> myPageBean) {

    }


    @Override
    public void onClearBillSuccess() {

        // Reloading from page 1 replaces the whole list, so the settled account appears in its
        // updated state.
        page = 1;
        freshData();

    }
}
