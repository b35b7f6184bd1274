/*
 * Builds a two-column grid of shortcut buttons whose set depends on pageState and on whether the
 * stored user type is agent, and opens a matching activity when one is tapped. pageState is chosen
 * in the constructor and written to, then read back from, the saved state so a recreated fragment
 * shows the same set. On each resume it asks NumberModel for counts, and the listener callbacks
 * write each result into the badge of the item with the matching id. For page 1 agents,
 * DepositManageModel reports the agent model type, and a BUY answer appends a deposit entry to the
 * grid.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.BillActivity;
import com.beldebex.wipesstore.activity.BusinessMallBillActivity;
import com.beldebex.wipesstore.activity.CancelApplyManageActivity;
import com.beldebex.wipesstore.activity.DepositManageActivity;
import com.beldebex.wipesstore.activity.DistributorFormActivity;
import com.beldebex.wipesstore.activity.HelpActivity;
import com.beldebex.wipesstore.activity.InvoiceManageActivity;
import com.beldebex.wipesstore.activity.MachineCancelActivity;
import com.beldebex.wipesstore.activity.MachineControlActivity;
import com.beldebex.wipesstore.activity.MachineInventoryActivity;
import com.beldebex.wipesstore.activity.MachineManageBeforeV2ListActivity;
import com.beldebex.wipesstore.activity.MaintainActivity;
import com.beldebex.wipesstore.activity.MallAddMerchantPriceActivity;
import com.beldebex.wipesstore.activity.OrderGoodsActivity;
import com.beldebex.wipesstore.activity.OrderManageActivity;
import com.beldebex.wipesstore.activity.ProtocolActivity;
import com.beldebex.wipesstore.activity.ReceiverAccountActivity;
import com.beldebex.wipesstore.activity.ShopManageActivity;
import com.beldebex.wipesstore.activity.StoreAfterSaleActivity;
import com.beldebex.wipesstore.activity.StoreManageActivity;
import com.beldebex.wipesstore.activity.WiFiConnectActivity;
import com.beldebex.wipesstore.adapter.FindHeaderButtonRecycleAdapter;
import com.beldebex.wipesstore.bean.DepositManageRecycleBean;
import com.beldebex.wipesstore.bean.FindHeaderButtonRecycleBean;
import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.DepositManageModel;
import com.beldebex.wipesstore.model.NumberModel;
import com.beldebex.wipesstore.newsListener.DepositManageNewsListener;
import com.beldebex.wipesstore.newsListener.NumberNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindNext1Fragment extends BaseFragment implements NumberNewsListener, DepositManageNewsListener {
    @BindView(R.id.find_next1_recycle)
    RecyclerView findNext1Recycle;

    /**
     * Backing list for the grid. The adapter is built around this same instance, so every add or
     * setNumber here needs a notify call on the adapter before it shows on screen.
     */
    List<FindHeaderButtonRecycleBean> findHeaderButtonRecycleBeans = new ArrayList<>();
    FindHeaderButtonRecycleAdapter findHeaderButtonRecycleAdapter;

    NumberModel numberModel = new NumberModel();
    DepositManageModel depositManageModel = new DepositManageModel();

    /**
     * Selects which button set initView builds: 0 gives the eight machine and store entries, 1 the
     * order and mall entries, and any other value leaves the grid empty.
     */
    private int pageState;

    /**
     * Needed when the system recreates the fragment, which uses the no-argument constructor.
     * pageState then stays 0 until initView reads it back from the saved bundle.
     */
    public FindNext1Fragment() {

    }

    public FindNext1Fragment(int pageState) {
        this.pageState = pageState;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_find_next1;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the value written by onSaveInstanceState, because a recreated fragment has lost
        // its constructor argument.
        if (savedInstanceState != null) {
            pageState = savedInstanceState.getInt("pageState");
        }
        if (pageState == 0){
            // Each bean holds a string id, an icon, a label and a badge count starting at 0. The
            // click switch and the badge callbacks match entries by that id.
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_shop_manage", R.mipmap.find_shop_icon, getString(R.string.shangjiaguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_store_manage", R.mipmap.find_shop_icon, getString(R.string.dianpuguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_manage", R.mipmap.machine_manage_icon, getString(R.string.shebeiguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_activate", R.mipmap.machine_activate_icon, getString(R.string.shebeicaozuo), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_cancel_apply_manage", R.mipmap.cancel_apply_manage_icon, getString(R.string.zhuxiaoshenqing), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_maintain", R.mipmap.maintain_icon, getString(R.string.weixiubaoyang), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_protocol", R.mipmap.protocol_icon, getString(R.string.xieyiguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_unpaidBill", R.mipmap.unpaid_bill_icon, getString(R.string.daifuzhangdan), 0));
        }else if (pageState == 1){
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_order_manage", R.mipmap.order_manage_icon, getString(R.string.dingdanguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_home_invoice", R.mipmap.invoice_manage_icon, getString(R.string.kaipiaoguanli), 0));
            // Only agent accounts get the after-sale entry, and a missing userTypeCode defaults to
            // 1. With both agent checks passing the page has seven items, otherwise five, before
            // any deposit entry is appended.
            if (getActivity().getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 1) == UserTypeEnum.agent.getCode()) {
                findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_order_after_sell", R.mipmap.after_sell_icon, getString(R.string.shouhouguanli), 0));
            }
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_inventory_manage", R.mipmap.inventory_manage_icon, getString(R.string.kucunguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_mall_retail_manage", R.mipmap.mall_retail_manage_icon, getString(R.string.lingshouguanli), 0));
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_business_mall_bill", R.mipmap.business_mall_bill_icon, getString(R.string.yuejiezhanghu), 0));
            if (getActivity().getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 1) == UserTypeEnum.agent.getCode()) {
                // This label is a literal string, not a resource looked up through getString like
                // the others.
                findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_receiver_account", R.mipmap.business_receiver_account_icon, "收款配置", 0));
            }
        }

        // Two columns, so the eight items of page 0 fill four rows, while five or seven items on
        // page 1 leave one cell in the last row.
        findNext1Recycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        findHeaderButtonRecycleAdapter = new FindHeaderButtonRecycleAdapter(R.layout.find_recycle_header_button_recycle_item, findHeaderButtonRecycleBeans);
        findNext1Recycle.setAdapter(findHeaderButtonRecycleAdapter);

    }

    @Override
    protected void initData() {
        // Only page 1 for agents asks for the agent model type. The answer arrives in
        // onGetAgentModelType, which may append the deposit entry.
        if (pageState == 1) {
            if (getActivity().getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 1) == UserTypeEnum.agent.getCode()) {
               depositManageModel.agentModelType(this);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty map, so the order count request carries no parameters.
        HashMap<String, String> request = new HashMap<>();
        // Counts are requested on every resume, so badges are fetched again after returning from
        // any screen opened here. Results come back through the callbacks below.
        numberModel.getIndexCount(this);
        numberModel.getRepairNumber(this);
        numberModel.getInvoiceNumber(this);
        numberModel.getOrderNumber(this, request);
        // The refund count is requested only for agents, matching the after-sale entry that only
        // agents get.
        if (getActivity().getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 1) == UserTypeEnum.agent.getCode()) {
            numberModel.getRefundNumber(this);
        }
    }

    @Override
    protected void initListener() {
        // Relies on initView having already created the adapter. Entries are dispatched by id, not
        // by position, so the page-dependent and agent-dependent ordering of the list never
        // changes which screen a button opens.
        findHeaderButtonRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (findHeaderButtonRecycleBeans.get(position).getId()) {
                    case "find_recycle_header_blueTooth":
                        startActivity(new Intent(getActivity(), WiFiConnectActivity.class));
                        break;
                    case "find_recycle_header_unpaidBill":
                        startActivity(new Intent(getActivity(), BillActivity.class).putExtra("billState", 0));
                        break;
                    case "find_recycle_header_write_off":
                        startActivity(new Intent(getActivity(), MachineCancelActivity.class));
                        break;
                    case "find_recycle_header_protocol":
                        startActivity(new Intent(getActivity(), ProtocolActivity.class));
                        break;
                    case "find_recycle_header_help":
                        startActivity(new Intent(getActivity(), HelpActivity.class));
                        break;
                    case "find_recycle_header_distributor":
                        startActivity(new Intent(getActivity(), DistributorFormActivity.class));
                        break;
                    case "find_recycle_header_manage":
                        startActivity(new Intent(getActivity(), MachineManageBeforeV2ListActivity.class));
                        break;
                    case "find_recycle_header_store_manage":
                        startActivity(new Intent(getActivity(), StoreManageActivity.class).putExtra("canAddStore", true));
                        break;
                    case "find_recycle_header_shop_manage":
                        startActivity(new Intent(getActivity(), ShopManageActivity.class));
                        break;
                    case "find_recycle_header_activate":
                        startActivity(new Intent(getActivity(), MachineControlActivity.class));
                        break;
                    case "find_recycle_header_cancel_apply_manage":
                        startActivity(new Intent(getActivity(), CancelApplyManageActivity.class));
                        break;
                    case "find_recycle_header_maintain":
                        startActivity(new Intent(getActivity(), MaintainActivity.class));
                        break;
                    case "find_recycle_header_order_manage":
                        startActivity(new Intent(getActivity(), OrderManageActivity.class));
                        break;
                    case "find_recycle_header_order_statistics":
                        startActivity(new Intent(getActivity(), OrderGoodsActivity.class));
                        break;
                    case "find_recycle_header_inventory_manage":
                        startActivity(new Intent(getActivity(), MachineInventoryActivity.class));
                        break;
                    case "find_recycle_header_order_after_sell":
                        startActivity(new Intent(getActivity(), StoreAfterSaleActivity.class));
                        break;
                    case "find_recycle_header_home_invoice":
                        startActivity(new Intent(getActivity(), InvoiceManageActivity.class));
                        break;
                    case "find_recycle_header_mall_retail_manage":
                        startActivity(new Intent(getActivity(), MallAddMerchantPriceActivity.class));
                        break;
                    case "find_recycle_header_deposit_manage":
                        startActivity(new Intent(getActivity(), DepositManageActivity.class));
                        break;
                    case "find_recycle_header_business_mall_bill":
                        startActivity(new Intent(getActivity(), BusinessMallBillActivity.class));
                        break;
                    case "find_recycle_header_receiver_account":
                        startActivity(new Intent(getActivity(), ReceiverAccountActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public void onGetNumberSuccess(String number) {
        // Finds the unpaid-bill entry by scanning for its id. On page 1 it is absent, so nothing
        // changes. A non-numeric string makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("find_recycle_header_unpaidBill")) {
                findHeaderButtonRecycleBeans.get(i).setNumber(Integer.parseInt(number));
                // Rebinds only that one cell instead of the whole grid.
                findHeaderButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGetMerChantOrderNumberSuccess(MerChantOrderNumberBean merChantOrderNumberBean) {
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("find_recycle_header_order_manage")) {
                // The badge is the sum of the two counts. For example, getOffLinePrepareNum 2 plus
                // getPaidNum 3 shows 5. On page 0 no entry matches and the result is dropped.
                findHeaderButtonRecycleBeans.get(i).setNumber(merChantOrderNumberBean.getOffLinePrepareNum() + merChantOrderNumberBean.getPaidNum());
                findHeaderButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGetRefundNumberSuccess(String number) {
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            // This entry exists only on page 1 for agents, so for other users the loop finds no
            // match.
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("find_recycle_header_order_after_sell")) {
                findHeaderButtonRecycleBeans.get(i).setNumber(Integer.parseInt(number));
                findHeaderButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGetRepairNumberSuccess(String number) {
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            // The maintain entry exists only on page 0.
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("find_recycle_header_maintain")) {
                findHeaderButtonRecycleBeans.get(i).setNumber(Integer.parseInt(number));
                findHeaderButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGetMerchantInvoiceNumberSuccess(String number) {
        for (int i = 0; i < findHeaderButtonRecycleBeans.size(); i++) {
            // The invoice entry exists only on page 1.
            if (findHeaderButtonRecycleBeans.get(i).getId().equals("find_recycle_header_home_invoice")) {
                findHeaderButtonRecycleBeans.get(i).setNumber(Integer.parseInt(number));
                findHeaderButtonRecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGetAgentModelType(String type) {
        // Only the exact value BUY adds the deposit entry; any other type leaves the list
        // unchanged.
        if (type.equals("BUY")) {
            findHeaderButtonRecycleBeans.add(new FindHeaderButtonRecycleBean("find_recycle_header_deposit_manage", R.mipmap.deposit_manage_icon, getString(R.string.yajinguanli), 0));
            // Appended at the end. For example, after seven agent items the new one sits at index
            // 7, which is the size minus 1 after the add.
            findHeaderButtonRecycleAdapter.notifyItemInserted(findHeaderButtonRecycleBeans.size()-1);
        }
    }

    /**
     * Part of DepositManageNewsListener. This screen uses that listener only for the agent model
     * type.
     */
    @Override
    public void onGetMachineDepositSuccess(List<DepositManageRecycleBean> depositManageRecycleBeans) {

    }

    @Override
    public void onEditDepositSuccess() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that initView reads, so the chosen page survives recreation.
        outState.putInt("pageState", pageState);
    }
}
