/*
 * Shows statistics for one product code: a ranking with a total from getDevice, plus a list of
 * records with activated, logged-out and net-increase counts that the user can sort on the device.
 * Loading runs as a chain of callbacks. initData asks machineStatementV2Model for the parameter
 * map, and onGetMachineStatementParam stores it and asks agentProductModel for specs.
 * onGetProductSpecSuccess then builds and selects a spec tab, the spec tab rebuilds the parameter
 * tabs, and selecting a parameter tab calls freshData for the two statement queries. productCode,
 * specSn, type and the year, month and day strings are shared state, read by every query and by
 * the intents that open the detail screens.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineStatementRankRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineStatementRecycleAdapter;
import com.beldebex.wipesstore.adapter.MachineStatementStoreRankRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.MachineStatementV2Model;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.MachineStatementV2NewsListener;
import com.beldebex.wipesstore.view.DateChoicePopView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both listener interfaces so that the two models can deliver their results back to
 * this activity, passed as `this`.
 */
public class MachineStatementV2Activity extends BaseActivity implements MachineStatementV2NewsListener, AgentProductNewsListener {

    @BindView(R.id.machine_statement_pram_tab)
    TabLayout machineStatementPramTab;
    @BindView(R.id.machine_statement_param_name)
    TextView machineStatementParamName;
    @BindView(R.id.machine_statement_rank_recycle)
    RecyclerView machineStatementRankRecycle;
    @BindView(R.id.machine_statement_store_rank_recycle)
    RecyclerView machineStatementStoreRankRecycle;
    @BindView(R.id.machine_statement_activate_up)
    ImageView machineStatementActivateUp;
    @BindView(R.id.machine_statement_activate_down)
    ImageView machineStatementActivateDown;
    @BindView(R.id.machine_statement_activate_ll)
    LinearLayout machineStatementActivateLl;
    @BindView(R.id.machine_statement_cancel_up)
    ImageView machineStatementCancelUp;
    @BindView(R.id.machine_statement_cancel_down)
    ImageView machineStatementCancelDown;
    @BindView(R.id.machine_statement_cancel_ll)
    LinearLayout machineStatementCancelLl;
    @BindView(R.id.machine_statement_new_up)
    ImageView machineStatementNewUp;
    @BindView(R.id.machine_statement_new_down)
    ImageView machineStatementNewDown;
    @BindView(R.id.machine_statement_new_ll)
    LinearLayout machineStatementNewLl;
    @BindView(R.id.machine_statement_recycle)
    RecyclerView machineStatementRecycle;
    @BindView(R.id.machine_statement_product_spec_tab)
    TabLayout machineStatementProductSpecTab;
    @BindView(R.id.machine_statement_rank_more)
    TextView machineStatementRankMore;
    @BindView(R.id.machine_statement_product_tab)
    TabLayout machineStatementProductTab;
    @BindView(R.id.machine_statement_date)
    TextView machineStatementDate;
    @BindView(R.id.machine_statement_all_number)
    TextView machineStatementAllNumber;
    @BindView(R.id.machine_statement_store_all_number)
    TextView machineStatementStoreAllNumber;
    @BindView(R.id.machine_statement_store_rank_more)
    TextView machineStatementStoreRankMore;
    @BindView(R.id.machine_statement_store_rank_ll)
    LinearLayout machineStatementStoreRankLl;
    @BindView(R.id.machine_statement_more)
    TextView machineStatementMore;
    /**
     * Created in initData rather than here, while initListener registers its commit listener, so
     * initData must have run before initListener.
     */
    DateChoicePopView dateChoicePopView;
    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;
    MachineStatementStoreRankRecycleAdapter machineStatementStoreRankRecycleAdapter;
    MachineStatementRecycleAdapter machineStatementRecycleAdapter;
    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * Parameter list of the currently selected spec, taken from paramMap. The parameter tab
     * listener indexes it by tab position, so its order must match the order in which the tabs
     * were added.
     */
    private List<NormalMapBean> paramList;
    List<NormalMapBean> productSpecs = new ArrayList<>();
    /**
     * These three lists are handed to the adapters in initView and are only cleared and refilled
     * in place, never reassigned, so the adapters keep showing the current data.
     */
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    List<StatementMachineRankBean.DataBean> storeDataBeans = new ArrayList<>();
    List<StatementMachineBean> statementMachineBeans = new ArrayList<>();
    MachineStatementV2Model machineStatementV2Model = new MachineStatementV2Model();
    /**
     * Key of the selected parameter tab. It is sent as "type" in both statement queries and
     * forwarded to the detail screens.
     */
    private String type;
    /**
     * Date parts are kept as strings, and null means the part is not set; freshData leaves null
     * parts out of the query.
     */
    private String year;
    private String month;
    private String day;
    private String productCode;
    private String specSn;
    /**
     * Maps a spec key to the parameter entries offered for that spec, as delivered by
     * onGetMachineStatementParam.
     */
    private Map<String, List<NormalMapBean>> paramMap;
    /**
     * page stays 1 in this screen, and size 5 is the row count asked for in the ranking query.
     */
    private int page = 1;
    private int size = 5;

    @Override
    protected void initView() {
        setTitle("设备分析");
        machineStatementRankRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The two ranking adapters use the same item layout and differ only in their adapter class
        // and backing list.
        machineStatementRankRecycleAdapter = new MachineStatementRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, dataBeans);
        machineStatementRankRecycle.setAdapter(machineStatementRankRecycleAdapter);

        machineStatementStoreRankRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementStoreRankRecycleAdapter = new MachineStatementStoreRankRecycleAdapter(R.layout.machine_statement_rank_recycle_item, storeDataBeans);
        machineStatementStoreRankRecycle.setAdapter(machineStatementStoreRankRecycleAdapter);


        machineStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementRecycleAdapter = new MachineStatementRecycleAdapter(R.layout.machine_statement_recycle_item, statementMachineBeans);
        machineStatementRecycle.setAdapter(machineStatementRecycleAdapter);
        // Inflated without a parent and set as the list's empty view, so it shows whenever
        // statementMachineBeans has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.wipes_statment_empty_layout, null);
        machineStatementRecycleAdapter.setEmptyView(view);

        // A single fixed product tab. No selection listener is attached to
        // machineStatementProductTab, so it does not affect any query.
        machineStatementProductTab.addTab(machineStatementProductTab.newTab().setText(ProductTypeEnum.HTM.getName()));
    }

    @Override
    public void initData() {
        // Any of these extras may be missing. A null specSn makes onGetProductSpecSuccess fall
        // back to the first spec, and a null day switches the label to month form.
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        if (day!=null) {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 0);
        } else {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 1);
        }
        HashMap<String, String> pram = new HashMap<>();
        pram.put("productCode", productCode);
        // Starts the loading chain; no statement data is requested until a parameter tab gets
        // selected further down the chain.
        machineStatementV2Model.getMachineStatementParam(this, pram);
        freshDateView();
    }

    private void freshDateView() {
        // With day set the label reads year, month and day joined by the Chinese date characters;
        // without it only year and month are shown.
        if (day != null) {
            machineStatementDate.setText(year + "年" + month + "月" + day + "日");
        } else {
            machineStatementDate.setText(year + "年" + month + "月");
        }
    }

    @Override
    protected void initListener() {
        machineStatementProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembers the chosen spec so that later queries and detail intents use it.
                specSn = productSpecs.get(tab.getPosition()).getKey();
                machineStatementPramTab.removeAllTabs();
                // paramList must be assigned before the loop. TabLayout selects the first tab
                // added to an empty layout, which fires the parameter listener, and that listener
                // reads paramList and calls freshData. Switching specs therefore reloads data with
                // that spec's first parameter.
                paramList = paramMap.get(productSpecs.get(tab.getPosition()).getKey());
                for (int i = 0; i < paramList.size(); i++) {
                    machineStatementPramTab.addTab(machineStatementPramTab.newTab().setText(paramList.get(i).getValue()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        machineStatementPramTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both the query key and the header text come from the same paramList entry at the
                // tapped position.
                type = paramList.get(tab.getPosition()).getKey();
                machineStatementParamName.setText(paramList.get(tab.getPosition()).getValue());
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The picker reports an unset part as 0, which is turned into null here so that freshData
        // omits it from the query.
        dateChoicePopView.setOnCommitListener((year1, month1, day1) -> {
            if (year1 != 0) {
                year = year1 + "";
            } else {
                year = null;
            }
            if (month1 != 0) {
                month = month1 + "";
            } else {
                month = null;
            }
            if (day1 != 0) {
                day = day1 + "";
            }else {
                day = null;
            }
            // The label is redrawn first and the data is then reloaded with the new date parts.
            freshDateView();
            freshData();
        });
    }

    @OnClick({R.id.machine_statement_date,R.id.machine_statement_more, R.id.machine_statement_activate_ll, R.id.machine_statement_cancel_ll, R.id.machine_statement_new_ll, R.id.machine_statement_rank_more,R.id.machine_statement_store_rank_more})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.machine_statement_date:
                // Opens the picker built in initData. Its result arrives in the commit listener
                // set in initListener.
                dateChoicePopView.show();
                break;
            case R.id.machine_statement_activate_ll:
                // Each of the three header cells toggles its own sort direction through checkView.
                checkView(machineStatementActivateLl);
                break;
            case R.id.machine_statement_cancel_ll:
                checkView(machineStatementCancelLl);
                break;
            case R.id.machine_statement_new_ll:
                checkView(machineStatementNewLl);
                break;
            case R.id.machine_statement_more:
                // The full-list screen gets the spec, the parameter key and all three date parts,
                // any of which may be null.
                intent = new Intent(this, MachineStatementMoreActivity.class).putExtra("productCode", productCode).putExtra("specSn", specSn).putExtra("type", type).putExtra("year", year).putExtra("month", month).putExtra("day",day);
                startActivity(intent);
                break;
            case R.id.machine_statement_rank_more:
                // Both ranking screens open MachineStatementRankMoreActivity without date extras.
                // rankType is "1" from the first ranking's more link and "2" from the store
                // ranking's.
                intent = new Intent(this, MachineStatementRankMoreActivity.class).putExtra("productCode", productCode).putExtra("specSn", specSn).putExtra("type", type).putExtra("rankType", "1");
                startActivity(intent);
                break;
            case R.id.machine_statement_store_rank_more:
                intent = new Intent(this, MachineStatementRankMoreActivity.class).putExtra("productCode", productCode).putExtra("specSn", specSn).putExtra("type", type).putExtra("rankType", "2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Cycles the tapped cell's tag. A first tap (tag null) or a tag of "1" gives "2", and "2"
     * gives "1", so the first tap sorts descending and the next one ascending.
     */
    private void checkView(LinearLayout linearLayout) {
        if (linearLayout.getTag() == null || linearLayout.getTag().equals("1")) {//1升序    2降序    null不排序
            linearLayout.setTag("2");
        } else if (linearLayout.getTag().equals("2")) {
            linearLayout.setTag("1");
        }
        // Clearing the other two cells' tags keeps at most one cell tagged, so at most one of the
        // three sorts in freshView applies.
        if (machineStatementActivateLl != linearLayout) {
            machineStatementActivateLl.setTag(null);
        }
        if (machineStatementCancelLl != linearLayout) {
            machineStatementCancelLl.setTag(null);
        }
        if (machineStatementNewLl != linearLayout) {
            machineStatementNewLl.setTag(null);
        }
        // Redraws the arrows and sorts statementMachineBeans in place for the tagged column.
        freshView();
    }

    /**
     * Also called after new rows arrive, so the chosen sort order is applied again to fresh data.
     * When all three tags are null the rows keep their server order.
     */
    private void freshView() {
        //激活
        if (machineStatementActivateLl.getTag() == null) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
        } else if (machineStatementActivateLl.getTag().equals("1")) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_check);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
            // Counts are parsed from strings. For example, active numbers "3" and "7" give 3 - 7 =
            // -4, which maps to -1, so the row with 3 comes first.
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                int result = Integer.parseInt(o1.getActiveNumber()) - Integer.parseInt(o2.getActiveNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (machineStatementActivateLl.getTag().equals("2")) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_check);
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                // The operands are swapped for descending order. With "3" and "7" this gives 7 - 3
                // = 4, which maps to 1, so the row with 7 comes first.
                int result = Integer.parseInt(o2.getActiveNumber()) - Integer.parseInt(o1.getActiveNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        }
        //注销
        if (machineStatementCancelLl.getTag() == null) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
        } else if (machineStatementCancelLl.getTag().equals("1")) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_check);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                int result = Integer.parseInt(o1.getLogoutNumber()) - Integer.parseInt(o2.getLogoutNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (machineStatementCancelLl.getTag().equals("2")) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_check);
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                int result = Integer.parseInt(o2.getLogoutNumber()) - Integer.parseInt(o1.getLogoutNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        }
        //净增
        if (machineStatementNewLl.getTag() == null) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
        } else if (machineStatementNewLl.getTag().equals("1")) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_check);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                int result = Integer.parseInt(o1.getNetIncreaseNumber()) - Integer.parseInt(o2.getNetIncreaseNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (machineStatementNewLl.getTag().equals("2")) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_check);
            Collections.sort(statementMachineBeans, (o1, o2) -> {
                int result = Integer.parseInt(o2.getNetIncreaseNumber()) - Integer.parseInt(o1.getNetIncreaseNumber());
                if (result > 0) {
                    return 1;
                }
                if (result < 0) {
                    return -1;
                }
                return 0;
            });
        }
        // One full refresh covers both the icon change and any reordering of rows.
        machineStatementRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetStatementMachineSuccess(MyPageBean<StatementMachineBean> data) {
        // The list query asks for 10 rows, so the more link appears only when the server reports
        // records beyond those shown.
        if (data.getTotal() > 10) {
            machineStatementMore.setVisibility(View.VISIBLE);
        } else {
            machineStatementMore.setVisibility(View.GONE);
        }
        // Rows are replaced in place in the adapter's list, and freshView then reapplies any
        // active sort and notifies the adapter.
        statementMachineBeans.clear();
        statementMachineBeans.addAll(data.getRecords());
        freshView();
    }

    @Override
    public void onGetStatementMachineRankSuccess(StatementMachineRankBean data) {
        // The getDevice value fills the total label and is also passed to the rank adapter, next
        // to the ranked rows.
        machineStatementAllNumber.setText(data.getDevice());
        // Compared with 5 because the ranking query uses size 5. The same total controls both more
        // links.
        if (data.getData().getTotal() > 5) {
            machineStatementRankMore.setVisibility(View.VISIBLE);
            machineStatementStoreRankMore.setVisibility(View.VISIBLE);
        } else {
            machineStatementRankMore.setVisibility(View.GONE);
            machineStatementStoreRankMore.setVisibility(View.GONE);
        }
        machineStatementRankRecycleAdapter.setAllNumber(data.getDevice());
        dataBeans.clear();
        dataBeans.addAll(data.getData().getRecords());
        machineStatementRankRecycleAdapter.notifyDataSetChanged();
        if ("AGENT_ADMIN".equals(type)) {
            machineStatementStoreRankLl.setVisibility(View.GONE);
        } else {
            machineStatementStoreRankLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetMachineStatementParam(Map<String, List<NormalMapBean>> paramList) {
        // Stored before specs are requested, because selecting a spec tab looks its parameters up
        // in this map.
        paramMap = paramList;
        HashMap<String, String> pram = new HashMap<>();
        // Asks for the first page of up to 99 specs, so a product with at most 99 specs gets every
        // spec tab from one response.
        pram.put("current", "1");
        pram.put("size", "99");
        pram.put("productCode", productCode);
        agentProductModel.getProductSpec(this, pram);
    }

    /**
     * Builds one query map from the shared state and fires the ranking and list requests back to
     * back. Their callbacks refill the two sections separately.
     */
    private void freshData() {
        HashMap<String, String> pram = new HashMap<>();
        pram.put("productCode", productCode);
        pram.put("specSn", specSn);
        pram.put("current", page + "");
        pram.put("size", size + "");
        pram.put("type", type);
        if (year != null) {
            pram.put("year", year);
        }
        if (month != null) {
            pram.put("month", month);
        }
        if (day != null) {
            pram.put("day", day);
        }
        machineStatementV2Model.getStatementMachineRank(this, pram);
        // The same map object is reused for the second call, with only size changed from 5 to 10
        // after the ranking request was issued.
        pram.put("size", "10");
        machineStatementV2Model.getStatementMachine(this, pram);
    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> data) {
        // The spec list is replaced in place so that the spec tab listener indexes the new entries
        // by tab position.
        productSpecs.clear();
        productSpecs.addAll(data.getRecords());
        machineStatementProductSpecTab.removeAllTabs();
        for (int i = 0; i < data.getRecords().size(); i++) {
            // Tabs are added with selection off, so adding them does not auto-select the first
            // one. Only the tab whose key equals specSn is selected, and its listener builds the
            // parameter tabs. If specSn is set but matches no key, no tab is selected and nothing
            // further loads.
            machineStatementProductSpecTab.addTab(machineStatementProductSpecTab.newTab().setText(productSpecs.get(i).getValue()), false);
            if (productSpecs.get(i).getKey().equals(specSn)) {
                machineStatementProductSpecTab.getTabAt(i).select();
            }
        }
        // Fallback when no spec came in the intent. For example, with specs A and B and a null
        // specSn, A's key becomes specSn and A's tab is selected, which starts the parameter load.
        if (productSpecs.size()!=0&&specSn==null){
            specSn = productSpecs.get(0).getKey();
            machineStatementProductSpecTab.getTabAt(0).select();
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement_v2;
    }

    /**
     * The remaining three AgentProductNewsListener callbacks do nothing here; this screen asks
     * agentProductModel only for product specs.
     */
    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> data) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> data) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> data) {

    }
}
