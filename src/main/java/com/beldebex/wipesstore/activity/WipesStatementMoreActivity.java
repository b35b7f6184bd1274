/*
 * Shows a paged list of wipes statistics for one product spec, filtered by a start and end date
 * chosen in a dialog. initData reads the query fields from Intent extras. freshData sends them,
 * with the current page, to WipesStatementV2Model, and onGetStatementWipesSuccess fills
 * statementWipesBeans, the list the adapter displays. Scrolling to the end raises page and fetches
 * again, while confirming a date resets page to 1 so the reply replaces the list. Tapping a row
 * opens AllStatementActivity with that row's county or shop and the current date range.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.WipesStatementRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.StatementWipesRankBean;
import com.beldebex.wipesstore.model.WipesStatementV2Model;
import com.beldebex.wipesstore.newsListener.WipesStatementV2NewsListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WipesStatementMoreActivity extends BaseActivity implements WipesStatementV2NewsListener {

    //控件
    @BindView(R.id.wipes_statement_recycle)
    RecyclerView wipesStatementRecycle;
    @BindView(R.id.wipes_statement_start_date)
    TextView wipesStatementStartDate;
    @BindView(R.id.wipes_statement_end_date)
    TextView wipesStatementEndDate;
    @BindView(R.id.wipes_statement_param_name)
    TextView wipesStatementParamName;
    //对象
    WipesStatementRecycleAdapter wipesStatementRecycleAdapter;
    /**
     * The adapter holds this same list, so callbacks change it in place and then notify the
     * adapter; reassigning the field would leave the adapter showing a stale list.
     */
    List<StatementWipesBean> statementWipesBeans = new ArrayList<>();
    DatePicker datePicker;
    AlertDialog dateDialog;
    //数据
    private int page = 1;
    private int size = 20;
    /**
     * startTime and endTime are "yyyy-MM-dd" strings: they are sent as the request range, shown in
     * the two date fields and parsed again when a date is confirmed.
     */
    private String productCode, type, startTime, endTime;
    private String specSn;
    // 确定时间：起始还是结束？ 1：结束， 0：起始
    private int timeSign;
    // 临时时间
    private int temporaryYear, temporaryMonth, temporaryDay;
    // presenter
    WipesStatementV2Model wipesStatementV2Model = new WipesStatementV2Model();
    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement_more;
    }

    @Override
    protected void initView() {
        setTitle("毛巾统计");

        // 赋值
        wipesStatementParamName.setText(getIntent().getStringExtra("typeName"));
        // initListener attaches listeners to the adapter created here, so initView must have run
        // before it.
        wipesStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesStatementRecycleAdapter = new WipesStatementRecycleAdapter(R.layout.wipes_statement_recycle_item, statementWipesBeans);
        wipesStatementRecycle.setAdapter(wipesStatementRecycleAdapter);

        // 制造时间选择器
        makeDatePickerDialog();
    }

    @Override
    public void initData() {
        // 获取参数
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        type = getIntent().getStringExtra("type");
        startTime = getIntent().getStringExtra("startTime");
        // The date strings come straight from the caller and are later parsed as "yyyy-MM-dd", so
        // they are expected in that form.
        endTime = getIntent().getStringExtra("endTime");

        // 对时间
        wipesStatementStartDate.setText(startTime);
        wipesStatementEndDate.setText(endTime);

        // 拉去数据
        freshData();
    }

    @Override
    protected void initListener() {
        wipesStatementRecycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After page is raised, the reply's current page is above 1, so
                // onGetStatementWipesSuccess appends instead of clearing.
                page++;
                freshData();
            }
        });
    // The index i points into statementWipesBeans, which is the adapter's own list. When type is
    // "COUNTY" the row's county code and title go out as "countyCode"/"countyName"; any other type
    // sends the shop id and title as "shopId"/"shopName".
    wipesStatementRecycleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // 跳转至全部统计
            startActivity(new Intent(this, AllStatementActivity.class)
                    .putExtra("productSpecSn", specSn)
                    .putExtra(type.equals("COUNTY") ? "countyCode" : "shopId", type.equals("COUNTY") ? statementWipesBeans.get(i).getCountyCode() : statementWipesBeans.get(i).getShopId())
                    .putExtra(type.equals("COUNTY") ? "countyName" : "shopName", statementWipesBeans.get(i).getTitle())
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", endTime)
                    .putExtra("entrance", 2));
        });
    }

    @OnClick({R.id.wipes_statement_start_date, R.id.wipes_statement_end_date})
    public void onViewClick(View view){
        // Both fields share one dialog; timeSign tells the confirm handler which date to replace.
        switch (view.getId()){
            case R.id.wipes_statement_start_date:
                timeSign = 0;
                dateDialog.show();
                break;
            case R.id.wipes_statement_end_date:
                timeSign = 1;
                dateDialog.show();
                break;
        }
    }

    private void makeDatePickerDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.date_alert, null);

        datePicker = (DatePicker) view.findViewById(R.id.date_alert_dp);
        DatePicker.OnDateChangedListener dateListener = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                temporaryYear = year;
                // DatePicker months are 0-based, so a picked March arrives as 2 and is stored as 3
                // to match the text format.
                temporaryMonth = monthOfYear + 1;
                temporaryDay = dayOfMonth;
            }
        };
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String intiTime = dateFormat.format(date);
        // Today's formatted date split on "-" gives year, month and day; init needs a 0-based
        // month, hence the -1 below.
        String[] param = intiTime.split("-");
        datePicker.init(Integer.parseInt(param[0]), Integer.parseInt(param[1]) - 1, Integer.parseInt(param[2]), dateListener);
        // Dates after today cannot be picked.
        datePicker.setMaxDate(date.getTime());
        // The temporaries are seeded with today so that confirming without touching the picker
        // commits today's date.
        temporaryYear = Integer.parseInt(param[0]);
        temporaryMonth = Integer.parseInt(param[1]);
        temporaryDay = Integer.parseInt(param[2]);

        // 取消操作
        TextView dateAlertExit = (TextView) view.findViewById(R.id.date_alert_exit);
        dateAlertExit.setOnClickListener((View v)->{
            // Cancelling changes neither date nor page and sends no request.
            dateDialog.cancel();
        });

        // 确定操作
        TextView dateAlertCommit = (TextView) view.findViewById(R.id.date_alert_commit);
        dateAlertCommit.setOnClickListener((View v)->{
            // If the new start falls after the current end, the end is moved to the same day, and
            // the end branch does the reverse, so the range never ends up inverted; e.g. with end
            // 05-10, picking start 05-12 makes both 05-12.
            if (timeSign == 0){
                // 起始
                startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                wipesStatementStartDate.setText(startTime );

                // 判斷錯誤
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startD=df.parse(startTime);
                    Date endD=df.parse(endTime);
                    if(startD.compareTo(endD)>0){
                        endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        wipesStatementEndDate.setText(endTime);
                    }
                } catch (ParseException e) {
                    // If either date fails to parse, the range is not adjusted, but the newly
                    // picked date is still kept and queried.
                    e.printStackTrace();
                }
            } else if (timeSign == 1){
                // 結束
                endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                wipesStatementEndDate.setText(endTime );

                // 判斷錯誤
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date startD=df.parse(startTime);
                    Date endD=df.parse(endTime);
                    if(startD.compareTo(endD)>0){
                        startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        wipesStatementStartDate.setText(startTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dateDialog.dismiss();
            // Going back to page 1 makes the reply's current page 1, so the list is cleared
            // instead of appended to.
            page = 1;
            freshData();
        });

        dialogBuilder.setView(view);
        dateDialog = dialogBuilder.create();

        Window dialogWindow = dateDialog.getWindow();
        // The transparent window background leaves only the inflated layout visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 时间补全 1 ==> 01
     */
    private String timeComplete(int i){
        if (i < 10)
            return "0" + i;
        else
            return "" + i;
    }

    private void freshData(){
        // Every value is sent as a string; "current" is the page number and size stays at 20 per
        // page.
        HashMap<String, String> param = new HashMap<>();
        param.put("productCode", productCode);
        param.put("specSn", specSn);
        param.put("current", "" + page);
        param.put("size", "" + size);
        param.put("type", type);
        param.put("startDate", startTime);
        param.put("endDate", endTime);

        wipesStatementV2Model.getStatementWipes(this, param);
    }

    @Override
    public void onGetStatementWipesSuccess(MyPageBean<StatementWipesBean> paramters) {
        if (paramters.getCurrent() == 1){
            statementWipesBeans.clear();
        }
        statementWipesBeans.addAll(paramters.getRecords());

        // Load-more is ended once the collected rows reach the server total, and re-armed
        // otherwise; e.g. with total 45 and size 20, pages 1 and 2 give 40 rows (complete), and
        // page 3 brings 45 (end).
        if (statementWipesBeans.size() >= paramters.getTotal()) {
            wipesStatementRecycleAdapter.loadMoreEnd();
        } else {
            wipesStatementRecycleAdapter.loadMoreComplete();
        }
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * The listener's other callbacks are left empty here.
     */
    @Override
    public void onGetWipesStatementParam(Map<String, List<NormalMapBean>> map) {
        // 这里不做处理
    }

    @Override
    public void onGetStatementWipesRankSuccess(StatementWipesRankBean paramters) {

        // 这里不做处理
    }

    @Override
    public void onGetWipesStatementDetailSuccess(MyPageBean<StatementRecycleBean> statementRecycleBeanI) {
        // 这里不做处理
    }
}
