/*
 * Shows balance records month by month as one list, with a header that follows the month scrolled
 * to the top, and exports that month as a spreadsheet. A load starts with getSummary, whose
 * callback onGetTradingSummarySuccess adds the month's summary row, resets page to 1 and calls
 * freshData to request 20 records of that month. onGetTradingRecordSuccess appends the records; an
 * empty page steps year and month back and asks for the earlier month's summary without clearing,
 * so the months chain into one list. The fields year, month, page, merchantId and the list are
 * shared by all of these callbacks and the filter controls.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.TradingRecordRecycleAdapter;
import com.beldebex.wipesstore.adapter.UserTypeRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.TradingRecordRecycleBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.FileDownLoadModel;
import com.beldebex.wipesstore.model.TradingRecordModel;
import com.beldebex.wipesstore.newsListener.DownloadFileListener;
import com.beldebex.wipesstore.newsListener.TradingRecordNewsListener;
import com.beldebex.wipesstore.newsListener.UserSearchNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyLoadingDialog;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TradingRecordActivity extends BaseActivity implements TradingRecordNewsListener, DownloadFileListener, UserSearchNewsListener {

    @BindView(R.id.trading_record_date)
    TextView tradingRecordDate;
    @BindView(R.id.trading_record_merchant)
    TextView tradingRecordMerchant;
    @BindView(R.id.trading_record_recycle)
    RecyclerView tradingRecordRecycle;
    @BindView(R.id.trading_record_out)
    TextView tradingRecordOut;
    @BindView(R.id.trading_record_in)
    TextView tradingRecordIn;
    @BindView(R.id.trading_record_charge)
    TextView tradingRecordCharge;
    @BindView(R.id.trading_record_merchant_et)
    TextView tradingRecordMerchantEt;
    /**
     * The month being requested: both freshData and getSummary send these, and
     * onGetTradingRecordSuccess steps them back as the list walks into earlier months. month runs
     * 1 to 12.
     */
    private int month;
    private int year;


    TradingRecordRecycleAdapter tradingRecordRecycleAdapter;
    List<TradingRecordRecycleBean> tradingRecordRecycleBeans = new ArrayList<>();
    AlertDialog dateDialog;

    TradingRecordModel tradingRecordModel = new TradingRecordModel();

    /**
     * Picker selection, held until the commit button copies it into year and month; the month is
     * 1-based because the listener adds 1.
     */
    private int temporaryMonth;
    private int temporaryYear;
    /**
     * Null means no merchant filter, so the key is left out of every request; it is set by the
     * popup click or the search result.
     */
    private String merchantId;

    UserTypeRecycleAdapter userTypeRecycleAdapter;
    List<SimpleMapBean> userTypeRecycleBeans = new ArrayList<>();
    PopupWindow merchantPop;
    RecyclerView merchantPopRecycle;
    LinearLayoutManager linearLayoutManager;
    /**
     * Month of the summary row last seen at the top of the list; stays 0 until one has scrolled
     * there, and feeds the export and onActivityResult.
     */
    private int outPutMonth;
    private int outPutYear;
    FileDownLoadModel fileDownLoadModel = new FileDownLoadModel();
    MyLoadingDialog myLoadingDialog;
    /**
     * 1-based page within the current month; each summary success resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    //支付类型
    private String paymentType;

    @Override
    protected int intiLayout() {
        return R.layout.activity_trading_record;
    }

    @Override
    protected void initView() {
        setTitle("余额记录");
        // Export asks for confirmation, then sends the same keys as freshData but with the top
        // month, saves under the external storage "/Protocol/" folder, and shows the loading
        // dialog that onFinish or onError dismisses.
        setTitleRight("导出", v -> {
            MyReminderDialog myReminderDialog = new MyReminderDialog(this);
            myReminderDialog.setTitle("提示");
            myReminderDialog.setMessage("确定要导出 " + outPutYear + "年" + outPutMonth
                    + "月 的数据吗？");
            myReminderDialog.setCommitClickListener(v1 -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("mchType", paymentType);
                map.put("current", page + "");   // 当前页面
                map.put("size", "20");          //每页的记录条数
                if (merchantId != null) {
                    map.put("merchantId", merchantId);
                }
                // With outPutYear still 0 the request carries no year or month filter.
                if (outPutYear != 0) {
                    map.put("year", outPutYear + "");
                    map.put("month", outPutMonth + "");
                }

                fileDownLoadModel.fileDownLoad(
                        this,
                        MyUrl.balanceRecordFile, map,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + "/Protocol/",
                        outPutYear + "年" + outPutMonth + "月 余额记录.xls"
                );

                myReminderDialog.dismiss();
                myLoadingDialog.show();
            });
            myReminderDialog.setCancelClickListener(v12 -> myReminderDialog.dismiss());
            myReminderDialog.show();
        });
        // Assigned here, after the export lambda is built; that is fine because the lambda only
        // runs on a later click.
        myLoadingDialog = new MyLoadingDialog(this);
        myLoadingDialog.setCanceledOnTouchOutside(false);

        linearLayoutManager = new LinearLayoutManager(this);
        tradingRecordRecycle.setLayoutManager(linearLayoutManager);
        tradingRecordRecycleAdapter = new TradingRecordRecycleAdapter(tradingRecordRecycleBeans);
        tradingRecordRecycle.setAdapter(tradingRecordRecycleAdapter);

        // Must run before the date row can be clicked, since onViewClick shows dateDialog
        // directly.
        makeDatePickerDialog();
        //商户type pop
        View merchantView = LayoutInflater.from(this).inflate(R.layout.trading_record_merchant_pop_layout, null);
        merchantPopRecycle = merchantView.findViewById(R.id.trading_record_merchant_pop_recycle);
        merchantPopRecycle.setLayoutManager(new LinearLayoutManager(TradingRecordActivity.this));
        userTypeRecycleAdapter = new UserTypeRecycleAdapter(R.layout.type_pop_recycle_item, userTypeRecycleBeans);
        merchantPopRecycle.setAdapter(userTypeRecycleAdapter);
        // The popup's list is filled by onGetUserTypeListSuccess, which replaces
        // userTypeRecycleBeans in place so this adapter sees the change.
        merchantPop = PopMakeUtil.makeWrapContentPop(this, merchantView);

    }

    @Override
    protected void initListener() {

        // Picking a merchant sets the filter and reloads with isRefresh true, so the list is
        // cleared and rebuilt from year and month.
        userTypeRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            merchantId = userTypeRecycleBeans.get(position).getId();
            getSummary(true);
        });
        // Only MALL rows open a detail screen, chosen by app code: AGENT goes to
        // OrderDetailActivity, MERCHANT to MerchantOrderDetailActivity; any other row ignores the
        // click.
        tradingRecordRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("MALL".equals(tradingRecordRecycleBeans.get(position).getOrderType())
                    && "AGENT".equals(tradingRecordRecycleBeans.get(position).getAppCode())) {
                startActivity(new Intent(this, OrderDetailActivity.class)
                        .putExtra("orderSn", tradingRecordRecycleBeans.get(position).getOrderSn())
                );
            } else if ("MALL".equals(tradingRecordRecycleBeans.get(position).getOrderType())
                    && "MERCHANT".equals(tradingRecordRecycleBeans.get(position).getAppCode())) {
                startActivity(new Intent(this, MerchantOrderDetailActivity.class)
                        .putExtra("orderSn", tradingRecordRecycleBeans.get(position).getOrderSn())
                );
            }
        });
        // Fetches the next page of year and month, which after a walk back may be older than the
        // month shown at the top.
        tradingRecordRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });

        tradingRecordRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The position is -1 when nothing is visible, hence the check. Only rows with item
                // type 1 carry a year, month and totals, so the header and export month change
                // only when one of those rows reaches the top.
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 0 && tradingRecordRecycleBeans.get(firstVisiblePosition).getItemType() == 1) {
                    outPutYear = Integer.parseInt(tradingRecordRecycleBeans.get(firstVisiblePosition).getYear());
                    outPutMonth = Integer.parseInt(tradingRecordRecycleBeans.get(firstVisiblePosition).getMonth());
                    tradingRecordDate.setText(tradingRecordRecycleBeans.get(firstVisiblePosition).getYear() + "年"
                            + tradingRecordRecycleBeans.get(firstVisiblePosition).getMonth() + "月" + "（单位:元）");

                    tradingRecordOut.setText("支出：￥" + tradingRecordRecycleBeans.get(firstVisiblePosition).getPaymentAmount());
                    tradingRecordIn.setText("收入：￥" + tradingRecordRecycleBeans.get(firstVisiblePosition).getIncomeAmount());
                    tradingRecordCharge.setText("手续费：￥" + tradingRecordRecycleBeans.get(firstVisiblePosition).getCommissionAmount());

                }
            }
        });
    }

    @Override
    public void initData() {
        // appType becomes mchType in every request. The formatters give the year and a two-digit
        // month, and parseInt turns "05" into 5.
        paymentType = getIntent().getStringExtra("appType");
        Date date = new Date();
        SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthSdf = new SimpleDateFormat("MM");
        year = Integer.parseInt(yearSdf.format(date));
        month = Integer.parseInt(monthSdf.format(date));
        tradingRecordDate.setText(year + "年" + month + "月");
        tradingRecordRecycleBeans.clear();
        getSummary(true);
    }

    /**
     * Requests one page of size 20 for year and month; year 0 drops the date filter. The reply
     * arrives in onGetTradingRecordSuccess.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mchType", paymentType);
        map.put("current", page + "");   // 当前页面
        map.put("size", "20");          //每页的记录条数
        if (merchantId != null) {
            map.put("merchantId", merchantId);
        }
        if (year != 0) {
            map.put("year", year + "");
            map.put("month", month + "");
        }
        tradingRecordModel.getTradingRecord(this, map);
    }

    /**
     * isRefresh is passed through the model to onGetTradingSummarySuccess, where it decides
     * whether the list is cleared: true for a new filter or date, false when chaining to an
     * earlier month.
     */
    private void getSummary(boolean isRefresh) {
        HashMap<String, String> summaryMap = new HashMap<>();
        summaryMap.put("mchType", paymentType);
        if (merchantId != null) {
            summaryMap.put("merchantId", merchantId);
        }
        if (year != 0) {
            summaryMap.put("year", year + "");
            summaryMap.put("month", month + "");
        }
        tradingRecordModel.getTradingRecordSummary(isRefresh, this, summaryMap);

    }

    /**
     * The merchant text opens the search screen with searchType 2 under request code 101, which
     * onActivityResult matches; the date row opens the month picker.
     */
    @OnClick({R.id.trading_record_date_ll, R.id.trading_record_merchant, R.id.trading_record_merchant_et})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.trading_record_merchant_et:
                startActivityForResult(new Intent(this, UserSearchActivity.class)
                                .putExtra("searchType", 2),
                        101
                );
                break;
            case R.id.trading_record_date_ll:
                dateDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Reloads from the month shown at the top. If no summary has been at the top yet, the
            // current year and month are kept.
            if (outPutYear != 0) {
                year = outPutYear;
                month = outPutMonth;
            }
            // A result without "searchId" leaves merchantId null, which removes the merchant
            // filter.
            merchantId = data.getStringExtra("searchId");
            tradingRecordMerchantEt.setText(data.getStringExtra("searchName") == null
                    ? ""
                    : data.getStringExtra("searchName"));
            getSummary(true);
        }
    }

    @Override
    public void onGetTradingRecordSuccess(MyPageBean<TradingRecordRecycleBean> response) {

        // Records are appended before the empty checks; an empty first page also gets one item
        // type 2 row so the month shows an empty-state line under its summary.
        tradingRecordRecycleBeans.addAll(response.getRecords());
        if (response.getRecords().size() == 0 && response.getCurrent() == 1) {
            TradingRecordRecycleBean emptyRecord = new TradingRecordRecycleBean();
            emptyRecord.setItemType(2);                 // 数据为空 的布局item type =2
            tradingRecordRecycleBeans.add(emptyRecord);
        }
        if (response.getRecords().size() == 0) {
            // When a page comes back empty, the list walks back one month and loads that month's
            // summary. The walk stops at or before year 2020, month 10, where load-more is ended.
            if (year < 2020 || (year == 2020 && month <= 10)) {
                tradingRecordRecycleAdapter.loadMoreEnd();
            } else {
                // Stepping back wraps the year: from month 1 of year Y it becomes month 12 of Y-1.
                // getSummary(false) then appends that month's summary, whose success resets page
                // to 1 and loads its records.
                month--;
                if (month==0){
                    month=12;
                    year-=1;
                }
                getSummary(false);
            }
        } else {
            // Lets the adapter fire load-more again for the next page.
            tradingRecordRecycleAdapter.loadMoreComplete();
        }
        tradingRecordRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTradingSummarySuccess(boolean isRefresh, TradingRecordRecycleBean response) {
        // The summary row is added before its records, so each month's block starts with it; rows
        // with item type 1 are the ones the scroll listener reads.
        if (isRefresh) {
            tradingRecordRecycleBeans.clear();
        }
        tradingRecordRecycleBeans.add(response);
        page = 1;//获取合计成功后的加载的数据第一页
        freshData();
    }

    /**
     * Builds the month picker once. DatePicker months are 0-based, so init gets month minus 1 and
     * the listener adds 1: picker month 4 becomes temporaryMonth 5. On Lollipop and later the
     * system "day" spinner is hidden when found, leaving only year and month.
     */
    private void makeDatePickerDialog() {
        AlertDialog.Builder endDateBuilder = new AlertDialog.Builder(this);
        View endDateView = LayoutInflater.from(this).inflate(R.layout.date_alert, null);
        DatePicker datePicker = endDateView.findViewById(R.id.date_alert_dp);
        DatePicker.OnDateChangedListener onDateChangedListener = (view, year, monthOfYear, dayOfMonth) -> {
            this.temporaryYear = year;
            this.temporaryMonth = monthOfYear + 1;
        };
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(date);
        String[] todayParts = today.split("-");
        datePicker.init(Integer.parseInt(todayParts[0]), Integer.parseInt(todayParts[1]) - 1, Integer.parseInt(todayParts[2]), onDateChangedListener);
        temporaryYear = Integer.parseInt(todayParts[0]);
        temporaryMonth = Integer.parseInt(todayParts[1]);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
            if (daySpinnerId != 0) {
                View daySpinner = datePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }
        }

        // Cancel leaves year and month unchanged; the temporary values keep the last pick for the
        // next open.
        endDateView.findViewById(R.id.date_alert_exit).setOnClickListener(v -> dateDialog.cancel());
        // Commit copies the pick into year and month, clears the list and reloads with isRefresh
        // true, then updates the header text.
        endDateView.findViewById(R.id.date_alert_commit).setOnClickListener(v -> {
            year = temporaryYear;
            month = temporaryMonth;
            dateDialog.dismiss();
            tradingRecordRecycleBeans.clear();
            getSummary(true);
            tradingRecordDate.setText(year + "年" + month + "月");
        });
        endDateBuilder.setView(endDateView);
        dateDialog = endDateBuilder.create();
        // The dialog window background is made transparent, so only the inflated layout draws.
        dateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shares the downloaded file through ACTION_SEND with the spreadsheet MIME type and read
     * permission granted on the uri, then hides the loading dialog.
     */
    @Override
    public void onFinish(Uri uri) {
        Intent excel = new Intent(Intent.ACTION_SEND);
        excel.addCategory(Intent.CATEGORY_DEFAULT);
        excel.setType("application/vnd.ms-excel");
        excel.putExtra(Intent.EXTRA_STREAM, uri);
        excel.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        excel.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(excel);
        if (myLoadingDialog.isShowing()) {
            myLoadingDialog.dismiss();
        }

    }

    /**
     * A failed download only hides the loading dialog; no message is shown here.
     */
    @Override
    public void onError(String err) {
        if (myLoadingDialog.isShowing()) {
            myLoadingDialog.dismiss();
        }
    }

    /**
     * Replaces the merchant popup entries with the returned page and refreshes the popup list.
     */
    @Override
    public void onGetUserTypeListSuccess(MyPageBean<SimpleMapBean> response) {
        userTypeRecycleBeans.clear();
        userTypeRecycleBeans.addAll(response.getRecords());
        userTypeRecycleAdapter.notifyDataSetChanged();
    }
}
