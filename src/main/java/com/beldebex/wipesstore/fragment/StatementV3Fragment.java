/*
 * Runs a report home screen. initData asks AgentProductModel for the specs of the fixed
 * productCode and sets the date fields, and onGetProductSpecSuccess turns the reply into spec tabs
 * headed by one extra leading entry. Choosing a spec tab, pulling to refresh and showing the
 * fragment again all go through freshData, which rereads today's date and asks StatementV3Model
 * for the report with whichever filters are set. onGetStatementHomeSuccess writes the device
 * counts and the month, yesterday and today figures into the text views, sets today's trend arrows
 * and stops the refresh spinner. The two detail links open report activities that carry the same
 * filter fields.
 */
package com.beldebex.wipesstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.MachineStatementV2Activity;
import com.beldebex.wipesstore.activity.WipesStatementV2Activity;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.StatementHomeBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.StatementV3Model;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.StatementV3NewsListener;
import com.beldebex.wipesstore.utils.Lib_StaticClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StatementV3Fragment extends BaseFragment implements AgentProductNewsListener, StatementV3NewsListener {
    @BindView(R.id.statement_v3_status_bar)
    View statementV3StatusBar;
    @BindView(R.id.fragment_statement_v3_product_tab)
    TabLayout fragmentStatementV3ProductTab;
    @BindView(R.id.fragment_statement_v3_product_spec_tab)
    TabLayout fragmentStatementV3ProductSpecTab;
    @BindView(R.id.statement_v3_machine_detail)
    TextView statementV3MachineDetail;
    @BindView(R.id.statement_v3_machine_number_all_title)
    TextView statementV3MachineNumberAllTitle;
    @BindView(R.id.statement_v3_machine_number_all)
    TextView statementV3MachineNumberAll;
    @BindView(R.id.statement_v3_machine_number_activate_title)
    TextView statementV3MachineNumberActivateTitle;
    @BindView(R.id.statement_v3_machine_number_activate)
    TextView statementV3MachineNumberActivate;
    @BindView(R.id.statement_v3_machine_number_cancel_title)
    TextView statementV3MachineNumberCancelTitle;
    @BindView(R.id.statement_v3_machine_number_cancel)
    TextView statementV3MachineNumberCancel;
    @BindView(R.id.statement_v3_machine_number_new_title)
    TextView statementV3MachineNumberNewTitle;
    @BindView(R.id.statement_v3_machine_number_new)
    TextView statementV3MachineNumberNew;
    @BindView(R.id.statement_v3_month)
    TextView statementV3Month;
    @BindView(R.id.statement_v3_yesterday)
    TextView statementV3Yesterday;
    @BindView(R.id.statement_v3_today)
    TextView statementV3Today;
    @BindView(R.id.statement_v3_all_total_month)
    TextView statementV3AllTotalMonth;
    @BindView(R.id.statement_v3_all_total_yesterday)
    TextView statementV3AllTotalYesterday;
    @BindView(R.id.statement_v3_all_total_today)
    TextView statementV3AllTotalToday;
    @BindView(R.id.statement_v3_all_total_today_img)
    ImageView statementV3AllTotalTodayImg;
    @BindView(R.id.statement_v3_wet_total_month)
    TextView statementV3WetTotalMonth;
    @BindView(R.id.statement_v3_wet_total_yesterday)
    TextView statementV3WetTotalYesterday;
    @BindView(R.id.statement_v3_wet_total_today)
    TextView statementV3WetTotalToday;
    @BindView(R.id.statement_v3_wet_total_today_img)
    ImageView statementV3WetTotalTodayImg;
    @BindView(R.id.statement_v3_dry_total_month)
    TextView statementV3DryTotalMonth;
    @BindView(R.id.statement_v3_dry_total_yesterday)
    TextView statementV3DryTotalYesterday;
    @BindView(R.id.statement_v3_dry_total_today)
    TextView statementV3DryTotalToday;
    @BindView(R.id.statement_v3_dry_total_today_img)
    ImageView statementV3DryTotalTodayImg;
    @BindView(R.id.statement_v3_all_amount_month)
    TextView statementV3AllAmountMonth;
    @BindView(R.id.statement_v3_all_amount_yesterday)
    TextView statementV3AllAmountYesterday;
    @BindView(R.id.statement_v3_all_amount_today)
    TextView statementV3AllAmountToday;
    @BindView(R.id.statement_v3_all_amount_today_img)
    ImageView statementV3AllAmountTodayImg;
    @BindView(R.id.fragment_statement_v3_refresh)
    SwipeRefreshLayout fragmentStatementV3Refresh;
    /**
     * Used for the spec query in initData, which passes this fragment as its
     * AgentProductNewsListener so that onGetProductSpecSuccess can rebuild the spec tabs.
     */
    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * Spec entries kept in tab order, so index i backs spec tab i. onTabSelected relies on this to
     * turn a tab position into specSn, and each spec reply rebuilds the list from scratch.
     */
    List<NormalMapBean> productSpecs = new ArrayList<>();
    /**
     * Fetches the report for freshData, which passes this fragment as the StatementV3NewsListener
     * whose onGetStatementHomeSuccess fills the screen.
     */
    StatementV3Model statementV3Model = new StatementV3Model();
    /**
     * Holds the name of the HTM enum constant and is assigned nowhere else. It goes into the spec
     * query, every report request and both detail screens.
     */
    private String productCode = ProductTypeEnum.HTM.name();
    /**
     * Filter values shared by freshData and onViewClick. specSn follows the selected spec tab, and
     * year, month and day come from readToday. freshData leaves out any of these that is still
     * null.
     */
    private String specSn, agentId, regionId, year, month, day;

    @Override
    protected int setContentView() {
        return R.layout.fragment_statement_v3;
    }

    @Override
    protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Gives the top placeholder view the full screen width and the height stored in
        // Lib_StaticClass.barHeight.
        statementV3StatusBar.setLayoutParams(new LinearLayout.LayoutParams(Lib_StaticClass.screenWidth, Lib_StaticClass.barHeight));
        // The product tab row holds only this fixed tab and has no listener, so productCode keeps
        // its initial value.
        fragmentStatementV3ProductTab.addTab(fragmentStatementV3ProductTab.newTab().setText("恒温毛巾机"));
    }

    @Override
    public void initData() {
        // Requests page 1 with a page size of 99 specs for the current product.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", "1");
        hashMap.put("size", "99");
        hashMap.put("productCode", productCode);
        agentProductModel.getProductSpec(this, hashMap);

        // Sets the date fields now, so a detail link tapped before the first report request
        // already carries today's date.
        readToday();
    }

    /**
     * Sets year, month and day to today. freshData calls it again before each report request, so
     * they follow the current day. MM and dd are zero-padded, so the third day of a month gives
     * day "03".
     */
    private void readToday() {
        Date date = new Date();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        year = yearFormat.format(date);
        month = monthFormat.format(date);
        day = dayFormat.format(date);
    }

    @Override
    protected void initListener() {
        fragmentStatementV3ProductSpecTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabSelected) {
                // The tab position doubles as an index into productSpecs, because
                // onGetProductSpecSuccess adds the tabs in list order. For example, choosing the
                // third tab reads productSpecs.get(2).
                specSn = productSpecs.get(tabSelected.getPosition()).getKey();
                freshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabSelected) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabSelected) {

            }
        });
        // A pull refresh reloads the report with the current filters. The spinner is turned off
        // again in onGetStatementHomeSuccess.
        fragmentStatementV3Refresh.setOnRefreshListener(() -> freshData());
    }

    /**
     * Both links pass the same seven extras. Unlike freshData, fields that are still null are sent
     * as null extras instead of being left out, and year, month and day hold whatever the last
     * readToday call set.
     */
    @OnClick({R.id.statement_v3_machine_detail, R.id.statement_v3_wipes_detail})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.statement_v3_machine_detail:
                startActivity(new Intent(getActivity(), MachineStatementV2Activity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("agentId", agentId)
                        .putExtra("regionId", regionId)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day)
                );
                break;
            case R.id.statement_v3_wipes_detail:
                startActivity(new Intent(getActivity(), WipesStatementV2Activity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("specSn", specSn)
                        .putExtra("agentId", agentId)
                        .putExtra("regionId", regionId)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day)
                );
                break;
        }
    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> myPageBean) {
        // Clears the list before rebuilding it, so a repeated reply neither appends duplicate
        // specs nor shifts tab positions away from list indices.
        productSpecs.clear();
        // The leading entry is built here with only a value set. Whatever its getKey returns
        // becomes specSn whenever the first tab is chosen, and when that is null freshData sends
        // no specSn filter.
        NormalMapBean allProductSpecs = new NormalMapBean();
        allProductSpecs.setValue("全部");
        productSpecs.add(allProductSpecs);
        productSpecs.addAll(myPageBean.getRecords());
        // Removes the old tabs before adding new ones, so tab positions line up with productSpecs
        // indices again.
        fragmentStatementV3ProductSpecTab.removeAllTabs();
        if (productSpecs.size() != 0) {
            // Sets specSn to match the first tab, which TabLayout selects when tabs are added to
            // an empty row.
            specSn = productSpecs.get(0).getKey();
        }
        for (int i = 0; i < productSpecs.size(); i++) {
            fragmentStatementV3ProductSpecTab.addTab(fragmentStatementV3ProductSpecTab.newTab().setText(productSpecs.get(i).getValue()));
        }
    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> myPageBean) {

    }

    @Override
    public void onGetStatementHomeSuccess(StatementHomeBean statementHomeBean) {
        // The report values arrive as strings. setText shows them as received, and the trend
        // checks below parse the same strings.
        statementV3MachineNumberAll.setText(statementHomeBean.getDeviceReport().getTotalNumber());
        statementV3MachineNumberActivate.setText(statementHomeBean.getDeviceReport().getActiveNumber());
        statementV3MachineNumberCancel.setText(statementHomeBean.getDeviceReport().getLogoutNumber());
        statementV3MachineNumberNew.setText(statementHomeBean.getDeviceReport().getNetIncreaseNumber());

        // The month row reads getTowelTotalReport, the yesterday row reads getTowelLastReport and
        // the today row reads getTowelReport.
        statementV3AllTotalMonth.setText(statementHomeBean.getTowelTotalReport().getTotalNumber());
        statementV3WetTotalMonth.setText(statementHomeBean.getTowelTotalReport().getWetNumber());
        statementV3DryTotalMonth.setText(statementHomeBean.getTowelTotalReport().getDryNumber());
        statementV3AllAmountMonth.setText(statementHomeBean.getTowelTotalReport().getTotalAmount());

        statementV3AllTotalYesterday.setText(statementHomeBean.getTowelLastReport().getTotalNumber());
        statementV3WetTotalYesterday.setText(statementHomeBean.getTowelLastReport().getWetNumber());
        statementV3DryTotalYesterday.setText(statementHomeBean.getTowelLastReport().getDryNumber());
        statementV3AllAmountYesterday.setText(statementHomeBean.getTowelLastReport().getTotalAmount());

        statementV3AllTotalToday.setText(statementHomeBean.getTowelReport().getTotalNumber());
        statementV3WetTotalToday.setText(statementHomeBean.getTowelReport().getWetNumber());
        statementV3DryTotalToday.setText(statementHomeBean.getTowelReport().getDryNumber());
        statementV3AllAmountToday.setText(statementHomeBean.getTowelReport().getTotalAmount());

        // Each arrow compares today's figure with yesterday's: up when today is larger, down when
        // it is smaller, hidden when they are equal. For example, today 12 and yesterday 9 shows
        // the up arrow, while 9 and 9 hides it. The count strings must hold plain integers, since
        // Integer.parseInt throws NumberFormatException on text such as "12.0" or an empty string.
        if (Integer.parseInt(statementHomeBean.getTowelReport().getTotalNumber()) > Integer.parseInt(statementHomeBean.getTowelLastReport().getTotalNumber())) {
            statementV3AllTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3AllTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        } else if (Integer.parseInt(statementHomeBean.getTowelReport().getTotalNumber()) < Integer.parseInt(statementHomeBean.getTowelLastReport().getTotalNumber())) {
            statementV3AllTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3AllTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        } else {
            statementV3AllTotalTodayImg.setVisibility(View.GONE);
        }

        if (Integer.parseInt(statementHomeBean.getTowelReport().getWetNumber()) > Integer.parseInt(statementHomeBean.getTowelLastReport().getWetNumber())) {
            statementV3WetTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3WetTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        } else if (Integer.parseInt(statementHomeBean.getTowelReport().getWetNumber()) < Integer.parseInt(statementHomeBean.getTowelLastReport().getWetNumber())) {
            statementV3WetTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3WetTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        } else {
            statementV3WetTotalTodayImg.setVisibility(View.GONE);
        }

        if (Integer.parseInt(statementHomeBean.getTowelReport().getDryNumber()) > Integer.parseInt(statementHomeBean.getTowelLastReport().getDryNumber())) {
            statementV3DryTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3DryTotalTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        } else if (Integer.parseInt(statementHomeBean.getTowelReport().getDryNumber()) < Integer.parseInt(statementHomeBean.getTowelLastReport().getDryNumber())) {
            statementV3DryTotalTodayImg.setVisibility(View.VISIBLE);
            statementV3DryTotalTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        } else {
            statementV3DryTotalTodayImg.setVisibility(View.GONE);
        }

        // Amounts are compared as doubles, so "35.50" and "35.5" count as equal and the arrow is
        // hidden.
        if (Double.parseDouble(statementHomeBean.getTowelReport().getTotalAmount()) > Double.parseDouble(statementHomeBean.getTowelLastReport().getTotalAmount())) {
            statementV3AllAmountTodayImg.setVisibility(View.VISIBLE);
            statementV3AllAmountTodayImg.setImageResource(R.mipmap.wipes_statement_up);
        } else if (Double.parseDouble(statementHomeBean.getTowelReport().getTotalAmount()) < Double.parseDouble(statementHomeBean.getTowelLastReport().getTotalAmount())) {
            statementV3AllAmountTodayImg.setVisibility(View.VISIBLE);
            statementV3AllAmountTodayImg.setImageResource(R.mipmap.wipes_statement_down);
        } else {
            statementV3AllAmountTodayImg.setVisibility(View.GONE);
        }

        // Ends the pull-refresh spinner once the data is shown. A request started by a tab change
        // or by onHiddenChanged finds the layout not refreshing and leaves it alone.
        if (fragmentStatementV3Refresh.isRefreshing()) {
            fragmentStatementV3Refresh.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible after being hidden, so the figures and
        // the date follow the current day.
        if (!hidden) {
            freshData();
        }
    }

    private void freshData() {
        // Rereads the date first, so a refresh after midnight asks for the new day and not the day
        // the screen was opened.
        readToday();
        // Only productCode is always sent. Each other filter is added only when it is non-null, so
        // the request has no key at all for an unset filter.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productCode", productCode);
        if (specSn != null) {
            hashMap.put("specSn", specSn);
        }
        if (agentId != null) {
            hashMap.put("agentId", agentId);
        }
        if (regionId != null) {
            hashMap.put("regionId", regionId);
        }
        if (year != null) {
            hashMap.put("year", year);
        }
        if (month != null) {
            hashMap.put("month", month);
        }
        if (day != null) {
            hashMap.put("day", day);
        }
        statementV3Model.getStatementHome(this, hashMap);
    }

}
