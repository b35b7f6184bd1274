/*
 * Shows wipes statistics for one day or one month in two sortable lists: an overall list and a
 * per-shop list. initData reads the filters and the period from the launching Intent. A present
 * day extra selects day mode; otherwise the screen runs in month mode. The year, month and day
 * fields then drive the date label, the previous and next arrows and the query parameters. Every
 * date change, from the picker or an arrow, runs freshDateView, freshData and checkButton in that
 * order. Column headers cycle a View tag through unsorted, descending and ascending; freshView and
 * freshShopWipesView read those tags, set the arrow icons, sort the matching list and refresh its
 * adapter.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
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
import com.beldebex.wipesstore.adapter.WipesStatementRecycleAdapter;
import com.beldebex.wipesstore.adapter.WipesStatementShopRecycleAdapter;
import com.beldebex.wipesstore.bean.StatementHomeBean;
import com.beldebex.wipesstore.bean.StatementShopWipesBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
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

public class WipesStatementActivity extends BaseActivity implements StatementV3NewsListener {
    @BindView(R.id.wipes_statement_date)
    TextView wipesStatementDate;
    @BindView(R.id.wipes_statement_last)
    ImageView wipesStatementLast;
    @BindView(R.id.wipes_statement_next)
    ImageView wipesStatementNext;
    @BindView(R.id.wipes_statement_recycle)
    RecyclerView wipesStatementRecycle;
    /**
     * Created in initData with mode 0 when a day was passed in and mode 1 otherwise. It also
     * serves as the anchor for the picker's text view, so it must exist before initListener
     * attaches its commit callback.
     */
    DateChoicePopView dateChoicePopView;
    /**
     * Each sortable header layout keeps its sort state in its View tag: null is unsorted, "2" is
     * descending and "1" is ascending. Tags are only set in checkView and checkShopWipesView,
     * which clear the other headers of the same list, so at most one header per list holds a
     * non-null tag.
     */
    @BindView(R.id.wipes_statement_all_up)
    ImageView wipesStatementAllUp;
    @BindView(R.id.wipes_statement_all_down)
    ImageView wipesStatementAllDown;
    @BindView(R.id.wipes_statement_all_ll)
    LinearLayout wipesStatementAllLl;
    @BindView(R.id.wipes_statement_wet_up)
    ImageView wipesStatementWetUp;
    @BindView(R.id.wipes_statement_wet_down)
    ImageView wipesStatementWetDown;
    @BindView(R.id.wipes_statement_wet_ll)
    LinearLayout wipesStatementWetLl;
    @BindView(R.id.wipes_statement_dry_up)
    ImageView wipesStatementDryUp;
    @BindView(R.id.wipes_statement_dry_down)
    ImageView wipesStatementDryDown;
    @BindView(R.id.wipes_statement_dry_ll)
    LinearLayout wipesStatementDryLl;
    @BindView(R.id.wipes_statement_amount_up)
    ImageView wipesStatementAmountUp;
    @BindView(R.id.wipes_statement_amount_down)
    ImageView wipesStatementAmountDown;
    @BindView(R.id.wipes_statement_amount_ll)
    LinearLayout wipesStatementAmountLl;
    @BindView(R.id.wipes_statement_shop_recycle)
    RecyclerView wipesStatementShopRecycle;
    @BindView(R.id.wipes_statement_shop_all_up)
    ImageView wipesStatementShopAllUp;
    @BindView(R.id.wipes_statement_shop_all_down)
    ImageView wipesStatementShopAllDown;
    @BindView(R.id.wipes_statement_shop_all_ll)
    LinearLayout wipesStatementShopAllLl;
    @BindView(R.id.wipes_statement_shop_wet_up)
    ImageView wipesStatementShopWetUp;
    @BindView(R.id.wipes_statement_shop_wet_down)
    ImageView wipesStatementShopWetDown;
    @BindView(R.id.wipes_statement_shop_wet_ll)
    LinearLayout wipesStatementShopWetLl;
    @BindView(R.id.wipes_statement_shop_dry_up)
    ImageView wipesStatementShopDryUp;
    @BindView(R.id.wipes_statement_shop_dry_down)
    ImageView wipesStatementShopDryDown;
    @BindView(R.id.wipes_statement_shop_dry_ll)
    LinearLayout wipesStatementShopDryLl;
    @BindView(R.id.wipes_statement_shop_amount_up)
    ImageView wipesStatementShopAmountUp;
    @BindView(R.id.wipes_statement_shop_amount_down)
    ImageView wipesStatementShopAmountDown;
    @BindView(R.id.wipes_statement_shop_amount_ll)
    LinearLayout wipesStatementShopAmountLl;
    WipesStatementRecycleAdapter wipesStatementRecycleAdapter;
    WipesStatementShopRecycleAdapter wipesStatementShopRecycleAdapter;
    /**
     * Both lists are created with the fields so that initView can hand non-null lists to the
     * adapters. The sort methods reorder them and then notify the adapters.
     */
    List<StatementWipesBean> statementWipesBeans=new ArrayList<>();
    List<StatementShopWipesBean> statementShopWipesBeans=new ArrayList<>();
    StatementV3Model statementV3Model=new StatementV3Model();
    private String productCode;
    private String specSn;
    private String agentId;
    private String regionId;
    /**
     * The period is kept as strings, and a null day marks month mode. Values can be unpadded, such
     * as "3", after a picker commit, or zero-padded, such as "03", after arrow navigation, because
     * the arrows reformat through SimpleDateFormat.
     */
    private String year;
    private String month;
    private String day;

    @Override
    protected void initView() {
        setTitle("毛巾统计");
        wipesStatementRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets its own row layout and adapter. Both are built before initListener
        // registers the shop adapter's child-click callback.
        wipesStatementRecycleAdapter=new WipesStatementRecycleAdapter(R.layout.wipes_statement_recycle_item,statementWipesBeans);
        wipesStatementRecycle.setAdapter(wipesStatementRecycleAdapter);

        wipesStatementShopRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesStatementShopRecycleAdapter=new WipesStatementShopRecycleAdapter(R.layout.wipes_statement_shop_recycle_item,statementShopWipesBeans);
        wipesStatementShopRecycle.setAdapter(wipesStatementShopRecycleAdapter);
    }

    @Override
    public void initData() {
        productCode=getIntent().getStringExtra("productCode");
        specSn=getIntent().getStringExtra("specSn");
        agentId=getIntent().getStringExtra("agentId");
        regionId=getIntent().getStringExtra("regionId");
        year=getIntent().getStringExtra("year");
        month=getIntent().getStringExtra("month");
        day=getIntent().getStringExtra("day");
        // Whether a day extra is present fixes the picker's mode for the life of the screen, even
        // if a later commit clears the day.
        if (day!=null){
            dateChoicePopView = new DateChoicePopView(WipesStatementActivity.this, wipesStatementDate, 0);
        }else {
            dateChoicePopView = new DateChoicePopView(WipesStatementActivity.this, wipesStatementDate, 1);
        }
        // The label, the query parameters and the next-arrow state are derived from the same year,
        // month and day fields, so they are refreshed together.
        freshDateView();
        freshData();
        checkButton();
    }

    private void freshDateView() {
        // In day mode the label reads, for example, "2024-05-17". In month mode the day is dropped
        // and it reads "2024-05".
        if (day!=null){
            wipesStatementDate.setText(year + "-" + month + "-" + day);
        }else {
            wipesStatementDate.setText(year + "-" + month);
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_statement;
    }

    @Override
    protected void initListener() {
        //时间选择
        dateChoicePopView.setOnCommitListener((year, month, day) -> {
            // For example, a commit of (2024, 3, 0) stores "2024", "3" and null. The null day puts
            // the arrows, the label and checkButton into month mode.
            if (year != 0) {
                this.year = year + "";
            } else {
                this.year = null;
            }
            if (month != 0) {
                this.month = month + "";
            } else {
                this.month = null;
            }
            if (day != 0) {
                this.day = day + "";
            } else {
                this.day = null;
            }
            freshDateView();
            freshData();
            checkButton();
        });
        //查看详情
        wipesStatementShopRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.wipes_statement_shop_recycle_item_shop:
                    // The position indexes statementShopWipesBeans, the list the shop adapter was
                    // built with. After a sort the same position points at the reordered row, so
                    // the tapped shop's id is the one sent as "storeId".
                    startActivity(new Intent(WipesStatementActivity.this, StoreDetailActivity.class)
                            .putExtra("storeId", statementShopWipesBeans.get(position).getShopId()));
                    break;
            }
        });
    }

    private void freshData(){
        // Builds the query parameters for the shown period. productCode and specSn are put as read
        // from the Intent. The optional filters and each date part are added only when non-null,
        // so in month mode there is no "day" key.
        HashMap<String, String> map = new HashMap<>();
        map.put("productCode", productCode);
        map.put("specSn", specSn);
        if (agentId!=null){
            map.put("agentId", agentId);
        }
        if (regionId!=null){
            map.put("regionId", regionId);
        }
        if (year!=null){
            map.put("year", year);
        }
        if (month!=null){
            map.put("month", month);
        }
        if (day!=null){
            map.put("day", day);
        }
    }

    @OnClick({R.id.wipes_statement_all_ll, R.id.wipes_statement_wet_ll, R.id.wipes_statement_dry_ll, R.id.wipes_statement_amount_ll,
            R.id.wipes_statement_shop_all_ll, R.id.wipes_statement_shop_wet_ll, R.id.wipes_statement_shop_dry_ll, R.id.wipes_statement_shop_amount_ll,
            R.id.wipes_statement_last, R.id.wipes_statement_next, R.id.wipes_statement_date})
    public void onViewClick(View v){
        // The date label opens the picker and the arrows step one period back or forward. Each
        // header tap goes to the toggle method for its own list only, so sorting one list never
        // changes the other list's headers.
        switch (v.getId()){
            case R.id.wipes_statement_date:
                dateChoicePopView.show();
                break;
            case R.id.wipes_statement_last:
                lastDay();
                break;
            case R.id.wipes_statement_next:
                nextDay();
                break;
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
            case R.id.wipes_statement_shop_all_ll:
                checkShopWipesView(wipesStatementShopAllLl);

                break;
            case R.id.wipes_statement_shop_wet_ll:
                checkShopWipesView(wipesStatementShopWetLl);

                break;
            case R.id.wipes_statement_shop_dry_ll:
                checkShopWipesView(wipesStatementShopDryLl);

                break;
            case R.id.wipes_statement_shop_amount_ll:
                checkShopWipesView(wipesStatementShopAmountLl);

                break;
        }
    }

    /**
     * Steps the period back by one day in day mode, or by one month in month mode, and then runs
     * the same refresh sequence as a picker commit.
     */
    private void lastDay( ) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
        // sdf4 parses with the default lenient settings, and its numeric fields accept unpadded
        // values. As a result, both "2024-3-1" from the picker and "2024-03-01" from an earlier
        // arrow step parse the same way.
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // Month mode anchors on the 1st of the month, so the month step below never has to clamp a
        // day such as the 31st.
        if(day==null) {
            try {
                date = sdf4.parse(year+"-"+month+"-1");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            try {
                date = sdf4.parse(year+"-"+month+"-"+day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Calendar.getInstance and the SimpleDateFormat instances both use the default time zone,
        // so the parse, add and format round trip keeps the same calendar date.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if(day==null) {
            // Calendar.add carries across year borders. For example, 2024-01-01 minus one month
            // gives "2023" and "12".
            c.add(Calendar.MONTH, -1);
            year=sdf1.format(c.getTime());
            month=sdf2.format(c.getTime());
        }else {
            // The day step rolls over month ends and leap days. For example, 2024-03-01 minus one
            // day formats as "2024", "02" and "29".
            c.add(Calendar.DAY_OF_MONTH, -1);
            year=sdf1.format(c.getTime());
            month=sdf2.format(c.getTime());
            day=sdf3.format(c.getTime());
        }
        freshDateView();
        freshData();
        checkButton();
    }

    /**
     * Mirror of lastDay, moving one day or one month forward. checkButton then disables the arrow
     * once the shown period reaches the current one.
     */
    private void nextDay() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd");
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        if(day==null) {
            try {
                date = sdf4.parse(year+"-"+month+"-1");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            try {
                date = sdf4.parse(year+"-"+month+"-"+day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if(day==null) {
            // For example, in month mode 2023-12-01 plus one month gives "2024" and "01".
            c.add(Calendar.MONTH, 1);
            year=sdf1.format(c.getTime());
            month=sdf2.format(c.getTime());
        }else {
            // For example, 2024-02-28 plus one day gives "2024", "02" and "29".
            c.add(Calendar.DAY_OF_MONTH, 1);
            year=sdf1.format(c.getTime());
            month=sdf2.format(c.getTime());
            day=sdf3.format(c.getTime());
        }
        freshDateView();
        freshData();
        checkButton();
    }

    @Override
    public void onGetStatementHomeSuccess(StatementHomeBean statementHomeBean) {
        
    }

    /**
     * Enables the next arrow only while the shown period's start is strictly before the start of
     * the current period. That start is midnight of the shown day, or of the 1st in month mode. The
     * comparison is against today's date, not the live clock.
     */
    private void checkButton() {
        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd");
        // c becomes the start of the current period. For example, when today is 2024-05-17, day
        // mode compares against 2024-05-17 00:00:00.000.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // In month mode the reference moves to the 1st. The shown month 2024-04 then parses to
        // 2024-04-01, which is earlier, so the arrow is enabled. The shown month 2024-05 equals
        // the reference, so the arrow is disabled.
        if (day==null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }

        Date date = null;
        if(day==null) {
            try {
                date = sdf4.parse(year+"-"+month+"-1");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            try {
                date = sdf4.parse(year+"-"+month+"-"+day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);

        // Calendar.compareTo returns -1, 0 or 1, so -1 here means the shown start is earlier than
        // the current period's start. Equal instants disable the arrow.
        if (c2.compareTo(c) == -1){
            wipesStatementNext.setImageResource(R.mipmap.arrow_right_can);
            wipesStatementNext.setClickable(true);
        }else {
            wipesStatementNext.setImageResource(R.mipmap.arrow_right_cant);
            wipesStatementNext.setClickable(false);
        }
    }

    /**
     * Cycles the tapped overall-list header from null to "2", from "2" to "1" and from "1" back to
     * "2". The first tap therefore sorts descending, and later taps toggle the direction.
     */
    private void checkView(LinearLayout checkLl) {
        if (checkLl.getTag() == null||checkLl.getTag().equals("1")) {
            checkLl.setTag("2");
        } else if (checkLl.getTag().equals("2")) {
            checkLl.setTag("1");

        }
        // Clearing every other header leaves only one active sort column and resets the other
        // columns' arrows to unchecked in freshView.
        if (wipesStatementAllLl != checkLl) {
            wipesStatementAllLl.setTag(null);
        }
        if (wipesStatementWetLl != checkLl) {
            wipesStatementWetLl.setTag(null);
        }
        if (wipesStatementDryLl != checkLl) {
            wipesStatementDryLl.setTag(null);
        }
        if (wipesStatementAmountLl != checkLl) {
            wipesStatementAmountLl.setTag(null);
        }
        freshView();
    }

    /**
     * Same tag cycle as checkView, applied to the shop-list headers. Those tags are independent of
     * the overall list's tags.
     */
    private void checkShopWipesView(LinearLayout checkLl) {
        if (checkLl.getTag() == null||checkLl.getTag().equals("1")) {
            checkLl.setTag("2");
        } else if (checkLl.getTag().equals("2")) {
            checkLl.setTag("1");

        }
        if (wipesStatementShopAllLl != checkLl) {
            wipesStatementShopAllLl.setTag(null);
        }
        if (wipesStatementShopWetLl != checkLl) {
            wipesStatementShopWetLl.setTag(null);
        }
        if (wipesStatementShopDryLl != checkLl) {
            wipesStatementShopDryLl.setTag(null);
        }
        if (wipesStatementShopAmountLl != checkLl) {
            wipesStatementShopAmountLl.setTag(null);
        }
        freshShopWipesView();
    }

    /**
     * The four column blocks are checked in order, and each sets its own up and down icons. Only
     * the header with a non-null tag sorts, so at most one sort runs. When every tag is null the
     * list keeps its current order and is only redrawn.
     */
    private void freshView() {
        if (wipesStatementAllLl.getTag()==null){
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
        }else if (wipesStatementAllLl.getTag().equals("1")) {
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_check);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
            // Ascending by total count. The string values are parsed with Integer.parseInt, so a
            // null or non-numeric value throws NumberFormatException. The difference is reduced to
            // -1, 0 or 1. For example, totals "5", "12" and "8" become 5, 8, 12.
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean1.getTotalNumber())-Integer.parseInt(bean2.getTotalNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementAllLl.getTag().equals("2")) {
            wipesStatementAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementAllDown.setImageResource(R.mipmap.statement_machine_activate_down_check);
            // Swapping the operands gives descending order. For example, totals "5", "12" and "8"
            // become 12, 8, 5.
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getTotalNumber())-Integer.parseInt(bean1.getTotalNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementWetLl.getTag()==null){
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
        }else if (wipesStatementWetLl.getTag().equals("1")) {
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_check);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                // Same ascending integer comparison, keyed on the wet count.
                int diff = Integer.parseInt(bean1.getWetNumber())-Integer.parseInt(bean2.getWetNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementWetLl.getTag().equals("2")) {
            wipesStatementWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_check);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getWetNumber())-Integer.parseInt(bean1.getWetNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementDryLl.getTag()==null){
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
        }else if (wipesStatementDryLl.getTag().equals("1")) {
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_check);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                // Same ascending integer comparison, keyed on the dry count.
                int diff = Integer.parseInt(bean1.getDryNumber())-Integer.parseInt(bean2.getDryNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementDryLl.getTag().equals("2")) {
            wipesStatementDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementDryDown.setImageResource(R.mipmap.statement_pink_down_check);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getDryNumber())-Integer.parseInt(bean1.getDryNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementAmountLl.getTag()==null){
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
        }else if (wipesStatementAmountLl.getTag().equals("1")) {
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_check);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                // Amounts are parsed as doubles, so fractional values compare correctly. For
                // example, "12.5" sorts after "9.75". The sign of the difference is reduced to -1,
                // 0 or 1.
                double diff = Double.parseDouble(bean1.getTotalAmount())-Double.parseDouble(bean2.getTotalAmount());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementAmountLl.getTag().equals("2")) {
            wipesStatementAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementAmountDown.setImageResource(R.mipmap.statement_machine_new_down_check);
            Collections.sort(statementWipesBeans, (bean1, bean2) -> {
                double diff = Double.parseDouble(bean2.getTotalAmount())-Double.parseDouble(bean1.getTotalAmount());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }
        // A single full refresh covers both the icon-only case and a reorder.
        wipesStatementRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Shop-list counterpart of freshView. It uses the same icons and comparators, driven by the
     * shop header tags and applied to statementShopWipesBeans.
     */
    private void freshShopWipesView() {
        if (wipesStatementShopAllLl.getTag()==null){
            wipesStatementShopAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementShopAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
        }else if (wipesStatementShopAllLl.getTag().equals("1")) {
            wipesStatementShopAllUp.setImageResource(R.mipmap.statement_machine_activate_up_check);
            wipesStatementShopAllDown.setImageResource(R.mipmap.statement_machine_activate_down_uncheck);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean1.getTotalNumber())-Integer.parseInt(bean2.getTotalNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementShopAllLl.getTag().equals("2")) {
            wipesStatementShopAllUp.setImageResource(R.mipmap.statement_machine_activate_up_uncheck);
            wipesStatementShopAllDown.setImageResource(R.mipmap.statement_machine_activate_down_check);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getTotalNumber())-Integer.parseInt(bean1.getTotalNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementShopWetLl.getTag()==null){
            wipesStatementShopWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementShopWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
        }else if (wipesStatementShopWetLl.getTag().equals("1")) {
            wipesStatementShopWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_check);
            wipesStatementShopWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_uncheck);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean1.getWetNumber())-Integer.parseInt(bean2.getWetNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementShopWetLl.getTag().equals("2")) {
            wipesStatementShopWetUp.setImageResource(R.mipmap.statement_machine_cancel_up_uncheck);
            wipesStatementShopWetDown.setImageResource(R.mipmap.statement_machine_cancel_down_check);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getWetNumber())-Integer.parseInt(bean1.getWetNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementShopDryLl.getTag()==null){
            wipesStatementShopDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementShopDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
        }else if (wipesStatementShopDryLl.getTag().equals("1")) {
            wipesStatementShopDryUp.setImageResource(R.mipmap.statement_pink_up_check);
            wipesStatementShopDryDown.setImageResource(R.mipmap.statement_pink_down_uncheck);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean1.getDryNumber())-Integer.parseInt(bean2.getDryNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementShopDryLl.getTag().equals("2")) {
            wipesStatementShopDryUp.setImageResource(R.mipmap.statement_pink_up_uncheck);
            wipesStatementShopDryDown.setImageResource(R.mipmap.statement_pink_down_check);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                int diff = Integer.parseInt(bean2.getDryNumber())-Integer.parseInt(bean1.getDryNumber());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }

        if (wipesStatementShopAmountLl.getTag()==null){
            wipesStatementShopAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementShopAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
        }else if (wipesStatementShopAmountLl.getTag().equals("1")) {
            wipesStatementShopAmountUp.setImageResource(R.mipmap.statement_machine_new_up_check);
            wipesStatementShopAmountDown.setImageResource(R.mipmap.statement_machine_new_down_uncheck);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                // The shop amounts use the same double comparison as the overall list. Equal
                // amounts return 0.
                double diff = Double.parseDouble(bean1.getTotalAmount())-Double.parseDouble(bean2.getTotalAmount());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        } else if (wipesStatementShopAmountLl.getTag().equals("2")) {
            wipesStatementShopAmountUp.setImageResource(R.mipmap.statement_machine_new_up_uncheck);
            wipesStatementShopAmountDown.setImageResource(R.mipmap.statement_machine_new_down_check);
            Collections.sort(statementShopWipesBeans, (bean1, bean2) -> {
                double diff = Double.parseDouble(bean2.getTotalAmount())-Double.parseDouble(bean1.getTotalAmount());
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }
        // Redraws the shop list after any reorder, so row positions used by the item-click handler
        // match the new order.
        wipesStatementShopRecycleAdapter.notifyDataSetChanged();
    }

}
