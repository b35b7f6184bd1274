/*
 * Shows a paged ranking list for one product and spec, fetched through MachineStatementV2Model.
 * The rankType extra decides which of two adapters displays the shared dataBeans list, and each
 * later step (load-more hookup and response handling) makes the same choice again. initView reads
 * the extras and sets the adapter, initData sends the first request, and initListener attaches
 * load-more to whichever adapter was set. Responses arrive in onGetStatementMachineRankSuccess,
 * which sets the adapter's overall device count and then replaces or extends the rows by page.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineStatementRankRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineStatementStoreRankRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.model.MachineStatementV2Model;
import com.beldebex.wipesstore.newsListener.MachineStatementV2NewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementRankMoreActivity extends BaseActivity implements MachineStatementV2NewsListener {
    private String productCode;
    private String specSn;
    private String type;
    /**
     * Only "1" selects the rank adapter; any other value selects the store-rank adapter, so just
     * one of the two adapter fields is ever non-null.
     */
    private String rankType;
    @BindView(R.id.machine_statement_rank_more_recycle)
    RecyclerView machineStatementRankMoreRecycle;
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;
    MachineStatementStoreRankRecycleAdapter machineStatementStoreRankRecycleAdapter;
    MachineStatementV2Model machineStatementV2Model= new MachineStatementV2Model();
    private int page = 1;
    /**
     * Ten rows per page, half the page size used by the statistics list.
     */
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_rank_more;
    }

    @Override
    protected void initView() {
        setTitle("排行榜");
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        rankType = getIntent().getStringExtra("rankType");
        machineStatementRankMoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        // equals is called on rankType, so the extra must be present before initView runs.
        if (rankType.equals("1")){
            machineStatementRankRecycleAdapter = new MachineStatementRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
            machineStatementRankMoreRecycle.setAdapter(machineStatementRankRecycleAdapter);
        }else{
            // Both adapters use the same item layout and wrap the same dataBeans list.
            machineStatementStoreRankRecycleAdapter = new MachineStatementStoreRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
            machineStatementRankMoreRecycle.setAdapter(machineStatementStoreRankRecycleAdapter);
        }
    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {
        // Repeats the rankType test from initView so the listener goes onto the adapter that was
        // created.
        if (rankType.equals("1")){
            machineStatementRankRecycleAdapter.setOnLoadMoreListener(() -> {
                page++;
                freshData();
            });
        }else{
            machineStatementStoreRankRecycleAdapter.setOnLoadMoreListener(() -> {
                page++;
                freshData();
            });
        }
    }

    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> data) {

    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> data) {

    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean data) {
        if (rankType.equals("1")){
            // The device count from the response is handed to the adapter before the rows are
            // updated.
            machineStatementRankRecycleAdapter.setAllNumber(data.getDevice());
            // Page 1 replaces the rows; later pages are appended.
            if (data.getData().getCurrent() == 1){
                dataBeans.clear();
            }
            dataBeans.addAll(data.getData().getRecords());
            // With size 10 and total 25, page 2 brings the list to 20, below 25, so loading stays
            // open; page 3 reaches 25 and ends it.
            if (dataBeans.size() >= data.getData().getTotal()){
                machineStatementRankRecycleAdapter.loadMoreEnd();
            }else {
                machineStatementRankRecycleAdapter.loadMoreComplete();
            }
            machineStatementRankRecycleAdapter.notifyDataSetChanged();
        }else {
            machineStatementStoreRankRecycleAdapter.setAllNumber(data.getDevice());
            if (data.getData().getCurrent() == 1){
                dataBeans.clear();
            }
            dataBeans.addAll(data.getData().getRecords());
            if (dataBeans.size() >= data.getData().getTotal()){
                machineStatementStoreRankRecycleAdapter.loadMoreEnd();
            }else {
                machineStatementStoreRankRecycleAdapter.loadMoreComplete();
            }
            machineStatementStoreRankRecycleAdapter.notifyDataSetChanged();
        }
    }

    private void freshData(){
        // rankType is not sent; it only chooses the adapter on this screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("specSn", specSn);
        params.put("current", page + "");
        params.put("size", size + "");
        params.put("type", type);
        machineStatementV2Model.getStatementMachineRank(this, params);
    }
}
