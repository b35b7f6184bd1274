/*
 * Checks the reports tab and the device analysis, towel analysis and sales report screens it leads
 * to, with every figure computed from device events and towel sales held in the run's backend
 * collections. Each test adds its records through sale or event, both built on place, before
 * signing in, so the screens see them when they first load. Screens are reached either through the
 * main screen's tabs and detail buttons or started directly with the extras their callers pass.
 * Sorted lists are read through their adapter's beans, and other figures through text views.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.RetailDepositJobsTest.returnResult;
import static com.beldebex.wipesstore.RetailDepositJobsTest.row;
import static com.beldebex.wipesstore.RetailDepositJobsTest.rows;
import static com.beldebex.wipesstore.RetailDepositJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.activity.AllStatementActivity;
import com.beldebex.wipesstore.activity.MachineStatementMoreActivity;
import com.beldebex.wipesstore.activity.MachineStatementRankMoreActivity;
import com.beldebex.wipesstore.activity.MachineStatementV2Activity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.UserSearchActivity;
import com.beldebex.wipesstore.activity.WipesStatementMoreActivity;
import com.beldebex.wipesstore.activity.WipesStatementV2Activity;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Jobs 39-41: the reports tab, device analysis, towel sales analysis and sales reports, every figure
 * computed by the stand-in from its stored device events and sales records (seeded ones lie in 2025-11, the ones
 * these tests add lie on today and yesterday).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * LocalDate.toString gives yyyy-MM-dd, the same form that the gmtCreate values start with;
     * both dates are fixed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    // ---- job 39: reports dashboard

    @Test
    public void dashboardShowsDeviceAndTowelTotalsWithArrows() {
        // Today: 2 wet (humidity 1) and 1 dry, 3 towels and 4.00 + 1.00 = 5 in amount. Yesterday:
        // 1 wet and 2 dry, also 3 towels, for 4.00.
        sale("HT1001", "S01", TODAY, "1", "2", "4.00");
        sale("HT1004", "S03", TODAY, "0", "1", "1.00");
        sale("HT1002", "S01", YESTERDAY, "1", "1", "2.00");
        sale("HT1002", "S01", YESTERDAY, "0", "2", "2.00");
        MainActivity main = reports();
        assertEquals("5", text(main, R.id.statement_v3_machine_number_all));
        assertEquals("3", text(main, R.id.statement_v3_all_total_today));
        assertEquals("3", text(main, R.id.statement_v3_all_total_yesterday));
        assertEquals("2", text(main, R.id.statement_v3_wet_total_today));
        assertEquals("1", text(main, R.id.statement_v3_wet_total_yesterday));
        assertEquals("5", text(main, R.id.statement_v3_all_amount_today));
        // The all-towel arrow is hidden because today's 3 equals yesterday's 3. The wet (2 vs 1),
        // dry (1 vs 2) and amount (5 vs 4) figures all differ, so their arrows show.
        assertEquals(View.GONE, main.findViewById(R.id.statement_v3_all_total_today_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.statement_v3_wet_total_today_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.statement_v3_dry_total_today_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.statement_v3_all_amount_today_img).getVisibility());

        // a spec tab narrows every figure to that spec
        selectTab(main.findViewById(R.id.fragment_statement_v3_product_spec_tab), specTitle("101010202"));
        assertEquals("1", text(main, R.id.statement_v3_machine_number_all));
        assertEquals("0", text(main, R.id.statement_v3_all_total_today));
    }

    // ---- job 40: device analysis

    @Test
    public void deviceAnalysisRanksSortsAndPicksADate() {
        // Two activations at S03 and S01 and one logout at S01, all today; event gives them
        // changes of +1, +1 and -1.
        event("HT1005", "S03", TODAY, "ACTIVE");
        event("HT1006", "S01", TODAY, "ACTIVE");
        event("HT1002", "S01", TODAY, "LOGOUT");
        MainActivity main = reports();
        selectTab(main.findViewById(R.id.fragment_statement_v3_product_spec_tab), specTitle("101010101"));
        run.click(main, R.id.statement_v3_machine_detail);
        Activity analysis = run.nextOf(MachineStatementV2Activity.class);
        assertEquals("4", text(analysis, R.id.machine_statement_all_number));
        RecyclerView rank = analysis.findViewById(R.id.machine_statement_rank_recycle);
        assertEquals(2, rows(rank));
        // The rank groups devices by administrator, so the two administrators give the two rows.
        assertTrue(shows(row(rank, "管理员李四"), "2台"));
        RecyclerView increase = analysis.findViewById(R.id.machine_statement_recycle);
        assertEquals(2, rows(increase));

        // the logout header sorts descending, then ascending
        run.click(analysis, R.id.machine_statement_cancel_ll);
        assertEquals("管理员李四", machineRow(increase, 0).getTitle());
        run.click(analysis, R.id.machine_statement_cancel_ll);
        assertEquals("代理商张三", machineRow(increase, 0).getTitle());

        // another dimension and another day: 2025-11-28, when one device was deregistered
        selectTab(analysis.findViewById(R.id.machine_statement_pram_tab), "区县");
        run.click(analysis, R.id.machine_statement_date);
        // The date button opens a popup window, not a dialog, so the pickers are found through the
        // latest popup's content view.
        View pop = shadowOf(run.app).getLatestPopupWindow().getContentView();
        // The pickers are set in order of year, month and day, at indexes 0 to 2.
        picker(pop, 0).setValue(2025);
        picker(pop, 1).setValue(11);
        picker(pop, 2).setValue(28);
        RetailDepositJobsTest.clickText(pop, "确定");
        run.idle();
        assertEquals("2025年11月28日", text(analysis, R.id.machine_statement_date));
        assertEquals(1, rows(increase));
        assertEquals("上城区", machineRow(increase, 0).getTitle());
        // Grouped by county, the one deregistration on that day gives 上城区 a net change of -1.
        assertEquals("-1", machineRow(increase, 0).getNetIncreaseNumber());
    }

    @Test
    public void deviceStatisticsAndRankingPagesListEveryGroup() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // Started directly as a caller would, with string extras: type SHOP groups by shop for the
        // 2025-11 month.
        Activity more = run.start(new Intent(run.app, MachineStatementMoreActivity.class).putExtra("productCode", "HTM")
                .putExtra("specSn", "101010101").putExtra("type", "SHOP").putExtra("year", "2025").putExtra("month", "11"));
        RecyclerView list = more.findViewById(R.id.machine_statement_recycle);
        // All three shops are listed, including one with no change, shown as 0.
        assertEquals(3, rows(list));
        assertTrue(shows(row(list, "湖滨足道"), "0"));
        Activity rank = run.start(new Intent(run.app, MachineStatementRankMoreActivity.class).putExtra("productCode", "HTM")
                .putExtra("specSn", "101010101").putExtra("type", "COUNTY").putExtra("rankType", "1"));
        RecyclerView ranks = rank.findViewById(R.id.machine_statement_rank_more_recycle);
        assertEquals(2, rows(ranks));
        assertTrue(shows(row(ranks, "西湖区"), "2台"));
    }

    // ---- job 41: towel sales analysis and sales reports

    @Test
    public void towelAnalysisSortsAndOpensACountyReport() {
        // By county, 西湖区 (S01) has 2 wet and 1 dry, and 上城区 (S03) has 3 wet and 0 dry.
        sale("HT1001", "S01", TODAY, "1", "2", "4.00");
        sale("HT1002", "S01", TODAY, "0", "1", "1.00");
        sale("HT1004", "S03", TODAY, "1", "3", "6.00");
        MainActivity main = reports();
        selectTab(main.findViewById(R.id.fragment_statement_v3_product_spec_tab), specTitle("101010101"));
        run.click(main, R.id.statement_v3_wipes_detail);
        Activity analysis = run.nextOf(WipesStatementV2Activity.class);
        RecyclerView list = analysis.findViewById(R.id.wipes_statement_recycle);
        assertEquals(2, rows(list));
        // the dry header sorts descending, the wet header then sorts by wet towels
        run.click(analysis, R.id.wipes_statement_dry_ll);
        assertEquals("西湖区", wipesRow(list, 0).getTitle());
        run.click(analysis, R.id.wipes_statement_wet_ll);
        assertEquals("上城区", wipesRow(list, 0).getTitle());
        assertEquals("3", wipesRow(list, 0).getWetNumber());

        // Opening the 西湖区 row limits the report to that county, so only the two S01 devices,
        // HT1001 and HT1002, appear, and none from the S03 shop.
        RetailDepositJobsTest.clickRowOf(run, list, "西湖区");
        Activity report = run.nextOf(AllStatementActivity.class);
        RecyclerView sales = report.findViewById(R.id.all_statement_recycle);
        assertEquals(2, rows(sales));
        row(sales, "西湖茶舍1号机");
        assertFalse(shows(sales, "望江浴场"));
    }

    @Test
    public void towelStatisticsPageListsShops() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity more = run.start(new Intent(run.app, WipesStatementMoreActivity.class).putExtra("productCode", "HTM")
                .putExtra("specSn", "101010101").putExtra("type", "SHOP").putExtra("typeName", "店铺")
                .putExtra("startTime", "2025-11-01").putExtra("endTime", "2025-11-30"));
        RecyclerView list = more.findViewById(R.id.wipes_statement_recycle);
        assertEquals(3, rows(list));
        assertTrue(shows(row(list, "西湖茶舍"), "4"));
    }

    @Test
    public void deviceReportTotalsItsSalesAndAShopFilterNarrowsTheList() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // as a device's "更多" opens it
        Activity report = run.start(new Intent(run.app, AllStatementActivity.class).putExtra("deviceSn", "HT1001")
                .putExtra("deviceName", "西湖茶舍1号机").putExtra("productSpecSn", "101010101").putExtra("shopId", "S01")
                .putExtra("shopName", "西湖茶舍").putExtra("entrance", 1)
                .putExtra("startTime", "2025-11-01").putExtra("endTime", "2025-11-30"));
        RecyclerView own = report.findViewById(R.id.all_statement_recycle);
        assertEquals(2, rows(own));
        row(own, "西湖茶舍1号机");
        assertEquals("3条", text(report, R.id.all_statement_recycle_header_number));
        assertEquals("2条", text(report, R.id.all_statement_recycle_header_wet_number));

        // all shops' devices, then one shop through the shop picker
        Activity byDate = run.start(new Intent(run.app, AllStatementActivity.class).putExtra("productSpecSn", "101010101")
                .putExtra("entrance", 2).putExtra("startTime", "2025-11-01").putExtra("endTime", "2025-11-30"));
        RecyclerView sales = byDate.findViewById(R.id.all_statement_recycle);
        assertEquals(6, rows(sales));
        run.click(byDate, R.id.shop_statement_pram_shop);
        Activity picker = run.nextOf(UserSearchActivity.class);
        RetailDepositJobsTest.clickRowOf(run, picker.findViewById(R.id.statement_user_type_recycle), "望江浴场");
        // The picker's result goes back to the report screen, but the list only narrows after the
        // commit click, from 6 rows to the chosen shop's 2.
        returnResult(byDate, picker);
        run.click(byDate, R.id.all_statement_commit);
        assertEquals(2, rows(sales));
        assertTrue(shows(row(sales, "望江浴场1号机"), "望江浴场1号机"));
    }

    // ---- helpers

    private MainActivity reports() {
        // Signing in returns the main screen; clicking tab_cart switches it to the tab holding the
        // statement_v3 dashboard that the tests read.
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_cart);
        return main;
    }

    /**
     * All values are strings, as in the stored records. The dashboard figures show humidity "1"
     * counting as wet and "0" as dry, and every sale is timed at noon on the given day.
     */
    private void sale(String deviceSn, String shopId, String day, String humidity, String quantity, String amount) {
        Map<String, Object> r = place(deviceSn, shopId);
        r.put("actualQuantity", quantity);
        r.put("actualAmount", amount);
        r.put("humidity", humidity);
        r.put("length", "30");
        r.put("payType", "微信支付");
        r.put("gmtCreate", day + " 12:00:00");
        run.backend.collection("towelSales").add(r);
    }

    private void event(String deviceSn, String shopId, String day, String kind) {
        Map<String, Object> r = place(deviceSn, shopId);
        r.put("kind", kind);
        // ACTIVE adds 1 and any other kind, such as LOGOUT, takes away 1.
        r.put("change", kind.equals("ACTIVE") ? 1L : -1L);
        r.put("gmtCreate", day + " 12:00:00");
        run.backend.collection("deviceEvents").add(r);
    }

    /** A record of a device of spec A8 in a seeded shop, with the shop's county and administrator. */
    private Map<String, Object> place(String deviceSn, String shopId) {
        Map<String, Object> r = new LinkedHashMap<>();
        // The random suffix keeps ids distinct when one device and shop get several records, such
        // as the two HT1002 sales at S01 yesterday.
        r.put("id", deviceSn + shopId + Math.random());
        r.put("deviceSn", deviceSn);
        // substring(5) keeps the sixth character onward, so HT1001 at S01 becomes 西湖茶舍1号机.
        r.put("deviceName", Map.of("S01", "西湖茶舍", "S02", "湖滨足道", "S03", "望江浴场").get(shopId) + deviceSn.substring(5) + "号机");
        r.put("specSn", "101010101");
        r.put("productCode", "HTM");
        r.put("shopId", shopId);
        // S01 maps to county 330106 (西湖区), and every other shop maps to 330102 (上城区).
        r.put("countyCode", shopId.equals("S01") ? "330106" : "330102");
        r.put("COUNTY", shopId.equals("S01") ? "西湖区" : "上城区");
        r.put("SHOP", Map.of("S01", "西湖茶舍", "S02", "湖滨足道", "S03", "望江浴场").get(shopId));
        // S03 belongs to 代理商张三, and every other shop to 管理员李四.
        r.put("AGENT_ADMIN", shopId.equals("S03") ? "代理商张三" : "管理员李四");
        return r;
    }

    /** The title the spec pickers show for a spec. */
    private String specTitle(String specSn) {
        // Looks through the specs collection for the entry whose key is specSn and returns its
        // value, or null when none matches.
        for (Map<String, Object> spec : run.backend.collection("specs")) {
            if (specSn.equals(spec.get("key"))) return String.valueOf(spec.get("value"));
        }
        return null;
    }

    private void selectTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab whose text equals title is selected, so title must not be null; the idle
            // call afterwards lets the reload finish.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        run.idle();
    }

    private static NumberPicker picker(View root, int index) {
        // The popup's root view holds the pickers' group as its second child; index picks one
        // picker in that group.
        ViewGroup pickers = (ViewGroup) ((ViewGroup) root).getChildAt(1);
        return (NumberPicker) pickers.getChildAt(index);
    }

    private static StatementMachineBean machineRow(RecyclerView list, int position) {
        // Reads the adapter's bean, not the row view, so the order checked is the adapter's data
        // order after sorting, including rows that are not laid out.
        return (StatementMachineBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static StatementWipesBean wipesRow(RecyclerView list, int position) {
        return (StatementWipesBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
