/*
 * Robolectric tests that drive the app's screens through AppRun, which signs in, clicks, starts
 * screens and exposes a backend whose collections hold the records the app reads and writes. Each
 * test acts through the UI and then checks the text shown, the latest toast, the next started
 * screen or the backend records. The helpers at the bottom lay out and click RecyclerView rows,
 * find the last popup, count adapter records and idle after each action, so the app's answers are
 * handled before the asserts run.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesstore.activity.AddAddressActivity;
import com.beldebex.wipesstore.activity.AddInvoiceHeadActivity;
import com.beldebex.wipesstore.activity.ChangePasswordActivity;
import com.beldebex.wipesstore.activity.InformationDetailActivity;
import com.beldebex.wipesstore.activity.InformationDetailNextActivity;
import com.beldebex.wipesstore.activity.InvoiceHeadDetailActivity;
import com.beldebex.wipesstore.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesstore.activity.LoginActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MerchantOrderDetailActivity;
import com.beldebex.wipesstore.activity.MyAddressActivity;
import com.beldebex.wipesstore.activity.MyInformationActivity;
import com.beldebex.wipesstore.activity.NoticeBoardActivity;
import com.beldebex.wipesstore.activity.StoreAfterSaleActivity;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.view.MyApplication;
import com.beldebex.wipesstore.wxapi.WXEntryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 4-8: profile and account, delivery addresses, invoice titles, home banner and notice, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit creates a new test object for each test method, so each test gets a fresh AppRun.
     */
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        // weChatCode is static on MyApplication, so a code stored in one test would otherwise
        // still be there in the next.
        MyApplication.weChatCode = null;
        run.stop();
    }

    // job 4: Mine tab -> head -> profile: avatar, nickname, WeChat bind and unbind, close account
    @Test
    public void profileChangesAvatarNicknameAndWeChatBinding() throws Exception {
        Activity info = openProfile();
        assertEquals("代理商张三", text(info, R.id.my_information_name));

        run.click(info, R.id.my_information_head_img_ll);
        // After the picker returns, the profile's avatar must hold an uploaded path under
        // /upload/.
        run.pickPicture("head.jpg");
        assertTrue(String.valueOf(user().get("avatar")).startsWith("/upload/"));

        run.click(info, R.id.my_information_name_ll);
        // Kept so the edit screen's result can be handed back to the profile as the answer to this
        // very request.
        Intent ask = shadowOf(run.app).getNextStartedActivity();
        Activity edit = run.start(ask);
        assertEquals("代理商张三", text(edit, R.id.text_compile_et));
        ((EditText) edit.findViewById(R.id.text_compile_et)).setText("华南代理张三");
        run.click(edit, R.id.base_title_right);
        // receiveResult plays the return from the edit screen, passing its RESULT_OK intent to the
        // profile's onActivityResult.
        shadowOf(info).receiveResult(ask, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        run.idle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("华南代理张三", user().get("nickname"));

        // not bound: SendAuth to WeChat, which answers through WXEntryActivity; the code binds on resume
        run.click(info, R.id.my_information_we_chat);
        // Plays WeChat's answer: a successful SendAuth.Resp goes straight to
        // WXEntryActivity.onResp, which stores the code.
        WXEntryActivity entry = (WXEntryActivity) run.start(new Intent(run.app, WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code-1";
        entry.onResp(resp);
        // The code is bound only on resume, so the profile is paused and resumed for it to send
        // the stored code.
        resume(info);
        assertEquals("解除绑定", text(info, R.id.my_information_we_chat_band));
        assertEquals("微信用户", user().get("wechatName"));

        // Once bound, the same row asks to unbind through an AlertDialog, which confirm accepts.
        run.click(info, R.id.my_information_we_chat);
        confirm();
        assertEquals("绑定", text(info, R.id.my_information_we_chat_band));
        assertEquals("", user().get("wechatName"));

        run.click(info, R.id.my_information_close_account);
        confirm();
        // Closing the account shows in the backend as exactly one accountClosings entry.
        assertEquals(1, run.backend.collection("accountClosings").size());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        Activity info = openProfile();
        run.click(info, R.id.my_information_change_password);
        Activity change = run.nextOf(ChangePasswordActivity.class);
        // Only the old password is filled in, so the first commit fails the completeness check.
        type(change, R.id.change_password_old_password, "123456");
        run.click(change, R.id.change_password_commit);
        assertEquals("请填写全部信息", ShadowToast.getTextOfLatestToast());
        type(change, R.id.change_password_new_password, "654321");
        // The two new passwords differ by one digit, which triggers the mismatch check.
        type(change, R.id.change_password_new_password_check, "654322");
        run.click(change, R.id.change_password_commit);
        assertEquals("新密码输入不一致", ShadowToast.getTextOfLatestToast());
        // With a wrong old password, the screen stays open and the stored password remains 123456.
        type(change, R.id.change_password_old_password, "000000");
        type(change, R.id.change_password_new_password_check, "654321");
        run.click(change, R.id.change_password_commit);
        assertFalse(change.isFinishing());
        assertEquals("123456", user().get("password"));
        type(change, R.id.change_password_old_password, "123456");
        run.click(change, R.id.change_password_commit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals("654321", user().get("password"));
    }

    @Test
    public void mineTabShowsHotlineHidesBalanceAndLogsOut() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        assertEquals("400-820-6688", text(main, R.id.mine_service_phone));
        assertEquals("****", text(main, R.id.mine_balance));
        run.click(main, R.id.mine_service_phone_ll);
        // The hotline row starts an intent whose data is a tel: URI for the number shown.
        assertEquals("tel:400-820-6688", shadowOf(run.app).getNextStartedActivity().getDataString());
        run.click(main, R.id.mine_yszc);
        assertEquals("隐私政策", shadowOf(run.app).getNextStartedActivity().getStringExtra("title"));
        run.click(main, R.id.mine_logout);
        run.nextOf(LoginActivity.class);
        // Logging out must blank the token saved in the WipesStore preferences, as well as open
        // the login screen.
        assertEquals("", main.getSharedPreferences("WipesStore", 0).getString("token", ""));
    }

    // job 5: profile -> addresses: list, default, delete, add and edit through AddAddressActivity
    @Test
    public void addressesAreListedAddedEditedMadeDefaultAndDeleted() {
        Activity info = openProfile();
        run.click(info, R.id.my_information_save_address);
        Activity list = run.nextOf(MyAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.my_address_recycle);
        assertEquals(2, count(rows));

        run.click(list, R.id.base_title_right);
        Activity add = run.nextOf(AddAddressActivity.class);
        run.click(add, R.id.add_address_commit);
        assertEquals("请填写全部信息", ShadowToast.getTextOfLatestToast());
        type(add, R.id.add_address_name, "王五");
        type(add, R.id.add_address_phone, "13622223333");
        type(add, R.id.add_address_address, "文三路90号");
        run.click(add, R.id.add_address_region);
        // The region picker is a popup holding one list that the three clicks below go through:
        // province, then city, then district; the row positions follow the seeded region data.
        RecyclerView pick = popup(add).findViewById(R.id.recycle_pop_recycle);
        clickRow(pick, 1, 0);   // 浙江省
        clickRow(pick, 0, 0);   // 杭州市
        clickRow(pick, 1, 0);   // 滨江区
        assertEquals("浙江省 杭州市 滨江区", text(add, R.id.add_address_region));
        run.click(add, R.id.add_address_commit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The list reloads on resume, which is how the added address shows up as a third row.
        resume(list);
        assertEquals(3, count(rows));

        // Row 1 is address id 2, as the backend check after saving shows.
        clickRow(rows, 1, R.id.my_address_recycle_item_compile);
        Activity edit = run.nextOf(AddAddressActivity.class);
        assertEquals("张小明", text(edit, R.id.add_address_name));
        type(edit, R.id.add_address_address, "深南大道10000号");
        run.click(edit, R.id.add_address_commit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("深南大道10000号", address("2").get("address"));

        clickRow(rows, 1, R.id.my_address_recycle_item_rb);
        // Making one address the default clears the flag on the previous default, so only one
        // stays at 1.
        assertEquals("1", address("2").get("isDefault"));
        assertEquals("0", address("1").get("isDefault"));

        // Row 0 is address id 1, which must be gone from the backend afterwards.
        clickRow(rows, 0, R.id.my_address_recycle_item_delete);
        assertEquals(2, count(rows));
        assertNull(address("1"));
    }

    @Test
    public void addressListInPickModeReturnsTheTappedAddress() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // haveBack turns the list into a picker: tapping a row ends the screen and returns that
        // address as the listBean extra.
        Activity list = run.start(new Intent(run.app, MyAddressActivity.class).putExtra("haveBack", true));
        clickRow(list.findViewById(R.id.my_address_recycle), 1, 0);
        assertTrue(list.isFinishing());
        MyAddressRecycleBean.RecordsBean back = (MyAddressRecycleBean.RecordsBean) shadowOf(list).getResultIntent().getSerializableExtra("listBean");
        assertEquals("张小明", back.getUsername());
    }

    // job 6: profile -> invoice titles: list, detail, edit, add, delete
    @Test
    public void invoiceTitlesAreListedShownEditedAddedAndDeleted() {
        Activity info = openProfile();
        run.click(info, R.id.my_information_invoice_head);
        Activity manage = run.nextOf(InvoiceHeadManageActivity.class);
        RecyclerView rows = manage.findViewById(R.id.invoice_manage_recycle);
        int seeded = run.backend.collection("invoiceHeads").size();   // other jobs seed titles of this user too
        assertEquals(seeded, count(rows));

        // Row 1 is a personal title, so its detail screen hides the bank section.
        clickRow(rows, 1, R.id.invoice_manage_recycle_item_content);
        Activity detail = run.nextOf(InvoiceHeadDetailActivity.class);
        assertEquals("张三", text(detail, R.id.invoice_detail_title));
        assertEquals(View.GONE, detail.findViewById(R.id.invoice_detail_bank_ll).getVisibility());
        run.click(detail, R.id.invoice_detail_compile);
        Activity edit = run.nextOf(AddInvoiceHeadActivity.class);
        type(edit, R.id.invoice_head_name, "张三（个人）");
        run.click(edit, R.id.invoice_commit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The rows follow the collection's order, so editing row 1 changes the record at index 1.
        assertEquals("张三（个人）", run.backend.collection("invoiceHeads").get(1).get("taxTitle"));

        run.click(manage, R.id.invoice_manage_add);
        Activity add = run.nextOf(AddInvoiceHeadActivity.class);
        type(add, R.id.invoice_head_name, "杭州清风贸易有限公司");
        type(add, R.id.invoice_duty_paragraph, "91330106MA2KXXXX3P");
        run.click(add, R.id.invoice_commit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        resume(manage);
        assertEquals(seeded + 1, count(rows));

        clickRow(rows, 0, R.id.invoice_manage_recycle_item_delete);
        assertEquals(seeded, count(rows));
    }

    @Test
    public void invoiceTitleFormRequiresWhatEachKindNeeds() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        int seeded = run.backend.collection("invoiceHeads").size();
        Activity add = run.start(new Intent(run.app, AddInvoiceHeadActivity.class)
                .putExtra("compileType", com.beldebex.wipesstore.common.CompileTypeEnum.build));
        type(add, R.id.invoice_head_name, "广州洁丽卫生用品有限公司");
        // Opened directly in build mode, the form starts on the unit kind, which needs a tax
        // number besides the name.
        run.click(add, R.id.invoice_commit);   // unit: tax number missing
        assertEquals("请填写必填信息后提交", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.invoice_state_rb2).performClick();   // VAT: bank, account, address, phone too
        type(add, R.id.invoice_duty_paragraph, "91440101MA5CXXXX1K");
        run.click(add, R.id.invoice_commit);
        assertEquals("请填写必填信息后提交", ShadowToast.getTextOfLatestToast());
        // Neither refused commit may add a record to the backend.
        assertEquals(seeded, run.backend.collection("invoiceHeads").size());
    }

    // job 7: Find tab: banner and notice board
    @Test
    public void findTabShowsBannerAndOpensTheNoticeBoard() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // The banner is searched for its first ViewPager, whose adapter count is the number of
        // banner pages.
        ViewPager pages = first(main.findViewById(R.id.find_recycle_header_banner), ViewPager.class);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("春节期间发货安排通知", text(main, R.id.find_recycle_header_notice_title));
        run.click(main, R.id.find_recycle_header_notice_detail);
        Activity notice = run.nextOf(NoticeBoardActivity.class);
        assertTrue(text(notice, R.id.notice_board_content).contains("春节期间"));
    }

    // job 8: information tab: summary, a type's messages, read one and all, tags in a message
    @Test
    public void messagesAreSummedUpListedReadAndTheirTagsOpenScreens() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_information);
        RecyclerView types = main.findViewById(R.id.information_recycle);
        assertEquals(3, count(types));
        // The order of the type rows is not assumed, so the loop finds the mall row by its title.
        int mall = 0;
        while (!"商城消息".equals(text(row(types, mall), R.id.information_recycle_item_title))) mall++;
        assertEquals("1", text(row(types, mall), R.id.information_recycle_item_num));

        clickRow(types, mall, 0);
        Activity detail = run.nextOf(InformationDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.information_detail_recycle);
        assertEquals(2, count(rows));
        // Opening a message marks it read in the backend; the first row here is message id 2.
        clickRow(rows, 0, 0);
        assertEquals("1", String.valueOf(message("2").get("readStatus")));
        Activity next = run.nextOf(InformationDetailNextActivity.class);
        TextView content = next.findViewById(R.id.information_detail_next_content);
        // The markup in the message body is turned into spans, so no raw tag may be left in the
        // text.
        assertFalse(content.getText().toString().contains("<"));
        ClickableSpan[] links = ((Spannable) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each span is clicked: one starts a tel: intent, and the other opens the merchant order
        // screen with its order number.
        for (ClickableSpan link : links) link.onClick(content);
        // The two started intents are read in turn and matched without assuming which span started
        // first.
        List<Intent> started = java.util.Arrays.asList(shadowOf(run.app).getNextStartedActivity(), shadowOf(run.app).getNextStartedActivity());
        assertTrue(started.stream().anyMatch(i -> "tel:13912345678".equals(i.getDataString())));
        assertTrue(started.stream().anyMatch(i -> "MO202403020001".equals(i.getStringExtra("orderSn"))
                && i.getComponent().getClassName().equals(MerchantOrderDetailActivity.class.getName())));

        // Reading all marks every message of user 1 as read, while message 5 must stay unread.
        run.click(main, R.id.information_title_right);
        for (Map<String, Object> m : run.backend.collection("messages")) {
            if ("1".equals(m.get("userId"))) assertEquals("1", String.valueOf(m.get("readStatus")));
        }
        assertEquals("0", String.valueOf(message("5").get("readStatus")));
    }

    @Test
    public void afterSaleMessageOpensTheAfterSaleScreen() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // Opened directly on the AFTER_SALE type, whose first message carries a span that leads to
        // the after-sale screen.
        Activity detail = run.start(new Intent(run.app, InformationDetailActivity.class).putExtra("type", "AFTER_SALE"));
        clickRow(detail.findViewById(R.id.information_detail_recycle), 0, 0);
        Activity next = run.nextOf(InformationDetailNextActivity.class);
        TextView content = next.findViewById(R.id.information_detail_next_content);
        ((Spannable) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        run.nextOf(StoreAfterSaleActivity.class);
    }

    private Activity openProfile() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        run.click(main, R.id.mine_head_img);
        // Reaches the profile the way a user does: sign in, Mine tab, then the avatar.
        return run.nextOf(MyInformationActivity.class);
    }

    private Map<String, Object> user() {
        // Reads the first users record, which the profile checks treat as the signed-in account.
        return run.backend.collection("users").get(0);
    }

    private Map<String, Object> address(String id) {
        // Returns null when no record has that id, which the delete check relies on.
        return run.backend.collection("addresses").stream().filter(a -> id.equals(a.get("id"))).findFirst().orElse(null);
    }

    private Map<String, Object> message(String id) {
        return run.backend.collection("messages").stream().filter(a -> id.equals(a.get("id"))).findFirst().orElse(null);
    }

    /** Comes back to a screen, as when the screen it started closes. */
    void resume(Activity activity) {
        // Pausing first keeps the lifecycle in order before onResume, where the screens reload
        // their data; idle then lets the reload's answers arrive.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        run.idle();
    }

    private void confirm() {
        // The latest dialog must be an AlertDialog; its positive button is the confirming one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The popup window shown last. */
    static View popup(Activity activity) {
        // Popups are windows of their own, so the last view the window manager holds is the latest
        // popup.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        return views.get(views.size() - 1);
    }

    /** The records a list holds (its footer aside). */
    static int count(RecyclerView list) {
        int n = 0;
        while (((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(n) != null) n++;
        return n;
    }

    /** The row at a position, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds only the rows it lays out, so the list is measured 1080 px wide and
        // up to 4000 px tall, then laid out, before the holder is looked up. A row beyond that
        // space still fails the assertion below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Clicks a row (id 0) or a view in it, and lets the answers arrive. */
    private void clickRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        run.idle();
    }

    static <T extends View> T first(View view, Class<T> type) {
        // Searches depth first, checking a parent before its children, and returns null when no
        // view of that type exists.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
