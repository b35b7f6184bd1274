/*
 * Shows per-machine statistics for one product and spec over a single day or a single month. It
 * offers controls to step the period back or forward, pick a period from a popup, and sort the
 * list. Filters arrive as intent extras in initData; year, month and day stay strings, and a null
 * day means month mode everywhere. lastDay, nextDay and the popup commit each change those fields
 * and then call freshDateView, freshData and checkButton in that order. The three sort headers
 * share one rule: tapping one cycles its tag and clears the other two, then freshView sorts
 * statementMachineBeans in place and redraws the list.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineStatementRecycleAdapter;
import com.beldebex.wipesstore.bean.StatementHomeBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.model.StatementV3Model;
import com.beldebex.wipesstore.newsListener.StatementV3NewsListener;
import com.beldebex.wipesstore.view.DateChoicePopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MachineStatementActivity extends BaseActivity implements StatementV3NewsListener {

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
    @BindView(R.id.machine_statement_last)
    ImageView machineStatementLast;
    @BindView(R.id.machine_statement_next)
    ImageView machineStatementNext;
    @BindView(R.id.machine_statement_date)
    TextView machineStatementDate;
    @BindView(R.id.machine_statement_recycle)
    RecyclerView machineStatementRecycle;


    /**
     * Shared with the adapter; freshView sorts this list in place, so the adapter must keep
     * holding this same instance.
     */
    List<StatementMachineBean> statementMachineBeans = new ArrayList<>();
    MachineStatementRecycleAdapter machineStatementRecycleAdapter;

    StatementV3Model statementV3Model = new StatementV3Model();

    /**
     * Created in initData because its mode depends on whether a day extra was passed; initListener
     * sets its listener, so initData must run before initListener.
     */
    DateChoicePopView dateChoicePopView;


    private String productCode;
    private String specSn;
    private String agentId;
    private String regionId;
    /**
     * The period is held as strings. lastDay and nextDay rewrite them zero-padded through the
     * yyyy, MM and dd formats, while values from the intent or the popup keep whatever form they
     * arrived in.
     */
    private String year;
    private String month;
    private String day;

    @Override
    protected void initView() {
        setTitle("设备统计");

        machineStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        machineStatementRecycleAdapter = new MachineStatementRecycleAdapter(R.layout.machine_statement_recycle_item, statementMachineBeans);
        machineStatementRecycle.setAdapter(machineStatementRecycleAdapter);

    }

    @Override
    public void initData() {
        // Any extra may be absent, but year and month must be present for the date parsing in
        // lastDay, nextDay and checkButton.
        productCode = getIntent().getStringExtra("productCode");
        specSn = getIntent().getStringExtra("specSn");
        agentId = getIntent().getStringExtra("agentId");
        regionId = getIntent().getStringExtra("regionId");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");

        //如果有day，就按日统计，如果没有day，按月统计
        if (day != null) {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 0);
        } else {
            dateChoicePopView = new DateChoicePopView(this, machineStatementDate, 1);
        }

        freshDateView();
        freshData();
    }

    private void freshDateView() {
        if (day != null) {
            machineStatementDate.setText(year + "-" + month + "-" + day);
        } else {
            machineStatementDate.setText(year + "-" + month);
        }
    }


    @Override
    protected void initListener() {
        dateChoicePopView.setOnCommitListener((year, month, day) -> {
            // Each zero becomes null, which the rest of the class treats as absent. A zero day
            // therefore switches the label, the stepping and the filter map to month mode, while
            // the popup keeps the mode it was built with.
            if (year != 0) {
                this.year = "" + year;
            } else {
                this.year = null;
            }

            if (month != 0) {
                this.month = "" + month;
            } else {
                this.month = null;
            }

            if (day != 0) {
                this.day = "" + day;
            } else {
                this.day = null;
            }

            freshDateView();
            freshData();
            checkButton();
        });

    }

    @OnClick({R.id.machine_statement_activate_ll, R.id.machine_statement_cancel_ll, R.id.machine_statement_new_ll,
            R.id.machine_statement_last, R.id.machine_statement_date, R.id.machine_statement_next})
    public void onViewClick(View view) {
        // The three sort headers share checkView, the date label opens the picker, and the two
        // arrows step by one period.
        switch (view.getId()) {
            case R.id.machine_statement_activate_ll:
                checkView(machineStatementActivateLl);
                break;
            case R.id.machine_statement_cancel_ll:
                checkView(machineStatementCancelLl);
                break;
            case R.id.machine_statement_new_ll:
                checkView(machineStatementNewLl);
                break;
            case R.id.machine_statement_last:
                lastDay();
                break;
            case R.id.machine_statement_next:
                nextDay();
                break;
            case R.id.machine_statement_date:
                dateChoicePopView.show();
                break;
        }
    }

    //前一天（无day时为前一月）
    private void lastDay() {
        // Parses the shown period into a Date, moves it one month or one day back, and writes the
        // parts back as strings. In month mode the day is fixed at 1, so a month step never lands
        // past a month's end. In day mode Calendar rolls across months and years, so stepping back
        // from the 1st of a month gives the last day of the month before.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat richTime = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            if (this.day == null) {
                date = richTime.parse(this.year + "-" + this.month + "-1");
            } else {
                date = richTime.parse(this.year + "-" + this.month + "-" + this.day);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar shownDate = Calendar.getInstance();
        shownDate.setTime(date);

        if (this.day == null) {
            shownDate.add(Calendar.MONTH, -1);
            this.year = yearFormat.format(shownDate.getTime());
            this.month = monthFormat.format(shownDate.getTime());
        } else {
            shownDate.add(Calendar.DAY_OF_MONTH, -1);
            this.year = yearFormat.format(shownDate.getTime());
            this.month = monthFormat.format(shownDate.getTime());
            this.day = dayFormat.format(shownDate.getTime());
        }


        freshDateView();
        freshData();
        checkButton();
    }


    //后一天（无day时为后一月）
    private void nextDay() {
        // Mirrors lastDay with a step of +1, using the same parsing, formats and follow-up calls.
        // Stepping forward from the last day of a year gives the 1st of the next year, with year,
        // month and day all rewritten.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat richTime = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            if (this.day == null) {
                date = richTime.parse(this.year + "-" + this.month + "-1");
            } else {
                date = richTime.parse(this.year + "-" + this.month + "-" + this.day);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar shownDate = Calendar.getInstance();
        shownDate.setTime(date);

        if (this.day == null) {
            shownDate.add(Calendar.MONTH, 1);
            this.year = yearFormat.format(shownDate.getTime());
            this.month = monthFormat.format(shownDate.getTime());
        } else {
            shownDate.add(Calendar.DAY_OF_MONTH, 1);
            this.year = yearFormat.format(shownDate.getTime());
            this.month = monthFormat.format(shownDate.getTime());
            this.day = dayFormat.format(shownDate.getTime());
        }


        freshDateView();
        freshData();
        checkButton();
    }

    //检查是否能向后移动，如果到当前日期就不能向后移动
    private void checkButton() {
        // Compares the start of the period after the shown one against the current moment. In
        // month mode it uses the 1st of the next month at midnight.
        SimpleDateFormat richTime = new SimpleDateFormat("yyyy-MM-dd");
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Date date = null;
        try {
            if (this.day == null) {
                date = richTime.parse(this.year + "-" + this.month + "-1");
            } else {
                date = richTime.parse(this.year + "-" + this.month + "-" + this.day);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // now carries the current time of day, while this start is at midnight. If the shown day
        // is yesterday, its next start is today's midnight, which is before now, so Next is
        // enabled. In month mode, showing last month gives the 1st of this month, also before now,
        // so Next stays enabled.
        Calendar nextPeriodStart = Calendar.getInstance();
        nextPeriodStart.setTime(date);
        if (this.day == null) {
            nextPeriodStart.add(Calendar.MONTH, 1);
        } else {
            nextPeriodStart.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Calendar.compareTo returns -1, 0 or 1. Next stays clickable only while that start lies
        // before now, so a shown date of today allows no step forward.
        if (nextPeriodStart.compareTo(now) == -1) {
            machineStatementNext.setImageResource(R.mipmap.arrow_right_can);
            machineStatementNext.setClickable(true);
        } else {
            machineStatementNext.setImageResource(R.mipmap.arrow_right_cant);
            machineStatementNext.setClickable(false);
        }

    }


    //选择排序方式
    private void checkView(LinearLayout view) {
        //如果tag为null或者1，重置为2，否则为1
        //1为升序，2为降序
        if (view.getTag() == null || view.getTag().equals("1")) {
            // The first tap on a header therefore sorts descending, and later taps alternate
            // between ascending and descending.
            view.setTag("2");
        } else if (view.getTag().equals("2")) {
            view.setTag("1");
        }

        // Only the tapped header keeps a tag, so freshView applies at most one of its three sorts,
        // and a header tapped after another starts again at descending.
        if (machineStatementActivateLl != view) {
            machineStatementActivateLl.setTag(null);
        }
        if (machineStatementCancelLl != view) {
            machineStatementCancelLl.setTag(null);
        }
        if (machineStatementNewLl != view) {
            machineStatementNewLl.setTag(null);
        }

        freshView();
    }


    //刷新列表
    private void freshView() {
        // Each header's tag selects its pair of icons and, when set, a sort. A null tag shows both
        // arrows unchecked and leaves the order unchanged, so the list ends up ordered by the
        // single header that has a tag.
        if (machineStatementActivateLl.getTag() == null) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
        } else if (machineStatementActivateLl.getTag().equals("1")) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_check);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
            // The counts are strings, so each comparison parses both with Integer.parseInt, and a
            // null or non-numeric count throws NumberFormatException. The difference is reduced to
            // -1, 0 or 1: counts 7 and 3 give 4 and return 1, which places 7 after 3.
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //升序
                int i = Integer.parseInt(t1.getActiveNumber()) - Integer.parseInt(t2.getActiveNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (machineStatementActivateLl.getTag().equals("2")) {
            machineStatementActivateUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            machineStatementActivateDown.setImageResource(R.mipmap.statement_machine_activate_down_check);
            // The operands are swapped for descending order: counts 7 and 3 give 3 - 7 = -4, so 7
            // comes first.
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //降序
                int i = Integer.parseInt(t2.getActiveNumber()) - Integer.parseInt(t1.getActiveNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }


        if (machineStatementCancelLl.getTag() == null) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
        } else if (machineStatementCancelLl.getTag().equals("1")) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_check);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
            // Same parse-and-compare as the activation sort, keyed on the logout count.
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //升序
                int i = Integer.parseInt(t1.getLogoutNumber()) - Integer.parseInt(t2.getLogoutNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (machineStatementCancelLl.getTag().equals("2")) {
            machineStatementCancelUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            machineStatementCancelDown.setImageResource(R.mipmap.statement_machine_cancel_down_check);
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //降序
                int i = Integer.parseInt(t2.getLogoutNumber()) - Integer.parseInt(t1.getLogoutNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }


        if (machineStatementNewLl.getTag() == null) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
        } else if (machineStatementNewLl.getTag().equals("1")) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_check);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
            // Same parse-and-compare again, keyed on the net increase count.
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //升序
                int i = Integer.parseInt(t1.getNetIncreaseNumber()) - Integer.parseInt(t2.getNetIncreaseNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (machineStatementNewLl.getTag().equals("2")) {
            machineStatementNewUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            machineStatementNewDown.setImageResource(R.mipmap.statement_machine_new_down_check);
            Collections.sort(statementMachineBeans, (t1, t2) -> {
                //降序
                int i = Integer.parseInt(t2.getNetIncreaseNumber()) - Integer.parseInt(t1.getNetIncreaseNumber());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        // One notify after all three branches redraws the reordered list; the icons were already
        // set directly on their views.
        machineStatementRecycleAdapter.notifyDataSetChanged();

    }

    private void freshData() {
        // Builds the filter map. Product code and spec number are always put, even when null,
        // while agent, region and each date part are put only when present, so month mode carries
        // no day key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("productCode", productCode);
        hashMap.put("specSn", specSn);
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
    }


    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_statement;
    }


    @Override
    public void onGetStatementHomeSuccess(StatementHomeBean statementHomeBean) {
    }

}
