/*
 * Shows a paged device statement list filtered by date range, shop, device and area, with a totals
 * header when opened with entrance 1. Filters arrive as intent extras and are changed through a
 * date dialog and through shop, device and area pickers started for a result. onActivityResult
 * writes those picks back into shopId, deviceSn and countyCode. freshData builds requests from
 * these fields and the current page, and AllStatementModel answers through onGetHomeSuccess and
 * onGetListSuccess. The page counter grows on load-more and returns to 1 on commit, and the list
 * callback clears rows only for page 1.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.StatementRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.common.DateTypeEnum;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.model.AllStatementModel;
import com.beldebex.wipesstore.newsListener.AllStatementNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AllStatementActivity extends BaseActivity implements AllStatementNewsListener {
    @BindView(R.id.all_statement_start_date)
    TextView allStatementStartDate;
    @BindView(R.id.all_statement_end_date)
    TextView allStatementEndDate;
    @BindView(R.id.all_statement_recycle)
    RecyclerView allStatementRecycle;
    @BindView(R.id.all_statement_param_more)
    ImageView allStatementParamMore;
    @BindView(R.id.all_statement_sp_ll)
    LinearLayout allStatementSpLl;
    @BindView(R.id.all_statement_param_ll)
    LinearLayout allStatementParamLl;

    @BindView(R.id.shop_statement_pram_shop)
    TextView shopTv;
    @BindView(R.id.shop_statement_pram_machine)
    TextView shopStatementPramMachine;
    @BindView(R.id.shop_statement_pram_area)
    TextView areaTv;

    @BindView(R.id.shop_statement_pram_area_ll)
    LinearLayout shopStatementPramAreaLl;

    /**
     * These belong to the header view inflated in initView, so they are found by hand rather than
     * bound. They are written only by onGetHomeSuccess, which follows the getHome request that is
     * sent only when entrance is 1.
     */
    TextView allStatementRecycleHeaderNumber;
    TextView allStatementRecycleHeaderDryNumber;
    TextView allStatementRecycleHeaderWetNumber;


    /**
     * Filter values sent with each request. A null shopId, countyCode or deviceSn leaves that key
     * out of the list request.
     */
    private String productSpecSn;
    private String shopId;
    private String countyCode;
    TextView rightTitle;
    String deviceSn;
    PopupWindow statementPramPop;
    StatementRecycleAdapter statementRecycleAdapter;

    AllStatementModel allStatementModel = new AllStatementModel();

    List<StatementRecycleBean> statementRecycleBeans = new ArrayList<>();
    /**
     * Set by the day, month and year items of dateTypePop; month is the starting choice.
     */
    DateTypeEnum dateType = DateTypeEnum.month;
    PopupWindow dateTypePop;
    AlertDialog dateDialog;
    TextView typeDay;
    TextView typeMonth;
    TextView typeYear;

    DatePicker datePicker;
    /**
     * Holds the date reported by the picker's change listener until the dialog commits it. The
     * month is stored 1-based, while DatePicker reports it 0-based.
     */
    private int temporaryYear;
    private int temporaryMonth;
    private int temporaryDay;

    private String startTime;
    private String endTime;
    /**
     * page is the 1-based page sent as current; size is the number of rows per page.
     */
    private int page = 1;
    private int size = 10;
    /**
     * 0 when the start-date field opened the dialog, 1 for the end-date field; commit uses it to
     * decide which date to write.
     */
    private int timeSign;

    /**
     * Read from the entrance extra, defaulting to 1. It decides whether the area filter or the
     * totals header appears, and whether freshData also requests totals.
     */
    private int entrance;

    @Override
    protected void initView() {
        this.setTitle("设备报表");
        // Each filter whose extra is present also shows the display name from its matching name
        // extra; absent ones keep the layout's text.
        deviceSn = getIntent().getStringExtra("deviceSn");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        shopId = getIntent().getStringExtra("shopId");
        countyCode = getIntent().getStringExtra("countyCode");
        if (countyCode != null) {
            areaTv.setText(getIntent().getStringExtra("countyName"));
        }
        if (shopId != null) {
            shopTv.setText(getIntent().getStringExtra("shopName"));

        }
        if (deviceSn != null) {
            shopStatementPramMachine.setText(getIntent().getStringExtra("deviceName"));
        }
        countyCode = getIntent().getStringExtra("countyCode");
        entrance = getIntent().getIntExtra("entrance", 1);
        rightTitle = findViewById(R.id.base_title_right);
        // Built once here so the start-date and end-date fields share the same dialog.
        makeDatePickerDialog();


        //dateTypePop
        View dateTypePopView = LayoutInflater.from(this).inflate(R.layout.date_type_pop_layout, null);
        typeDay = dateTypePopView.findViewById(R.id.date_type_pop_day);
        typeMonth = dateTypePopView.findViewById(R.id.date_type_pop_month);
        typeYear = dateTypePopView.findViewById(R.id.date_type_pop_year);
        dateTypePop = PopMakeUtil.makeWrapContentPop(this, dateTypePopView);


        allStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        statementRecycleAdapter = new StatementRecycleAdapter(R.layout.statement_recycle_item, statementRecycleBeans);
        allStatementRecycle.setAdapter(statementRecycleAdapter);

        // Inflated without a parent because it is handed to the adapter as a header rather than
        // placed in the layout.
        View recycleHeaderView = LayoutInflater.from(this).inflate(R.layout.all_statement_recycle_header, null);
        allStatementRecycleHeaderNumber = recycleHeaderView.findViewById(R.id.all_statement_recycle_header_number);
        allStatementRecycleHeaderDryNumber = recycleHeaderView.findViewById(R.id.all_statement_recycle_header_dry_number);
        allStatementRecycleHeaderWetNumber = recycleHeaderView.findViewById(R.id.all_statement_recycle_header_wet_number);
        if (entrance == 1) { // entrance 1 hides the area filter and shows the totals header
            shopStatementPramAreaLl.setVisibility(View.GONE);
            statementRecycleAdapter.addHeaderView(recycleHeaderView);
        } else {
            shopStatementPramAreaLl.setVisibility(View.VISIBLE);
        }

        View shopStatementPramPopView = LayoutInflater.from(this).inflate(R.layout.shop_statement_pram_pop, null);

        statementPramPop = PopMakeUtil.makeWidthMatchPop(this, shopStatementPramPopView);

        // Hides the device filter row when no shop was passed in.
        checkShopId();
    }

    @Override
    public void initData() {
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // If either bound is missing, both fall back to today in yyyy-MM-dd form, so the first
        // request covers a single day.
        if (startTime == null || endTime == null) {
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            startTime = dateFormat.format(date);
            endTime = dateFormat.format(date);
        }
        allStatementStartDate.setText(startTime);
        allStatementEndDate.setText(endTime);
        // The first load uses page 1, the field's starting value.
        freshData();
    }

    @Override
    protected void initListener() {
        // Each type item stores its choice, reloads with the current page and closes the popup.
        typeDay.setOnClickListener(v -> {
            dateType = DateTypeEnum.day;
            freshData();
            dateTypePop.dismiss();
        });
        typeMonth.setOnClickListener(v -> {
            dateType = DateTypeEnum.month;
            freshData();
            dateTypePop.dismiss();
        });
        typeYear.setOnClickListener(v -> {
            dateType = DateTypeEnum.year;
            freshData();
            dateTypePop.dismiss();
        });
        // Area and shop taps go to onViewClick, the same handler the bound clicks use.
        areaTv.setOnClickListener(this::onViewClick);
        shopTv.setOnClickListener(this::onViewClick);

        // Load-more asks for the next page; onGetListSuccess appends it because its current value
        // is above 1.
        statementRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_all_statement;
    }


    @OnClick({R.id.all_statement_start_date, R.id.all_statement_end_date, R.id.shop_statement_pram_shop,
            R.id.shop_statement_pram_machine, R.id.shop_statement_pram_area, R.id.all_statement_param_more,R.id.all_statement_commit})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Toggles the extra filter panel and swaps the arrow icon to match its state.
            case R.id.all_statement_param_more:
                if (allStatementParamLl.getVisibility() == View.GONE) {
                    allStatementParamLl.setVisibility(View.VISIBLE);
                    allStatementParamMore.setImageResource(R.mipmap.all_statement_more_up);
                } else {
                    allStatementParamLl.setVisibility(View.GONE);
                    allStatementParamMore.setImageResource(R.mipmap.all_statement_more_down);
                }
                break;
            case R.id.all_statement_start_date:
                // Records which field opened the dialog before showing it.
                timeSign = 0;
                dateDialog.show();
                break;
            case R.id.all_statement_end_date:
                timeSign = 1;
                dateDialog.show();
                break;
            case R.id.shop_statement_pram_shop:
                // Each request code is matched again in onActivityResult.
                intent = new Intent(this, UserSearchActivity.class).putExtra("searchType", 3);
                startActivityForResult(intent, RequestCode.SHOP_REQUEST_CODE);
                break;
            // The device search is limited to the chosen shop through the shopId extra.
            case R.id.shop_statement_pram_machine:
                intent = new Intent(this, UserSearchActivity.class).putExtra("searchType", 5).putExtra("shopId", shopId);
                startActivityForResult(intent, RequestCode.DEVICE_REQUEST_CODE);
                break;
            // isQueryPram makes the area list offer a "全部" entry with a null key.
            case R.id.shop_statement_pram_area:
                intent = new Intent(this, AgentAreaSelectActivity.class)
                        .putExtra("isQueryPram", true)
                        .putExtra("productSpecSn", productSpecSn);
                startActivityForResult(intent, RequestCode.AREA_REQUEST_CODE);
                break;
            // Changed filters take effect here: paging restarts at 1, so the list callback
            // replaces the rows instead of appending.
            case R.id.all_statement_commit:
                page = 1;
                freshData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every filter as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.SHOP_REQUEST_CODE:
                    // Picking a shop resets the device to "全部", because the device search is
                    // scoped by shopId. checkShopId then shows the device row.
                    shopTv.setText(data.getStringExtra("searchName"));
                    shopId = data.getStringExtra("searchId");
                    shopStatementPramMachine.setText("全部");
                    deviceSn = null;
                    checkShopId();
                    break;
                case RequestCode.DEVICE_REQUEST_CODE:
                    shopStatementPramMachine.setText(data.getStringExtra("searchName"));
                    deviceSn = data.getStringExtra("searchId");
                    break;
                case RequestCode.AREA_REQUEST_CODE:
                    // Choosing the "全部" entry sets countyCode to null, which drops countyCode from
                    // later requests.
                    NormalMapBean normalMapBean = (NormalMapBean) data.getSerializableExtra("agentAreaBean");
                    areaTv.setText(normalMapBean.getValue());
                    countyCode = normalMapBean.getKey();
                    break;
            }
        }
    }

    /**
     * The totals request, sent only for entrance 1, and the list request both use the current
     * filters. The totals map uses the key productSpecSn and has no paging or countyCode. The list
     * map uses specSn and carries both.
     */
    private void freshData() {
        HashMap<String, String> param = new HashMap<>();
        if (entrance == 1) {
            allStatementModel.getHome(this,makeParamMap());
        }
        param.put("current", page + "");
        param.put("size", size + "");
        // specSn, startDate and endDate are put even when null, unlike the optional filters below.
        param.put("specSn", productSpecSn);
        if (shopId != null) {
            param.put("shopId", shopId);
        }
        if (countyCode != null) {
            param.put("countyCode", countyCode);
        }
        if (deviceSn != null) {
            param.put("deviceSn", deviceSn);
        }
        param.put("startDate", startTime);
        param.put("endDate", endTime);

        allStatementModel.getStatementList(this, param);
    }

    private HashMap<String, String> makeParamMap() {
        HashMap<String, String> param = new HashMap<>();
        if (deviceSn != null) {
            param.put("deviceSn", deviceSn);
        }
        if (shopId != null) {
            param.put("shopId", shopId);
        }
        param.put("productSpecSn", productSpecSn);
        param.put("startDate", startTime);
        param.put("endDate", endTime);
        return param;
    }


    private void makeDatePickerDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.date_alert, null);
        datePicker = dialogLayout.findViewById(R.id.date_alert_dp);

        // DatePicker months are 0-based, so index 2 is stored as 3.
        DatePicker.OnDateChangedListener dateChangedListener = (datePicker, year, month, day) -> {
            temporaryYear = year;
            temporaryMonth = month + 1;
            temporaryDay = day;

        };
        Date today = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String todayString = dateFormat.format(today);
        String[] datePart = todayString.split("-");
        // Opens the picker at today and seeds the temporary fields with the same date, so
        // committing without touching the picker writes today. The max date keeps future days out.
        datePicker.init(Integer.parseInt(datePart[0]), Integer.parseInt(datePart[1]) - 1, Integer.parseInt(datePart[2]), dateChangedListener);
        datePicker.setMaxDate(today.getTime());
        temporaryYear = Integer.parseInt(datePart[0]);
        temporaryMonth = Integer.parseInt(datePart[1]);
        temporaryDay = Integer.parseInt(datePart[2]);
        //cancel
        TextView cancelTv = dialogLayout.findViewById(R.id.date_alert_exit);
        cancelTv.setOnClickListener(v ->
                dateDialog.cancel());
        //commit
        TextView commitTv = dialogLayout.findViewById(R.id.date_alert_commit);
        // Writes the held date into the field chosen by timeSign and keeps startTime no later than
        // endTime. A new start after the end moves the end to the same day, and a new end before
        // the start moves the start. The list reloads only on the commit button, not here.
        commitTv.setOnClickListener(v -> {
            if (timeSign == 0) {
                startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                allStatementStartDate.setText(startTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if (simpleDateFormat.parse(startTime).compareTo(simpleDateFormat.parse(endTime)) > 0) {
                        endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        allStatementEndDate.setText(endTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (timeSign == 1) {
                endTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                allStatementEndDate.setText(endTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if (simpleDateFormat.parse(startTime).compareTo(simpleDateFormat.parse(endTime)) > 0) {
                        startTime = temporaryYear + "-" + timeComplete(temporaryMonth) + "-" + timeComplete(temporaryDay);
                        allStatementStartDate.setText(startTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            dateDialog.dismiss();
        });

        dialogBuilder.setView(dialogLayout);
        dateDialog = dialogBuilder.create();
        // Clears the dialog window's default background so only the layout's own background shows.
        dateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onGetHomeSuccess(StatementSheetBean statementSheetBean) {
        // Each count is shown with "条" appended.
        allStatementRecycleHeaderNumber.setText(statementSheetBean.getTotalNumber() + "条");
        allStatementRecycleHeaderDryNumber.setText(statementSheetBean.getDryNumber() + "条");
        allStatementRecycleHeaderWetNumber.setText(statementSheetBean.getWetNumber() + "条");

    }

    @Override
    public void onGetListSuccess(MyPageBean<StatementRecycleBean> statementRecycleBeanMyPageBean) {
        // A response for page 1 replaces the rows; later pages are appended.
        if (statementRecycleBeanMyPageBean.getCurrent() == 1) {
            statementRecycleBeans.clear();
        }
        statementRecycleBeans.addAll(statementRecycleBeanMyPageBean.getRecords());

        // Example: with total 23 and size 10, the rows grow to 10 and then 20, so load-more stays
        // on. The third page brings 23 rows, which ends loading.
        if (statementRecycleBeans.size() >= statementRecycleBeanMyPageBean.getTotal()) {
            statementRecycleAdapter.loadMoreEnd();
        } else {
            statementRecycleAdapter.loadMoreComplete();
        }
        statementRecycleAdapter.notifyDataSetChanged();
    }


    /**
     * Pads one-digit values to two characters to keep the yyyy-MM-dd shape: 7 becomes "07", 12
     * stays "12".
     */
    private String timeComplete(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * Device filtering needs a shop. Without one, the device row is hidden and deviceSn is
     * cleared, so freshData sends no deviceSn.
     */
    private void checkShopId() {
        if (shopId == null) {
            allStatementSpLl.setVisibility(View.GONE);
            deviceSn = null;
        } else {
            allStatementSpLl.setVisibility(View.VISIBLE);
        }
    }
}
