/*
 * Drives the app's merchant, store, store official-account and store-video screens under
 * Robolectric, each test signing in through AppRun, tapping through activities and then checking
 * both what the screens show and the records in the backend collections that AppRun exposes.
 * Screens are reached through fromFind and storeDetail. Picker screens hand their results back
 * through OrderJobsTest.returnResult. Row lookup, row counting and text reading are shared with
 * OrderJobsTest, which lays a list out before searching it. Where the seed data decides an
 * expected value, such as a filtered list size, the test computes it from the collections with
 * count instead of hard-coding it.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.OrderJobsTest.returnResult;
import static com.beldebex.wipesstore.OrderJobsTest.tap;
import static com.beldebex.wipesstore.OrderJobsTest.rows;
import static com.beldebex.wipesstore.OrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import android.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.beldebex.wipesstore.activity.AddShopActivity;
import com.beldebex.wipesstore.activity.AddShopSelectStoreActivity;
import com.beldebex.wipesstore.activity.AddStoreActivity;
import com.beldebex.wipesstore.activity.AdministratorActivity;
import com.beldebex.wipesstore.activity.MaintenanceManManageActivity;
import com.beldebex.wipesstore.activity.SceneSelectActivity;
import com.beldebex.wipesstore.activity.ShopManagerEditActivity;
import com.beldebex.wipesstore.activity.ShopDetailActivity;
import com.beldebex.wipesstore.activity.ShopManageActivity;
import com.beldebex.wipesstore.activity.StoreDetailActivity;
import com.beldebex.wipesstore.activity.StoreManageActivity;
import com.beldebex.wipesstore.activity.StoreManagerActivity;
import com.beldebex.wipesstore.activity.StoreTypeSelectActivity;
import com.beldebex.wipesstore.activity.TextCompileActivity;
import com.beldebex.wipesstore.activity.VideoActivity;
import com.beldebex.wipesstore.activity.VideoManageActivity;
import com.beldebex.wipesstore.activity.VideoUpLoadActivity;
import com.beldebex.wipesstore.activity.WeChatMpCodeActivity;
import com.beldebex.wipesstore.activity.WeChatMpDetailActivity;
import com.beldebex.wipesstore.activity.WeChatMpManageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 17-20: merchants, stores, store WeChat official accounts, store videos (agent; administrator once). */
@RunWith(RobolectricTestRunner.class)
public class MerchantStoreJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own AppRun
     * and no screen or record state carries over from another test.
     */
    private final AppRun run = new AppRun();

    /**
     * Runs after every test, including a failing one, so the run is always stopped.
     */
    @After
    public void stop() {
        run.stop();
    }

    /** Signs in and taps a button of the Find tab's first page. */
    private Activity fromFind(String user, String button, Class<? extends Activity> screen) {
        Activity main = run.signIn(user, AppRun.PASSWORD);
        // childId 0 makes clickRow tap the whole row whose text contains the button label, not a
        // child view inside it.
        clickRow(main.getWindow().getDecorView(), R.id.find_next1_recycle, button, 0);
        return run.nextOf(screen);
    }

    /**
     * Always runs as the agent: opens the store list, taps the content area of the row showing
     * storeName and returns the store detail screen that tap opened.
     */
    private Activity storeDetail(String storeName) {
        Activity stores = fromFind(AppRun.AGENT, "店铺管理", StoreManageActivity.class);
        clickRow(root(stores), R.id.store_manage_recycle, storeName, R.id.store_manage_recycle_item_content_ll);
        return run.nextOf(StoreDetailActivity.class);
    }

    // ---- job 17: merchants

    @Test
    public void addMerchantWithTwoStoresThenOpenItsDetail() {
        Activity merchants = fromFind(AppRun.AGENT, "商家管理", ShopManageActivity.class);
        // The first load shows at most ten merchants, so the expected count is capped: with 14
        // seeded merchants the list shows 10, with 3 it shows 3.
        assertEquals(Math.min(10, run.backend.collection("merchants").size()), rows(root(merchants), R.id.business_manage_recycle));
        run.click(merchants, R.id.business_manage_add_shop);
        Activity add = run.nextOf(AddShopActivity.class);
        // The form checks its fields in a fixed order (all filled, then phone format, then sex,
        // then at least two stores), and each toast is asserted only after the earlier check has
        // been satisfied, so these steps must keep this order.
        run.click(add, R.id.add_shop_commit);
        assertEquals("请填写全部内容后提交", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_shop_name)).setText("黄志明");
        ((EditText) add.findViewById(R.id.add_shop_phone)).setText("1391234");
        // A seven-digit number passes the "all filled" check but fails the phone-format check.
        run.click(add, R.id.add_shop_commit);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_shop_phone)).setText("13912349999");
        run.click(add, R.id.add_shop_commit);
        assertEquals("请选择商家性别", ShadowToast.getTextOfLatestToast());
        run.click(add, R.id.add_shop_sex_ll);
        // The sex choices appear in a popup window, not a new activity, so the row is looked up in
        // the latest popup's content view.
        clickRow(popup(), R.id.recycle_pop_recycle, "男", 0);
        run.click(add, R.id.add_shop_commit);
        assertEquals("最少选择两个店铺", ShadowToast.getTextOfLatestToast());

        run.click(add, R.id.add_shop_more);
        Activity picker = run.nextOf(AddShopSelectStoreActivity.class);
        // Only shops whose merchantId is unset or empty are offered (count treats a missing field
        // as ""), and the picker also shows at most ten.
        assertEquals(Math.min(10, count("shops", "merchantId", "")), rows(root(picker), R.id.select_store_recycle));
        clickRow(root(picker), R.id.select_store_recycle, "秀英川菜馆", 0);
        clickRow(root(picker), R.id.select_store_recycle, "悦动健身会所", 0);
        // Confirming finishes the picker, which returnResult asserts before it passes the chosen
        // stores back to the form.
        run.click(picker, R.id.base_title_right);
        returnResult(add, picker);
        run.click(add, R.id.add_shop_commit);
        assertTrue(add.isFinishing());
        Map<String, Object> merchant = run.last("merchants");
        assertEquals("黄志明", merchant.get("username"));
        // Shop 803 is the record behind the first picked store, so it must now point at the new
        // merchant's id.
        assertEquals(merchant.get("id"), run.find("shops", "803").get("merchantId"));
    }

    @Test
    public void searchEditDeleteAndStoreManagers() {
        Activity merchants = fromFind(AppRun.AGENT, "商家管理", ShopManageActivity.class);
        EditText search = merchants.findViewById(R.id.business_manage_search_content);
        search.setText("秀英");
        // The list refreshes on the search action, not on text change; idle lets the refreshed
        // data reach the list before rows are counted.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.idle();
        assertEquals(1, rows(root(merchants), R.id.business_manage_recycle));
        clickRow(root(merchants), R.id.business_manage_recycle, "李秀英", R.id.business_manage_recycle_item_compile);
        Activity edit = run.nextOf(AddShopActivity.class);
        ((EditText) edit.findViewById(R.id.add_shop_phone)).setText("13912348888");
        run.click(edit, R.id.add_shop_commit);
        assertTrue(edit.isFinishing());
        assertEquals("13912348888", run.find("merchants", "702").get("phone"));
        clickRow(root(merchants), R.id.business_manage_recycle, "李秀英", R.id.business_manage_recycle_item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        // The confirmed delete removes the record from the backend, not just the row.
        assertEquals(null, run.find("merchants", "702"));

        // Searching with empty text brings the full list back, which is needed because the
        // filtered list held only the merchant just deleted.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.idle();
        clickRow(root(merchants), R.id.business_manage_recycle, "王建国", R.id.business_manage_recycle_item_content);
        Activity detail = run.nextOf(ShopDetailActivity.class);
        assertEquals("建国便利连锁", text(detail, R.id.shop_detail_nick_name));
        run.click(detail, R.id.shop_detail_shop_manager_ll);
        Activity managers = run.nextOf(StoreManagerActivity.class);
        // The managers screen lists the merchants whose chainMerchantId is this chain merchant's
        // id.
        assertEquals(count("merchants", "chainMerchantId", "701"), rows(root(managers), R.id.store_manager_recycle));
        clickRow(root(managers), R.id.store_manager_recycle, "周敏", R.id.store_manager_recycle_item_content_ll);
        Activity manager = run.nextOf(ShopDetailActivity.class);
        assertEquals("海岸城店长", text(manager, R.id.shop_detail_nick_name));
        // The tap goes to the merchant's detail screen, which is still alive under the manager's
        // detail screen, so the stores listed are this merchant's, not the manager's.
        run.click(detail, R.id.shop_detail_go_store_ll);
        Activity stores = run.nextOf(StoreManageActivity.class);
        assertEquals(count("shops", "merchantId", "701"), rows(root(stores), R.id.store_manage_recycle));
    }

    // ---- job 18: stores

    @Test
    public void addStoreWithItsPickersAndChecks() {
        Activity stores = fromFind(AppRun.AGENT, "店铺管理", StoreManageActivity.class);
        // The store list's first load is capped at twenty rows, not ten.
        assertEquals(Math.min(20, run.backend.collection("shops").size()), rows(root(stores), R.id.store_manage_recycle));
        run.click(stores, R.id.store_manage_add_store);
        Activity add = run.nextOf(AddStoreActivity.class);
        // The add form pre-fills the default maintainer of agent "1"; findFirst().get() throws if
        // the seed data has no such maintainer, which fails the test early.
        Map<String, Object> byDefault = run.backend.collection("maintainers").stream()
                .filter(m -> "1".equals(m.get("agentId")) && Boolean.TRUE.equals(m.get("isDefault"))).findFirst().get();
        assertEquals(byDefault.get("nickname"), text(add, R.id.add_store_maintainer));
        run.click(add, R.id.add_store_commit);
        assertEquals("请填写全部信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.add_store_name)).setText("好邻居超市(宝安店)");
        ((EditText) add.findViewById(R.id.add_store_people_name)).setText("郑华");
        ((EditText) add.findViewById(R.id.add_store_people_phone)).setText("13612345678");
        ((EditText) add.findViewById(R.id.add_store_address)).setText("宝安大道1号");
        run.click(add, R.id.add_store_commit);
        // With every text field filled, the missing scene is the next thing the form rejects; area
        // and scene are then chosen through a popup and a picker screen.
        assertEquals("请选择店铺场景", ShadowToast.getTextOfLatestToast());
        run.click(add, R.id.add_store_area);
        clickRow(popup(), R.id.recycle_pop_recycle, "深圳市宝安区", 0);
        run.click(add, R.id.add_store_place);
        Activity scene = run.nextOf(SceneSelectActivity.class);
        // The scene picker takes two levels: a row in the first list, then a row in the second
        // list that the first choice fills.
        clickRow(root(scene), R.id.scene_select_recycle1, "零售", 0);
        clickRow(root(scene), R.id.scene_select_recycle2, "超市", 0);
        returnResult(add, scene);
        run.click(add, R.id.add_store_commit);
        assertTrue(add.isFinishing());
        Map<String, Object> store = run.last("shops");
        assertEquals("好邻居超市(宝安店)", store.get("name"));
        // The record carries the ids behind the picked scene and area instead of their labels,
        // plus the id of the pre-filled maintainer.
        assertEquals("1101", store.get("sceneTypeId"));
        assertEquals("440306", store.get("regionId"));
        assertEquals(byDefault.get("id"), store.get("maintainerId"));
    }

    @Test
    public void filterDeleteAndExport() {
        Activity stores = fromFind(AppRun.AGENT, "店铺管理", StoreManageActivity.class);
        run.click(stores, R.id.store_manage_pram_type);
        Activity type = run.nextOf(StoreTypeSelectActivity.class);
        run.click(type, R.id.store_type_select_special);
        // The type picker finishes with its choice, and the list reloads for it after
        // returnResult; idle lets that reload finish before the rows are counted.
        returnResult(stores, type);
        run.idle();
        // The special type matches shops whose type field reads "1".
        assertEquals(count("shops", "type", "1"), rows(root(stores), R.id.store_manage_recycle));
        clickRow(root(stores), R.id.store_manage_recycle, "建国便利店(海岸城店)", R.id.store_manage_recycle_item_delete);
        // This delete confirmation is tapped by its exact button text instead of through
        // AlertDialog.getButton.
        tap(run, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(null, run.find("shops", "802"));

        run.click(stores, R.id.base_title_right);
        // Export starts a share intent, not a screen; getNextStartedActivity takes that intent
        // from the application's record of started activities.
        Intent share = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.ms-excel", share.getType());
    }

    @Test
    public void administratorSeesNoAdminFilter() {
        Activity stores = fromFind(AppRun.ADMINISTRATOR, "店铺管理", StoreManageActivity.class);
        // Only this test signs in as the administrator; for that role the list hides its admin
        // filter.
        assertEquals(View.GONE, stores.findViewById(R.id.store_manage_pram_admin).getVisibility());
    }

    @Test
    public void renameStoreFromItsDetail() {
        Activity detail = storeDetail("秀英川菜馆");
        assertEquals("秀英川菜馆", text(detail, R.id.store_detail_store_name));
        run.click(detail, R.id.store_detail_store_name_ll);
        Activity compile = run.nextOf(TextCompileActivity.class);
        ((EditText) compile.findViewById(R.id.text_compile_et)).setText("秀英川菜馆(福田店)");
        run.click(compile, R.id.base_title_right);
        // The new name travels back as the editor's result; the detail screen then saves it and
        // shows it, and idle lets the save finish before both places are checked.
        returnResult(detail, compile);
        run.idle();
        assertEquals("秀英川菜馆(福田店)", run.find("shops", "803").get("name"));
        assertEquals("秀英川菜馆(福田店)", text(detail, R.id.store_detail_store_name));
    }

    @Test
    public void editMerchantSceneAdminAndMaintainerFromStoreDetail() {
        Activity detail = storeDetail("建国便利店(科技园店)");
        run.click(detail, R.id.store_detail_merchant_name_ll);
        Activity merchant = run.nextOf(ShopManagerEditActivity.class);
        ((EditText) merchant.findViewById(R.id.shop_manager_edit_name)).setText("王建军");
        run.click(merchant, R.id.shop_manager_edit_commit);
        returnResult(detail, merchant);
        run.idle();
        assertEquals("王建军", run.find("merchants", "701").get("username"));
        // Editing the merchant's name changes only the merchant record; the shop keeps its own
        // username value.
        assertEquals("王建国", run.find("shops", "801").get("username"));
        assertEquals("王建军", text(detail, R.id.store_detail_merchant_name));

        run.click(detail, R.id.store_detail_store_scene_ll);
        Activity scene = run.nextOf(SceneSelectActivity.class);
        clickRow(root(scene), R.id.scene_select_recycle1, "零售", 0);
        clickRow(root(scene), R.id.scene_select_recycle2, "超市", 0);
        returnResult(detail, scene);
        // Scene, admin and maintainer are each changed through their own picker, and each pick is
        // handed back with returnResult before the next picker opens.
        run.click(detail, R.id.store_detail_admin_name_ll);
        Activity admins = run.nextOf(AdministratorActivity.class);
        clickRow(root(admins), R.id.administrator_next1_recycle, "赵六", R.id.administrator_recycle_item_ll);
        returnResult(detail, admins);
        run.idle();
        run.click(detail, R.id.store_detail_store_maintainer);
        Activity maintainers = run.nextOf(MaintenanceManManageActivity.class);
        clickRow(root(maintainers), R.id.maintenance_man_manage_recycle, "刘师傅", R.id.maintenance_man_manage_recycle_item_ll);
        returnResult(detail, maintainers);
        run.idle();
        // Picking an admin stores that admin's id in the shop's agentId field.
        assertEquals("12", run.find("shops", "801").get("agentId"));
        assertEquals("赵六", text(detail, R.id.store_detail_admin_name));
        // The maintainer line joins the maintainer's name and phone with one space.
        assertEquals("刘师傅 13700000002", text(detail, R.id.store_detail_store_maintainer));
        assertEquals("超市", text(detail, R.id.store_detail_store_scene));
    }

    // ---- job 19: store official account

    @Test
    public void bindOfficialAccountThenSetAndUnbind() {
        Activity detail = storeDetail("建国便利店(海岸城店)");
        run.click(detail, R.id.store_detail_tencent_ll);
        Activity manage = run.nextOf(WeChatMpManageActivity.class);
        ((SearchView) manage.findViewById(R.id.we_chat_mp_manage_search)).setQuery("便利", true);
        run.idle();
        clickRow(root(manage), R.id.we_chat_mp_manage_recycle, "建国便利", 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming without a daily count is refused with a toast and binds nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("每日送巾条数不能为空或为0", ShadowToast.getTextOfLatestToast());
        clickRow(root(manage), R.id.we_chat_mp_manage_recycle, "建国便利", 0);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The bind dialog holds exactly one text field, so editIn's first EditText found is the
        // count field.
        editIn(dialog.getWindow().getDecorView()).setText("3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1201", run.find("shops", "802").get("oaId"));

        // The account's detail screen is started directly with the shop id as an extra instead of
        // being reached by taps.
        Activity mp = run.start(new Intent(run.app, WeChatMpDetailActivity.class).putExtra("shopId", "802"));
        assertEquals("3", text(mp, R.id.we_chat_mp_detail_number));
        run.click(mp, R.id.we_chat_mp_detail_sw);
        // String.valueOf lets this check pass whether the backend stores a Boolean or the string
        // "false".
        assertEquals("false", String.valueOf(run.find("shops", "802").get("normal")));
        // The edit button is tapped before the count field is changed; saving with an empty count
        // is refused.
        run.click(mp, R.id.we_chat_mp_detail_compile);
        ((EditText) mp.findViewById(R.id.we_chat_mp_detail_number)).setText("");
        run.click(mp, R.id.we_chat_mp_detail_save);
        assertEquals("设置的条数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) mp.findViewById(R.id.we_chat_mp_detail_number)).setText("5");
        ((EditText) mp.findViewById(R.id.we_chat_mp_detail_key)).setText("湿巾");
        run.click(mp, R.id.we_chat_mp_detail_save);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", run.find("shops", "802").get("number"));
        run.click(mp, R.id.we_chat_mp_detail_unbind);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding leaves the account name field empty rather than removing it.
        assertEquals("", run.find("shops", "802").get("oaName"));
    }

    @Test
    public void authorisationQrCodeFromMerchants() {
        Activity merchants = fromFind(AppRun.AGENT, "商家管理", ShopManageActivity.class);
        run.click(merchants, R.id.business_manage_we_chat_mp);
        Activity code = run.nextOf(WeChatMpCodeActivity.class);
        ImageView qr = code.findViewById(R.id.we_chat_mp_code_img);
        // The screen must have set an image on the code view; its content is not checked.
        assertNotNull(qr.getDrawable());
    }

    // ---- job 20: store videos

    @Test
    public void videosPlayDeleteAndUploadChecks() {
        Activity detail = storeDetail("建国便利店(科技园店)");
        run.click(detail, R.id.store_detail_video_ll);
        Activity videos = run.nextOf(VideoManageActivity.class);
        // The store opened here has two seeded videos.
        assertEquals(2, rows(root(videos), R.id.video_mange_recycle));
        clickRow(root(videos), R.id.video_mange_recycle, "店铺开业宣传", R.id.video_manage_recycle_item_name_ll);
        // Tapping a video's name opens the player; its screen is only checked to have started.
        run.nextOf(VideoActivity.class);
        run.click(videos, R.id.base_title_right);
        clickRow(root(videos), R.id.video_mange_recycle, "店铺开业宣传", R.id.video_manage_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals(null, run.find("videos", "1301"));
        // After deleting, the backend record is gone and the list drops from two rows to one.
        assertEquals(1, rows(root(videos), R.id.video_mange_recycle));

        run.click(videos, R.id.video_manage_go);
        Activity upload = run.nextOf(VideoUpLoadActivity.class);
        // The upload form checks, in order, that a video was chosen, that it has a name and that
        // the disclaimer box is ticked; each toast is asserted after the earlier check passes.
        run.click(upload, R.id.video_up_load_commit);
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        run.click(upload, R.id.video_up_load_img);
        // The video file is handed in through the same picker stub that the image tests use.
        run.pickPicture("shop.mp4");
        run.click(upload, R.id.video_up_load_commit);
        assertEquals("请填写视频名称", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.video_up_load_name)).setText("周末买一送一");
        run.click(upload, R.id.video_up_load_commit);
        assertEquals("请阅读免责声明", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) upload.findViewById(R.id.video_up_load_cb)).setChecked(true);
        run.click(upload, R.id.video_up_load_commit);
        assertEquals("视频已上传成功,后台正在处理", ShadowToast.getTextOfLatestToast());
        assertEquals("周末买一送一", run.last("videos").get("title"));
        // The uploaded video is tied to shop 801, the store whose detail screen opened the video
        // list.
        assertEquals("801", run.last("videos").get("shopId"));
    }

    // ---- helpers

    private static EditText editIn(View view) {
        // Searches depth-first in child order and returns the first EditText found, or null when
        // the tree holds none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText hit = editIn(((android.view.ViewGroup) view).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, including views inside fragments, so lists
        // anywhere on the screen can be found from it.
        return activity.getWindow().getDecorView();
    }

    private View popup() {
        // Reads the popup window the app showed last, so it must be called right after the tap
        // that opens the popup.
        return shadowOf(run.app).getLatestPopupWindow().getContentView();
    }

    private void clickRow(View root, int listId, String text, int childId) {
        // Passes this test's run along so the shared helper can idle it after the tap.
        OrderJobsTest.clickRow(run, root, listId, text, childId);
    }

    /** How many records of a collection hold this value in a field (a field never set counts as ""). */
    private int count(String collection, String field, String value) {
        int n = 0;
        for (Map<String, Object> r : run.backend.collection(collection)) {
            // A missing field counts as "" and every other value goes through String.valueOf, so a
            // stored Boolean true matches "true" and a stored number 1 matches "1".
            if (value.equals(r.get(field) == null ? "" : String.valueOf(r.get(field)))) n++;
        }
        return n;
    }

}
