/*
 * Detail screen for one statement entry: it reads filter values from the launching intent,
 * requests detail records page by page through WipesStatementV2Model and shows them in a list.
 * initView must run before initData and initListener, since both use the adapter it creates. Each
 * load-more event advances the page and repeats the request, and onGetWipesStatementDetailSuccess
 * merges the returned page into the shared list. The other listener callbacks have empty bodies
 * here.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.StatementRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.StatementWipesRankBean;
import com.beldebex.wipesstore.model.WipesStatementV2Model;
import com.beldebex.wipesstore.newsListener.WipesStatementV2NewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WipesStatementDetailActivity extends BaseActivity implements WipesStatementV2NewsListener{

    /**
     * Backing list handed to the adapter by reference, so changes to it show only after the
     * adapter is notified.
     */
    List<StatementRecycleBean> statementRecycleBeans = new ArrayList<>();
    StatementRecycleAdapter statementRecycleAdapter;

    /**
     * One-based page number sent as "current"; it only increases, since nothing here resets it.
     */
    private int page = 1;
    private int size = 20;

    WipesStatementV2Model wipesStatementV2Model = new WipesStatementV2Model();
    @BindView(R.id.wipes_statement_detail_recycle)
    RecyclerView wipesStatementDetailRecycle;

    private String specSn;
    private String year;
    private String month;
    private String day;
    private String countyCode;
    private String shopId;

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_detail;
    }

    @Override
    protected void initView() {

        setTitle("报表详情");
        // Any missing extra comes back as null, and freshData handles shopId and countyCode
        // differently from the other values.
        specSn = getIntent().getStringExtra("specSn");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        countyCode = getIntent().getStringExtra("countyCode");
        shopId = getIntent().getStringExtra("shopId");


        wipesStatementDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        statementRecycleAdapter = new StatementRecycleAdapter(R.layout.statement_recycle_item,statementRecycleBeans);
        wipesStatementDetailRecycle.setAdapter(statementRecycleAdapter);

    }

    @Override
    public void initData() {
        // First request uses page 1, whose response clears the list before filling it.
        freshData();
    }

    @Override
    protected void initListener() {

        // Page is increased before the request, so the follow-up call asks for the next page, not
        // the one already shown.
        statementRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });

    }

    /**
     * These callbacks belong to the shared listener interface and have empty bodies on this
     * screen.
     */
    @Override
    public void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> data) {

    }

    @Override
    public void onGetStatementWipesRankSuccess(StatementWipesRankBean data) {

    }

    @Override
    public void onGetWipesStatementParam(Map<String, List<NormalMapBean>> mapListMap) {

    }

    @Override
    public void onGetWipesStatementDetailSuccess(MyPageBean<StatementRecycleBean> data) {
        // A response for page 1 replaces the list; any later page is appended.
        if(data.getCurrent()==1){
            statementRecycleBeans.clear();
        }

        statementRecycleBeans.addAll(data.getRecords());

        // Example with size 20 and total 45: pages 1 and 2 leave 40 items, below 45, so load-more
        // stays on; page 3 adds 5, reaching 45, so loadMoreEnd stops further requests.
        if(statementRecycleBeans.size() >= data.getTotal()){
            statementRecycleAdapter.loadMoreEnd();
        }else {
            statementRecycleAdapter.loadMoreComplete();
        }

        statementRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the query from the current page and the intent values: shopId and countyCode are
     * added only when present, while specSn, year, month and day are always put, even when null.
     */
    private void freshData(){
        HashMap<String ,String> params = new HashMap<>();
        params.put("current",""+page);
        params.put("size",""+size);
        params.put("specSn",specSn);
        if(shopId!=null){
            params.put("shopId",shopId);
        }
        if(countyCode!=null){
            params.put("countyCode",countyCode);
        }

        params.put("year",year);
        params.put("month",month);
        params.put("day",day);
        // Passes this activity as the listener, so the result arrives in
        // onGetWipesStatementDetailSuccess.
        wipesStatementV2Model.getWipesStateDetail(this,params);
    }
}
