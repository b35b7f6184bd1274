/*
 * Shows a paged list of device statistics for one product and spec, fetched through
 * MachineStatementV2Model and filtered by an optional year, month and day. initView builds the
 * list and adapter, initData reads the intent extras, creates the date picker and sends the first
 * request, and initListener then hooks up load-more and the picker. That order matters because
 * initListener uses the picker created in initData. Each response arrives in
 * onGetStatementMachineSuccess, which either replaces or extends the shared list depending on the
 * page number the server reports.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineStatementRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.model.MachineStatementV2Model;
import com.beldebex.wipesstore.newsListener.MachineStatementV2NewsListener;
import com.beldebex.wipesstore.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineStatementMoreActivity extends BaseActivity implements MachineStatementV2NewsListener{
    private String productCode;
    private String specSn;
    private String type;
    /**
     * A null year, month or day means no filter on that part; it is left out of the request and
     * out of the title text.
     */
    private String year;
    private String month;
    private String day;
    @BindView(R.id.machine_statement_recycle)
    RecyclerView machineStatementRecycle;
    List<StatementMachineBean> statementMachineBeans = new ArrayList<>();
    MachineStatementRecycleAdapter machineStatementRecycleAdapter;
    MachineStatementV2Model machineStatementV2Model = new MachineStatementV2Model();
    /**
     * One-based page number: raised by load-more and reset to 1 whenever the date filter changes.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Created in initData, not initView, because its mode depends on whether a day extra was
     * passed.
     */
    DateChoicePopView dateChoicePopView;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_more;
    }

    @Override
    protected void initView() {
        setTitle("设备统计");
        setTitleRight("时间", view -> {
            // The lambda reads the field when tapped, so it uses the picker assigned later in
            // initData.
            dateChoicePopView.show();
        });
        machineStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps this same list instance, so changes to statementMachineBeans followed
        // by notifyDataSetChanged show up on screen.
        machineStatementRecycleAdapter = new MachineStatementRecycleAdapter(R.layout.machine_statement_recycle_item, statementMachineBeans);
        machineStatementRecycle.setAdapter(machineStatementRecycleAdapter);
    }

    @Override
    public void initData() {
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        // A day extra selects picker mode 0, any other case selects mode 1.
        if (day != null){
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 0);
        }else {
            dateChoicePopView = new DateChoicePopView(this, getTitleRight(), 1);
        }
        freshData();
        freshDateView();
    }

    private void freshDateView() {
        // With year and month set and day null the text becomes the year, "年", the month and "月";
        // with all three null it stays empty and the title falls back to "时间".
        String text = "";
        if (year != null){
            text += year + "年";
        }
        if (month != null){
            text += month + "月";
        }
        if (day != null){
            text += day + "日";
        }
        setTitleRight(text.isEmpty() ? "时间" : text);
    }

    @Override
    protected void initListener() {
        machineStatementRecycleAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request, so freshData asks for the next page.
            page++;
            freshData();
        });
        dateChoicePopView.setOnCommitListener((year1, month1, data) -> {
            // The picker reports 0 for a part left unset, e.g. month1 = 0 clears month, so neither
            // the request nor the title mentions a month.
            if (year1 != 0){
                year = year1 + "";
            }else {
                year = null;
            }
            if (month1 != 0){
                month = month1 + "";
            }else {
                month = null;
            }
            if (data != 0){
                day = data + "";
            }else {
                day = null;
            }
            // Going back to page 1 makes the response's current equal 1, which clears the old rows
            // before the filtered ones are added.
            page = 1;
            freshDateView();
            freshData();
        });
    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> data) {
        // Page 1 replaces the list; later pages are appended.
        if (data.getCurrent() == 1){
            statementMachineBeans.clear();
        }
        statementMachineBeans.addAll(data.getRecords());
        // With size 20 and total 45, pages 1 and 2 give 40 rows, below 45, so loading stays open;
        // page 3 adds 5, reaching 45, and loadMoreEnd stops further requests.
        if (statementMachineBeans.size() >= data.getTotal()){
            machineStatementRecycleAdapter.loadMoreEnd();
        }else {
            machineStatementRecycleAdapter.loadMoreComplete();
        }
        machineStatementRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> data) {

    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean data) {

    }

    private void freshData() {
        // year, month and day are added only when set, while productCode, specSn and type are put
        // exactly as read from the intent.
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        params.put("specSn", specSn);
        params.put("current", page + "");
        params.put("size", size + "");
        params.put("type", type);
        if (year != null){
            params.put("year", year);
        }
        if (month != null){
            params.put("month", month);
        }
        if (day != null){
            params.put("day", day);
        }
        machineStatementV2Model.getStatementMachine(this, params);
    }
}
