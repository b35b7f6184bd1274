/*
 * Drives the agent's order screens (paying later, logistics, cancelling, vouchers), after-sale
 * requests and invoices under Robolectric, checking both the screens and the backend records
 * through AppRun. It also holds the static helpers that MerchantStoreJobsTest imports:
 * returnResult hands a picker's result back, clickRow and rows lay out a RecyclerView and then
 * find or count its rows, page reaches the view of a ViewPager's current page, and tap and
 * withText find a view by its exact text. clickRow matches a row when any text view in it contains
 * the given text, while tap needs an exact match. Orders are bought through ShopJobsTest.buyNow so
 * that the tests start from a real order.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesstore.activity.AfterSaleOrderActivity;
import com.beldebex.wipesstore.activity.ApplyInvoiceActivity;
import com.beldebex.wipesstore.activity.ChangeVoucherActivity;
import com.beldebex.wipesstore.activity.GoodsDetailActivity;
import com.beldebex.wipesstore.activity.ImgActivity;
import com.beldebex.wipesstore.activity.InvoiceHeadManageActivity;
import com.beldebex.wipesstore.activity.InvoiceRecordActivity;
import com.beldebex.wipesstore.activity.LogisticsInformationActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MineOrderActivity;
import com.beldebex.wipesstore.activity.OrderDetailActivity;
import com.beldebex.wipesstore.activity.OrderRefundActivity;
import com.beldebex.wipesstore.activity.OrderSelectPaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 13-16: my orders, after-sale request, my after-sale requests, invoices for my orders (agent). */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * A new AppRun per test method, since JUnit 4 builds a fresh instance for each one.
     */
    private final AppRun run = new AppRun();

    /**
     * Runs after every test, even a failing one.
     */
    @After
    public void stop() {
        run.stop();
    }

    /** Signs in as the agent, opens the Mine tab and taps one of its entries. */
    private Activity fromMine(int entry, Class<? extends Activity> screen) {
        Activity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        run.click(main, entry);
        return run.nextOf(screen);
    }

    /** Opens an order's detail from the "all" tab of my orders. */
    private Activity orderDetail(String amount) {
        Activity orders = fromMine(R.id.mine_order_form_all, MineOrderActivity.class);
        clickRow(run, page(orders, R.id.mine_order_vp), R.id.order_finish_recycle, amount, R.id.order_finish_recycle_item_content);
        return run.nextOf(OrderDetailActivity.class);
    }

    // ---- job 13: my orders

    @Test
    public void payLaterWithBalanceForAnOrderPlacedByAlipay() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        buyOne(R.id.order_recycle_footer_ali_pay);
        // The condition never holds, so the run idles until its limit of 300 is reached, leaving
        // the order unpaid.
        run.idleUntil(() -> false, 300);   // the pay app answers unpaid
        // This map is held as it was right after placing the order; the final assertion on it
        // works only because the backend updates this same map when the order is paid.
        Map<String, Object> placed = run.last("orders");
        run.click(main, R.id.tab_mine);
        run.click(main, R.id.mine_order_form1);
        Activity orders = run.nextOf(MineOrderActivity.class);
        long unpaid = run.backend.collection("orders").stream()   // other jobs seed orders too; trade records are no shop orders
                .filter(o -> "1".equals(o.get("userId")) && "PREPARE".equals(o.get("orderStatus")) && "2".equals(String.valueOf(o.get("type")))).count();
        View list = page(orders, R.id.mine_order_vp);
        assertEquals(unpaid, rows(list, R.id.order_finish_recycle));
        // The row's own pay button opens the payment screen with the amount passed as the "much"
        // extra.
        clickRow(run, list, R.id.order_finish_recycle, "实付款￥9.90", R.id.order_finish_recycle_item_commit);
        assertEquals("9.90", run.nextOf(OrderSelectPaymentActivity.class).getIntent().getStringExtra("much"));
        clickRow(run, list, R.id.order_finish_recycle, "实付款￥9.90", R.id.order_finish_recycle_item_content);
        Activity detail = run.nextOf(OrderDetailActivity.class);
        assertEquals("等待付款", text(detail, R.id.stock_order_detail_state_name));
        run.click(detail, R.id.stock_order_detail_commit);
        Activity pay = run.nextOf(OrderSelectPaymentActivity.class);
        assertEquals("￥9.90", text(pay, R.id.select_payment_much));
        // Paying with the type selected by default (balance, which is offered first) succeeds
        // without another choice.
        run.click(pay, R.id.select_payment_commit);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals("PAID", placed.get("orderStatus"));
    }

    @Test
    public void payWithoutPayTypeIsRefused() {
        // Clearing the pay types before signing in leaves the payment screen with no type
        // selected, so paying is refused and order 101 stays unpaid.
        run.backend.collection("payTypes").clear();
        Activity detail = orderDetail("实付款￥276.00");
        run.click(detail, R.id.stock_order_detail_commit);
        Activity pay = run.nextOf(OrderSelectPaymentActivity.class);
        run.click(pay, R.id.select_payment_commit);
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast());
        assertEquals("PREPARE", order("101").get("orderStatus"));
    }

    @Test
    public void logisticsThenConfirmReceipt() {
        Activity detail = orderDetail("实付款￥230.00");
        // For this shipped order the detail's cancel button opens logistics instead of cancelling.
        run.click(detail, R.id.stock_order_detail_cancel);
        Activity logistics = run.nextOf(LogisticsInformationActivity.class);
        assertEquals("顺丰速运", text(logistics, R.id.logistics_information_name));
        assertEquals(2, rows(logistics.getWindow().getDecorView(), R.id.logistics_information_recycle));
        run.click(detail, R.id.order_detail_express_sn_copy);
        ClipboardManager clip = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1402357896", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // On this order the commit button confirms receipt, which completes order 104.
        run.click(detail, R.id.stock_order_detail_commit);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("COMPLETED", order("104").get("orderStatus"));
    }

    @Test
    public void cancelFromListAndAddAgainToCart() {
        Activity orders = fromMine(R.id.mine_order_form_all, MineOrderActivity.class);
        // The list's cancel button closes order 101 directly; no confirmation dialog is involved.
        clickRow(run, page(orders, R.id.mine_order_vp), R.id.order_finish_recycle, "实付款￥276.00", R.id.order_finish_recycle_item_cancel);
        assertEquals("CLOSED", order("101").get("orderStatus"));
        clickRow(run, page(orders, R.id.mine_order_vp), R.id.order_finish_recycle, "实付款￥46.00", R.id.order_finish_recycle_item_content);
        Activity detail = run.nextOf(OrderDetailActivity.class);
        assertEquals("取消订单", text(detail, R.id.order_detail_close_reason));
        // The cart size is read first so that the assertion checks growth by exactly one item.
        int carts = run.backend.collection("carts").size();
        clickRow(run, detail.getWindow().getDecorView(), R.id.stock_order_detail_recycle, "洁柔湿巾纸200抽", R.id.stock_order_detail_recycle_item_add_cart);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(carts + 1, run.backend.collection("carts").size());
    }

    @Test
    public void changeRemittanceVoucher() {
        Activity detail = orderDetail("实付款￥1580.00");
        // For an order paid by remittance, the commit button offers to change the voucher.
        assertEquals("更换凭证", text(detail, R.id.stock_order_detail_commit));
        run.click(detail, R.id.stock_order_detail_look_over);
        run.nextOf(ImgActivity.class);
        run.click(detail, R.id.stock_order_detail_commit);
        Activity change = run.nextOf(ChangeVoucherActivity.class);
        run.click(change, R.id.change_voucher_commit);
        // The picture is supplied after the commit tap opens the picker, and the screen finishes
        // once the upload is stored.
        run.pickPicture("voucher.jpg");
        assertTrue(change.isFinishing());
        assertTrue(String.valueOf(order("102").get("remittanceImg")).startsWith("/upload/"));
        // The new path must differ from the seeded voucher path, which proves that the image was
        // replaced.
        assertTrue(!"/upload/remit102.jpg".equals(order("102").get("remittanceImg")));
    }

    // ---- job 14: after-sale request on a paid item

    @Test
    @SuppressWarnings("unchecked")
    public void applyAfterSaleOnAnItemPaidByBalance() {
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // Radio 0 keeps balance, which pays at once and lands on the new order's detail screen.
        buyOne(0);
        // The item is read from the order just placed so that the refund can be matched to its
        // item id.
        Map<String, Object> item = ((List<Map<String, Object>>) run.last("orders").get("items")).get(0);
        Activity detail = run.nextOf(OrderDetailActivity.class);
        clickRow(run, detail.getWindow().getDecorView(), R.id.stock_order_detail_recycle, "洁柔酒精消毒湿巾", R.id.stock_order_detail_recycle_item_after_sale);
        Activity refund = run.nextOf(OrderRefundActivity.class);
        assertEquals("￥9.90", text(refund, R.id.order_refund_much));
        run.click(refund, R.id.order_refund_commit);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        run.click(refund, R.id.order_refund_reason_ll);
        clickRow(run, shadowOf(run.app).getLatestPopupWindow().getContentView(), R.id.recycle_pop_recycle, "发错货", 0);
        ((EditText) refund.findViewById(R.id.order_refund_remark)).setText("规格发错了");
        // A null text makes clickRow tap the last row of the image list, which opens the picker
        // that pickPicture then answers.
        clickRow(run, refund.getWindow().getDecorView(), R.id.order_refund_recycle, null, 0);
        run.pickPicture("damaged.jpg");
        run.click(refund, R.id.order_refund_commit);
        assertTrue(refund.isFinishing());
        Map<String, Object> stored = run.last("orderRefunds");
        assertEquals(item.get("id"), stored.get("orderItemId"));
        // The refund covers the single pack bought, stored as the string "1".
        assertEquals("1", stored.get("quantity"));
        assertEquals("发错货", stored.get("refundReason"));
        assertEquals("APPLYING", stored.get("orderStatus"));
        assertTrue(String.valueOf(stored.get("refundImg")).contains("/upload/"));
        // my after-sale requests name the goods and the day; the item shows its refund instead of offering another
        assertEquals("洁柔酒精消毒湿巾", stored.get("title"));
        assertNotNull(stored.get("gmtCreate"));
        // Starting the detail again with the same intent reloads the order, so the item row shows
        // its refund state instead of offering another after-sale request.
        Activity again = run.start(detail.getIntent());
        assertNotNull(withText(laidOut(again.getWindow().getDecorView(), R.id.stock_order_detail_recycle), "退款中"));
    }

    // ---- job 15: my after-sale requests

    @Test
    public void cancelApplyingAndSendReturnExpress() {
        Activity afterSale = fromMine(R.id.mine_order_form5, AfterSaleOrderActivity.class);
        View all = page(afterSale, R.id.after_sale_order_vp);
        assertEquals(3, rows(all, R.id.after_sale_order_next_recycle));
        // The same row button acts by status: on an applying request it cancels, on an approved
        // one it asks for return express details, and on a sent one it shows the express number.
        clickRow(run, all, R.id.after_sale_order_next_recycle, "DD2024042800091", R.id.after_sale_order_cancel);
        assertEquals("CANCEL", refund("401").get("orderStatus"));

        clickRow(run, all, R.id.after_sale_order_next_recycle, "DD2024042500087", R.id.after_sale_order_cancel);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        // The express dialog checks the courier name before the tracking number; each refusal
        // closes the dialog, so the row is tapped again for every attempt.
        assertEquals("快递名称不能为空", ShadowToast.getTextOfLatestToast());
        clickRow(run, all, R.id.after_sale_order_next_recycle, "DD2024042500087", R.id.after_sale_order_cancel);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.send_express_alert_view_name)).setText("韵达快递");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast());
        clickRow(run, all, R.id.after_sale_order_next_recycle, "DD2024042500087", R.id.after_sale_order_cancel);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.send_express_alert_view_name)).setText("韵达快递");
        ((EditText) dialog.findViewById(R.id.send_express_alert_view_code)).setText("YD5566778899");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("SENT", refund("402").get("orderStatus"));
        assertEquals("YD5566778899", refund("402").get("expressSn"));

        clickRow(run, all, R.id.after_sale_order_next_recycle, "DD2024042000080", R.id.after_sale_order_cancel);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a request already sent, the dialog's message is the stored express number.
        assertEquals("YD4312876590", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    // ---- job 16: invoices for my orders

    @Test
    public void applyInvoiceForCompletedOrder() {
        Activity detail = orderDetail("实付款￥300.00");
        // A completed order offers an invoice through the commit button.
        assertEquals("申请开票", text(detail, R.id.stock_order_detail_commit));
        run.click(detail, R.id.stock_order_detail_commit);
        Activity apply = run.nextOf(ApplyInvoiceActivity.class);
        assertEquals("￥300.00", text(apply, R.id.apply_invoice_much));
        run.click(apply, R.id.apply_invoice_commit);
        // Submitting without an invoice title is refused; the title comes from the title picker,
        // handed back with returnResult.
        assertEquals("请选择发票抬头", ShadowToast.getTextOfLatestToast());
        run.click(apply, R.id.apply_invoice_head);
        Activity heads = run.nextOf(InvoiceHeadManageActivity.class);
        clickRow(run, heads.getWindow().getDecorView(), R.id.invoice_manage_recycle, "深圳市洁净便民科技有限公司", R.id.invoice_manage_recycle_item_content);
        returnResult(apply, heads);
        assertEquals("深圳市洁净便民科技有限公司", text(apply, R.id.apply_invoice_head));
        ((EditText) apply.findViewById(R.id.apply_invoice_email)).setText("caiwu@jiejing.cn");
        run.click(apply, R.id.apply_invoice_commit);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = run.last("invoiceRecords");
        assertEquals("DD2024050500105", stored.get("orderSn"));
        assertEquals("300.00", stored.get("amount"));
        // The new invoice record starts in the applying state and keeps the order's number and
        // amount.
        assertEquals("APPLYING", stored.get("status"));
        assertEquals("caiwu@jiejing.cn", stored.get("deliveryEmail"));
    }

    @Test
    public void invoiceRecordsCancelAndDelete() {
        Activity records = fromMine(R.id.mine_invoice_record, InvoiceRecordActivity.class);
        View all = page(records, R.id.invoice_record_vp);
        assertEquals(3, rows(all, R.id.invoice_record_next_recycle));
        // The same row button cancels a pending record (601) but deletes a record in another
        // state, shrinking both the collection and the list from three to two.
        clickRow(run, all, R.id.invoice_record_next_recycle, "DD2024041500071", R.id.invoice_record_next_recycle_item_commit);
        assertEquals("CANCELLED", run.find("invoiceRecords", "601").get("status"));
        clickRow(run, all, R.id.invoice_record_next_recycle, "DD2024032800049", R.id.invoice_record_next_recycle_item_commit);
        assertEquals(2, run.backend.collection("invoiceRecords").size());
        assertEquals(2, rows(all, R.id.invoice_record_next_recycle));
    }

    // ---- helpers

    /** Buys one pack of SKU 101 (￥9.90) now from its product's detail, paying by that radio (0: balance, offered first). */
    private void buyOne(int payRadio) {
        // Opens product 1's detail directly and buys SKU 101 there, which leaves the order
        // confirmation screen open.
        Activity confirm = ShopJobsTest.buyNow(run, run.start(new Intent(run.app, GoodsDetailActivity.class).putExtra("id", "1")), "101");
        // 0 skips the click and leaves the first-offered radio, balance, selected.
        if (payRadio != 0) ShopJobsTest.footer(confirm, payRadio).performClick();
        run.click(confirm, R.id.confirm_order_commit);
    }

    private Map<String, Object> order(String id) {
        return run.find("orders", id);
    }

    private Map<String, Object> refund(String id) {
        return run.find("orderRefunds", id);
    }

    /** Hands what a picker screen set as its result back to the screen that started it for one. */
    static void returnResult(Activity caller, Activity picker) {
        // The picker must already have finished, or it would have no final result to hand back.
        assertTrue(picker.isFinishing());
        // Pausing the caller, delivering the result and resuming it follow the order of a real
        // return, so refreshes that the caller runs on resume also happen.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(caller);
        // getNextStartedActivityForResult takes the next recorded request from the caller, so each
        // call uses up one picker launch, and launches must be returned in the order they were
        // made.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        instrumentation.callActivityOnResume(caller);
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the page a ViewPager shows. */
    static View page(Activity activity, int pagerId) {
        ViewPager pager = activity.findViewById(pagerId);
        // Takes the fragment for the current item from the adapter and returns its view; that view
        // is null if the fragment has not built it yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Lays a list out, finds the row showing the given text (or the last row when text is null) and taps the
     * child view (or the row itself when childId is 0).
     */
    static void clickRow(AppRun run, View root, int listId, String text, int childId) {
        RecyclerView list = laidOut(root, listId);
        View row = null;
        // With text given, the first child whose text views contain it wins and the loop stops;
        // with null, each child overwrites row, so the last laid-out child is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Matching is by substring, so a search for "1.00" would also hit a row showing
            // "11.00".
            if (text == null || shows(child, text)) row = child;
            if (row != null && text != null) break;
        }
        assertNotNull("no row showing " + text, row);
        // If childId is not 0 and the row lacks that view, findViewById gives null and the click
        // throws.
        View target = childId == 0 ? row : row.findViewById(childId);
        target.performClick();
        // Idling lets the work that the click posted, such as a started screen or a backend call,
        // run before the caller checks anything.
        run.idle();
    }

    private static RecyclerView laidOut(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        assertNotNull("no list", list);
        // An exact 1080 by 20000 pixel size makes the RecyclerView create views for every row that
        // fits in that height, not just one screen's worth; rows beyond it would still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** How many records a list shows (its load-more row, a plain TextView, aside). */
    static int rows(View root, int listId) {
        RecyclerView list = laidOut(root, listId);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child that is itself a TextView is taken as the load-more row and not counted, so
            // a list whose records are bare TextViews would count as zero.
            if (!(list.getChildAt(i) instanceof TextView)) n++;
        }
        return n;
    }

    /** Taps the view that shows exactly this text (a dialog's button, a picker's entry). */
    static void tap(AppRun run, View root, String text) {
        // Unlike clickRow, this needs the whole text to match exactly.
        View view = withText(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        run.idle();
    }

    static View withText(View view, String text) {
        // Searches depth-first in child order, returning the view itself if its text equals the
        // target, and otherwise the first match among its descendants, or null.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = withText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Substring match over the view and all its descendants; any TextView containing the text
        // is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
