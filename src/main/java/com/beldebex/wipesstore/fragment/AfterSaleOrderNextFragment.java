/*
 * Shows a paged list of after-sale orders, optionally filtered by one refund status, and lets the
 * user act on each row according to its status. freshData sends the current page, page size and
 * filter through AfterSaleOrderModel, with this fragment as the listener whose callbacks handle
 * the replies. onGetOrderListSuccess merges each reply into recordsBeans and tells the adapter
 * whether more pages remain. Load-more raises page first, while a successful cancel or shipment
 * report resets page to 1 so the list reloads from the start.
 */
package com.beldebex.wipesstore.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.adapter.AfterSaleOrderNextRecycleAdapter;
import com.beldebex.wipesstore.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesstore.common.OrderRefundTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.AfterSaleOrderModel;
import com.beldebex.wipesstore.newsListener.AfterSaleOrderNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AfterSaleOrderNextFragment extends BaseFragment implements AfterSaleOrderNewsListener {

    /**
     * Sent as the "status" filter. Null means no filter, which is the case after the no-arg
     * constructor unless a saved value is restored.
     */
    private OrderRefundTypeEnum state;
    @BindView(R.id.after_sale_order_next_recycle)
    RecyclerView afterSaleOrderNextRecycle;
    List<AfterSaleOrderNextRecycleBean.RecordsBean> recordsBeans = new ArrayList<>();
    AfterSaleOrderNextRecycleAdapter afterSaleOrderNextRecycleAdapter;
    /**
     * One-based page number sent as "current". size is the page length sent as "size".
     */
    private int page = 1;
    private int size = 10;
    AfterSaleOrderModel afterSaleOrderModel = new AfterSaleOrderModel();

    public AfterSaleOrderNextFragment() {
    }

    public AfterSaleOrderNextFragment( OrderRefundTypeEnum state) {
        this.state = state;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_after_sale_order_next;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A re-created fragment is built through the no-arg constructor, so without this read the
        // status given to the other constructor would be lost.
        if (savedInstanceState != null) {
            state = (OrderRefundTypeEnum) savedInstanceState.getSerializable("state");
        }

        afterSaleOrderNextRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given recordsBeans, and each change to that list below is followed by
        // notifyDataSetChanged.
        afterSaleOrderNextRecycleAdapter = new AfterSaleOrderNextRecycleAdapter(R.layout.after_sale_order_next_recycle_item, recordsBeans);
        afterSaleOrderNextRecycle.setAdapter(afterSaleOrderNextRecycleAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("state", state);
    }

    @Override
    protected void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        afterSaleOrderNextRecycleAdapter.setOnLoadMoreListener(() -> {
            // Raising page before the request makes the reply the next page, which is appended
            // rather than replacing the list.
            page++;
            freshData();
        });
        afterSaleOrderNextRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The same button does different work per row status: APPLYING sends a cancel request
            // by id, SENDING opens a form for courier name and tracking number, and SENT shows the
            // stored courier and number with a copy button. Any other status does nothing.
            if (view.getId() == R.id.after_sale_order_cancel) {
                if (recordsBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.APPLYING.name())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", recordsBeans.get(position).getId());
                    afterSaleOrderModel.cancelOrder(this, params);
                } else if (recordsBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.SENDING.name())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.send_express_alert_view, null);
                    builder.setView(view1);
                    EditText name = view1.findViewById(R.id.send_express_alert_view_name);
                    EditText code = view1.findViewById(R.id.send_express_alert_view_code);
                    builder.setPositiveButton("确定", ((dialog, which) -> {
                        // Both fields must be non-empty before sendExpress is called. An empty one
                        // only shows a toast, and since the dialog closes on any button tap, the
                        // user has to open it again.
                        if (name.getText().toString().equals("")) {
                            Toast.makeText(getActivity(), "快递名称不能为空", Toast.LENGTH_SHORT).show();
                        } else if (code.getText().toString().equals("")) {
                            Toast.makeText(getActivity(), "快递单号不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("expressCompany", name.getText().toString());
                            params.put("expressSn", code.getText().toString());
                            params.put("id", recordsBeans.get(position).getId());
                            afterSaleOrderModel.sendExpress(this, params);
                        }
                    }));
                    builder.setNegativeButton("取消", ((dialog, which) -> {

                    }));
                    builder.show();
                } else if (recordsBeans.get(position).getOrderStatus().equals(OrderRefundTypeEnum.SENT.name())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(recordsBeans.get(position).getExpressCompany());
                    builder.setMessage(recordsBeans.get(position).getExpressSn());
                    builder.setPositiveButton("复制", ((dialog, which) -> {
                        MyUtils.copy(getActivity(), recordsBeans.get(position).getExpressSn());
                    }));
                    builder.setNegativeButton("取消", ((dialog, which) -> {

                    }));
                    builder.show();
                }
            }
        });
    }

    private void freshData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", page + "");
        params.put("size", size + "");
        if (state != null) {
            // The enum constant's name is the filter value, the same text compared against
            // getOrderStatus above.
            params.put("status", state.name());
        }
        afterSaleOrderModel.getAfterSaleOrder(this, params);
    }

    @Override
    public void onGetOrderListSuccess(AfterSaleOrderNextRecycleBean afterSaleOrderNextRecycleBean) {
        // A reply for page 1 replaces the list. With a total of 23 and size 10, pages 1 and 2
        // leave 10 and 20 rows and call loadMoreComplete. Page 3 brings the list to 23, which
        // reaches the total and calls loadMoreEnd to mark that no pages remain.
        if (afterSaleOrderNextRecycleBean.getCurrent() == 1) {
            recordsBeans.clear();
        }
        recordsBeans.addAll(afterSaleOrderNextRecycleBean.getRecords());
        if (recordsBeans.size() >= afterSaleOrderNextRecycleBean.getTotal()) {
            afterSaleOrderNextRecycleAdapter.loadMoreEnd();
        } else {
            afterSaleOrderNextRecycleAdapter.loadMoreComplete();
        }
        afterSaleOrderNextRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelOrderSuccess() {
        // Resetting to page 1 makes the reply clear and rebuild the list, so the acted-on order
        // shows its new status.
        page = 1;
        freshData();
    }

    @Override
    public void onSendExpressSuccess() {
        page = 1;
        freshData();
    }
}
