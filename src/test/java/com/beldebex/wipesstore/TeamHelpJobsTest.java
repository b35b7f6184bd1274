/*
 * Drives the agent's team screens, help pages and feedback form through a signed-in app run, and
 * checks both the toasts shown and the backend collections they change. Each test gets its own
 * AppRun, and the @After method stops it. Most tests start from the mine tab through fromMine,
 * click rows with child or inner, answer dialogs with positive or confirm, and read records
 * through stored. Several checks keep a map fetched before an edit and expect it to change
 * afterwards, so they rely on the backend updating its stored entries in place. The row, text,
 * setText and clickText helpers come from WalletJobsTest.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.WalletJobsTest.clickText;
import static com.beldebex.wipesstore.WalletJobsTest.row;
import static com.beldebex.wipesstore.WalletJobsTest.setText;
import static com.beldebex.wipesstore.WalletJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.activity.AddAdministratorActivity;
import com.beldebex.wipesstore.activity.AddMaintenanceManActivity;
import com.beldebex.wipesstore.activity.AddProductAreaActivity;
import com.beldebex.wipesstore.activity.AdminProductAreaActivity;
import com.beldebex.wipesstore.activity.AdministratorActivity;
import com.beldebex.wipesstore.activity.AdministratorShopActivity;
import com.beldebex.wipesstore.activity.FeedbackActivity;
import com.beldebex.wipesstore.activity.HelpNextActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MaintenanceManManageActivity;
import com.beldebex.wipesstore.activity.WebActivity;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.model.FeedBackModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Jobs 46-48: team administrators, maintenance men, help and feedback, as the agent. */
@RunWith(RobolectricTestRunner.class)
public class TeamHelpJobsTest {
    /**
     * JUnit creates a new instance for every test method, so each test works on its own AppRun and
     * its state does not carry into the next test through this field.
     */
    private final AppRun run = new AppRun();

    /**
     * Runs after every test, passed or failed, so a run left mid-screen by a failed assertion is
     * still stopped.
     */
    @After
    public void stop() {
        run.stop();
    }

    /**
     * Signs in as the agent, opens the mine tab, clicks the given entry and returns the screen of
     * the given class that the click opened.
     */
    private Activity fromMine(int entry, Class<? extends Activity> screen) {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        run.click(main, entry);
        return run.nextOf(screen);
    }

    /**
     * Only the newest toast is read, so each check must follow the action that shows it; if that
     * action shows no toast, an older message is returned instead.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The live list the test backend holds under that name; tests index into it by position, so
     * the order of its entries matters.
     */
    private List<Map<String, Object>> stored(String name) {
        return run.backend.collection(name);
    }

    /**
     * Clicks a child view inside one list row, then idles so the work the click starts finishes
     * before the next assertion.
     */
    private void child(Activity activity, int recycleId, int position, int childId) {
        row(activity, recycleId, position).findViewById(childId).performClick();
        run.idle();
    }

    /** A row of the list nested in a row of the screen's list. */
    private View inner(Activity activity, int recycleId, int position, int innerId, int innerPosition) {
        RecyclerView list = row(activity, recycleId, position).findViewById(innerId);
        // The nested list is measured and laid out at an exact 1080 by 4000 so it binds view
        // holders; without a layout, findViewHolderForAdapterPosition finds none and the itemView
        // read below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(innerPosition).itemView;
    }

    /**
     * For dialogs built as AlertDialog: presses the positive button, then idles so the action it
     * starts completes.
     */
    private void positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
    }

    /**
     * For other dialogs: clicks the visible view whose text is exactly 确定 in the latest dialog,
     * and fails if no such view is shown.
     */
    private void confirm() {
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        run.idle();
    }

    // job 46

    @Test
    public void administratorsEnableDeleteAddAndEdit() {
        // Row 1 starts frozen, which is why its toggle reads 解冻; after the clicks, row 0's stored
        // status is 1 and row 1's is 0, so the same control works in both directions.
        Activity admins = fromMine(R.id.team_manage_administrator_ll, AdministratorActivity.class);
        assertEquals("王五", text(row(admins, R.id.administrator_next1_recycle, 0), R.id.administrator_recycle_item_name));
        assertEquals("解冻", text(row(admins, R.id.administrator_next1_recycle, 1), R.id.special_user_recycle_item_stop));
        child(admins, R.id.administrator_next1_recycle, 0, R.id.special_user_recycle_item_stop);
        assertEquals("修改成功", toast());
        assertEquals("1", String.valueOf(stored("agentAdmins").get(0).get("status")));
        child(admins, R.id.administrator_next1_recycle, 1, R.id.special_user_recycle_item_stop);
        assertEquals("0", String.valueOf(stored("agentAdmins").get(1).get("status")));
        // Deleting row 1 needs the alert's positive button; one administrator is left afterwards,
        // so the one added next lands at index 1.
        child(admins, R.id.administrator_next1_recycle, 1, R.id.special_user_recycle_item_delete);
        positive();
        assertEquals(1, stored("agentAdmins").size());

        run.click(admins, R.id.base_title_right);
        Activity add = run.nextOf(AddAdministratorActivity.class);
        // Validation runs in order: with only a name the missing-field toast shows, a ratio of 120
        // is refused as over 100%, and a cleared ratio is accepted and stored as 0.
        setText(add, R.id.add_administrator_name, "孙七");
        run.click(add, R.id.base_title_right);
        assertEquals("请补全信息后提交", toast());
        setText(add, R.id.add_administrator_phone, "13900000013");
        setText(add, R.id.add_administrator_radio, "120");
        run.click(add, R.id.base_title_right);
        assertEquals("分成比例不能大于100%", toast());
        setText(add, R.id.add_administrator_radio, "");
        run.click(add, R.id.base_title_right);
        assertEquals("添加成功", toast());
        // This map is the stored entry itself; the edit later on is checked through it, so the
        // backend must change it in place.
        Map<String, Object> added = stored("agentAdmins").get(1);
        assertEquals("孙七", added.get("username"));
        assertEquals("0", added.get("adminRatio"));

        // A fresh list is started so the new administrator shows as row 1; tapping that row opens
        // the same add screen, filled in for editing.
        admins = run.start(new Intent(run.app, AdministratorActivity.class));
        child(admins, R.id.administrator_next1_recycle, 1, R.id.administrator_recycle_item_ll);
        Activity edit = run.nextOf(AddAdministratorActivity.class);
        assertEquals("13900000013", text(edit, R.id.add_administrator_phone));
        setText(edit, R.id.add_administrator_radio, "25");
        run.click(edit, R.id.base_title_right);
        assertEquals("修改成功", toast());
        assertEquals("25", added.get("adminRatio"));
    }

    @Test
    public void administratorStoresAssignAndUnassign() {
        // Row 0's edit screen opens the shop picker; committing with nothing checked only shows a
        // toast.
        Activity admins = fromMine(R.id.team_manage_administrator_ll, AdministratorActivity.class);
        child(admins, R.id.administrator_next1_recycle, 0, R.id.administrator_recycle_item_ll);
        Activity edit = run.nextOf(AddAdministratorActivity.class);
        run.click(edit, R.id.add_administrator_shop);
        Activity shops = run.nextOf(AdministratorShopActivity.class);
        assertEquals("店铺名称：福田会展中心店", text(row(shops, R.id.administrator_machine_recycle, 0), R.id.administrator_machine_recycle_item_name));
        run.click(shops, R.id.administrator_machine_commit);
        assertEquals("请勾选店铺后提交", toast());
        ((CheckBox) shops.findViewById(R.id.administrator_machine_cb_all)).setChecked(true);
        // Select-all counts the two unassigned shops, and committing writes adminId 11 to the
        // shops at index 1 and 2 of the store.
        assertEquals("2家", text(shops, R.id.administrator_machine_all_num));
        run.click(shops, R.id.administrator_machine_commit);
        assertEquals("11", stored("adminShops").get(1).get("adminId"));
        assertEquals("11", stored("adminShops").get(2).get("adminId"));

        ((CheckBox) shops.findViewById(R.id.administrator_machine_cb_all)).setChecked(false);
        ((TabLayout) shops.findViewById(R.id.administrator_machine_tab)).getTabAt(1).select();
        // Select-all is cleared before switching to tab 1, which lists the shops already assigned
        // and relabels the commit button 解绑.
        run.idle();
        assertEquals("解绑", text(shops, R.id.administrator_machine_commit));
        // The adapter holds one item beyond the shop rows, hence the minus one when counting the
        // three assigned shops.
        assertEquals(3, ((RecyclerView) shops.findViewById(R.id.administrator_machine_recycle)).getAdapter().getItemCount() - 1);
        // Unbinding row 0 asks for confirmation through an alert; afterwards that shop's adminId
        // is empty and the list reloads, so a different shop is now at row 1.
        child(shops, R.id.administrator_machine_recycle, 0, R.id.administrator_machine_cb);
        run.click(shops, R.id.administrator_machine_commit);
        positive();
        assertEquals("", stored("adminShops").get(0).get("adminId"));
        assertEquals("店铺名称：宝安机场店", text(row(shops, R.id.administrator_machine_recycle, 1), R.id.administrator_machine_recycle_item_name));
    }

    @Test
    public void administratorProductAreasDeleteAndSetBySpecAndCounty() {
        // Opens the product-area screen from administrator 0's edit screen; each row shows a
        // product name with a nested list of counties.
        Activity admins = fromMine(R.id.team_manage_administrator_ll, AdministratorActivity.class);
        child(admins, R.id.administrator_next1_recycle, 0, R.id.administrator_recycle_item_ll);
        run.click(run.nextOf(AddAdministratorActivity.class), R.id.add_administrator_place);
        Activity areas = run.nextOf(AdminProductAreaActivity.class);
        assertEquals("A8", text(row(areas, R.id.admin_product_area_recycle, 0), R.id.area_item_recycle_item_name));
        assertEquals("Q5", text(row(areas, R.id.admin_product_area_recycle, 1), R.id.area_item_recycle_item_name));
        // Selecting inner item 1 of the first product and deleting it, confirmed through the
        // custom dialog, leaves that product with a single county.
        inner(areas, R.id.admin_product_area_recycle, 0, R.id.area_item_product_recycle, 1).performClick();
        run.click(areas, R.id.admin_product_area_delete);
        confirm();
        List<?> a8 = (List<?>) stored("adminAreas").get(0).get("data");
        assertEquals(1, a8.size());
        assertEquals("南山区", ((Map<?, ?>) a8.get(0)).get("value"));

        run.click(areas, R.id.base_title_right);
        Activity set = run.nextOf(AddProductAreaActivity.class);
        // On the set screen, inner item 2 of the first spec is picked, and row 1's box is checked
        // and then unchecked so that it ends unselected; saving finishes the screen.
        assertEquals("宝安区", text(inner(set, R.id.add_product_area_recycle, 0, R.id.add_product_recycle, 2), R.id.add_product_recycle_item_name));
        inner(set, R.id.add_product_area_recycle, 0, R.id.add_product_recycle, 2).performClick();
        ((CheckBox) row(set, R.id.add_product_area_recycle, 1).findViewById(R.id.add_product_area_recycle_item_box)).setChecked(true);
        ((CheckBox) row(set, R.id.add_product_area_recycle, 1).findViewById(R.id.add_product_area_recycle_item_box)).setChecked(false);
        run.click(set, R.id.base_title_right);
        assertTrue(set.isFinishing());
        // The first product then holds two counties and the second none, which matches the picks
        // just made.
        assertEquals(2, ((List<?>) stored("adminAreas").get(0).get("data")).size());
        assertEquals(0, ((List<?>) stored("adminAreas").get(1).get("data")).size());
    }

    @Test
    public void administratorPickModeReturnsTheAdministrator() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // The hasReturn extra turns a row tap into a pick: the screen sets RESULT_OK and returns
        // the tapped AgentBean under administratorRecycleBean.
        Activity pick = run.start(new Intent(run.app, AdministratorActivity.class).putExtra("hasReturn", true));
        child(pick, R.id.administrator_next1_recycle, 1, R.id.administrator_recycle_item_ll);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("赵六", ((AgentBean) shadowOf(pick).getResultIntent().getSerializableExtra("administratorRecycleBean")).getUsername());
    }

    // job 47

    @Test
    public void maintenanceMenDefaultDeleteAddAndEdit() {
        Activity men = fromMine(R.id.team_manage_maintenance_man_ll, MaintenanceManManageActivity.class);
        assertEquals("陈师傅", text(row(men, R.id.maintenance_man_manage_recycle, 0), R.id.maintenance_man_manage_recycle_item_name));
        // Tapping row 2's radio makes it the stored default and clears the flag on row 0.
        child(men, R.id.maintenance_man_manage_recycle, 2, R.id.maintenance_man_manage_recycle_item_rb);
        assertEquals("true", String.valueOf(stored("maintainers").get(2).get("isDefault")));
        assertEquals("false", String.valueOf(stored("maintainers").get(0).get("isDefault")));

        // The title button switches the rows into edit mode, which shows each row's edit and
        // delete block.
        run.click(men, R.id.base_title_right);
        assertEquals(View.VISIBLE, row(men, R.id.maintenance_man_manage_recycle, 1).findViewById(R.id.maintenance_man_manage_recycle_item_compile_ll).getVisibility());
        // The count is read before the delete so the check works whatever the starting size; after
        // the confirm dialog the list has one entry fewer and the next man moves up to row 1.
        int held = stored("maintainers").size();
        child(men, R.id.maintenance_man_manage_recycle, 1, R.id.maintenance_man_manage_recycle_item_delete);
        confirm();
        assertEquals(held - 1, stored("maintainers").size());
        assertEquals("周丽", text(row(men, R.id.maintenance_man_manage_recycle, 1), R.id.maintenance_man_manage_recycle_item_name));

        run.click(men, R.id.maintenance_man_manage_add);
        Activity add = run.nextOf(AddMaintenanceManActivity.class);
        // A name alone is refused. The sex field opens a popup list, laid out like inner so that
        // its row 0 can be clicked; that row shows 男 and stores gender 1.
        setText(add, R.id.add_maintenance_man_name, "吴师傅");
        run.click(add, R.id.base_title_right);
        assertEquals("请填写全部信息", toast());
        setText(add, R.id.add_maintenance_man_phone, "13700000004");
        run.click(add, R.id.add_maintenance_man_sex);
        RecyclerView sexes = shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_pop_recycle);
        sexes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sexes.layout(0, 0, 1080, 2000);
        sexes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("男", text(add, R.id.add_maintenance_man_sex));
        run.click(add, R.id.base_title_right);
        assertTrue(add.isFinishing());
        // The new man is the last stored entry, and this same map is checked again after the edit.
        Map<String, Object> added = stored("maintainers").get(stored("maintainers").size() - 1);
        assertEquals("1", added.get("gender"));

        // The list is reopened in edit mode, and the row showing the new name has its edit button
        // clicked; the edit screen comes up filled with his data, and the new phone must reach the
        // stored map.
        men = run.start(new Intent(run.app, MaintenanceManManageActivity.class));
        run.click(men, R.id.base_title_right);
        RetailDepositJobsTest.row((RecyclerView) men.findViewById(R.id.maintenance_man_manage_recycle), "吴师傅")
                .findViewById(R.id.maintenance_man_manage_recycle_item_compile).performClick();
        run.idle();
        Activity edit = run.nextOf(AddMaintenanceManActivity.class);
        assertEquals("吴师傅", text(edit, R.id.add_maintenance_man_name));
        setText(edit, R.id.add_maintenance_man_phone, "13700000005");
        run.click(edit, R.id.base_title_right);
        assertTrue(edit.isFinishing());
        assertEquals("13700000005", added.get("phone"));
    }

    @Test
    public void maintenanceManPickModeReturnsTheManAndTheAdministratorMayNotAdd() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // isNext 1 puts the list in pick mode, so a row tap returns the tapped RecordsBean as the
        // result extra.
        Activity pick = run.start(new Intent(run.app, MaintenanceManManageActivity.class).putExtra("isNext", 1));
        child(pick, R.id.maintenance_man_manage_recycle, 1, R.id.maintenance_man_manage_recycle_item_ll);
        assertEquals("刘师傅", ((MaintenanceManManageRecycleBean.RecordsBean) shadowOf(pick).getResultIntent()
                .getSerializableExtra("maintenanceManManageRecycleBean")).getUsername());

        // Writes userTypeCode 2 into the WipesStore preferences before the next screen starts;
        // commit writes synchronously, so that screen reads the new value and hides the add
        // button.
        run.app.getSharedPreferences("WipesStore", 0).edit().putInt("userTypeCode", 2).commit();
        Activity asAdministrator = run.start(new Intent(run.app, MaintenanceManManageActivity.class));
        assertEquals(View.GONE, asAdministrator.findViewById(R.id.maintenance_man_manage_add).getVisibility());
    }

    @Test
    public void theAdministratorSeesNoTeamBlock() {
        // Signed in as the administrator, the mine tab hides its whole team block.
        MainActivity main = run.signIn(AppRun.ADMINISTRATOR, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        assertEquals(View.GONE, main.findViewById(R.id.mine_team_manage_ll).getVisibility());
    }

    // job 48

    @Test
    public void helpPagesLeadDownToTheInstructionText() {
        // The first help level lists two topics, with one more adapter item on top; row 1 opens a
        // second HelpNextActivity for that topic.
        Activity help = fromMine(R.id.mine_explain, HelpNextActivity.class);
        assertEquals(2, ((RecyclerView) help.findViewById(R.id.help_next_recycle)).getAdapter().getItemCount() - 1);
        assertEquals("钱包与提现", text(row(help, R.id.help_next_recycle, 1), R.id.help_next_recycle_item_name));
        row(help, R.id.help_next_recycle, 1).performClick();
        run.idle();
        Activity next = run.nextOf(HelpNextActivity.class);
        assertEquals("如何提现", text(row(next, R.id.help_next_recycle, 0), R.id.help_next_recycle_item_name));
        // A leaf topic starts WebActivity instead, with webMode 1 and the instruction text carried
        // inside webUrl; starting that intent shows the topic as the page title.
        row(next, R.id.help_next_recycle, 0).performClick();
        run.idle();
        Intent web = shadowOf(run.app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("webMode", 0));
        assertTrue(web.getStringExtra("webUrl").contains("选择银行卡"));
        Activity page = run.start(web);
        assertEquals("如何提现", text(page, R.id.base_title_text));
    }

    @Test
    public void feedbackNeedsTextAndTypeTakesFourPhotosAndIsStored() throws Exception {
        // Checks run in order: empty text is refused first, then a missing type; row 1 of the type
        // list is then picked.
        Activity feedback = fromMine(R.id.mine_feedback, FeedbackActivity.class);
        run.click(feedback, R.id.feedback_commit);
        assertEquals("意见反馈不能为空", toast());
        setText(feedback, R.id.feedback_content, "设备二维码扫不出来");
        run.click(feedback, R.id.feedback_commit);
        assertEquals("请选择问题类型", toast());
        assertEquals("设备故障", text(row(feedback, R.id.feedback_type_recycle, 1), R.id.feed_back_flow_recycle_item_name));
        row(feedback, R.id.feedback_type_recycle, 1).performClick();

        // A three-byte temp file is uploaded five times by calling FeedBackModel directly, and the
        // photo list keeps only four of them.
        File photo = File.createTempFile("feedback", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        for (int i = 0; i < 5; i++) {  // the pictures the selector hands back are uploaded one by one
            new FeedBackModel().goFeedBackFile((FeedbackActivity) feedback, MultipartBody.Part.createFormData("file", photo.getName(),
                    RequestBody.create(MediaType.parse("image/*"), photo)));
            run.idle();
        }
        assertEquals(4, ((RecyclerView) feedback.findViewById(R.id.feedback_recycle)).getAdapter().getItemCount());
        // Submitting then succeeds and closes the screen; the record lands at index 2 of
        // feedbacks, with the chosen type as title and an image path under /upload/.
        run.click(feedback, R.id.feedback_commit);
        assertEquals("反馈成功", toast());
        assertTrue(feedback.isFinishing());
        Map<String, Object> stored = stored("feedbacks").get(2);
        assertEquals("设备故障", stored.get("title"));
        assertEquals("设备二维码扫不出来", stored.get("content"));
        assertTrue(String.valueOf(stored.get("images")).startsWith("/upload/"));
    }
}
