/*
 * Exercises the shop flow end to end: category tabs, search, goods list paging and the brand
 * filter, product detail with its specification popup, cart, confirm order and each pay type. It
 * drives the activities through AppRun and checks both the screens and the backend collections
 * they change. It borrows count, popup and a position-based row from AccountJobsTest, so rows here
 * are found by position rather than by text. openGoods and buyNow chain sign-in, product detail,
 * popup and the confirm screen, so payment tests start straight at the confirm screen.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.AccountJobsTest.count;
import static com.beldebex.wipesstore.AccountJobsTest.popup;
import static com.beldebex.wipesstore.AccountJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.activity.CartActivity;
import com.beldebex.wipesstore.activity.ClassifySearchActivity;
import com.beldebex.wipesstore.activity.ConfirmOrderActivity;
import com.beldebex.wipesstore.activity.GoodsDetailActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.OrderDetailActivity;
import com.beldebex.wipesstore.activity.ShopGoodsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 9-12: goods shop, product detail, cart, confirm order and pay. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private final AppRun run = new AppRun();
    /**
     * Set by openGoods so a test that opens several product details, as the pay-type loop does,
     * signs in once; each test instance starts with it false.
     */
    private boolean signedIn;

    @After
    public void stop() {
        run.stop();
    }

    // job 9: shop tab: categories, search, goods list with paging and brand filter
    @Test
    public void shopTabBrowsesCategoriesSearchesAndFiltersGoodsByBrand() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // The shop tab has two top categories; selecting the second reloads the category list, so
        // its first row changes.
        run.click(main, R.id.tab_shop);
        TabLayout tabs = main.findViewById(R.id.shop_classify_tab);
        RecyclerView classes = main.findViewById(R.id.shop_classify_recycle);
        assertEquals(2, tabs.getTabCount());
        assertEquals("酒精湿巾", text(row(classes, 0), R.id.classify_recycle_item_name));
        tabs.getTabAt(1).select();
        run.idle();
        assertEquals("智能出巾机", text(row(classes, 0), R.id.classify_recycle_item_name));

        // The search screen first lists four categories; submitting 湿巾 narrows them to two, and
        // tapping the first opens its goods list.
        run.click(main, R.id.shop_classify_search);
        Activity search = run.nextOf(ClassifySearchActivity.class);
        RecyclerView found = search.findViewById(R.id.shop_search_recycle);
        assertEquals(4, count(found));
        ((SearchView) search.findViewById(R.id.shop_search_search)).setQuery("湿巾", true);
        run.idle();
        assertEquals(2, count(found));
        clickRow(found, 0, 0);
        Activity goods = run.nextOf(ShopGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.shop_goods_recycle);
        // The first page holds 10 goods; laying out up to position 9 reaches the end of the list
        // and loads the next page, which brings the count to 12.
        assertEquals(10, count(list));
        row(list, 9);   // scrolled to the end: the next page comes
        run.idle();
        assertEquals(12, count(list));

        // In the filter popup, row 1 of the brand list is ticked; committing reloads the goods to
        // six, and the first of them opens a detail screen whose Intent carries id "3".
        run.click(goods, R.id.shop_goods_more);
        View pop = popup(goods);
        clickRow(pop.findViewById(R.id.shop_goods_pram_pop_recycle), 1, 0);   // 心相印
        pop.findViewById(R.id.shop_goods_pram_pop_commit).performClick();
        run.idle();
        assertEquals(6, count(list));
        assertEquals("心相印酒精湿巾", text(row(list, 0), R.id.goods_recycle_item_name));
        clickRow(list, 0, 0);
        assertEquals("3", run.nextOf(GoodsDetailActivity.class).getIntent().getStringExtra("id"));
    }

    // job 10: product detail: a complete SKU and a quantity, then add to cart or buy now
    @Test
    public void goodsDetailAddsTheChosenSkuToTheCartOrBuysItNow() {
        Activity detail = openGoods("1");
        assertEquals("洁柔酒精消毒湿巾", text(detail, R.id.goods_detail_name));
        assertEquals("9.90", text(detail, R.id.goods_detail_real_price));
        // Committing before any specification is chosen is refused. Choosing one value in each of
        // the two groups completes a SKU, and the popup then shows that SKU's price, 309.60.
        run.click(detail, R.id.goods_detail_add_shopping);
        View pop = popup(detail);
        pop.findViewById(R.id.goods_detail_commit).performClick();
        assertEquals("请先选择购买的商品", ShadowToast.getTextOfLatestToast());
        pickSpec(pop, 0, 0);   // 80片/包
        pickSpec(pop, 1, 1);   // 整箱
        assertEquals("309.60", ((TextView) pop.findViewById(R.id.specification_pop_much)).getText().toString());
        ((EditText) pop.findViewById(R.id.specification_pop_number)).setText("0");
        pop.findViewById(R.id.goods_detail_commit).performClick();
        assertEquals("购买数量必须大于0", ShadowToast.getTextOfLatestToast());
        // With the quantity set to 0, each tap on the more button adds one, so two taps give 2,
        // which is the quantity stored on the new cart record.
        pop.findViewById(R.id.specification_pop_more).performClick();
        pop.findViewById(R.id.specification_pop_more).performClick();
        pop.findViewById(R.id.goods_detail_commit).performClick();
        run.idle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart record names the chosen combination as SKU "102" and keeps the quantity as a
        // string.
        Map<String, Object> added = last(run.backend.collection("carts"));
        assertEquals("102", added.get("productSkuId"));
        assertEquals("2", added.get("quantity"));

        run.click(detail, R.id.goods_detail_buy_now);
        // The popup is committed straight after it reopens, so the earlier choice must still hold;
        // only the started Intent is checked, for ConfirmOrderActivity and orderType 1.
        popup(detail).findViewById(R.id.goods_detail_commit).performClick();
        Intent buy = shadowOf(run.app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("orderType", 0));
    }

    @Test
    public void skuWithoutAnOfferedCombinationCannotBeChosen() {
        Activity detail = openGoods("1");
        run.click(detail, R.id.goods_detail_add_shopping);
        View pop = popup(detail);
        pickSpec(pop, 0, 1);   // 10片/包 comes only as 整箱
        pickSpec(pop, 1, 0);   // 单包: not offered with it, the tap is refused
        // The refused tap leaves group 1 unchosen, so commit gives the same toast as when nothing
        // is picked.
        pop.findViewById(R.id.goods_detail_commit).performClick();
        assertEquals("请先选择购买的商品", ShadowToast.getTextOfLatestToast());
    }

    // job 11: shop tab -> cart: quantities, select all, totals, delete mode, settle
    @Test
    public void cartChangesQuantitiesTotalsDeletesAndSettles() {
        Activity cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.inventory_recycle);
        assertEquals(3, count(rows));
        ((CheckBox) cart.findViewById(R.id.inventory_cb_all)).setChecked(true);
        // 9.90 x 2 + 2680.00 + service fee 5.00 x 12 months
        assertEquals("￥2759.80", text(cart, R.id.inventory_all_much));
        // Adding one to row 0 raises cart record "1" to quantity 3, and the total grows by 9.90:
        // 2759.80 + 9.90 = 2769.70.
        clickRow(rows, 0, R.id.cart_recycle_item_add);
        assertEquals("3", cartRow("1").get("quantity"));
        assertEquals("￥2769.70", text(cart, R.id.inventory_all_much));

        run.click(cart, R.id.base_title_right);   // 编辑: delete mode
        clickRow(rows, 1, R.id.cart_recycle_item_cb);
        clickRow(rows, 0, R.id.cart_recycle_item_cb);
        run.click(cart, R.id.inventory_commit);
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());
        // With row 1 ticked once more, commit deletes exactly one row, which is cart record "2",
        // and leaves two rows.
        clickRow(rows, 1, R.id.cart_recycle_item_cb);
        run.click(cart, R.id.inventory_commit);
        assertEquals(2, count(rows));
        assertEquals(null, cartRow("2"));

        run.click(cart, R.id.base_title_right);   // 完成: settle mode
        // In settle mode with nothing ticked, commit is refused. Ticking row 0 alone then opens
        // the confirm screen with 9.90 × 3 = 29.70, using the quantity raised above.
        run.click(cart, R.id.inventory_commit);
        assertEquals("请至少购买一件商品后提交", ShadowToast.getTextOfLatestToast());
        clickRow(rows, 0, R.id.cart_recycle_item_cb);
        run.click(cart, R.id.inventory_commit);
        Activity confirm = run.nextOf(ConfirmOrderActivity.class);
        assertEquals("￥29.70", text(confirm, R.id.confirm_order_all_much));
    }

    // job 12: confirm order: picked address, balance pays and the order opens
    @Test
    public void confirmOrderFromTheCartPaysByBalanceAndOpensTheOrder() {
        Activity cart = openCart();
        // Only row 0 is settled; the confirm screen starts with the default address filled in.
        clickRow(cart.findViewById(R.id.inventory_recycle), 0, R.id.cart_recycle_item_cb);
        run.click(cart, R.id.inventory_commit);
        Activity confirm = run.nextOf(ConfirmOrderActivity.class);
        assertTrue(text(confirm, R.id.confirm_order_address).contains("天河路385号"));

        run.click(confirm, R.id.confirm_order_address_ll);
        // The test starts the address list Intent itself, taps the second address, and passes
        // RESULT_OK with the list's result Intent back, so the confirm screen must show the new
        // address.
        Intent ask = shadowOf(run.app).getNextStartedActivity();
        Activity pick = run.start(ask);
        clickRow(pick.findViewById(R.id.my_address_recycle), 1, 0);
        shadowOf(confirm).receiveResult(ask, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(text(confirm, R.id.confirm_order_address).contains("深南大道9988号"));

        run.click(confirm, R.id.confirm_order_commit);   // 余额支付, the first pay type offered
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // Paying by balance marks the newest order PAID with the picked address's receiver, and
        // lowers user 0's balance from 1000.00 to 980.20, which is 9.90 × 2. It also removes cart
        // record "1" and opens that order's detail by its id.
        Map<String, Object> order = last(run.backend.collection("orders"));
        assertEquals("PAID", order.get("orderStatus"));
        assertEquals("张小明", order.get("receiverName"));
        assertEquals("980.20", run.backend.collection("users").get(0).get("balance"));
        assertEquals(null, cartRow("1"));
        Activity detail = run.nextOf(OrderDetailActivity.class);
        assertEquals(order.get("id"), detail.getIntent().getStringExtra("orderId"));
    }

    @Test
    public void alipayWechatAndShortBalanceLeaveTheOrderUnpaid() {
        List<Map<String, Object>> orders = run.backend.collection("orders");
        int seeded = orders.size();   // other jobs' orders are seeded there too
        Activity confirm = buyNow("201");   // 2680.00 + service fee 60.00 is more than the balance
        // The order costs more than the balance, so commit is refused with 余额不足 and the balance
        // stays 1000.00. The order is still written, at index seeded, and left PREPARE.
        run.click(confirm, R.id.confirm_order_commit);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("1000.00", run.backend.collection("users").get(0).get("balance"));

        for (int radio : new int[]{R.id.order_recycle_footer_ali_pay, R.id.order_recycle_footer_wechat_pay}) {
            confirm = buyNow("101");
            // After picking the Alipay or WeChat radio and committing, no payment result comes
            // back; idleUntil, given a condition that is never true, runs until its limit of 300,
            // and the screen must still be open.
            footer(confirm, radio).performClick();
            run.click(confirm, R.id.confirm_order_commit);
            run.idleUntil(() -> false, 300);
            assertFalse(confirm.isFinishing());
        }
        // Every order made in this test stays PREPARE, including the refused balance order; the
        // two after it carry the pay type of each radio in the order they were tried.
        for (Map<String, Object> order : orders.subList(seeded, orders.size())) {
            assertEquals("PREPARE", order.get("orderStatus"));
        }
        assertEquals("ALIPAY", orders.get(seeded + 1).get("payType"));
        assertEquals("WECHAT", orders.get(seeded + 2).get("payType"));
    }

    @Test
    public void remittanceSendsItsVoucherAndWaitsForTheSeller() throws Exception {
        Activity confirm = buyNow("101");
        // Picking offline remittance and then the voucher tile opens the picture picker; the order
        // is stored PREPARE with an /upload/ voucher path and the order detail still opens.
        footer(confirm, R.id.order_recycle_footer_offline_pay).performClick();
        footer(confirm, R.id.confirm_order_recycle_footer_voucher).performClick();
        run.pickPicture("voucher.jpg");
        run.click(confirm, R.id.confirm_order_commit);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = last(run.backend.collection("orders"));
        assertEquals("PREPARE", order.get("orderStatus"));
        assertTrue(String.valueOf(order.get("remittanceImg")).startsWith("/upload/"));
        run.nextOf(OrderDetailActivity.class);
    }

    @Test
    public void orderNeedsAnAddressAndAPayType() {
        // With user 1's addresses and every pay type removed, commit first refuses for the
        // address. After a default address is added and the screen reopened, it refuses for the
        // pay type, and no order is written either time.
        run.backend.collection("addresses").removeIf(a -> "1".equals(a.get("userId")));
        run.backend.collection("payTypes").clear();
        int seeded = run.backend.collection("orders").size();
        Activity confirm = buyNow("101");
        run.click(confirm, R.id.confirm_order_commit);
        assertEquals("收货地址不能为空", ShadowToast.getTextOfLatestToast());
        run.backend.collection("addresses").add(new java.util.LinkedHashMap<>(Map.of("id", "9", "userId", "1",
                "username", "王五", "phone", "13622223333", "region", "浙江省 杭州市 滨江区", "address", "网商路699号", "isDefault", "1")));
        confirm = buyNow("101");
        run.click(confirm, R.id.confirm_order_commit);
        assertEquals("请选择支付类型", ShadowToast.getTextOfLatestToast());
        assertEquals(seeded, run.backend.collection("orders").size());
    }

    /** Signs in (once a test) and opens a product's detail. */
    private Activity openGoods(String id) {
        // Only the first call in a test signs in; later calls reuse that session.
        if (!signedIn) run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        signedIn = true;
        return run.start(new Intent(run.app, GoodsDetailActivity.class).putExtra("id", id));
    }

    private Activity openCart() {
        // Unlike openGoods, this signs in on every call.
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_shop);
        run.click(main, R.id.shop_classify_cart);
        return run.nextOf(CartActivity.class);
    }

    /** Product detail of the SKU's product, the SKU chosen, bought now: the confirm screen. */
    private Activity buyNow(String sku) {
        // SKU "201" belongs to product "2" and every other SKU to product "1".
        return buyNow(run, openGoods(sku.equals("201") ? "2" : "1"), sku);
    }

    /** On the product detail of the SKU's product: the SKU chosen, bought now: the confirm screen. */
    static Activity buyNow(AppRun run, Activity detail, String sku) {
        run.click(detail, R.id.goods_detail_buy_now);
        View pop = popup(detail);
        // Value 0 of group 0 is always picked, and group 1 only for SKU "101"; any other SKU gets
        // only its first group picked before commit.
        pickSpec(pop, 0, 0);
        if (sku.equals("101")) pickSpec(pop, 1, 0);
        pop.findViewById(R.id.goods_detail_commit).performClick();
        return run.nextOf(ConfirmOrderActivity.class);
    }

    /** A view of the confirm screen's footer (pay types, voucher), the list laid out. */
    static View footer(Activity confirm, int id) {
        // Laying out row 0 of the confirm list binds its footer, so the pay-type and voucher views
        // can be found by id.
        row(confirm.findViewById(R.id.confirm_order_recycle), 0);
        return confirm.findViewById(id);
    }

    private static void pickSpec(View pop, int group, int value) {
        // Row `group` of the specification list holds its own list of values, and its row `value`
        // is tapped; no idle follows.
        RecyclerView values = row(pop.findViewById(R.id.specification_pop_recycle), group).findViewById(R.id.specification_pop_recycle_item_child);
        row(values, value).performClick();
    }

    private Map<String, Object> cartRow(String id) {
        // Returns the first cart record with that id, or null once it is deleted, which tests
        // assert directly.
        return run.backend.collection("carts").stream().filter(c -> id.equals(c.get("id"))).findFirst().orElse(null);
    }

    private static Map<String, Object> last(List<Map<String, Object>> records) {
        // Throws IndexOutOfBoundsException when the list is empty.
        return records.get(records.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void clickRow(RecyclerView list, int position, int id) {
        // An id of 0 taps the row itself; otherwise the child with that id is tapped, then the
        // looper idles.
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        run.idle();
    }
}
