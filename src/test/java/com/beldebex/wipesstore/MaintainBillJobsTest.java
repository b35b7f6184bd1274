package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.activity.AgentAreaSelectActivity;
import com.beldebex.wipesstore.activity.BillActivity;
import com.beldebex.wipesstore.activity.CommitMaintainActivity;
import com.beldebex.wipesstore.activity.ErrorCodeSelectActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MaintainActivity;
import com.beldebex.wipesstore.activity.MaintainDetailActivity;
import com.beldebex.wipesstore.activity.MaintenanceManManageActivity;
import com.beldebex.wipesstore.activity.ProtocolActivity;
import com.beldebex.wipesstore.activity.UserSearchActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * Jobs 28-30 as the agent runs them from the Find tab: repair work orders, the agent contract, unpaid
 * monthly bills. The static helpers play the user on lists, pickers and the scanner (also used by
 * MerchantOrderJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MaintainBillJobsTest {
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    // Job 28: an untreated order is opened, repaired and completed; it leaves the untreated list.
    @Test
    public void repairOrderIsCompletedFromItsDetail() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity list = openFind(run, main, "维修保养", MaintainActivity.class);
        String rows = shows(list.findViewById(R.id.maintain_recycle));
        assertTrue(rows, rows.contains("HTM2023A80001") && rows.contains("HTM2023Q50007") && !rows.contains("HTM2023A80002"));

        click(run, row(list.findViewById(R.id.maintain_recycle), 0));
        Activity detail = run.nextOf(MaintainDetailActivity.class);
        String shown = shows(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("WX202403150001") && shown.contains("出巾口卡巾，无法正常出巾") && shown.contains("赵建国 13688001122"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.maintain_detail_recycle)).getAdapter().getItemCount());

        run.click(detail, R.id.maintain_detail_commit);
        Activity commit = run.nextOf(CommitMaintainActivity.class);
        assertEquals("HTM2023A80001", ((EditText) commit.findViewById(R.id.commit_maintain_id)).getText().toString());
        ((EditText) commit.findViewById(R.id.commit_maintain_parts)).setText("出巾电机，光电传感器");
        ((EditText) commit.findViewById(R.id.commit_maintain_describe)).setText("更换出巾电机和传感器，试机正常");
        ((Switch) commit.findViewById(R.id.commit_maintain_sw)).setChecked(true);
        run.click(commit, R.id.base_title_right);

        Map<String, Object> order = run.record("repairOrders", "1");
        assertEquals("COMPLETED", order.get("status"));
        Map<?, ?> record = (Map<?, ?>) ((List<?>) order.get("records")).get(0);
        assertEquals("[\"出巾电机\",\"光电传感器\"]", record.get("parts"));
        assertTrue(commit.isFinishing());
        answer(commit, detail);
        assertTrue(detail.isFinishing());
        // the list heard the EventBus refresh
        rows = shows(list.findViewById(R.id.maintain_recycle));
        assertTrue(rows, !rows.contains("HTM2023A80001") && rows.contains("HTM2023Q50007"));
    }

    // Job 28 checks: every field is needed; a repair still in progress keeps the order open and the detail up.
    @Test
    public void repairResultNeedsAllFieldsAndMayStayInProgress() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity list = openFind(run, main, "维修保养", MaintainActivity.class);
        click(run, row(list.findViewById(R.id.maintain_recycle), 1).findViewById(R.id.maintain_next1_recycle_item_go));
        Activity commit = run.nextOf(CommitMaintainActivity.class);
        ((EditText) commit.findViewById(R.id.commit_maintain_parts)).setText("温控器");
        run.click(commit, R.id.base_title_right);
        assertEquals("请填写全部信息", ShadowToast.getTextOfLatestToast());
        assertFalse(commit.isFinishing());

        ((EditText) commit.findViewById(R.id.commit_maintain_describe)).setText("温控器老化，已订购配件");
        run.click(commit, R.id.base_title_right);
        Map<String, Object> order = run.record("repairOrders", "2");
        assertEquals("PROCESSING", order.get("status"));
        assertTrue(commit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(commit).getResultCode());
    }

    // Job 28 detail: an order in repair lists its records and offers to go on; a completed one offers nothing.
    @Test
    public void repairDetailShowsRecordsAndHidesCommitWhenCompleted() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity list = openFind(run, main, "维修保养", MaintainActivity.class);
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.maintain_tab);
        tabs.getTabAt(2).select();
        run.idle();
        click(run, row(list.findViewById(R.id.maintain_recycle), 0));
        Activity detail = run.nextOf(MaintainDetailActivity.class);
        assertTrue(shows(detail.findViewById(R.id.maintain_record_detail_recycle)).contains("已更换网络模块，待观察"));
        assertEquals("继续维修", ((TextView) detail.findViewById(R.id.maintain_detail_commit)).getText().toString());

        tabs.getTabAt(3).select();
        run.idle();
        click(run, row(list.findViewById(R.id.maintain_recycle), 0));
        detail = run.nextOf(MaintainDetailActivity.class);
        assertEquals("WX202403050004", ((TextView) detail.findViewById(R.id.maintain_detail_order_code)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.maintain_detail_commit).getVisibility());
    }

    // Job 28 filters: status tab, area, shop, maintenance man and error code pickers; the Q5 spec disables the shop filter.
    @Test
    public void repairOrdersAreFilteredByTabAndPickers() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity list = openFind(run, main, "维修保养", MaintainActivity.class);
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.maintain_tab)).getTabAt(0).select();
        run.idle();
        assertTrue(shows(list.findViewById(R.id.maintain_recycle)).contains("HTM2023S50003"));

        run.click(list, R.id.base_title_right);
        View pop = shadowOf(run.app).getLatestPopupWindow().getContentView();
        pick(run, list, pop.findViewById(R.id.maintain_pram_area), AgentAreaSelectActivity.class,
                R.id.agent_area_select_recycle, "成都市锦江区");
        pick(run, list, pop.findViewById(R.id.maintain_pram_maintenance), MaintenanceManManageActivity.class,
                R.id.maintenance_man_manage_recycle, "赵建国", R.id.maintenance_man_manage_recycle_item_ll);
        pick(run, list, pop.findViewById(R.id.maintain_pram_error_code), ErrorCodeSelectActivity.class,
                R.id.error_code_select_recycle, "E01 卡巾");
        pick(run, list, pop.findViewById(R.id.maintain_pram_shop), UserSearchActivity.class,
                R.id.statement_user_type_recycle, "悦来足浴城（春熙路店）");
        assertEquals("成都市锦江区", ((TextView) pop.findViewById(R.id.maintain_pram_area)).getText().toString());
        assertEquals("悦来足浴城（春熙路店）", ((TextView) pop.findViewById(R.id.maintain_pram_shop)).getText().toString());
        click(run, pop.findViewById(R.id.maintain_pram_commit));
        String rows = shows(list.findViewById(R.id.maintain_recycle));
        assertTrue(rows, rows.contains("HTM2023A80001") && !rows.contains("HTM2023S50003") && !rows.contains("HTM2023Q50007"));

        select(run, pop.findViewById(R.id.maintain_pram_product_code_sp), "Q5 恒温毛巾机");
        assertEquals("禁用", ((TextView) pop.findViewById(R.id.maintain_pram_shop)).getText().toString());
        assertFalse(pop.findViewById(R.id.maintain_pram_shop).isClickable());
    }

    // Job 29: the contract is shown, downloaded from the stand-in as a .doc and offered for sharing.
    @Test
    public void contractIsDownloadedAndShared() throws Exception {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity protocol = openFind(run, main, "协议管理", ProtocolActivity.class);
        run.click(protocol, R.id.base_title_right);
        File doc = new File(Environment.getExternalStorageDirectory(), "Protocol/代理商合作协议HT2024031501.doc");
        assertTrue(doc.exists());
        assertTrue(new String(Files.readAllBytes(doc.toPath()), StandardCharsets.UTF_8).contains("协议编号：HT2024031501"));
        Intent share = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/msword", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("HT2024031501.doc"));
    }

    // Job 30: the unpaid months are listed; a month expands into its merchants' bills and collapses again.
    @Test
    public void unpaidBillsExpandAndCollapse() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity bills = openFind(run, main, "待付账单", BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.bill_recycle);
        String rows = shows(list);
        assertTrue(rows, rows.contains("2024年2月") && rows.contains("￥356.00") && rows.contains("2024年1月") && !rows.contains("2023年12月"));
        assertFalse(rows.contains("蜀味火锅"));

        click(run, row(list, 0));
        rows = shows(list);
        assertTrue(rows, rows.contains("悦来足浴城") && rows.contains("蜀味火锅") && !rows.contains("康乐健身会所"));
        click(run, row(list, 0));
        assertFalse(shows(list).contains("蜀味火锅"));
    }

    // Job 30 rule: with no unpaid month the list shows its empty view.
    @Test
    public void noUnpaidBillShowsTheEmptyView() {
        run.backend.collection("monthBills").removeIf(b -> ((Number) b.get("status")).intValue() == 0);
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity bills = openFind(run, main, "待付账单", BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.bill_recycle);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(shows(list).contains("年"));
    }

    // ---- helpers that play the user ----

    /** Taps the Find tab's button with this label (page 基础管理 or 商务管理) and starts the screen it opens. */
    static Activity openFind(AppRun run, MainActivity main, String label, Class<? extends Activity> screen) {
        shows(main.getWindow().getDecorView());
        click(run, withText(main.getWindow().getDecorView(), label));
        return run.nextOf(screen);
    }

    /** Lays a list out in full (as scrolling would show it) and returns the row at this adapter position. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** The texts a view shows (its lists laid out in full), joined by "|". */
    static String shows(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Taps a view: the view itself or the nearest parent that handles clicks. */
    static void click(AppRun run, View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners() && !(v instanceof CompoundButton)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing handles a click on " + view);
        v.performClick();
        run.idle();
    }

    /** Chooses an entry of a spinner as a user would. */
    static void select(AppRun run, Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        run.idle();
    }

    /** Chooses the entry of a spinner that shows this text. */
    static void select(AppRun run, Spinner spinner, String text) {
        int position = 0;
        while (!text.equals(String.valueOf(spinner.getAdapter().getItem(position)))) position++;
        select(run, spinner, position);
    }

    /** Opens a picker from a view, taps its row (or a view of the row) and hands the result back. */
    static Activity pick(AppRun run, Activity caller, View opener, Class<? extends Activity> picker, int listId,
                         int position, int... rowViewId) {
        click(run, opener);
        Activity p = run.nextOf(picker);
        choose(run, caller, p, row(p.findViewById(listId), position), rowViewId);
        return p;
    }

    /** The same with the row that shows this text; on the search screen the user searches for the text first. */
    static Activity pick(AppRun run, Activity caller, View opener, Class<? extends Activity> picker, int listId,
                         String text, int... rowViewId) {
        click(run, opener);
        Activity p = run.nextOf(picker);
        if (p instanceof UserSearchActivity) {
            ((EditText) p.findViewById(R.id.statement_user_name)).setText(text);
            click(run, p.findViewById(R.id.statement_user_search_bt));
        }
        RecyclerView list = p.findViewById(listId);
        int position = 0;
        while (!shows(row(list, position)).contains(text)) position++;
        choose(run, caller, p, row(list, position), rowViewId);
        return p;
    }

    private static void choose(AppRun run, Activity caller, Activity picker, View row, int... rowViewId) {
        click(run, rowViewId.length > 0 ? row.findViewById(rowViewId[0]) : row);
        answer(picker, caller);
        run.idle();
    }

    /** Android's part when a screen started for a result finishes: its result reaches the caller. */
    static void answer(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Grants the camera the screen asked for and plays the scanner, which reads this text. */
    static void scan(AppRun run, Activity screen, String text) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent scanner = shadowOf(run.app).getNextStartedActivity();
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        run.idle();
    }

    /** The view under root that shows exactly this text. */
    static View withText(View root, String text) {
        View hit = find(root, text);
        if (hit == null) throw new AssertionError("nothing shows " + text);
        return hit;
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) layout(view);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
