/*
 * Tests that reach each screen through the app's own navigation, starting from launch and sign-in.
 * They check shown text, toasts and the records the backend stores. An activity the app starts is
 * not running until run.nextOf() or run.next() builds it. A picker's result is handed back by
 * returnResult(), which also resumes the caller by hand. Every run.click() and tapIn() idles until
 * the backend is quiet, so the checks that follow see the answers applied. The static helpers take
 * the AppRun as a parameter, and the instance versions pass this test's run.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.beldebex.wipesstore.activity.AllStatementActivity;
import com.beldebex.wipesstore.activity.CashManageActivity;
import com.beldebex.wipesstore.activity.ImgActivity;
import com.beldebex.wipesstore.activity.MachineCancelActivity;
import com.beldebex.wipesstore.activity.MachineDetailActivity;
import com.beldebex.wipesstore.activity.MachineDetailWipesMoreActivity;
import com.beldebex.wipesstore.activity.MachineInventoryActivity;
import com.beldebex.wipesstore.activity.MachineManageActivity;
import com.beldebex.wipesstore.activity.MachineManageBeforeV2Activity;
import com.beldebex.wipesstore.activity.MachineManageBeforeV2ListActivity;
import com.beldebex.wipesstore.activity.MachineReplaceActivity;
import com.beldebex.wipesstore.activity.MaintainActivity;
import com.beldebex.wipesstore.activity.ProductSpecSelectActivity;
import com.beldebex.wipesstore.activity.Q5RelatedUserActivity;
import com.beldebex.wipesstore.activity.SelectStoreActivity;
import com.beldebex.wipesstore.activity.TextCompileActivity;
import com.beldebex.wipesstore.activity.UserSearchActivity;
import com.beldebex.wipesstore.activity.WipesManageV2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Jobs 21-23: device overview and filtered list, device detail and remote settings, towel spec
 * settings, run from the app's start as the agent (and the administrator once).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Serial numbers of seeded devices; rows are found by these exact texts, and backend records
     * are looked up by them in "devices".
     */
    static final String SN1 = "HTM202401050000001";
    static final String SN2 = "HTM202401050000002";
    /**
     * One AppRun per test, so the seed data starts fresh and earlier edits never carry over.
     */
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    // ---- job 21 ----

    @Test
    public void overviewTilesOpenTheFilteredListAndItsFilterPop() {
        // The expected counts follow the agent's seeded A8 devices and must change with that seed.
        Activity tiles = openA8Tiles(AppRun.AGENT);
        assertEquals("4", text(tiles, R.id.machine_before_v2_all_number));
        assertEquals("3", text(tiles, R.id.machine_manage_before_online_state_number));
        assertEquals("1", text(tiles, R.id.machine_manage_before_maintain_state_number));
        assertEquals("1", text(tiles, R.id.machine_manage_before_others_number));
        assertEquals("3", text(tiles, R.id.machine_manage_before_not_use_number));
        // The online tile opens the list already filtered, so its "3台" matches the tile's count of
        // 3.
        run.click(tiles, R.id.machine_manage_before_online_state_rl);
        Activity list = run.nextOf(MachineManageActivity.class);
        assertEquals("3台", text(list, R.id.machine_manage_num));
        // the filter pop: offline instead of online
        run.click(list, R.id.machine_manage_title_right);
        // pop() reads the latest pop-up window, so it must come right after the click that opened
        // it.
        View pop = pop();
        pop.findViewById(R.id.machine_pram_online_state_rb3).performClick();
        pop.findViewById(R.id.machine_pram_commit).performClick();
        // The pop-up's buttons were clicked directly, not through run.click(), so the re-query's
        // answer needs this idle.
        run.idle();
        // Four devices in all, three online, leaves 1 offline.
        assertEquals("1台", text(list, R.id.machine_manage_num));
        // the faulty device's running state opens the fault dialog, "去处理" the repair orders
        tapIn(list, SN2, R.id.machine_manage_recycle_item_running_state);
        assertTrue(dialogText().contains("毛巾已用完"));
        dialogButton(Dialog.BUTTON_POSITIVE);
        // This takes the started intent without building the activity, so only its target and
        // extra are checked.
        Intent maintain = shadowOf(run.app).getNextStartedActivity();
        assertEquals(MaintainActivity.class.getName(), maintain.getComponent().getClassName());
        assertEquals(SN2, maintain.getStringExtra("SID"));
    }

    @Test
    public void eachTileFiltersTheList() {
        Activity tiles = openA8Tiles(AppRun.AGENT);
        // Pairs of tile view id and the count the list should show; the in-use tile's 4 equals the
        // total tile. The tiles screen stays, and each click's new list is built by nextOf().
        int[][] tileCounts = {{R.id.machine_manage_before_maintain_state_rl, 1}, {R.id.machine_manage_before_others_number_rl, 1},
                {R.id.machine_manage_before_lock_rl, 1}, {R.id.machine_manage_before_out_service_rl, 1},
                {R.id.machine_manage_before_try_over_state_rl, 1}, {R.id.machine_manage_before_use_rl, 4}};
        for (int[] tile : tileCounts) {
            run.click(tiles, tile[0]);
            assertEquals(tile[1] + "台", text(run.nextOf(MachineManageActivity.class), R.id.machine_manage_num));
        }
        run.click(tiles, R.id.machine_manage_before_not_use_rl);
        Intent inventory = shadowOf(run.app).getNextStartedActivity();
        assertEquals(MachineInventoryActivity.class.getName(), inventory.getComponent().getClassName());
        // A default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(inventory.getBooleanExtra("activeState", true));
    }

    @Test
    public void titlePicksAnotherSpecAndSearchFindsBySerial() {
        run.click(openA8Tiles(AppRun.AGENT), R.id.machine_manage_before_use_rl);
        Activity list = run.nextOf(MachineManageActivity.class);
        run.click(list, R.id.machine_manage_title_text_ll);
        Activity specs = run.nextOf(ProductSpecSelectActivity.class);
        // tap() finds the TextView with exactly this text and clicks its whole RecyclerView row,
        // when it sits in one.
        tap(specs, "恒温毛巾机Q5S款");
        // returnResult() asserts the picker finished itself after the tap.
        returnResult(list, specs);
        assertEquals("恒温毛巾机Q5S款", text(list, R.id.machine_manage_title_text));
        // After the spec switch, the count shows one seeded Q5S device.
        assertEquals("1台", text(list, R.id.machine_manage_num));
        ((EditText) list.findViewById(R.id.machine_pram_sid)).setText("0000009");
        run.click(list, R.id.machine_pram_sid_go);
        assertEquals("1台", text(list, R.id.machine_manage_num));
        ((EditText) list.findViewById(R.id.machine_pram_sid)).setText("0000001");
        run.click(list, R.id.machine_pram_sid_go);
        assertEquals("0台", text(list, R.id.machine_manage_num));
    }

    @Test
    public void administratorFiltersByShopWithoutTheAgentFilter() {
        run.click(openA8Tiles(AppRun.ADMINISTRATOR), R.id.machine_manage_before_use_rl);
        Activity list = run.nextOf(MachineManageActivity.class);
        run.click(list, R.id.machine_manage_title_right);
        View pop = pop();
        // Signed in as administrator, the pop hides the agent filter entirely (GONE).
        assertEquals(View.GONE, pop.findViewById(R.id.machine_pram_agent_ll).getVisibility());
        pop.findViewById(R.id.machine_pram_shop).performClick();
        Activity search = run.nextOf(UserSearchActivity.class);
        // An empty search is refused with a toast before any result list exists.
        run.click(search, R.id.statement_user_search_bt);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.statement_user_name)).setText("海岸");
        run.click(search, R.id.statement_user_search_bt);
        tap(search, "海岸城店");
        // The filter pop stays open while the store picker runs, so its commit afterwards sends
        // the picked shop.
        returnResult(list, search);
        pop.findViewById(R.id.machine_pram_commit).performClick();
        run.idle();
        assertEquals("海岸城店", ((TextView) pop.findViewById(R.id.machine_pram_shop)).getText().toString());
        // Only one device stands in the picked store.
        assertEquals("1台", text(list, R.id.machine_manage_num));
    }

    // ---- job 22 ----

    @Test
    public void detailRemoteSettingsReachTheDevice() {
        // Each test starts from launch, so openDetail() signs in and walks the tiles again.
        Activity detail = openDetail(SN1);
        assertEquals("A8恒温毛巾机-万达1号", text(detail, R.id.machine_detail_name));
        assertEquals("万达广场店", text(detail, R.id.machine_detail_bye_name));
        assertEquals("试用（正常）", text(detail, R.id.machine_detail_state));
        run.click(detail, R.id.machine_detail_sw);
        // The switch changes the backend's record, not only the screen.
        assertEquals("LOCK", device(SN1).get("lockType"));
        run.click(detail, R.id.machine_detail_try_time_ll);
        tap(pop(), "15天");
        // The success toast shows the backend accepted the new trial time.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("15天", text(detail, R.id.machine_detail_try_time));
        // The lock state now reads locked because of the switch clicked above.
        assertEquals("锁机", text(detail, R.id.machine_detail_lock_state));
        run.click(detail, R.id.machine_detail_mode_ll);
        tap(pop(), "免费模式");
        assertEquals("免费模式", text(detail, R.id.machine_detail_mode));
        // location note
        run.click(detail, R.id.machine_detail_address_remark_ll);
        Activity note = run.nextOf(TextCompileActivity.class);
        ((EditText) note.findViewById(R.id.text_compile_et)).setText("二楼电梯口左侧");
        // The title's right button saves the note and finishes the screen, which returnResult()
        // then checks.
        run.click(note, R.id.base_title_right);
        returnResult(detail, note);
        assertEquals("二楼电梯口左侧", text(detail, R.id.machine_detail_address_remark));
        // deposit
        run.click(detail, R.id.machine_detail_cash_ll);
        Activity cash = run.nextOf(CashManageActivity.class);
        // The deposit field is prefilled from the device record.
        assertEquals("300", ((EditText) cash.findViewById(R.id.cash_manage_much)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_manage_much)).setText("");
        run.click(cash, R.id.base_title_right);
        // Saving an empty amount only toasts and keeps the screen open.
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.cash_manage_much)).setText("500");
        run.click(cash, R.id.base_title_right);
        assertTrue(cash.isFinishing());
        // The backend stores the deposit as the string "500", which get() must equal.
        assertEquals("500", device(SN1).get("deposit"));
    }

    @Test
    public void detailOpensMembersQrMapsAndTheMorePop() {
        Activity detail = openDetail(SN1);
        run.click(detail, R.id.machine_detail_user_ll);
        assertTrue(texts(run.nextOf(Q5RelatedUserActivity.class).getWindow().getDecorView()).contains("陈晓东"));
        run.click(detail, R.id.machine_detail_qr_code);
        // Only the path's end is checked; its start comes from the backend's address.
        assertTrue(run.nextOf(ImgActivity.class).getIntent().getStringExtra("imgPath").endsWith("/qrcode/" + SN1 + ".png"));
        run.click(detail, R.id.machine_detail_address_go);
        View maps = pop();
        maps.findViewById(R.id.map_choice_baidu).performClick();
        // No map apps are installed under Robolectric, so each choice only toasts.
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        maps.findViewById(R.id.map_choice_gaode).performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        maps.findViewById(R.id.map_choice_tengxun).performClick();
        assertEquals("尚未安装腾讯地图", ShadowToast.getTextOfLatestToast());
        // "更多": move to another store of the chain merchant, then the other entries
        run.click(detail, R.id.base_title_right);
        View more = pop();
        // The pop's entries are clicked directly; `more` keeps its content view, so later entries
        // are clicked on the same pop after the store picker returns.
        more.findViewById(R.id.machine_more_pop_tv2).performClick();
        Activity stores = run.nextOf(SelectStoreActivity.class);
        tap(stores, "海岸城店");
        returnResult(detail, stores);
        // The record now holds the chosen store's id as a string.
        assertEquals("702", device(SN1).get("shopId"));
        assertEquals("海岸城店", text(detail, R.id.machine_detail_bye_name));
        more.findViewById(R.id.machine_more_pop_tv1).performClick();
        assertEquals(SN1, run.nextOf(MachineReplaceActivity.class).getIntent().getStringExtra("SID"));
        more.findViewById(R.id.machine_more_pop_tv4).performClick();
        assertEquals(SN1, run.nextOf(MachineCancelActivity.class).getIntent().getStringExtra("SID"));
        more.findViewById(R.id.machine_more_pop_tv3).performClick();
        // The report's intent is only inspected, not started.
        Intent report = shadowOf(run.app).getNextStartedActivity();
        assertEquals(AllStatementActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(SN1, report.getStringExtra("deviceSn"));
    }

    // ---- job 23 ----

    @Test
    public void towelSpecsCalibrateEditAddAndDelete() {
        Activity detail = openDetail(SN1);
        run.click(detail, R.id.machine_detail_set_ll);
        Activity specs = run.nextOf(MachineDetailWipesMoreActivity.class);
        // With null text, tap clicks the first view found under the root by this id.
        tap(specs, null, R.id.wipes_manage_v2_make_time_more);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // One step stores "0.1". Six more steps would give 0.7, but the value shows and stores
        // 0.5, so the steps stop there.
        assertEquals("0.1", device(SN1).get("adjustTime"));
        for (int i = 0; i < 6; i++) tap(specs, null, R.id.wipes_manage_v2_make_time_more);
        assertEquals("0.5", text(specs, R.id.wipes_manage_v2_make_time));
        assertEquals("0.5", device(SN1).get("adjustTime"));
        // edit the small towel
        tapIn(specs, "小毛巾", R.id.wipes_spec_compile);
        Activity edit = run.nextOf(WipesManageV2Activity.class);
        ((EditText) edit.findViewById(R.id.wipes_manage_v2_name)).setText("小方巾");
        run.click(edit, R.id.wipes_manage_v2_save2);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The record with id "1102" in specRows now carries the new title.
        assertEquals("小方巾", specRow("1102").get("title"));
        // add a third towel after the first one's pattern, with a longer length
        run.click(specs, R.id.machine_detail_wipes_more_add);
        Activity add = run.nextOf(WipesManageV2Activity.class);
        ((EditText) add.findViewById(R.id.wipes_manage_v2_name)).setText("加长毛巾");
        ((EditText) add.findViewById(R.id.wipes_manage_v2_much)).setText("3.00");
        run.click(add, R.id.wipes_manage_v2_big_length);
        tap(pop(), "70cm");
        run.click(add, R.id.wipes_manage_v2_save2);
        // specRows held four records before the add, so the new one sits at index 4; deleting it
        // brings the size back to 4.
        Map<String, Object> added = run.backend.collection("specRows").get(4);
        assertEquals("加长毛巾", added.get("title"));
        assertEquals(SN1, added.get("deviceSn"));
        // The length picked from the pop is stored as a map whose showValue is "70".
        assertEquals("70", ((Map<?, ?>) added.get("bigLength")).get("showValue"));
        // The edit screen's finish reaches no running caller, so the specs screen is resumed by
        // hand to reload its list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(specs);
        run.idle();
        // With the third towel in place, the add button is hidden.
        assertEquals(View.GONE, specs.findViewById(R.id.machine_detail_wipes_more_add).getVisibility());
        tapIn(specs, "加长毛巾", R.id.wipes_spec_delete);
        assertEquals(4, run.backend.collection("specRows").size());
        // After the delete, the list shows the first towels again and not the deleted one.
        assertTrue(texts(specs.getWindow().getDecorView()).contains("大毛巾"));
        assertFalse(texts(specs.getWindow().getDecorView()).contains("加长毛巾"));
    }

    // ---- the path and helpers ----

    private Activity openA8Tiles(String user) {
        return openA8Tiles(run, user);
    }

    private Activity openDetail(String sn) {
        return openDetail(run, sn);
    }

    /** Signs in, Find tab → 设备管理 → the A8 spec's tiles. */
    static Activity openA8Tiles(AppRun run, String user) {
        // A childId of 0 clicks the tapped text's whole row when it sits in a RecyclerView, else
        // the text view itself.
        tapIn(run, run.signIn(user, AppRun.PASSWORD).getWindow().getDecorView(), "设备管理", 0);
        Activity overview = run.nextOf(MachineManageBeforeV2ListActivity.class);
        // The overview must have loaded its list, including another device kind, before the A8
        // entry is tapped.
        assertTrue(texts(overview.getWindow().getDecorView()).contains("湿巾售卖机"));
        tapIn(run, overview.getWindow().getDecorView(), "恒温毛巾机A8款", 0);
        return run.nextOf(MachineManageBeforeV2Activity.class);
    }

    /** As the agent: the A8 tiles → all devices in use → the device's detail. */
    static Activity openDetail(AppRun run, String sn) {
        // Always as the agent, whatever the calling test uses elsewhere.
        run.click(openA8Tiles(run, AppRun.AGENT), R.id.machine_manage_before_use_rl);
        tapIn(run, run.nextOf(MachineManageActivity.class).getWindow().getDecorView(), sn, 0);
        return run.nextOf(MachineDetailActivity.class);
    }

    private Map<String, Object> device(String sn) {
        return row("devices", "deviceSn", sn);
    }

    private Map<String, Object> specRow(String id) {
        return row("specRows", "id", id);
    }

    /**
     * This compares with equals() on the stored object, so the field must be a String equal to
     * value; a number would never match.
     */
    private Map<String, Object> row(String collection, String field, String value) {
        for (Map<String, Object> r : run.backend.collection(collection)) {
            if (value.equals(r.get(field))) return r;
        }
        throw new AssertionError("no " + value + " in " + collection);
    }

    /** The content of the pop-up window shown last. */
    View pop() {
        return shadowOf(run.app).getLatestPopupWindow().getContentView();
    }

    static String text(Activity activity, int id) {
        // A missing id or a non-TextView fails with an exception, not an assertion message.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the list row (or plain view) showing a text, as a finger would. */
    void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    void tap(View root, String text) {
        tap(root, text, 0);
    }

    void tap(Activity activity, String text, int childId) {
        tap(activity.getWindow().getDecorView(), text, childId);
    }

    /** Taps the view holding a text, or the view childId of the row holding it (any row when text is null). */
    void tap(View root, String text, int childId) {
        tapIn(run, root, text, childId);
    }

    void tapIn(Activity activity, String rowText, int childId) {
        tap(activity, rowText, childId);
    }

    /**
     * The tree is laid out, then the target view is found by text or, when text is null, by
     * childId. The loop climbs from that view to the ancestor whose parent is a RecyclerView, the
     * list row. Without such a parent the row falls back to the view itself. The click then goes
     * to the view (null text), to the row's childId child, or to the row (childId 0). Last,
     * run.idle() waits for the backend's answers.
     */
    static void tapIn(AppRun run, View root, String text, int childId) {
        layout(root);
        View view = text == null ? root.findViewById(childId) : find(root, text);
        assertNotNull("no view showing " + text, view);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        if (!(row.getParent() instanceof RecyclerView)) row = view;
        (text == null ? view : childId != 0 ? row.findViewById(childId) : row).performClick();
        run.idle();
    }

    /**
     * A 12000-pixel height lets a RecyclerView create views for rows far below a phone screen, so
     * find() can reach them.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
    }

    /**
     * Depth-first in child order, returning the first match. GONE subtrees are skipped, but
     * INVISIBLE views are still searched.
     */
    static View find(View view, String text) {
        if (view.getVisibility() == View.GONE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Each non-GONE TextView's text is followed by "|", so contains() checks match substrings
     * anywhere across fields.
     */
    static String texts(View view) {
        layout(view);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() == View.GONE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String dialogText() {
        // The dialog's window is laid out and its texts joined the same way as texts().
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    void dialogButton(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        run.idle();
    }

    /** Hands a finished picker's result back to the screen that started it, which then resumes. */
    void returnResult(Activity caller, Activity picker) {
        returnResult(run, caller, picker);
    }

    /**
     * receiveResult() delivers the picker's result code and data for the picker's own start
     * intent. Robolectric matches that intent to the request code the caller used when it started
     * it.
     */
    static void returnResult(AppRun run, Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A result alone does not resume the caller; screens that reload on resume need this call
        // and the idle after it.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        run.idle();
    }
}
