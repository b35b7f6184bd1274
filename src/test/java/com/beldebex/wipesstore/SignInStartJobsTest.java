/*
 * Covers password and SMS-code sign-in, resetting a forgotten password, and what the main screen
 * does at start-up. The start-up checks cover badge counts, token refresh, the advert, the forced
 * update, back-to-exit and the debug server switch. Tests either launch to the login screen and
 * type into it, or sign in in one step with run.signIn. They then check toasts, started Intents
 * and the "WipesStore" shared preferences where the session is stored. held counts backend records
 * that match field=value conditions, so badge expectations are computed from the backend data
 * rather than written as fixed numbers.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beldebex.wipesstore.activity.AdvertisingActivity;
import com.beldebex.wipesstore.activity.ForgetPasswordActivity;
import com.beldebex.wipesstore.activity.LoginActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.WebActivity;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.view.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 1-3: sign in, reset a forgotten password, the start-up of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInStartJobsTest {
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    private Activity loginScreen() {
        // With no session stored, the first screen started after launch is expected to be the
        // login screen.
        run.launch();
        return run.nextOf(LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** How many records of a collection hold every "field=value". */
    private long held(String collection, String... conditions) {
        // Each condition is split at its first '=': the left part names the field, and the right
        // part is compared with String.valueOf of that field. Numbers therefore match their text
        // form, and a missing field matches only "null". For example "status=0" matches a record
        // whose status is the number 0. A record counts only if all its conditions match.
        return run.backend.collection(collection).stream().filter(r -> java.util.Arrays.stream(conditions)
                .allMatch(c -> c.substring(c.indexOf('=') + 1).equals(String.valueOf(r.get(c.substring(0, c.indexOf('=')))))))
                .count();
    }

    private String prefs(String key) {
        // Returns null when the key was never stored, which the refused sign-in test relies on.
        return run.app.getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void job1_passwordSignInSavesSessionAndOpensMain() {
        // Signing in stores the phone number and a token, and stores user type 1 for the agent.
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        assertNotNull(main);
        assertEquals(AppRun.AGENT, prefs("mobile"));
        assertNotNull(prefs("token"));
        assertEquals(1, run.app.getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getInt("userTypeCode", 0));
    }

    @Test
    public void job1_smsCodeSignIn() {
        Activity login = loginScreen();
        // The code login shows its own layout. After sending, the backend holds a code for that
        // phone and the send button shows a countdown ending in "S". The administrator then signs
        // in as user type 2.
        run.click(login, R.id.login_auth_code_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_auth_code_login_ll).getVisibility());
        type(login, R.id.login_auth_phone, AppRun.ADMINISTRATOR);
        run.click(login, R.id.login_auth_code_send);
        String code = run.backend.smsCode(AppRun.ADMINISTRATOR);
        assertNotNull(code);
        assertTrue(((TextView) login.findViewById(R.id.login_auth_code_send)).getText().toString().endsWith("S"));
        type(login, R.id.login_auth_code, code);
        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(true);
        run.click(login, R.id.login_login);
        run.nextOf(MainActivity.class);
        assertEquals(2, MyApplication.getUserTypeCode());
    }

    @Test
    public void job1_refusedInputStaysOnLogin() {
        Activity login = loginScreen();
        type(login, R.id.login_phone, AppRun.AGENT);
        type(login, R.id.login_password, "wrong");
        // With the privacy box unticked, sign-in is refused before the password is checked. Once
        // it is ticked, the wrong password is refused and no token is stored.
        run.click(login, R.id.login_login);
        assertEquals(login.getString(R.string.qingyueduyinsizhengce), ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(true);
        run.click(login, R.id.login_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(prefs("token"));

        run.click(login, R.id.login_auth_code_login);
        run.click(login, R.id.login_auth_code_send);
        assertEquals(login.getString(R.string.shoujihaobunengweikong), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_auth_phone, AppRun.AGENT);
        type(login, R.id.login_auth_code, "000000");
        run.click(login, R.id.login_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Every Intent started during this test is drained, and none may open the main screen.
        for (Intent i = shadowOf(run.app).getNextStartedActivity(); i != null; i = shadowOf(run.app).getNextStartedActivity()) {
            assertNotEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void job2_resetPasswordThenSignInWithTheNewOne() {
        Activity login = loginScreen();
        run.click(login, R.id.login_forget_password);
        Activity forget = run.nextOf(ForgetPasswordActivity.class);
        type(forget, R.id.forget_password_phone, AppRun.AGENT);
        run.click(forget, R.id.forget_password_get_code);
        type(forget, R.id.forget_password_code, run.backend.smsCode(AppRun.AGENT));
        type(forget, R.id.forget_password_new_password, "654321");
        type(forget, R.id.forget_password_check_password, "654321");
        run.click(forget, R.id.forget_password_commit);
        // The success alert shows after commit. On the login screen the old password is then
        // refused and the new one accepted.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        type(login, R.id.login_phone, AppRun.AGENT);
        type(login, R.id.login_password, AppRun.PASSWORD);
        ((CheckBox) login.findViewById(R.id.login_cb)).setChecked(true);
        run.click(login, R.id.login_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_password, "654321");
        run.click(login, R.id.login_login);
        run.nextOf(MainActivity.class);
    }

    @Test
    public void job2_formChecks() {
        Activity login = loginScreen();
        run.click(login, R.id.login_forget_password);
        Activity forget = run.nextOf(ForgetPasswordActivity.class);
        // Each commit stops at the first empty or mismatched field, in order: phone, code, new
        // password, then the repeated password. Only when all pass does the backend reject the
        // code "123456".
        run.click(forget, R.id.forget_password_commit);
        assertEquals(forget.getString(R.string.shoujihaobunengweikong), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_password_phone, AppRun.AGENT);
        run.click(forget, R.id.forget_password_commit);
        assertEquals(forget.getString(R.string.yanzhengmabunengweikong), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_password_code, "123456");
        run.click(forget, R.id.forget_password_commit);
        assertEquals(forget.getString(R.string.xinmimabunengweikong), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_password_new_password, "a1");
        type(forget, R.id.forget_password_check_password, "a2");
        run.click(forget, R.id.forget_password_commit);
        assertEquals(forget.getString(R.string.liangcimimashurubuyizhi), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_password_check_password, "a1");
        run.click(forget, R.id.forget_password_commit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job3_startUpLoadsUserRefreshesTokenAndShowsBadges() {
        Activity login = loginScreen();
        // no token yet: every request of the main screen and its tabs answers 403, and one sign-in screen opens
        assertNull(shadowOf(run.app).getNextStartedActivity());
        // This signIn overload continues from the login screen already open instead of launching
        // again.
        MainActivity main = run.signIn(login, AppRun.AGENT, AppRun.PASSWORD);
        assertEquals("代理商张三", MyApplication.userInfo.getNickname());
        String token = prefs("token");
        // Calling freshToken directly and idling replaces the stored token with a different one.
        new MineModel().freshToken();
        run.idle();
        assertNotEquals(token, prefs("token"));
        // unpaid bills + refunds + invoices + repairs + mall orders (offline unpaid + paid), as the stand-in holds them
        long find = held("monthBills", "status=0") + held("refunds", "orderStatus=APPLYING") + held("invoiceApplies", "status=APPLYING")
                + held("repairOrders", "status=UNTREATED") + held("mallOrders", "orderStatus=PREPARE", "payType=OFFLINE_REMITTANCE")
                + held("mallOrders", "orderStatus=PAID");
        // The find badge shows the sum of all those counts as text.
        assertEquals(String.valueOf(find), ((TextView) main.findViewById(R.id.main_find_num)).getText().toString());
        // the agent's (user 1's) unread messages
        assertEquals(String.valueOf(held("messages", "readStatus=0", "userId=1")), ((TextView) main.findViewById(R.id.main_information_num)).getText().toString());
        // my own (user 1's) shop orders waiting, as 我的订单 lists them: prepare + paid + shipped
        long mine = held("orders", "orderStatus=PREPARE", "userId=1", "type=2") + held("orders", "orderStatus=PAID", "userId=1", "type=2")
                + held("orders", "orderStatus=SHIPPED", "userId=1", "type=2");
        assertEquals(String.valueOf(mine), ((TextView) main.findViewById(R.id.main_mine_num)).getText().toString());
    }

    @Test
    public void job3_advertOpensItsPage() {
        // With the first advert pointed at run.url, tapping it starts WebActivity with that URL
        // under "webUrl" and finishes the advert screen.
        run.backend.collection("ads").get(0).put("redirectUrl", run.url);
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        Activity ad = run.nextOf(AdvertisingActivity.class);
        run.click(ad, R.id.advertising_img);
        Intent web = shadowOf(run.app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(run.url, web.getStringExtra("webUrl"));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void job3_forcedUpdateDownloadsTheNewVersion() {
        // Raising the first version record to 9.9.9 with forcedUpgrade 1 makes the update dialog
        // hide cancel and show the version with a leading V; commit queues exactly one download
        // request.
        Map<String, Object> version = run.backend.collection("versions").get(0);
        version.put("version", "9.9.9");
        version.put("forcedUpgrade", 1);
        run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View cancel = dialog.findViewById(R.id.app_update_dialog_cancel);
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals("V9.9.9", ((TextView) dialog.findViewById(R.id.app_update_dialog_version)).getText().toString());
        dialog.findViewById(R.id.app_update_dialog_commit).performClick();
        DownloadManager downloads = (DownloadManager) run.app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void job3_backTwiceExits() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        // The first back press only warns with a toast. The second, sent at once with the same
        // event, finishes the main screen.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void job3_debugSwitchChangesTheServerAndRestarts() {
        // Marking the app debuggable before sign-in shows the debug button. Picking item 1 stores
        // MyUrl.urls[1] as baseUrl in "WipesStoreLocalData" and restarts at the login screen with
        // FLAG_ACTIVITY_CLEAR_TASK.
        run.app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_dbg).getVisibility());
        run.click(main, R.id.main_dbg);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        assertEquals(MyUrl.urls[1], run.app.getSharedPreferences("WipesStoreLocalData", Context.MODE_PRIVATE).getString("baseUrl", null));
        Intent restart = shadowOf(run.app).getNextStartedActivity();
        // Other started Intents are skipped until the login one; reaching null means the restart
        // never happened, and the assertion below fails.
        while (restart != null && !LoginActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(run.app).getNextStartedActivity();
        }
        assertNotNull(restart);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
