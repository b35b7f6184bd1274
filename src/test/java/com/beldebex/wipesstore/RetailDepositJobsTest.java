/*
 * Drives the retail-price, monthly-settlement, receiving-account and deposit screens through
 * Robolectric, acting as an agent or an administrator. An AppRun signs in, starts and clicks
 * activities, and exposes the backend records that the screens write. Each test reaches its screen
 * from the second page of the find tab through fromFindPage1, or starts it directly with an Intent
 * extra. It then taps rows, answers dialogs and asserts on visible text and on saved records. The
 * static helpers find a row by the text it shows after forcing a layout, and each tap helper idles
 * the looper so queued work finishes before the next assertion.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesstore.activity.BusinessMallBillActivity;
import com.beldebex.wipesstore.activity.BusinessMallBillDetailActivity;
import com.beldebex.wipesstore.activity.DepositManageActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MallAddMerchantPriceActivity;
import com.beldebex.wipesstore.activity.MallAddPriceActivity;
import com.beldebex.wipesstore.activity.MerchantOrderDetailActivity;
import com.beldebex.wipesstore.activity.ReceiverAccountActivity;
import com.beldebex.wipesstore.activity.UserSearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 35-38: retail price lists, monthly-settlement accounts, receiving account, deposits. */
@RunWith(RobolectricTestRunner.class)
public class RetailDepositJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    // ---- job 35: retail price lists (零售管理)

    @Test
    public void agentOpensMallPricesANewMerchantAndDeletesOne() {
        // The add-merchant button stays hidden while the mall is closed, so at first the list
        // shows only its empty view, and the open button is found by its prompt text.
        Activity merchants = fromFindPage1(AppRun.AGENT, "零售管理", MallAddMerchantPriceActivity.class);
        RecyclerView list = merchants.findViewById(R.id.mall_add_merchant_price_recycle);
        assertEquals(View.GONE, merchants.findViewById(R.id.mall_add_merchant_price_add_merchant).getVisibility());
        // the mall is off: the agent's empty view offers to open it
        clickRow(list, "开启商城管理", R.id.mall_permission_open);
        // confirm checks the dialog wording before tapping 确定, so changed wording fails here
        // rather than at a later assertion.
        confirm("开启商城管理后，商家只能看到您设置过价格的商品。确定要开启吗？");
        assertEquals(View.VISIBLE, merchants.findViewById(R.id.mall_add_merchant_price_add_merchant).getVisibility());
        // Once the mall is open the list reloads with two merchant records; rows counts only
        // records, not the empty view.
        assertEquals(2, rows(list));
        assertTrue(shows(row(list, "西湖茶舍"), "上架商品：2"));

        // Adding a merchant opens the search screen, which lists two merchants here; tapping one
        // finishes it with a result.
        run.click(merchants, R.id.mall_add_merchant_price_add_merchant);
        Activity picker = run.nextOf(UserSearchActivity.class);
        RecyclerView unassigned = picker.findViewById(R.id.statement_user_type_recycle);
        assertEquals(2, rows(unassigned));
        clickRow(unassigned, "望江浴场", 0);
        // returnResult asserts that the picker has finished, so it has to come after the row tap;
        // the merchants screen then opens the price screen for the merchant picked.
        returnResult(merchants, picker);
        Activity prices = run.nextOf(MallAddPriceActivity.class);
        RecyclerView skus = prices.findViewById(R.id.mall_add_price_recycle);
        assertEquals(3, rows(skus));
        clickRow(skus, "大包 50片", R.id.mall_add_price_recycle_item_commit);
        // The price dialog is the most recently shown dialog; its positive button saves, and
        // idling lets the row redraw with the new price.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mall_add_price_dialog_price)).setText("24.50");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertTrue(shows(row(skus, "大包 50片"), "24.50"));
        // Ticking a priced row counts it in the footer, so one ticked row reads 共1件; the sold
        // button submits and closes the screen.
        clickRow(skus, "大包 50片", R.id.mall_add_price_recycle_item_cb);
        assertEquals("共1件", ((TextView) prices.findViewById(R.id.mall_add_price_sold_number)).getText().toString());
        run.click(prices, R.id.mall_add_price_sold);
        assertTrue(prices.isFinishing());
        // run.last returns the latest record sent under "mallPrices"; it must name the picked
        // merchant as "303" and keep the typed price as the string "24.50".
        Map<String, Object> saved = run.last("mallPrices");
        assertEquals("303", saved.get("merchantId"));
        assertEquals("24.50", saved.get("merchantPrice"));

        // deleting a merchant saves an empty price list for it and reloads the list
        clickRow(list, "湖滨足道", R.id.business_manage_recycle_item_delete);
        // The count is back to two: one merchant was added and this one was removed.
        assertEquals(2, rows(list));
        assertFalse(shows(list, "湖滨足道"));
        assertTrue(shows(list, "望江浴场"));
    }

    @Test
    public void merchantPricesShowTheirSavedPricesAndABlankPriceIsRefused() {
        // Starting the price screen directly with merchantId "301" skips the merchant list; prices
        // already saved for that merchant show in their rows and in the 共2件 count.
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity prices = run.start(new android.content.Intent(run.app, MallAddPriceActivity.class).putExtra("merchantId", "301"));
        RecyclerView skus = prices.findViewById(R.id.mall_add_price_recycle);
        assertTrue(shows(row(skus, "小包 20片"), "10.00"));
        assertEquals("共2件", ((TextView) prices.findViewById(R.id.mall_add_price_sold_number)).getText().toString());
        clickRow(skus, "整箱 200条", R.id.mall_add_price_recycle_item_commit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mall_add_price_dialog_price)).setText(" ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("商品价格不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void administratorSeesTheClosedMallReadOnly() {
        // For the administrator the add button stays hidden and the empty view says that the agent
        // has not opened mall management, so there is nothing to tap.
        Activity merchants = fromFindPage1(AppRun.ADMINISTRATOR, "零售管理", MallAddMerchantPriceActivity.class);
        RecyclerView list = merchants.findViewById(R.id.mall_add_merchant_price_recycle);
        assertEquals(View.GONE, merchants.findViewById(R.id.mall_add_merchant_price_add_merchant).getVisibility());
        assertNotNull(row(list, "代理商未开启商城管理"));
    }

    // ---- job 36: monthly-settlement accounts (月结账户)

    @Test
    public void agentSettlesAMerchantThenPicksOrdersOfAnother() {
        // One row per merchant with an unsettled balance, each showing its owed total; here 312
        // and 265.5.
        Activity bills = fromFindPage1(AppRun.AGENT, "月结账户", BusinessMallBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.business_mall_bill_recycle);
        assertEquals(2, rows(list));
        assertTrue(shows(row(list, "湖滨足道"), "312"));
        assertTrue(shows(row(list, "西湖茶舍"), "265.5"));
        // Settling a whole merchant through its clear button removes its row once confirmed, and
        // its order record "104" goes from status 0 to status 1.
        clickRow(list, "湖滨足道", R.id.business_mall_bill_recycle_item_clear);
        confirm("确认结算该店铺订单吗？");
        assertEquals(1, rows(list));
        assertEquals(1L, ((Number) run.record("monthlyOrders", "104").get("status")).longValue());

        // The detail screen lists the merchant's three open orders; ticking two of them makes the
        // footer show their summed amount, ￥205.50.
        clickRow(list, "西湖茶舍", R.id.business_mall_bill_recycle_item_detail_ll);
        Activity detail = run.nextOf(BusinessMallBillDetailActivity.class);
        RecyclerView orders = detail.findViewById(R.id.mall_bill_recycle);
        assertEquals(3, rows(orders));
        clickRow(orders, "M202511050001", R.id.mall_bill_recycle_item_cb);
        clickRow(orders, "M202511180002", R.id.mall_bill_recycle_item_cb);
        assertEquals("￥205.50", ((TextView) detail.findViewById(R.id.mall_bill_much)).getText().toString());
        // After confirming, the two ticked orders leave the list, while the unticked one (record
        // "103") keeps status 0 and remains the single row.
        run.click(detail, R.id.mall_bill_commit);
        confirm("确认结算该店铺订单吗？");
        assertEquals(1, rows(orders));
        assertEquals(1L, ((Number) run.record("monthlyOrders", "102").get("status")).longValue());
        assertEquals(0L, ((Number) run.record("monthlyOrders", "103").get("status")).longValue());

        // Tapping an order number, rather than its checkbox, opens that order's detail with its
        // goods listed.
        clickRow(orders, "M202511200003", R.id.mall_bill_recycle_item_order_number);
        Activity order = run.nextOf(MerchantOrderDetailActivity.class);
        assertTrue(shows(order.findViewById(R.id.merchant_order_detail_recycle), "恒温湿毛巾"));
    }

    @Test
    public void settlingWithNoOrderPickedIsRefused() {
        // With nothing ticked, the confirm dialog still appears and the refusal toast only comes
        // after 确定; merchant 302's order record "104" stays at status 0.
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity detail = run.start(new android.content.Intent(run.app, BusinessMallBillDetailActivity.class).putExtra("merchantId", "302"));
        assertEquals(2, rows(detail.findViewById(R.id.mall_bill_recycle)));
        run.click(detail, R.id.mall_bill_commit);
        confirm("确认结算该店铺订单吗？");
        assertEquals("请至少选择一个订单", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, ((Number) run.record("monthlyOrders", "104").get("status")).longValue());
    }

    // ---- job 37: receiving account (收款配置)

    @Test
    public void agentEditsTheReceivingAccountWithNewQrImages() throws InterruptedException {
        // The account screen opens in view mode with the commit button labelled 编辑; one tap
        // switches it to edit mode, labelled 保存.
        Activity account = fromFindPage1(AppRun.AGENT, "收款配置", ReceiverAccountActivity.class);
        EditText company = account.findViewById(R.id.receive_account_company);
        assertEquals("杭州洁巾科技有限公司", company.getText().toString());
        assertEquals("编辑", ((TextView) account.findViewById(R.id.receive_account_commit)).getText().toString());
        run.click(account, R.id.receive_account_commit);
        assertEquals("保存", ((TextView) account.findViewById(R.id.receive_account_commit)).getText().toString());
        // Each QR tile opens the picture picker; pickPicture supplies the file, and the saved
        // record must end up holding an /upload/ path for each image.
        run.click(account, R.id.receive_account_wechat);
        run.pickPicture("wechat.jpg");
        Thread.sleep(900); // the picker ignores a second open within 800 ms
        run.click(account, R.id.receive_account_ali);
        run.pickPicture("alipay.jpg");
        company.setText("杭州洁巾服务有限公司");
        // Toggling the switch before saving must leave necessary stored as false.
        run.click(account, R.id.receive_account_necessary_sw);
        // The second tap saves the edited fields and images and turns the label back to 编辑.
        run.click(account, R.id.receive_account_commit);
        assertEquals("编辑", ((TextView) account.findViewById(R.id.receive_account_commit)).getText().toString());
        Map<String, Object> saved = run.record("collectionConfigs", "701");
        assertEquals("杭州洁巾服务有限公司", saved.get("companyName"));
        assertTrue(String.valueOf(saved.get("wechatImg")).startsWith("/upload/"));
        assertTrue(String.valueOf(saved.get("alipayImg")).startsWith("/upload/"));
        assertEquals(false, saved.get("necessary"));
        // shown again from the server as saved
        Activity again = run.start(new android.content.Intent(run.app, ReceiverAccountActivity.class));
        assertEquals("杭州洁巾服务有限公司", ((EditText) again.findViewById(R.id.receive_account_company)).getText().toString());
    }

    @Test
    public void cancellingAnEditRestoresTheSavedAccount() {
        Activity account = fromFindPage1(AppRun.AGENT, "收款配置", ReceiverAccountActivity.class);
        // Enter edit mode, overwrite the company name and cancel: the field returns to the saved
        // name and the backend record is unchanged.
        run.click(account, R.id.receive_account_commit);
        ((EditText) account.findViewById(R.id.receive_account_company)).setText("随便写的公司");
        run.click(account, R.id.receive_account_cancel);
        assertEquals("杭州洁巾科技有限公司", ((EditText) account.findViewById(R.id.receive_account_company)).getText().toString());
        assertEquals("杭州洁巾科技有限公司", run.record("collectionConfigs", "701").get("companyName"));
    }

    // ---- job 38: deposits (押金管理)

    @Test
    public void agentWithBoughtMachinesEditsAProductDeposit() {
        // The agent's deposit list shows three products with their deposit in 元; editing one
        // through the price dialog redraws the row and stores the typed text "250" on depositSpecs
        // record "802".
        Activity deposits = fromFindPage1(AppRun.AGENT, "押金管理", DepositManageActivity.class);
        RecyclerView list = deposits.findViewById(R.id.deposit_manage_recycle);
        assertEquals(3, rows(list));
        assertTrue(shows(row(list, "Q5S 恒温毛巾机"), "200元"));
        clickRow(list, "Q5S 恒温毛巾机", R.id.deposit_manage_recycle_item_commit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.price_edit_layout_et)).setText("250");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertTrue(shows(row(list, "Q5S 恒温毛巾机"), "250元"));
        assertEquals("250", run.record("depositSpecs", "802").get("deposit"));
    }

    @Test
    public void administratorIsOfferedNoDepositsNorReceivingAccount() {
        // On the administrator's find page 月结账户 is offered, while neither the deposit nor the
        // receiving-account button is visible.
        RecyclerView buttons = findPage1(run.signIn(AppRun.ADMINISTRATOR, AppRun.PASSWORD));
        assertNotNull(row(buttons, "月结账户"));
        assertFalse(shows(buttons, "押金管理"));
        assertFalse(shows(buttons, "收款配置"));
    }

    // ---- helpers

    /** Signs in, shows the second page of the find tab and taps the button with that title. */
    private Activity fromFindPage1(String user, String button, Class<? extends Activity> screen) {
        // A childId of 0 makes clickRow tap the whole button row; nextOf is handed the screen
        // class that the tap is expected to start.
        RecyclerView buttons = findPage1(run.signIn(user, AppRun.PASSWORD));
        clickRow(buttons, button, 0);
        return run.nextOf(screen);
    }

    private RecyclerView findPage1(MainActivity main) {
        // Switching to the find tab and paging the header to page 1 then idling lets that page's
        // fragment create its view. Fragment.getView returns null before that, so the button list
        // could not be read.
        run.click(main, R.id.tab_find);
        ViewPager pager = main.findViewById(R.id.find_recycle_header_vp);
        pager.setCurrentItem(1);
        run.idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.find_next1_recycle);
    }

    /** Taps 确定 on the reminder dialog showing that message. */
    private void confirm(String message) {
        // The message is looked for anywhere in the latest dialog's view tree; then the view whose
        // whole text is 确定 is tapped, and idling lets the work started by the confirmation finish.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), message));
        clickText(dialog.getWindow().getDecorView(), "确定");
        run.idle();
    }

    /**
     * getNextStartedActivityForResult pops the request that the caller started, and receiveResult
     * delivers the picker's result code and Intent to the caller as its activity result; this
     * fails if the picker has not finished.
     */
    static void returnResult(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** How many records a list holds (without its empty view or load-more row). */
    static int rows(RecyclerView list) {
        // BaseQuickAdapter.getItem returns null for a position past the data, so counting stops at
        // the first null. For example, two records give non-null items at 0 and 1 and null at 2,
        // so the count is 2. Header, empty and load-more rows are never counted.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int n = 0;
        while (adapter.getItem(n) != null) n++;
        return n;
    }

    /** The laid-out row of a list showing the text. */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out the list at 1080 by 20000 pixels makes the RecyclerView bind
        // rows as child views before they are searched. Only bound children are checked, the first
        // match wins, and the text is matched as a substring.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Taps a child view (or the row itself when childId is 0) of the row showing the text. */
    void clickRow(RecyclerView list, String text, int childId) {
        // The row is looked up and laid out afresh on every call, so a list reloaded by an earlier
        // tap is searched in its new state.
        View row = row(list, text);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        run.idle();
    }

    /**
     * Static form for tests that hold their own AppRun; it always taps the row itself and then
     * idles.
     */
    static void clickRowOf(AppRun run, RecyclerView list, String text) {
        row(list, text).performClick();
        run.idle();
    }

    static boolean shows(View view, String text) {
        // The visibility check comes before the children are visited, so a hidden group hides its
        // whole subtree; TextViews match by substring, so "312" also matches a longer text that
        // contains it.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void clickText(View view, String text) {
        // Unlike shows, this needs the whole text to be equal, and it does not stop after a match
        // inside a ViewGroup, so every visible or hidden view with that exact text gets tapped.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
