/*
 * Shows a wipes statement list for one product spec, statement type and date range, with local
 * column sorting and a date-range dialog. Loading is a chain of callbacks: initData asks
 * WipesStatementV2Model for the statement types, onGetWipesStatementParam stores them and asks
 * AgentProductModel for the specs, and onGetProductSpecSuccess builds the spec tabs. Selecting a
 * spec fills the type tabs, and selecting a type calls freshData. The model answers in
 * onGetStatementWipesSuccess, which refills the list. The sort headers and the date dialog share
 * the same list and the startTime, endTime, specSn and type fields, and the dialog also calls
 * freshData.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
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
import com.beldebex.wipesstore.adapter.WipesStatementRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.StatementWipesRankBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.WipesStatementV2Model;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.WipesStatementV2NewsListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both listener interfaces deliver their model results here. Only the spec, type-list and
 * statement-list callbacks do any work; the others are empty.
 */
public class WipesStatementV2Activity extends BaseActivity implements WipesStatementV2NewsListener, AgentProductNewsListener {

    @BindView(R.id.wipes_statement_recycle)
    RecyclerView wipesStatementRecycle;
    @BindView(R.id.wipes_statement_pram_tab)
    TabLayout wipesStatementPramTab;
    @BindView(R.id.wipes_statement_product_spec_tab)
    TabLayout wipesStatementProductSpecTab;
    @BindView(R.id.wipes_statement_product_tab)
    TabLayout wipesStatementProductTab;
    @BindView(R.id.wipes_statement_param_name)
    TextView wipesStatementParamName;
    @BindView(R.id.wipes_statement_more)
    TextView wipesStatementMore;
    @BindView(R.id.wipes_statement_start_date)
    TextView wipesStatementStartDate;
    @BindView(R.id.wipes_statement_end_date)
    TextView wipesStatementEndDate;
    WipesStatementRecycleAdapter wipesStatementRecycleAdapter;
    MachineStatementRankRecycleAdapter machineStatementRankRecycleAdapter;
    @BindView(R.id.wipes_statement_all_ll)
    LinearLayout wipesStatementAllLl;
    @BindView(R.id.wipes_statement_all_up)
    ImageView wipesStatementAllUp;
    @BindView(R.id.wipes_statement_all_down)
    ImageView wipesStatementAllDown;
    @BindView(R.id.wipes_statement_wet_ll)
    LinearLayout wipesStatementWetLl;
    @BindView(R.id.wipes_statement_wet_up)
    ImageView wipesStatementWetUp;
    @BindView(R.id.wipes_statement_wet_down)
    ImageView wipesStatementWetDown;
    @BindView(R.id.wipes_statement_dry_ll)
    LinearLayout wipesStatementDryLl;
    @BindView(R.id.wipes_statement_dry_up)
    ImageView wipesStatementDryUp;
    @BindView(R.id.wipes_statement_dry_down)
    ImageView wipesStatementDryDown;
    @BindView(R.id.wipes_statement_amount_ll)
    LinearLayout wipesStatementAmountLl;
    @BindView(R.id.wipes_statement_amount_up)
    ImageView wipesStatementAmountUp;
    @BindView(R.id.wipes_statement_amount_down)
    ImageView wipesStatementAmountDown;
    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * Kept in the same order as the spec tabs, so a tab's position indexes straight into this list
     * to get its spec key.
     */
    List<NormalMapBean> productSpecs = new ArrayList<>();
    List<StatementMachineRankBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Rows shown by wipesStatementRecycleAdapter. It is only changed in place (clear, addAll,
     * sort) and then the adapter is notified.
     */
    List<StatementWipesBean> statementWipesBeans = new ArrayList<>();
    WipesStatementV2Model wipesStatementV2Model = new WipesStatementV2Model();
    /**
     * Key of the spec whose tab is selected. It starts from the intent extra and is replaced
     * whenever a spec tab is selected.
     */
    private String specSn;
    private String productCode;
    /**
     * Key of the selected statement-type tab, sent as "type" in freshData. The row click compares
     * it with "COUNTY" to choose between county and shop extras.
     */
    private String type;
    /**
     * startTime and endTime hold yyyy-MM-dd text. They go to the server unchanged and are parsed
     * back when the date dialog commits.
     */
    private String startTime;
    private String endTime;
    /**
     * Maps each spec key to its statement types. Each entry's key becomes type and its value
     * becomes the tab and header label.
     */
    private Map<String, List<NormalMapBean>> paramMap;
    private List<NormalMapBean> paramList;
    /**
     * page is never changed here, so every request asks for the first page of size rows. More
     * opens a separate screen instead of paging.
     */
    private int page = 1;
    private int size = 10;

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_v2;
    }

    @Override
    protected void initView() {
        setTitle("毛巾分析");
        wipesStatementRecycle.setLayoutManager(new LinearLayoutManager(WipesStatementV2Activity.this));
        wipesStatementRecycleAdapter = new WipesStatementRecycleAdapter(R.layout.wipes_statement_recycle_item, statementWipesBeans);
        wipesStatementRecycle.setAdapter(wipesStatementRecycleAdapter);
        // Shown by the adapter while statementWipesBeans is empty, for example before the first
        // result arrives.
        View emptyView = LayoutInflater.from(WipesStatementV2Activity.this).inflate(R.layout.wipes_statment_empty_layout, null);
        wipesStatementRecycleAdapter.setEmptyView(emptyView);
        // Only one fixed product tab is added, and no listener is set on it.
        wipesStatementProductTab.addTab(wipesStatementProductTab.newTab().setText(ProductTypeEnum.HTM.getName()));
        // The date dialog is built once here and then reused for both the start date and the end
        // date.
        makeDatePickerDialog();
    }

    @Override
    public void initData() {
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        String year = getIntent().getStringExtra("year");
        String month = getIntent().getStringExtra("month");
        String day = getIntent().getStringExtra("day");
        // Both ends come from the same year, month and day extras, so the first query covers a
        // single day. If an extra is missing, the text contains "null" and later date parsing
        // fails.
        startTime = year + "-" + month + "-" + day;
        endTime = year + "-" + month + "-" + day;
        wipesStatementStartDate.setText(startTime);
        wipesStatementEndDate.setText(endTime);

        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("productCode", productCode);
        // Starts the loading chain. The spec request is sent only after this answer arrives,
        // because the spec tab listener reads paramMap.
        wipesStatementV2Model.getWipesStatementParam(WipesStatementV2Activity.this, mapParams);
    }

    @Override
    protected void initListener() {
        // Opens the detail screen for the tapped row. When type is "COUNTY" it passes countyCode
        // and countyName; otherwise it passes shopId and shopName. It always passes the current
        // spec and date range with entrance 2. If this listener fires while type is still null,
        // type.equals throws.
        wipesStatementRecycleAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(WipesStatementV2Activity.this, AllStatementActivity.class)
                        .putExtra("productSpecSn", specSn)
                        .putExtra(type.equals("COUNTY") ? "countyCode" : "shopId", type.equals("COUNTY") ? statementWipesBeans.get(position).getCountyCode() : statementWipesBeans.get(position).getShopId())
                        .putExtra(type.equals("COUNTY") ? "countyName" : "shopName", statementWipesBeans.get(position).getTitle())
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("entrance", 2)
                )
        );
        wipesStatementProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The spec key is taken by tab position from productSpecs, the list the tabs were
                // built from.
                specSn = productSpecs.get(tab.getPosition()).getKey();
                wipesStatementPramTab.removeAllTabs();
                // paramMap.get returns null for a spec key with no entry, so the size call below
                // would throw.
                paramList = paramMap.get(productSpecs.get(tab.getPosition()).getKey());
                // TabLayout selects the first tab added to an empty layout. Rebuilding the type
                // tabs therefore selects the first type, and its listener loads data without a
                // separate call.
                for (int i = 0; i < paramList.size(); i++) {
                    wipesStatementPramTab.addTab(wipesStatementPramTab.newTab().setText(paramList.get(i).getValue()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        wipesStatementPramTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Types are read from paramList by position, so paramList must be the list the
                // type tabs were just built from.
                type = paramList.get(tab.getPosition()).getKey();
                wipesStatementParamName.setText(paramList.get(tab.getPosition()).getValue());
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> productSpecBeanMyBaseListBean) {
        // Replaced in place so that tab positions still match list indexes.
        productSpecs.clear();
        productSpecs.addAll(productSpecBeanMyBaseListBean.getRecords());
        wipesStatementProductSpecTab.removeAllTabs();
        for (int i = 0; i < productSpecBeanMyBaseListBean.getRecords().size(); i++) {
            // Tabs are added unselected so the loop decides the selection. The tab whose key
            // equals specSn is selected, which fires the spec listener.
            wipesStatementProductSpecTab.addTab(wipesStatementProductSpecTab.newTab().setText(productSpecBeanMyBaseListBean.getRecords().get(i).getValue()), false);
            if (productSpecs.get(i).getKey().equals(specSn)) {
                wipesStatementProductSpecTab.getTabAt(i).select();
            }
        }
        // With no preset spec, the first spec is chosen. If a preset specSn matches no spec,
        // nothing is selected, so no types appear and nothing is loaded.
        if (productSpecs.size() != 0 && specSn == null) {
            specSn = productSpecs.get(0).getKey();
            wipesStatementProductSpecTab.getTabAt(0).select();
        }
    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> stringMyBaseListBean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> productSpecBeanMyBaseListBean) {

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> pageBean) {

    }

    @Override
    public void onGetWipesStatementParam(Map<String, List<NormalMapBean>> paramMap) {
        this.paramMap = paramMap;
        HashMap<String, String> map = new HashMap<>();
        // Asks for the first page of up to 99 specs, so everything up to that count fits into the
        // tabs in one call.
        map.put("current", "1");
        map.put("size", "99");
        map.put("productCode", productCode);
        agentProductModel.getProductSpec(WipesStatementV2Activity.this, map);
    }

    @Override
    public void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> statementWipesBeanMyPageBean) {
        // 10 matches the page size used by freshData. More appears only when the server reports
        // more rows than one page shows. For example, a total of 11 shows it and a total of 10
        // hides it.
        if (statementWipesBeanMyPageBean.getTotal() > 10) {
            wipesStatementMore.setVisibility(View.VISIBLE);
        } else {
            wipesStatementMore.setVisibility(View.GONE);
        }
        // The whole list is replaced by the new page. A column sort applied earlier is not run
        // again on these rows.
        statementWipesBeans.clear();
        statementWipesBeans.addAll(statementWipesBeanMyPageBean.getRecords());
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetWipesStatementDetailSuccess(MyPageBean<StatementRecycleBean> statementRecycleBeanMyBaseListBean) {

    }

    @Override
    public void onGetStatementWipesRankSuccess(StatementWipesRankBean statementRecycleBeanMyBaseListBean) {

    }

    private void freshData() {
        // Builds the query from the current fields. Any field still null is sent as null.
        HashMap map = new HashMap();
        map.put("productCode", productCode);
        map.put("specSn", specSn);
        map.put("current", page + "");
        map.put("size", size + "");
        map.put("type", type);
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        wipesStatementV2Model.getStatementWipes(WipesStatementV2Activity.this, map);
    }


    /**
     * The four sort headers, the two date fields and the More link share this handler.
     */
    @OnClick({R.id.wipes_statement_all_ll, R.id.wipes_statement_wet_ll, R.id.wipes_statement_dry_ll, R.id.wipes_statement_amount_ll, R.id.wipes_statement_start_date, R.id.wipes_statement_end_date, R.id.wipes_statement_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.wipes_statement_all_ll:
                checkView(wipesStatementAllLl);
                break;
            case R.id.wipes_statement_wet_ll:
                checkView(wipesStatementWetLl);
                break;
            case R.id.wipes_statement_dry_ll:
                checkView(wipesStatementDryLl);
                break;
            case R.id.wipes_statement_amount_ll:
                checkView(wipesStatementAmountLl);
                break;
            case R.id.wipes_statement_more:
                // More receives the same filters as the current query, plus the visible type
                // label.
                startActivity(new Intent(WipesStatementV2Activity.this, WipesStatementMoreActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("type", type)
                        .putExtra("typeName", wipesStatementParamName.getText().toString())
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime));
                break;
            case R.id.wipes_statement_start_date:
                // timeSign tells the shared dialog's commit button which end of the range it is
                // editing: 0 for the start, 1 for the end.
                timeSign = 0;
                dateDialog.show();
                break;
            case R.id.wipes_statement_end_date:
                timeSign = 1;
                dateDialog.show();
                break;
        }
    }

    private void checkView(LinearLayout linearLayout) {
        // A header tag cycles null → "2" → "1" → "2". The first click gives "2", so it sorts
        // descending, and each later click flips the direction.
        if (linearLayout.getTag() == null || linearLayout.getTag().equals("1")) {
            linearLayout.setTag("2");
        } else if (linearLayout.getTag().equals("2")) {
            linearLayout.setTag("1");
        }
        // Only one header keeps a tag. The others are reset to null so their icons return to
        // unchecked and they do not sort again.
        if (wipesStatementAllLl != linearLayout) {
            wipesStatementAllLl.setTag(null);
        }
        if (wipesStatementWetLl != linearLayout) {
            wipesStatementWetLl.setTag(null);
        }
        if (wipesStatementDryLl != linearLayout) {
            wipesStatementDryLl.setTag(null);
        }
        if (wipesStatementAmountLl != linearLayout) {
            wipesStatementAmountLl.setTag(null);
        }
        freshView();
    }

    private void freshView() {
        // Each column sets its own icons from its tag. Only the column with a non-null tag sorts,
        // because checkView leaves at most one tag set.
        if (wipesStatementAllLl.getTag() == null) {
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
        } else if (wipesStatementAllLl.getTag().equals("1")) {
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_check);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
            // Tag "1" sorts ascending by total count. For example, with "5" and "12", a = 5 − 12 =
            // −7, the comparator returns −1, and 5 comes first. Integer.parseInt throws on null,
            // blank or decimal text.
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o1.getTotalNumber()) - Integer.parseInt(o2.getTotalNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (wipesStatementAllLl.getTag().equals("2")) {
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_check);
            // Tag "2" swaps the operands to sort descending. With "5" and "12", a = 12 − 5 = 7,
            // the comparator returns 1, and 12 comes first.
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o2.getTotalNumber()) - Integer.parseInt(o1.getTotalNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        }

        if (wipesStatementWetLl.getTag() == null) {
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
        } else if (wipesStatementWetLl.getTag().equals("1")) {
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_check);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
            // Same pattern as the total column, using the wet count.
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o1.getWetNumber()) - Integer.parseInt(o2.getWetNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (wipesStatementWetLl.getTag().equals("2")) {
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_check);
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o2.getWetNumber()) - Integer.parseInt(o1.getWetNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        }

        if (wipesStatementDryLl.getTag() == null) {
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
        } else if (wipesStatementDryLl.getTag().equals("1")) {
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_check);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
            // Same pattern again, using the dry count.
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o1.getDryNumber()) - Integer.parseInt(o2.getDryNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (wipesStatementDryLl.getTag().equals("2")) {
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_check);
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                int a = (Integer.parseInt(o2.getDryNumber()) - Integer.parseInt(o1.getDryNumber()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        }
        if (wipesStatementAmountLl.getTag() == null) {
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
        } else if (wipesStatementAmountLl.getTag().equals("1")) {
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_check);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                // Amounts are parsed as double, so decimal text such as "12.50" sorts correctly.
                // The difference is reduced to its sign, because casting the difference to int
                // would turn gaps below 1 into 0.
                double a = (Double.parseDouble(o1.getTotalAmount()) - Double.parseDouble(o2.getTotalAmount()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        } else if (wipesStatementAmountLl.getTag().equals("2")) {
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_check);
            Collections.sort(statementWipesBeans, (o1, o2) -> {
                double a = (Double.parseDouble(o2.getTotalAmount()) - Double.parseDouble(o1.getTotalAmount()));
                if (a > 0) {
                    return 1;
                }
                if (a < 0) {
                    return -1;
                }
                return 0;
            });
        }
        // The list was sorted in place, so a single notify redraws it in the new order.
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    DatePicker datePicker;
    AlertDialog dateDialog;
    /**
     * timeSign is set before the dialog is shown. The temporary fields hold the picker's latest
     * date and keep it between openings, because the picker is not reset to the current range.
     */
    private int timeSign;
    private int temporaryYear;
    private int temporaryMonth;
    private int temporaryDay;

    private void makeDatePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(WipesStatementV2Activity.this);
        View dateView = LayoutInflater.from(WipesStatementV2Activity.this).inflate(R.layout.date_alert, null);
        datePicker = dateView.findViewById(R.id.date_alert_dp);

        DatePicker.OnDateChangedListener change = new DatePicker.OnDateChangedListener() {
            //设置监听的值
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                temporaryYear = year;
                // DatePicker months run from 0 to 11. Adding 1 stores months as 1 to 12, which is
                // the form the commit button formats.
                temporaryMonth = month + 1;
                temporaryDay = day;
            }
        };
        //设置当天
        Date newDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(newDate);
        String[] dates = date.split("-");
        // The picker opens at today. Month 1 is subtracted here because init expects a zero-based
        // month.
        datePicker.init(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]), change);
        // Dates after today cannot be picked.
        datePicker.setMaxDate(newDate.getTime());
        temporaryYear = Integer.parseInt(dates[0]);
        // These are stored 1-based without subtracting, matching what onDateChanged stores.
        temporaryMonth = Integer.parseInt(dates[1]);
        temporaryDay = Integer.parseInt(dates[2]);
        //退出
        TextView textView = dateView.findViewById(R.id.date_alert_exit);
        textView.setOnClickListener(view -> {
            // Cancelling leaves startTime and endTime unchanged and does not reload.
            dateDialog.cancel();
        });
        //提交
        TextView textView2 = dateView.findViewById(R.id.date_alert_commit);
        textView2.setOnClickListener(view -> {
            if (timeSign == 0) {
                // The chosen day is zero-padded to yyyy-MM-dd so it matches the format parsed
                // below.
                startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                wipesStatementStartDate.setText(startTime);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // If the new start falls after the current end, the end moves to the same day,
                    // making the range a single day. A ParseException, such as from unpadded or
                    // "null" text, is only printed, and the reload still happens.
                    if (format.parse(startTime).compareTo(format.parse(endTime)) > 0) {
                        endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        wipesStatementEndDate.setText(endTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (timeSign == 1) {
                endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                wipesStatementEndDate.setText(endTime);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The mirror case: an end date before the current start pulls the start to the
                    // same day.
                    if (format.parse(startTime).compareTo(format.parse(endTime)) > 0) {
                        startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        wipesStatementStartDate.setText(startTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Any commit reloads with the new range, even if no date was changed.
            dateDialog.dismiss();
            freshData();
        });
        builder.setView(dateView);
        dateDialog = builder.create();
        // Clears the window background so only the inflated layout is visible.
        dateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 月份，日期补全
     */
    private String timeComplete(int a) {
        // Adds a leading zero to values below 10. For example, 7 becomes "07", while 12 stays
        // "12".
        if (a < 10) {
            return "0" + a;
        } else {
            return a + "";
        }
    }
}
