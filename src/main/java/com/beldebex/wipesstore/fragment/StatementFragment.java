/*
 * Shows a statement dashboard: a two-column grid whose header carries month income, account
 * balance, device-status counts and a ring pie chart, plus shortcuts to other screens. initView
 * inflates the header and caches its child views in fields. initListener wires four of those views
 * to onClick. Each onResume asks StatementModel for a report, passing this fragment as the
 * StatementNewsListener. onGetReportSuccess writes the report into the cached text views, keeps it
 * in statementReportBean and draws the chart from it, so the header fields must be set before a
 * report arrives.
 */
package com.beldebex.wipesstore.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.BillActivity;
import com.beldebex.wipesstore.activity.MachineManageActivity;
import com.beldebex.wipesstore.activity.OrderListActivity;
import com.beldebex.wipesstore.activity.WithdrawDepositActivity;
import com.beldebex.wipesstore.adapter.PieChartManager;
import com.beldebex.wipesstore.adapter.StatementRecycleAdapter;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementReportBean;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.model.StatementModel;
import com.beldebex.wipesstore.newsListener.StatementNewsListener;

import java.util.ArrayList;
import java.util.List;

public class StatementFragment extends BaseFragment implements View.OnClickListener, StatementNewsListener {


    /**
     * Assigned by StatementFragment_ViewBinding; initView dereferences it, so binding has to
     * happen before initView.
     */
    @BindView(R.id.statement_recycle)
    RecyclerView statementRecycle;

    /**
     * Item list given to StatementRecycleAdapter for the grid rows below the header.
     */
    List<StatementRecycleBean> statementRecycleBeans=new ArrayList<>();
    StatementRecycleAdapter statementRecycleAdapter;


    //ListViewHeaderView控件获取
    StatementModel statementModel=new StatementModel();
    /**
     * Header child views looked up in initView; they stay null until then, so initListener and
     * onGetReportSuccess rely on initView having run first.
     */
    LinearLayout statementRecycleHeaderUnpaid;
    LinearLayout statementRecycleHeaderManage;
    LinearLayout statementRecycleHeaderOrder;
    TextView statementMonthInCome;
    TextView statementAccountBalance;
    TextView statementOnline;
    TextView statementOffline;
    TextView statementRepair;
    TextView statementWaitMaintain;
    PieChart statementPieChart;
    TextView statementWithdraw;
    /**
     * Most recent report; showRingPieChart reads this field rather than a parameter, so it must be
     * assigned before that call.
     */
    StatementReportBean statementReportBean;


    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent because it is handed to the adapter as a header; every lookup
        // below goes through this view, not the fragment's root layout.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.statement_recycle_header,null);

        statementRecycleHeaderUnpaid=view.findViewById(R.id.statement_recycle_header_unpaid);
        statementRecycleHeaderManage=view.findViewById(R.id.statement_recycle_header_manage);
        statementRecycleHeaderOrder=view.findViewById(R.id.statement_recycle_header_order);

        statementRecycle.setLayoutManager(new GridLayoutManager(getActivity(),2));
        statementRecycleAdapter=new StatementRecycleAdapter(R.layout.statement_recycle_item,statementRecycleBeans);
        statementRecycle.setAdapter(statementRecycleAdapter);
        // The same header view is added to the adapter and then searched for the remaining fields,
        // so those lookups work whether they run before or after addHeaderView.
        statementRecycleAdapter.addHeaderView(view);

        statementMonthInCome=view.findViewById(R.id.statement_month_in_come);
        statementAccountBalance=view.findViewById(R.id.statement_account_balance);
        statementOnline=view.findViewById(R.id.statement_online);
        statementOffline=view.findViewById(R.id.statement_offline);
        statementRepair=view.findViewById(R.id.statement_repair);
        statementWaitMaintain=view.findViewById(R.id.statement_wait_maintain);
        statementPieChart=view.findViewById(R.id.statement_pie_chart);
        statementWithdraw=view.findViewById(R.id.statement_withdraw);
    }

    /**
     * Left empty: the report is requested in onResume instead, so it is fetched again each time
     * the fragment resumes.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The result comes back through the StatementNewsListener callback onGetReportSuccess on
        // this fragment.
        statementModel.getReport(this);
    }

    @Override
    protected void initListener() {
        // All four listeners point at this fragment's onClick, which tells them apart by view id.
        statementRecycleHeaderManage.setOnClickListener(this);
        statementRecycleHeaderOrder.setOnClickListener(this);
        statementWithdraw.setOnClickListener(this);
        statementRecycleHeaderUnpaid.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each known id opens one activity; a click from any other view falls through and does
        // nothing.
        switch (view.getId()){
            case R.id.statement_recycle_header_manage:
                startActivity(new Intent(getActivity(), MachineManageActivity.class));
                break;
            case R.id.statement_recycle_header_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.statement_withdraw:
                startActivity(new Intent(getActivity(), WithdrawDepositActivity.class));
                break;
            case R.id.statement_recycle_header_unpaid:
                startActivity(new Intent(getActivity(), BillActivity.class).putExtra("billState","0"));//未支付：0
                break;

        }
    }

    @Override
    protected int setContentView() {
        // Root layout for the fragment; it has to contain statement_recycle, which the binding
        // requires.
        return R.layout.fragment_statement;
    }

    @Override
    public void onGetReportSuccess(StatementReportBean statementReportBean) {
        // Values are concatenated exactly as the bean returns them, so a month income of 1200
        // shows as "￥：1200"; device counts get a label in front and 台 after.
        statementMonthInCome.setText("￥："+statementReportBean.getMonthIncome());
        statementAccountBalance.setText("￥："+statementReportBean.getAccountBalance());
        statementOnline.setText("在线设备："+statementReportBean.getOnline()+"台");
        statementOffline.setText("离线设备："+statementReportBean.getOffline()+"台");
        statementRepair.setText("故障维修："+statementReportBean.getRepair()+"台");
        statementWaitMaintain.setText("待保养："+statementReportBean.getWaitMaintain()+"台");

        // Stored before drawing because showRingPieChart reads the field.
        this.statementReportBean=statementReportBean;
        showRingPieChart();
    }
    private void showRingPieChart(){

        // Slices go in the order online, offline, repair, wait-maintain, each with an empty label.
        // Every count string goes through Float.parseFloat, so "3" gives a 3.0 slice, while a null
        // or non-numeric string throws and no chart is drawn.
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(Float.parseFloat(statementReportBean.getOnline()), ""));
        entries.add(new PieEntry(Float.parseFloat(statementReportBean.getOffline()), ""));
        entries.add(new PieEntry(Float.parseFloat(statementReportBean.getRepair()), ""));
        entries.add(new PieEntry(Float.parseFloat(statementReportBean.getWaitMaintain()), ""));
        // Colors are listed in the same order as the entries above: green, yellow, red, blue.
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.green));
        colors.add(getResources().getColor(R.color.yellow));
        colors.add(getResources().getColor(R.color.red));
        colors.add(getResources().getColor(R.color.blue));
        // A new PieChartManager is built around the same chart view on every report.
        PieChartManager pieChartManager = new PieChartManager(statementPieChart);
        pieChartManager.showRingPieChart(entries, colors, "");
    }




}
