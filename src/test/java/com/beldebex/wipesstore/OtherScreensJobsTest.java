/*
 * Drives screens of the app that no other screen opens, each started directly with the intent
 * extras a sender would pass, and checks what they show or store. Every test shares one AppRun,
 * signed in as the agent before the test and stopped after it, and opens screens through open,
 * which hands the intent to run.start. Results are checked on stored records read back through
 * run.record, or on the flattened text of the view tree that texts and collect build. Private
 * views are reached by reflection through field.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldebex.wipesstore.activity.AddShopActivity;
import com.beldebex.wipesstore.activity.BusinessManageActivity;
import com.beldebex.wipesstore.activity.ConfirmOrderActivity;
import com.beldebex.wipesstore.activity.DistributorFormActivity;
import com.beldebex.wipesstore.activity.HelpActivity;
import com.beldebex.wipesstore.activity.OrderGoodsActivity;
import com.beldebex.wipesstore.activity.OrderListActivity;
import com.beldebex.wipesstore.activity.PurchaseListActivity;
import com.beldebex.wipesstore.activity.ShopStatementV2Activity;
import com.beldebex.wipesstore.activity.StockOrderDetailActivity;
import com.beldebex.wipesstore.activity.UpkeepActivity;
import com.beldebex.wipesstore.activity.WiFiConnectActivity;
import com.beldebex.wipesstore.activity.WipesStatementDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Jobs 49-50: screens nothing starts, started with the extras their senders would pass. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppRun and
     * nothing carries over between tests.
     */
    private final AppRun run = new AppRun();

    @Before
    public void signIn() {
        // Runs before each test, so every screen below opens as the signed-in agent.
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
    }

    @After
    public void stop() {
        // Runs after each test, whether it passed or failed.
        run.stop();
    }

    @Test
    public void job49DistributorApplicationsAreAgreedAndRefusedWithAReason() {
        Activity a = open(DistributorFormActivity.class, new Intent());
        assertTrue(texts(a).contains("王五") && texts(a).contains("赵六"));
        RecyclerView list = a.findViewById(R.id.distributor_form_recycle);
        // Agreeing on the first row must update distributor record 1; the idle call lets queued
        // work finish before the record is read back.
        list.getChildAt(0).findViewById(R.id.distributor_form_recycle_item_agree).performClick();
        run.idle();
        assertEquals("AGREED", run.record("distributors", "1").get("status"));

        list.getChildAt(1).findViewById(R.id.distributor_form_recycle_item_refuse).performClick();
        // Refusing does not change the record at once: it opens a dialog, and the reason typed
        // into its field is stored with the status only when the positive button is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.reason_edit_layout_et)).setText("资料不全");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("REJECTED", run.record("distributors", "2").get("status"));
        assertEquals("资料不全", run.record("distributors", "2").get("reason"));
    }

    @Test
    public void job49ShippingStatisticsFollowTheChosenMonth() throws Exception {
        Activity a = open(OrderGoodsActivity.class, new Intent());
        ((View) field(a, "homeOrderManageTime")).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric does not run the picker, so its result is delivered by hand with the int
        // extras year 2024 and month 5. The list loads only after the commit click that follows.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("year", 2024).putExtra("month", 5));
        ((View) field(a, "homeOrderManageCommit")).performClick();
        run.idle();
        // status 1 (待发货) is the default: two items shipped in May 2024
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.order_goods_recycle)).getAdapter().getItemCount());
        assertTrue(texts(a).contains("商品名称：毛巾机"));
    }

    @Test
    public void job50LegacyScreensWorkWithTheirSendersExtras() {
        assertTrue(texts(open(OrderListActivity.class, new Intent())).contains("湿巾购买订单"));
        // Every extra here is a string, including year, month and day for the detail screen,
        // unlike the int extras of the month picker result above.
        assertTrue(texts(open(ShopStatementV2Activity.class, new Intent().putExtra("deviceSn", "HTM000000000000001")
                .putExtra("productSpecSn", "Q5S").putExtra("productSpecName", "Q5S")
                .putExtra("startTime", "2024-05-01").putExtra("endTime", "2024-05-31")))
                .contains("总计售出2条毛巾,其中干毛巾1条,湿毛巾1条,总金额3.5元。"));
        assertTrue(texts(open(WipesStatementDetailActivity.class, new Intent().putExtra("specSn", "Q5S")
                .putExtra("shopId", "52").putExtra("year", "2024").putExtra("month", "5").putExtra("day", "4")))
                .contains("天河1号机"));
        assertTrue(texts(open(UpkeepActivity.class, new Intent())).contains("待保养"));
        assertTrue(texts(open(HelpActivity.class, new Intent())).contains("常见问题"));
    }

    @Test
    public void oldOrderListShowsTheOrdersOfEachType() {
        Activity a = open(OrderListActivity.class, new Intent());
        String shown = texts(a);
        assertTrue(shown.contains("湿巾补货包 x20") && shown.contains("毛巾机 x1"));
        assertTrue(!shown.contains("余额充值"));

        // recreated as after a rotation, the recharge page still lists recharge orders
        ActivityController<OrderListActivity> rotated = Robolectric.buildActivity(OrderListActivity.class).setup();
        ((ViewPager) rotated.get().findViewById(R.id.order_list_vp)).setCurrentItem(2);
        run.idle();
        // recreate destroys and rebuilds the activity, so the recharge list must be restored on
        // the selected page rather than lost.
        rotated.recreate();
        run.idle();
        assertTrue(texts(rotated.get()).contains("余额充值"));
    }

    @Test
    public void purchaseListSendsItsCartToConfirmOrder() {
        Activity a = open(PurchaseListActivity.class, new Intent());
        run.click(a, R.id.inventory_commit);
        // nextOf picks up the ConfirmOrderActivity that the commit click started, so the cart
        // contents are checked on the receiving screen.
        Activity confirm = run.nextOf(ConfirmOrderActivity.class);
        assertTrue(texts(confirm).contains("湿巾补货包") && texts(confirm).contains("毛巾机"));
    }

    @Test
    public void emptyPurchaseListRefusesToCommit() {
        // With the stockCart collection cleared before the screen opens, the purchase list is
        // empty and commit only shows the toast.
        run.backend.collection("stockCart").clear();
        Activity a = open(PurchaseListActivity.class, new Intent());
        run.click(a, R.id.inventory_commit);
        assertEquals("请至少购买一件商品后提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldMerchantListOpensAddShopToAddAndToEdit() {
        Activity a = open(BusinessManageActivity.class, new Intent());
        run.click(a, R.id.business_manage_add_shop);
        assertTrue(texts(run.nextOf(AddShopActivity.class)).contains("新增商家"));
        ((RecyclerView) a.findViewById(R.id.business_manage_recycle)).getChildAt(1).performClick();
        assertTrue(texts(run.nextOf(AddShopActivity.class)).contains("修改商家信息"));
    }

    @Test
    public void stockOrderDetailConfirmsReceipt() {
        Activity a = open(StockOrderDetailActivity.class, new Intent().putExtra("orderId", "31"));
        assertTrue(texts(a).contains("进货单号:S202405010001"));
        assertTrue(texts(a).contains("湿巾补货包"));
        run.click(a, R.id.stock_order_detail_commit);
        assertEquals("COMPLETED", run.record("orders", "31").get("orderStatus"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wifiConnectListsTheBondedBluetoothDevices() {
        // Runtime permissions for Bluetooth scanning, connecting and location are granted without
        // a prompt, so the screen can read the paired devices.
        shadowOf(run.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Set<BluetoothDevice> bonded = new HashSet<>();
        // getRemoteDevice builds a device for each address, so two distinct addresses give two
        // bonded devices.
        bonded.add(adapter.getRemoteDevice("00:11:22:33:44:55"));
        bonded.add(adapter.getRemoteDevice("00:11:22:33:44:66"));
        shadowOf(adapter).setBondedDevices(bonded);
        Activity a = open(WiFiConnectActivity.class, new Intent());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.wifi_connect_recycle)).getAdapter().getItemCount());
        assertTrue(texts(a).contains("00:11:22:33:44:55"));

        // opened with Bluetooth off (no paired devices are known then), the list fills once the user has turned it on
        shadowOf(adapter).setEnabled(false);
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        Activity off = open(WiFiConnectActivity.class, new Intent());
        Intent enable = shadowOf(off).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(bonded);
        // The adapter is switched on and given both devices before RESULT_OK arrives. The list can
        // then only reach 2 items by reading the adapter again when the result comes in; the data
        // is null because the enable request carries none back.
        shadowOf(off).receiveResult(enable, Activity.RESULT_OK, null);
        assertEquals(2, ((RecyclerView) off.findViewById(R.id.wifi_connect_recycle)).getAdapter().getItemCount());
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // setClassName changes the caller's intent in place to target type within the app, and
        // keeps the extras already put on it.
        return run.start(intent.setClassName(run.app, type.getName()));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself and not its superclasses, so the
        // field must be declared on the activity class; setAccessible lets a private field be
        // read.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        // The walk starts at the window's decor view, so it covers everything in the activity's
        // window but not views in separate windows such as dialogs.
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Each text is wrapped in brackets, which keeps neighbouring labels apart so a contains
        // check cannot match across two views. EditText and Button are TextView subclasses, so
        // typed and button text count too, and visibility is not checked, so hidden views count as
        // well.
        if (v instanceof TextView) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so the text follows the layout's order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
