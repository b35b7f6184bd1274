/*
 * Robolectric tests that sign in through AppRun, open the business screens from the Find tab with
 * openFind, and drive them with clicks, scans, spinner picks and list picks. They then check
 * toasts, shown text, started intents and the stored records read back through run.record. Each
 * test gets its own AppRun, which stop() shuts down after the test. The shared helpers click, row,
 * scan, select, pick, shows and openFind come from MaintainBillJobsTest, while page and text here
 * read the after-sale tab's list and a view's text. Two tests first clear a backend collection to
 * force a validation toast.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.MaintainBillJobsTest.click;
import static com.beldebex.wipesstore.MaintainBillJobsTest.openFind;
import static com.beldebex.wipesstore.MaintainBillJobsTest.pick;
import static com.beldebex.wipesstore.MaintainBillJobsTest.row;
import static com.beldebex.wipesstore.MaintainBillJobsTest.scan;
import static com.beldebex.wipesstore.MaintainBillJobsTest.select;
import static com.beldebex.wipesstore.MaintainBillJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesstore.activity.AdministratorActivity;
import com.beldebex.wipesstore.activity.InvoiceMailActivity;
import com.beldebex.wipesstore.activity.InvoiceManageActivity;
import com.beldebex.wipesstore.activity.MachineDetailActivity;
import com.beldebex.wipesstore.activity.MachineInAndOutActivity;
import com.beldebex.wipesstore.activity.MachineInventoryActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MerchantOrderDetailActivity;
import com.beldebex.wipesstore.activity.OrderManageActivity;
import com.beldebex.wipesstore.activity.ProductSpecSelectActivity;
import com.beldebex.wipesstore.activity.ShipmentsActivity;
import com.beldebex.wipesstore.activity.ShopDetailActivity;
import com.beldebex.wipesstore.activity.StoreAfterSaleActivity;
import com.beldebex.wipesstore.activity.UserSearchActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/**
 * Jobs 31-34 as the agent runs them from the Find tab (商务管理): merchants' mall orders, customers'
 * after-sale requests, invoice requests, device stock.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with its own
     * AppRun.
     */
    private final AppRun run = new AppRun();

    /**
     * Runs after every test, passed or failed, so this test's AppRun is stopped before the next
     * one begins.
     */
    @After
    public void stop() {
        run.stop();
    }

    // Job 31: a paid order is opened and shipped by express, its number and two device serials scanned.
    @Test
    public void paidOrderIsShippedWithScannedNumberAndDevices() {
        // Signs in as the agent and opens the order list, which starts on the to-ship tab, since
        // its first row shows that status.
        Activity orders = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "订单管理", OrderManageActivity.class);
        TabLayout tabs = orders.findViewById(R.id.order_manage_tab);
        // Tabs 1 to 3 carry their order counts in brackets, here two, two and one; tab 0 is not
        // checked.
        assertEquals("待付款(2)|待发货(2)|已发货(1)", tabs.getTabAt(1).getText() + "|" + tabs.getTabAt(2).getText() + "|" + tabs.getTabAt(3).getText());
        String rows = shows(orders.findViewById(R.id.order_manage_recycle));
        // The to-ship list holds two merchants' orders; the third merchant's order is in another
        // state and must not appear on this tab.
        assertTrue(rows, rows.contains("悦来足浴城|待发货|￥3980.00|￥3980.00|珍珠白|恒温毛巾机A8款|x2") && rows.contains("康乐健身会所") && !rows.contains("蜀味火锅"));

        // Row 0 is the paid order that is later read back as mallOrders record 1.
        click(run, row(orders.findViewById(R.id.order_manage_recycle), 0));
        Activity detail = run.nextOf(MerchantOrderDetailActivity.class);
        assertTrue(shows(detail.findViewById(R.id.merchant_order_detail_recycle)).contains("恒温毛巾机A8款"));
        // A paid order's commit button shows the go-ship label; unpaid orders show other labels,
        // as the third test checks.
        assertEquals("去发货", text(detail, R.id.merchant_order_detail_commit));
        run.click(detail, R.id.merchant_order_detail_commit);
        Activity ship = run.nextOf(ShipmentsActivity.class);
        // The goods line is the product name, an asterisk and the quantity, so the x2 on the list
        // row becomes *2.
        assertEquals("恒温毛巾机A8款*2", text(ship, R.id.shipments_goods));
        // Spinner position 1 is an express mode; position 0 is the merchant's own delivery, which
        // needs no number, as the next test shows.
        select(run, ship.findViewById(R.id.shipments_sp), 1);
        // The scan icon opens the scanner, and scan then feeds the code back into the
        // express-number field.
        run.click(ship, R.id.shipments_logistics_code_img);
        scan(run, ship, "SF1412345678901");
        RecyclerView devices = ship.findViewById(R.id.shipments_recycle);
        // Each serial needs a new device row: add one from the list footer, then tap that row's
        // scan button.
        for (String sn : new String[]{"HTM2024A80031", "HTM2024A80032"}) {
            // Its text is ignored; it is called each round before the footer and the rows are
            // looked up.
            shows(devices);
            click(run, ship.findViewById(R.id.machine_out_recycle_footer_add));
            // getItemCount() - 2 skips the adapter's last item: with the footer last, the first
            // add gives a count of 2 and index 0, the second a count of 3 and index 1, each time
            // the newest row.
            click(run, row(devices, devices.getAdapter().getItemCount() - 2).findViewById(R.id.machine_out_code_get));
            scan(run, ship, sn);
        }
        run.click(ship, R.id.shipments_commit);

        // On success the order record carries status, express code and number, the code coming
        // from the chosen spinner entry.
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = run.record("mallOrders", "1");
        assertEquals("SHIPPED|SF|SF1412345678901", order.get("orderStatus") + "|" + order.get("expressCode") + "|" + order.get("expressSn"));
        // deviceSns keeps the serials as a list in scan order.
        assertEquals(Arrays.asList("HTM2024A80031", "HTM2024A80032"), order.get("deviceSns"));
        // The screen closes itself after a successful shipment.
        assertTrue(ship.isFinishing());
    }

    // Job 31 checks: shipping needs a mode and, unless delivered by the merchant itself (HOME), an express number.
    @Test
    public void shipmentNeedsModeAndNumberUnlessOwnDelivery() {
        // Kept in a variable because openShipments is called twice from it.
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity ship = openShipments(main);
        // With an express mode but no number, commit is refused with the enter-number toast.
        select(run, ship.findViewById(R.id.shipments_sp), 1);
        run.click(ship, R.id.shipments_commit);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        // Position 0 fills the number field with HOME, so the number check passes without typing.
        select(run, ship.findViewById(R.id.shipments_sp), 0);
        assertEquals("HOME", text(ship, R.id.shipments_logistics_code));
        run.click(ship, R.id.shipments_commit);
        // The order is shipped with HOME as its express code.
        assertEquals("SHIPPED|HOME", run.record("mallOrders", "1").get("orderStatus") + "|" + run.record("mallOrders", "1").get("expressCode"));

        // Emptying the dicts collection leaves a freshly opened shipping screen with no mode to
        // pick, so its commit must be refused with the choose-mode toast.
        run.backend.collection("dicts").clear();
        ship = openShipments(main);
        run.click(ship, R.id.shipments_commit);
        assertEquals("请选择发货方式", ShadowToast.getTextOfLatestToast());
    }

    // Job 31: an unpaid offline order gets a new transfer amount and is confirmed; an unpaid online one can only be refused.
    @Test
    public void unpaidOrdersArePricedConfirmedOrRefused() {
        Activity orders = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "订单管理", OrderManageActivity.class);
        ((TabLayout) orders.findViewById(R.id.order_manage_tab)).getTabAt(1).select();
        // Tab 1 holds unpaid orders; idle lets the list reload before row 0 is tapped.
        run.idle();
        click(run, row(orders.findViewById(R.id.order_manage_recycle), 0));
        Activity detail = run.nextOf(MerchantOrderDetailActivity.class);
        // An unpaid offline order offers confirm-received and refuse.
        assertEquals("确认到账|拒绝订单", text(detail, R.id.merchant_order_detail_commit) + "|" + text(detail, R.id.merchant_order_detail_cancel));
        EditText price = detail.findViewById(R.id.merchant_order_detail_price_compile_price);
        // The transfer-amount field starts with the order's amount to two decimals.
        assertEquals("1200.00", price.getText().toString());
        // An emptied amount is refused with a toast.
        price.setText("");
        run.click(detail, R.id.merchant_order_detail_price_compile_commit);
        assertEquals("转账金额不能为空", ShadowToast.getTextOfLatestToast());
        price.setText("1150.00");
        run.click(detail, R.id.merchant_order_detail_price_compile_commit);
        // The new amount is stored as the typed text, a string rather than a number.
        assertEquals("1150.00", run.record("mallOrders", "2").get("payAmount"));
        // Confirming marks record 2 paid, and the same open screen switches its button to the
        // go-ship label.
        run.click(detail, R.id.merchant_order_detail_commit);
        assertEquals("PAID", run.record("mallOrders", "2").get("orderStatus"));
        assertEquals("去发货", text(detail, R.id.merchant_order_detail_commit));

        // Row 1 of the still-open list is record 3, an unpaid online order.
        click(run, row(orders.findViewById(R.id.order_manage_recycle), 1));
        detail = run.nextOf(MerchantOrderDetailActivity.class);
        // The agent can't confirm an online unpaid order: the confirm button is hidden and only
        // refuse remains.
        assertEquals(View.GONE, detail.findViewById(R.id.merchant_order_detail_commit).getVisibility());
        run.click(detail, R.id.merchant_order_detail_cancel);
        assertEquals("CLOSED", run.record("mallOrders", "3").get("orderStatus"));
        // Once the order is closed, the whole button bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.merchant_order_detail_commit_ll).getVisibility());
    }

    // Job 31: orders are found by order number and filtered by merchant; the buyer opens as a merchant.
    @Test
    public void ordersAreSearchedByNumberAndFilteredByMerchant() {
        Activity orders = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "订单管理", OrderManageActivity.class);
        ((TabLayout) orders.findViewById(R.id.order_manage_tab)).getTabAt(0).select();
        // The search runs from tab 0; idle lets that tab's list load first.
        run.idle();
        SearchView search = orders.findViewById(R.id.order_manage_search);
        // Submitting with true runs the search for the order number at once.
        search.setQuery("MO202403170003", true);
        run.idle();
        String rows = shows(orders.findViewById(R.id.order_manage_recycle));
        assertTrue(rows, rows.contains("康乐健身会所") && !rows.contains("悦来足浴城"));
        // The query is cleared without submitting, so the merchant filter that follows is checked
        // against the rows it leaves.
        search.setQuery("", false);
        run.idle();
        // pick opens the user search screen from the merchant field and chooses the row showing
        // that merchant's name.
        pick(run, orders, orders.findViewById(R.id.order_manage_merchant), UserSearchActivity.class, R.id.statement_user_type_recycle, "蜀味火锅");
        rows = shows(orders.findViewById(R.id.order_manage_recycle));
        assertTrue(rows, rows.contains("蜀味火锅") && !rows.contains("康乐健身会所") && !rows.contains("悦来足浴城"));
        // The chosen name is written back into the filter field.
        assertEquals("蜀味火锅", text(orders, R.id.order_manage_merchant));
        // Tapping the buyer area of a row, rather than the row itself, opens the buyer's shop
        // detail with its id passed as a string extra.
        click(run, row(orders.findViewById(R.id.order_manage_recycle), 0).findViewById(R.id.order_manage_recycle_item_buy_people_ll));
        assertEquals("32", run.nextOf(ShopDetailActivity.class).getIntent().getStringExtra("shopId"));
    }

    // Job 32: an applying request is agreed, another refused with a reason, a returned one refunded.
    @Test
    public void afterSaleRequestsAreAgreedRefusedAndRefunded() {
        Activity afterSale = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "售后管理", StoreAfterSaleActivity.class);
        // page reads the list inside the after-sale pager's current tab.
        RecyclerView list = page(afterSale);
        String rows = shows(list);
        // The first tab lists requests by refund number; the returned request, record 4, sits on a
        // later tab and is absent here.
        assertTrue(rows, rows.contains("RF202403120001") && rows.contains("RF202403140002") && !rows.contains("RF202403060004"));
        // Agreeing an applying request moves record 1 to SENDING.
        click(run, row(list, 0).findViewById(R.id.after_sale_order_agree));
        assertEquals("SENDING", run.record("refunds", "1").get("orderStatus"));

        // Row 0 is tapped again, yet record 2 is the one refused, so the agreed request no longer
        // heads this list.
        click(run, row(list, 0).findViewById(R.id.after_sale_order_cancel));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("商品已拆封使用，不支持退货");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the refusal finish before the record is read.
        run.idle();
        assertEquals("REJECTED|商品已拆封使用，不支持退货", run.record("refunds", "2").get("orderStatus") + "|" + run.record("refunds", "2").get("rejectReason"));

        ((TabLayout) afterSale.findViewById(R.id.store_after_sale_tab)).getTabAt(3).select();
        // Tab 3 holds returned requests; page is called again because the list belongs to the
        // newly shown tab.
        run.idle();
        list = page(afterSale);
        assertTrue(shows(list).contains("RF202403060004"));
        // On a returned request the agree button refunds, moving record 4 straight to COMPLETED.
        click(run, row(list, 0).findViewById(R.id.after_sale_order_agree));
        assertEquals("COMPLETED", run.record("refunds", "4").get("orderStatus"));
        // a finished request offers no 同意
        ((TabLayout) afterSale.findViewById(R.id.store_after_sale_tab)).getTabAt(4).select();
        run.idle();
        // The finished tab's text must lack the agree label on every row.
        String done = shows(page(afterSale));
        assertTrue(done, done.contains("RF202402260005") && !done.contains("同意"));
    }

    // Job 32: a returned parcel's express number is shown and copied; the customer is called.
    @Test
    public void returnedParcelIsShownAndCustomerCalled() {
        Activity afterSale = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "售后管理", StoreAfterSaleActivity.class);
        ((TabLayout) afterSale.findViewById(R.id.store_after_sale_tab)).getTabAt(3).select();
        // On the returned tab, row 0's cancel button opens the parcel dialog rather than a
        // refusal.
        run.idle();
        RecyclerView list = page(afterSale);
        click(run, row(list, 0).findViewById(R.id.after_sale_order_cancel));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Its positive button copies the return express number to the clipboard.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        // The clipboard is read through the test application's system service.
        ClipboardManager clipboard = (ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1409876543210", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The customer button starts a dial intent, not a call, with the customer's number as a
        // tel URI.
        click(run, row(list, 0).findViewById(R.id.after_sale_order_user));
        // Under Robolectric the started intent is recorded on the application shadow, and this
        // call reads it back.
        Intent dial = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13981112233", dial.getAction() + " " + dial.getData());
    }

    // Job 33: requests are agreed and refused; an agreed one is mailed with a scanned express number.
    @Test
    public void invoiceRequestsAreAgreedRefusedAndMailed() {
        Activity invoices = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "开票管理", InvoiceManageActivity.class);
        RecyclerView list = invoices.findViewById(R.id.invoice_manage_list_recycle);
        String rows = shows(list);
        // The list mixes a company invoice, a personal ordinary invoice and a special VAT invoice.
        assertTrue(rows, rows.contains("成都悦来足浴服务有限公司") && rows.contains("个人普通发票") && rows.contains("增值税专用发票"));
        // Accept on row 0 agrees record 1, and refuse on row 1 rejects record 2.
        click(run, row(list, 0).findViewById(R.id.invoice_manage_recycle_item_accept));
        assertEquals("AGREED", run.record("invoiceApplies", "1").get("status"));
        click(run, row(list, 1).findViewById(R.id.invoice_manage_recycle_item_refuse));
        assertEquals("REJECTED", run.record("invoiceApplies", "2").get("status"));

        // Row 0 is the request just agreed, so it is the one mailed.
        click(run, row(list, 0).findViewById(R.id.invoice_manage_recycle_item_mail));
        Activity mail = run.nextOf(InvoiceMailActivity.class);
        // With a company chosen but no number, commit is refused.
        select(run, mail.findViewById(R.id.invoice_mail_sp), 1);
        run.click(mail, R.id.invoice_mail_commit);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        run.click(mail, R.id.invoice_mail_logistics_code_img);
        scan(run, mail, "ZTO75398765432");
        run.click(mail, R.id.invoice_mail_commit);
        assertEquals("邮寄成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> invoice = run.record("invoiceApplies", "1");
        // Mailing completes the request and stores the company code from the spinner and the
        // scanned number.
        assertEquals("COMPLETED|ZTO|ZTO75398765432", invoice.get("status") + "|" + invoice.get("expressCode") + "|" + invoice.get("expressSn"));
        assertTrue(mail.isFinishing());
    }

    // Job 33: mailing needs an express company; a request's order opens by its number.
    @Test
    public void mailNeedsExpressCompanyAndRequestOpensItsOrder() {
        // Emptying the express companies before sign-in leaves the mail screen nothing to choose.
        run.backend.collection("expressCompanies").clear();
        Activity invoices = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "开票管理", InvoiceManageActivity.class);
        RecyclerView list = invoices.findViewById(R.id.invoice_manage_list_recycle);
        // Row 2 is request 3, already agreed in the stored data, as its unchanged status below
        // shows.
        click(run, row(list, 2).findViewById(R.id.invoice_manage_recycle_item_mail));
        Activity mail = run.nextOf(InvoiceMailActivity.class);
        ((EditText) mail.findViewById(R.id.invoice_mail_logistics_code)).setText("SF1400000000001");
        run.click(mail, R.id.invoice_mail_commit);
        assertEquals("请选择发货方式", ShadowToast.getTextOfLatestToast());
        // A refused commit leaves the request agreed.
        assertEquals("AGREED", run.record("invoiceApplies", "3").get("status"));

        // The detail button opens the request's mall order in the merchant order screen.
        click(run, row(list, 0).findViewById(R.id.invoice_manage_recycle_item_invoice_detail));
        Activity order = run.nextOf(MerchantOrderDetailActivity.class);
        assertTrue(shows(order.findViewById(R.id.merchant_order_detail_recycle)).contains("恒温毛巾机A8款"));
    }

    // Job 34: two company devices are scanned into stock under an administrator.
    @Test
    public void devicesAreStockedInByScanning() {
        Activity stock = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "库存管理", MachineInventoryActivity.class);
        String rows = shows(stock.findViewById(R.id.machine_inventory_recycle));
        // The stock list shows serials and the store a placed device sits in.
        assertTrue(rows, rows.contains("HTM2024A80011") && rows.contains("HTM2024F80022") && rows.contains("悦来足浴城（春熙路店）"));
        run.click(stock, R.id.machine_inventory_in);
        Activity in = run.nextOf(MachineInAndOutActivity.class);
        // This pick takes an extra row-view id, so the administrator row is tapped on that inner
        // view.
        pick(run, in, in.findViewById(R.id.machine_in_and_out_admin_ll), AdministratorActivity.class,
                R.id.administrator_next1_recycle, "王五", R.id.administrator_recycle_item_ll);
        assertEquals("王五", text(in, R.id.machine_in_and_out_admin));
        RecyclerView sns = in.findViewById(R.id.machine_in_and_out_recycle);
        // The same add-then-scan loop as the shipment, with this screen's own footer and scan ids;
        // getItemCount() - 2 again targets the newest row.
        for (String sn : new String[]{"HTM2024F80021", "HTM2024F80022"}) {
            shows(sns);
            click(run, in.findViewById(R.id.machine_in_and_out_recycle_footer_add));
            click(run, row(sns, sns.getAdapter().getItemCount() - 2).findViewById(R.id.machine_sid_recycle_item_code_get));
            scan(run, in, sn);
        }
        run.click(in, R.id.machine_in_and_out_commit);
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        // The two new stock records are 5 and 6, one per scanned serial.
        for (String id : new String[]{"5", "6"}) {
            Map<String, Object> device = run.record("stocks", id);
            // All four fields are joined into one string, so adminId only needs to print as 11;
            // agentAdmin is a nested map holding the administrator's username.
            assertEquals("IN|AGENT|11|王五", device.get("status") + "|" + device.get("owner") + "|" + device.get("adminId")
                    + "|" + ((Map<?, ?>) device.get("agentAdmin")).get("username"));
        }
        assertTrue(in.isFinishing());
    }

    // Job 34 checks: a stock-out needs a serial (typed here) and an administrator.
    @Test
    public void stockOutNeedsSerialAndAdministrator() {
        Activity stock = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "库存管理", MachineInventoryActivity.class);
        run.click(stock, R.id.machine_inventory_out);
        Activity out = run.nextOf(MachineInAndOutActivity.class);
        // An empty device list fails first, before the administrator check.
        run.click(out, R.id.machine_in_and_out_commit);
        assertEquals("请至少录入一台设备", ShadowToast.getTextOfLatestToast());
        RecyclerView sns = out.findViewById(R.id.machine_in_and_out_recycle);
        shows(sns);
        click(run, out.findViewById(R.id.machine_in_and_out_recycle_footer_add));
        ((EditText) row(sns, 0).findViewById(R.id.machine_sid_recycle_item_sid)).setText("HTM2024A80011");
        run.click(out, R.id.machine_in_and_out_commit);
        // With a device but no administrator, the next check fails.
        assertEquals("请选择管理员", ShadowToast.getTextOfLatestToast());
        // This pick chooses by row index 0 rather than by name.
        pick(run, out, out.findViewById(R.id.machine_in_and_out_admin_ll), AdministratorActivity.class,
                R.id.administrator_next1_recycle, 0, R.id.administrator_recycle_item_ll);
        run.click(out, R.id.machine_in_and_out_commit);
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        // Stock record 1 is the typed serial's device, now marked OUT.
        assertEquals("OUT", run.record("stocks", "1").get("status"));
    }

    // Job 34: the stock state filter; only a device placed in a store opens its detail; the spec picked in the title.
    @Test
    public void stockIsFilteredAndPlacedDeviceOpensItsDetail() {
        Activity stock = openFind(run, run.signIn(AppRun.AGENT, AppRun.PASSWORD), "库存管理", MachineInventoryActivity.class);
        // The title's right button opens a popup of filters; the third out-state radio is chosen
        // and applied.
        run.click(stock, R.id.machine_inventory_title_right);
        View pop = shadowOf(run.app).getLatestPopupWindow().getContentView();
        click(run, pop.findViewById(R.id.machine_inventory_pram_out_state_rb3));
        click(run, pop.findViewById(R.id.machine_inventory_pram_commit));
        String rows = shows(stock.findViewById(R.id.machine_inventory_recycle));
        // The filter keeps two serials and drops the older device.
        assertTrue(rows, rows.contains("HTM2024A80011") && rows.contains("HTM2024A80012") && !rows.contains("HTM2023A80001"));
        // Drains every intent started so far, so the null check below sees only what the row tap
        // starts.
        while (shadowOf(run.app).getNextStartedActivity() != null) {
            // the start-up advert and any other screen started before
        }
        click(run, row(stock.findViewById(R.id.machine_inventory_recycle), 0));
        // Row 0 under this filter opens nothing.
        assertNull(shadowOf(run.app).getNextStartedActivity());

        // The same popup view is reused to reset the filters.
        click(run, pop.findViewById(R.id.machine_inventory_pram_reset));
        // Row 2 of the full list is the device placed in a store, so it opens its detail with the
        // serial and spec number as extras.
        click(run, row(stock.findViewById(R.id.machine_inventory_recycle), 2));
        Intent detail = shadowOf(run.app).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("HTM2023A80001|101010101", detail.getStringExtra("SID") + "|" + detail.getStringExtra("productSpecSn"));

        // Picking a spec from the title switches both the title and the list to that spec's
        // devices.
        pick(run, stock, stock.findViewById(R.id.machine_inventory_title_text_ll), ProductSpecSelectActivity.class,
                R.id.product_spec_select_spec_recycle, "恒温毛巾机A8F款");
        assertEquals("恒温毛巾机A8F款", text(stock, R.id.machine_inventory_title_text));
        rows = shows(stock.findViewById(R.id.machine_inventory_recycle));
        assertTrue(rows, rows.contains("HTM2024F80021") && rows.contains("HTM2024F80022") && !rows.contains("HTM2024A80011"));
    }

    // Jobs 32 and 34 by user type: an administrator has no after-sale button and no stock-out.
    @Test
    public void administratorHasNoAfterSaleAndNoStockOut() {
        MainActivity main = run.signIn(AppRun.ADMINISTRATOR, AppRun.PASSWORD);
        // All text in the main window is gathered to see which Find buttons an administrator gets.
        String buttons = shows(main.getWindow().getDecorView());
        assertTrue(buttons, buttons.contains("库存管理") && !buttons.contains("售后管理"));
        Activity stock = openFind(run, main, "库存管理", MachineInventoryActivity.class);
        // The administrator can stock in but not out.
        assertEquals(View.GONE, stock.findViewById(R.id.machine_inventory_out).getVisibility());
        assertEquals(View.VISIBLE, stock.findViewById(R.id.machine_inventory_in).getVisibility());
    }

    /** The path to shipping: Find → 订单管理 → the first paid order → 去发货. */
    private Activity openShipments(MainActivity main) {
        // Opens the list afresh from main on each call and taps row 0 of its default tab.
        Activity orders = openFind(run, main, "订单管理", OrderManageActivity.class);
        click(run, row(orders.findViewById(R.id.order_manage_recycle), 0));
        Activity detail = run.nextOf(MerchantOrderDetailActivity.class);
        // Commit on a paid order leads to the shipping screen.
        run.click(detail, R.id.merchant_order_detail_commit);
        return run.nextOf(ShipmentsActivity.class);
    }

    /** The list of the after-sale tab on show. */
    private static RecyclerView page(Activity afterSale) {
        ViewPager pager = afterSale.findViewById(R.id.store_after_sale_vp);
        // Takes the fragment at the pager's current position and finds the list inside its view,
        // so it must be called again after each tab switch.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.store_after_sale_next_recycle);
    }

    /**
     * Works for any TextView, buttons and edit fields included; the cast fails on other views.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
