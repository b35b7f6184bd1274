/*
 * Shows a merchant's monthly bill as a paged list of orders that can be ticked, totals the ticked
 * amounts, and submits the chosen orders for settlement. initData reads the merchant id and calls
 * freshData, and results come back through the listener methods, where
 * onGetBusinessMallBillDetailSuccess merges each page into the list and calculate recomputes the
 * total. The select-all box and the per-row ticks are kept in step by checkButton together with
 * the byTouch flag. After a settlement succeeds, paging restarts at page 1 and the list reloads.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.BusinessMallBillDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesstore.model.BusinessMallBillModel;
import com.beldebex.wipesstore.newsListener.BusinessMallBillNewsListener;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessMallBillDetailActivity extends BaseActivity implements BusinessMallBillNewsListener {

    @BindView(R.id.mall_bill_recycle)
    RecyclerView mallBillRecycle;
    @BindView(R.id.mall_bill_commit)
    TextView mallBillCommit;
    @BindView(R.id.mall_bill_all_cb)
    CheckBox mallBillAllCb;
    @BindView(R.id.mall_bill_much)
    TextView mallBillMuch;

    BusinessMallBillDetailRecycleAdapter businessMallBillDetailRecycleAdapter;

    /**
     * The list given to the adapter; every change to it here is followed by notifyDataSetChanged.
     */
    List<BusinessMallBillDetailRecycleBean> mallBillRecycleBeans = new ArrayList<>();
    BusinessMallBillModel businessMallBillModel = new BusinessMallBillModel();
    // false while the "select all" box is changed from code, so items keep their own state
    private boolean byTouch = true;
    /**
     * page is 1-based and sent as "current"; it rises on load-more and returns to 1 after a
     * settlement.
     */
    private int page = 1, size = 10;
    /**
     * allMuch is the last total produced by calculate and is sent as the settlement amount; it is
     * "0" until calculate first runs.
     */
    private String allMuch = "0", merchantId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_business_mall_bill_detail;
    }

    @Override
    protected void initView() {
        setTitle("月结账单");
        mallBillRecycle.setLayoutManager(new LinearLayoutManager(BusinessMallBillDetailActivity.this));
        businessMallBillDetailRecycleAdapter = new BusinessMallBillDetailRecycleAdapter(BusinessMallBillDetailActivity.this, R.layout.business_mall_bill_detail_recycle_item, mallBillRecycleBeans);
        mallBillRecycle.setAdapter(businessMallBillDetailRecycleAdapter);
    }

    @Override
    public void initData() {
        // Sent unchanged in every request, so a missing extra becomes a null merchantId parameter.
        merchantId = getIntent().getStringExtra("merchantId");
        freshData();
    }

    @Override
    protected void initListener() {
        businessMallBillDetailRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mall_bill_recycle_item_order_number) {
                startActivity(new Intent(BusinessMallBillDetailActivity.this, MerchantOrderDetailActivity.class).putExtra("orderId", mallBillRecycleBeans.get(position).getOrderId()));
            }
        });
        mallBillAllCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When byTouch is false the change came from checkButton, so rows keep their own
            // state. Example: three rows and the box are ticked, one row is unticked, and
            // checkButton unticks the box; without this branch the other two rows would be
            // unticked as well.
            if (byTouch) {
                for (int i = 0; i < mallBillRecycleBeans.size(); i++) {
                    mallBillRecycleBeans.get(i).setCheck(isChecked);
                }
                businessMallBillDetailRecycleAdapter.notifyDataSetChanged();
                calculate();
            } else {
                byTouch = true;
            }
        });
        // page is raised before fetching, so the reply has current above 1 and is appended rather
        // than replacing the list.
        businessMallBillDetailRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @OnClick({R.id.mall_bill_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mall_bill_commit:
                MyReminderDialog myReminderDialog = new MyReminderDialog(BusinessMallBillDetailActivity.this);
                myReminderDialog.setTitle("提示");
                myReminderDialog.setMessage("确认结算该店铺订单吗？");
                myReminderDialog.setCommitClickListener(view1 -> {
                    RequestMallBillPayBean requestMallBillPayBean = new RequestMallBillPayBean();
                    requestMallBillPayBean.setMerchantId(merchantId);
                    // calculate runs after every tick change, so this amount matches the ticked
                    // rows gathered below.
                    requestMallBillPayBean.setAmount(allMuch);
                    requestMallBillPayBean.setOrderIdList(new ArrayList<>());
                    for (int i = 0; i < mallBillRecycleBeans.size(); i++) {
                        if (mallBillRecycleBeans.get(i).isCheck()) {
                            requestMallBillPayBean.getOrderIdList().add(mallBillRecycleBeans.get(i).getOrderId());
                        }
                    }
                    // With nothing ticked no request is sent; the dialog is dismissed either way.
                    if (requestMallBillPayBean.getOrderIdList().size() == 0) {
                        Toast.makeText(BusinessMallBillDetailActivity.this, "请至少选择一个订单", Toast.LENGTH_SHORT).show();
                    } else {
                        businessMallBillModel.clearMallBill(BusinessMallBillDetailActivity.this, requestMallBillPayBean);
                    }
                    myReminderDialog.dismiss();
                });
                myReminderDialog.setCancelClickListener(view1 -> myReminderDialog.dismiss());
                myReminderDialog.show();
                break;
        }
    }

    /**
     * Required by the listener interface; this screen only requests the detail list.
     */
    @Override
    public void onGetBusinessMallBillSuccess(MyPageBean<BusinessMallBillRecycleBean> managerMallBillRecycleBeanMyPageBean) {

    }

    @Override
    public void onGetBusinessMallBillDetailSuccess(MyPageBean<BusinessMallBillDetailRecycleBean> managerMallBillDetailRecycleBeanMyPageBean) {
        // A first page replaces the list, and later pages append to it.
        if (managerMallBillDetailRecycleBeanMyPageBean.getCurrent() == 1) {
            mallBillRecycleBeans.clear();
        }
        // While select-all is ticked, new rows arrive ticked so the box and the total stay
        // correct.
        if (mallBillAllCb.isChecked()) {
            for (int i = 0; i < managerMallBillDetailRecycleBeanMyPageBean.getRecords().size(); i++) {
                managerMallBillDetailRecycleBeanMyPageBean.getRecords().get(i).setCheck(true);
            }
        }
        mallBillRecycleBeans.addAll(managerMallBillDetailRecycleBeanMyPageBean.getRecords());
        // Paging ends once the loaded count reaches the total. Example: total 23 with size 10
        // gives 10, 20, then 23 rows, so the third page calls loadMoreEnd.
        if (mallBillRecycleBeans.size() >= managerMallBillDetailRecycleBeanMyPageBean.getTotal()) {
            businessMallBillDetailRecycleAdapter.loadMoreEnd();
        } else {
            businessMallBillDetailRecycleAdapter.loadMoreComplete();
        }
        businessMallBillDetailRecycleAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void onClearBillSuccess() {
        // Reloading from page 1 clears the list in the success callback before refilling it.
        page = 1;
        freshData();
    }

    private void calculate() {
        // Starting at scale 2 makes an empty selection show 0.00, and BigDecimal adds the amounts
        // without binary rounding.
        BigDecimal decimal = new BigDecimal("0.00");
        for (int i = 0; i < mallBillRecycleBeans.size(); i++) {
            if (mallBillRecycleBeans.get(i).isCheck()) {
                decimal = decimal.add(new BigDecimal(mallBillRecycleBeans.get(i).getAmount()));
            }
        }
        allMuch = decimal.toString();
        mallBillMuch.setText("￥" + decimal);
    }

    @Override
    public void checkButton() {
        // An empty list counts as all checked, so the box is ticked when there are no rows.
        boolean allChecked = true;
        for (int i = 0; i < mallBillRecycleBeans.size(); i++) {
            if (!mallBillRecycleBeans.get(i).isCheck()) {
                allChecked = false;
            }
        }
        // setChecked fires the listener only when the state changes, so byTouch is cleared only
        // then; otherwise it would stay false and swallow the next real tap.
        if (mallBillAllCb.isChecked() != allChecked) {
            byTouch = false;
            mallBillAllCb.setChecked(allChecked);
        }
        calculate();
    }

    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", page + "");
        params.put("size", size + "");
        params.put("merchantId", merchantId);
        businessMallBillModel.getBusinessMallBillDetail(BusinessMallBillDetailActivity.this, params);
    }
}
