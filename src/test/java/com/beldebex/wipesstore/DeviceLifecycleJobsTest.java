/*
 * Drives the app's device activation, replacement, deregistration and request review screens under
 * Robolectric. Each test signs in and taps through the screens, then checks toasts, dialog texts
 * and the rows held in run.backend. openControl and openApplies set up the starting screen. scan,
 * answerPermission and button play the user. device, apply and find read backend rows back by a
 * key field. openControl also stores the main screen in the main field, which a8Total later reads,
 * so a8Total only works after openControl in the same test.
 */
package com.beldebex.wipesstore;

import static com.beldebex.wipesstore.DeviceJobsTest.dialogText;
import static com.beldebex.wipesstore.DeviceJobsTest.tapIn;
import static com.beldebex.wipesstore.DeviceJobsTest.texts;
import static com.beldebex.wipesstore.DeviceJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.beldebex.wipesstore.activity.AddStoreActivity;
import com.beldebex.wipesstore.activity.CancelApplyManageActivity;
import com.beldebex.wipesstore.activity.MachineControlActivity;
import com.beldebex.wipesstore.activity.MachineManageBeforeV2Activity;
import com.beldebex.wipesstore.activity.MachineManageBeforeV2ListActivity;
import com.beldebex.wipesstore.activity.MachineReplaceActivity;
import com.beldebex.wipesstore.activity.SelectStoreActivity;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Jobs 24-27: activate devices, replace a device, deregister a device, review deregistration
 * requests, run from the app's start as the agent (and the administrator once). Scanning answers as the
 * scanner would; the location comes from Android's LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLifecycleJobsTest {
    /**
     * The tests rely on the backend's seeded devices: SN1 and SN8 fail activation, SN3 starts
     * active and is the device covered by request 801, and SN11 can replace SN1.
     */
    private static final String SN1 = "HTM202401050000001";
    private static final String SN3 = "HTM202401050000003";
    private static final String SN6 = "HTM202401050000006";
    private static final String SN7 = "HTM202401050000007";
    private static final String SN8 = "HTM202401050000008";
    private static final String SN11 = "HTM202401050000011";
    /**
     * activatesScannedDevicesInAStore grants all three of these up front;
     * activationChecksComeInTheirOrder instead grants what the screen requests, through
     * answerPermission.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * JUnit 4 builds a new test instance for each test, so each test gets its own AppRun and
     * backend state.
     */
    private final AppRun run = new AppRun();

    /**
     * JUnit runs this after each test, even one that failed, so every AppRun is stopped.
     */
    @After
    public void stop() {
        run.stop();
    }

    // ---- job 24 ----

    @Test
    public void activatesScannedDevicesInAStore() {
        // The permission and a known location are set before the screen opens, so the commit below
        // gets past the first two checks that activationChecksComeInTheirOrder walks through one
        // by one.
        shadowOf(run.app).grantPermissions(LOCATION);
        setLocation();
        Activity control = openControl();
        pickStoreAndSpec(control);
        // Each scan taps the footer button, answers the camera request and returns a scanner
        // result; four distinct serials give the count of 4 asserted on the code dialog.
        for (String sn : new String[]{SN6, SN7, SN1, SN8}) scan(control, R.id.machine_activate_recycle_footer_add_ll, sn);
        run.click(control, R.id.machine_activate_commit);
        assertTrue(dialogText().contains("万达广场店"));
        // numbered from 1, as the activation list numbers them
        assertTrue(dialogText().contains("|设备1|" + SN6 + "|"));
        // Confirming the list opens the code dialog, which is kept in code because getLatestDialog
        // and dialogText move on to the result dialog once the code is committed.
        ShadowDialog.getLatestDialog().findViewById(R.id.machine_activate_device_list_dialog_commit).performClick();
        run.idle();
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(dialogText().contains("当前已添加4台设备"));
        code.findViewById(R.id.machine_activate_send_auth_code).performClick();
        run.idle();
        ((EditText) code.findViewById(R.id.machine_activate_auth_code)).setText(run.backend.smsCode(AppRun.AGENT));
        code.findViewById(R.id.machine_activate_auth_code_commit).performClick();
        run.idle();
        String result = dialogText();
        // Only the failures are listed, and SN6 still ends up active, so a partly failed batch
        // keeps the devices that did activate.
        assertTrue(result, result.contains("如下设备激活失败") && result.contains(SN1) && result.contains(SN8) && !result.contains(SN6));
        assertEquals(true, device(SN6).get("activeState"));
        // SN7 is checked for the chosen store's shop id and its trial time rather than for its
        // active flag.
        assertEquals("701", device(SN7).get("shopId"));
        assertEquals("7天", device(SN7).get("trialTime"));
        assertEquals(false, device(SN8).get("activeState"));
        // the failed ones stay in the list to try again
        String rows = texts(control.findViewById(R.id.machine_activate_recycle));
        assertTrue(rows.contains(SN8) && !rows.contains(SN6));
        // a8Total goes back to the main screen kept by openControl; only SN6 and SN7 were
        // activated here, on top of the seeded devices.
        assertEquals("6", a8Total());
    }

    @Test
    public void activationChecksComeInTheirOrder() {
        // Nothing is granted or located here, so the first commit stops at the permission check;
        // each later step clears one check and reveals the next message.
        Activity control = openControl();
        run.click(control, R.id.machine_activate_commit);
        assertEquals("请开启定位权限", toast());
        // Granting the request makes the screen look for a location, and with no location set it
        // fails.
        answerPermission(control);
        assertEquals("定位失败", toast());
        setLocation();
        // answerPermission replays the screen's latest request, now with a last known location
        // available.
        answerPermission(control);
        run.click(control, R.id.machine_activate_commit);
        assertEquals("请先选择店铺", toast());
        run.click(control, R.id.machine_activate_shopkeeper_name_ll);
        Activity stores = run.nextOf(SelectStoreActivity.class);
        // Only the intent that this button starts is checked; the store list stays open for the
        // tap below.
        run.click(stores, R.id.base_title_right);
        assertEquals(AddStoreActivity.class.getName(), shadowOf(run.app).getNextStartedActivity().getComponent().getClassName());
        tapIn(run, stores.getWindow().getDecorView(), "科技园健身馆", 0);
        // The picker's result has to be handed back to control before its store choice counts.
        DeviceJobsTest.returnResult(run, control, stores);
        run.click(control, R.id.machine_activate_commit);
        assertEquals("请选择产品规格", toast());
        run.click(control, R.id.machine_activate_product_spec);
        tapIn(run, shadowOf(run.app).getLatestPopupWindow().getContentView(), "A8 恒温毛巾机", 0);
        run.click(control, R.id.machine_activate_commit);
        assertEquals("最少激活一台设备", toast());
        scan(control, R.id.machine_activate_recycle_footer_add_ll, SN6);
        // The second scan of the same serial adds no row, and it shows the duplicate toast
        // instead.
        scan(control, R.id.machine_activate_recycle_footer_add_ll, SN6);
        assertEquals("设备已存在于激活列表中", toast());
        run.click(control, R.id.machine_activate_commit);
        ShadowDialog.getLatestDialog().findViewById(R.id.machine_activate_device_list_dialog_commit).performClick();
        run.idle();
        Dialog code = ShadowDialog.getLatestDialog();
        // The code was never sent in this test, and the empty field is refused before anything
        // else is checked.
        code.findViewById(R.id.machine_activate_auth_code_commit).performClick();
        assertEquals("请输入设备激活码", toast());
        ((EditText) code.findViewById(R.id.machine_activate_auth_code)).setText("000000");
        code.findViewById(R.id.machine_activate_auth_code_commit).performClick();
        // With the wrong code SN6 stays inactive, as checked below.
        run.idle();
        assertEquals("验证码错误", toast());
        assertEquals(false, device(SN6).get("activeState"));
    }

    // ---- job 25 ----

    @Test
    public void replacesADeviceWithANewOne() {
        Activity control = openControl();
        // Tab 1 holds the replace form, whose views carry the machine_replace ids.
        tab(control, 1);
        run.click(control, R.id.machine_replace_commit);
        assertEquals("请正确输入旧设备编号", toast());
        scan(control, R.id.machine_replace_old_code_get, SN1);
        ((EditText) control.findViewById(R.id.machine_replace_new_code)).setText("HTM2024");
        run.click(control, R.id.machine_replace_commit);
        assertEquals("请正确输入新设备编号", toast());
        scan(control, R.id.machine_replace_new_code_get, SN11);
        run.click(control, R.id.machine_replace_commit);
        assertEquals("请输入验证码", toast());
        run.click(control, R.id.machine_replace_auth_code_get);
        ((EditText) control.findViewById(R.id.machine_replace_auth_code)).setText(run.backend.smsCode(AppRun.AGENT));
        run.click(control, R.id.machine_replace_commit);
        // On success the screen finishes; SN11 takes the shop id 701 and SN1 is deactivated.
        assertTrue(control.isFinishing());
        assertEquals(true, device(SN11).get("activeState"));
        assertEquals("701", device(SN11).get("shopId"));
        assertEquals(false, device(SN1).get("activeState"));
    }

    @Test
    public void replaceFromTheDetailKeepsTheDeviceOnAWrongCode() {
        Activity detail = DeviceJobsTest.openDetail(run, SN3);
        run.click(detail, R.id.base_title_right);
        // The first entry of the detail's more menu opens MachineReplaceActivity with SN3 already
        // filled in as the old number.
        shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.machine_more_pop_tv1).performClick();
        Activity replace = run.nextOf(MachineReplaceActivity.class);
        assertEquals(SN3, ((EditText) replace.findViewById(R.id.machine_replace_old_code)).getText().toString());
        ((EditText) replace.findViewById(R.id.machine_replace_new_code)).setText(SN11);
        run.click(replace, R.id.machine_replace_auth_code_get);
        ((EditText) replace.findViewById(R.id.machine_replace_auth_code)).setText("000000");
        run.click(replace, R.id.machine_replace_commit);
        assertEquals("验证码错误", toast());
        // A wrong code keeps the screen open and SN3 active, whereas a correct one finishes the
        // screen in replacesADeviceWithANewOne.
        assertFalse(replace.isFinishing());
        assertEquals(true, device(SN3).get("activeState"));
    }

    // ---- job 26 ----

    @Test
    public void deregistersADevice() {
        Activity control = openControl();
        tab(control, 2);
        run.click(control, R.id.machine_cancel_commit);
        // The code is checked before the serial: with both fields empty, the code message is the
        // one shown.
        assertEquals("请输入验证码", toast());
        run.click(control, R.id.machine_cancel_send_auth_code);
        ((EditText) control.findViewById(R.id.machine_cancel_code)).setText(run.backend.smsCode(AppRun.AGENT));
        ((EditText) control.findViewById(R.id.machine_cancel_sid)).setText("HTM20240105");
        run.click(control, R.id.machine_cancel_commit);
        // A valid code with a truncated serial gets the serial message.
        assertEquals("请正确输入序列号", toast());
        // The scan puts SN3 in the serial field that the successful commit uses.
        scan(control, R.id.machine_cancel_code_get, SN3);
        ((EditText) control.findViewById(R.id.machine_cancel_remark)).setText("门店装修，设备撤回");
        run.click(control, R.id.machine_cancel_commit);
        assertEquals("设备注销成功", toast());
        assertTrue(control.isFinishing());
        assertEquals(false, device(SN3).get("activeState"));
        // a8Total uses the same main screen, here one device fewer than the seeded count.
        assertEquals("3", a8Total());
    }

    // ---- job 27 ----

    @Test
    public void agentAgreesAndRefusesRequests() {
        Activity applies = openApplies(AppRun.AGENT);
        assertTrue(texts(applies.getWindow().getDecorView()).contains("店铺停业，设备撤回"));
        tapIn(run, applies.getWindow().getDecorView(), "店铺停业，设备撤回", R.id.cancel_apply_manage_recycle_item_agree);
        // Agreeing asks for confirmation in an AlertDialog, which button then answers.
        assertTrue(dialogText().contains("您确定要同意管理员李四的申请吗"));
        button(Dialog.BUTTON_POSITIVE);
        assertEquals("注销成功", toast());
        // Agreeing to request 801 sets its status to 3 and deactivates the device it covers.
        assertEquals("3", String.valueOf(apply("801").get("status")));
        assertEquals(false, device(SN3).get("activeState"));
        // The same refund button refuses a request for the agent (status 2, and the row leaves the
        // list) but cancels a request for the administrator (status 1) in
        // administratorCancelsHisOwnRequest.
        tapIn(run, applies.getWindow().getDecorView(), "合同到期不再续约", R.id.cancel_apply_manage_recycle_item_refund);
        button(Dialog.BUTTON_POSITIVE);
        assertEquals("已拒绝申请", toast());
        assertEquals("2", String.valueOf(apply("802").get("status")));
        assertFalse(texts(applies.getWindow().getDecorView()).contains("合同到期不再续约"));
        // the filter pop: every status
        run.click(applies, R.id.base_title_right);
        View pop = shadowOf(run.app).getLatestPopupWindow().getContentView();
        // The agent row of the filter popup is visible for the agent but GONE for the
        // administrator, as the next test checks.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.cancel_apply_pram_agent_ll).getVisibility());
        // The first state button, once committed, lists requests of every status, including
        // finished, refused and cancelled ones.
        pop.findViewById(R.id.cancel_apply_pram_state_rb1).performClick();
        pop.findViewById(R.id.cancel_apply_pram_commit).performClick();
        run.idle();
        String all = texts(applies.getWindow().getDecorView());
        assertTrue(all.contains("已完成") && all.contains("已拒绝") && all.contains("误提交"));
    }

    @Test
    public void administratorCancelsHisOwnRequest() {
        Activity applies = openApplies(AppRun.ADMINISTRATOR);
        // This is the whole screen rather than one row, so the assert on 同意 below checks that no
        // agree text is left anywhere.
        View row = applies.getWindow().getDecorView();
        tapIn(run, row, "店铺停业，设备撤回", R.id.cancel_apply_manage_recycle_item_refund);
        assertTrue(dialogText().contains("您确定要取消申请吗"));
        button(Dialog.BUTTON_POSITIVE);
        assertEquals("取消成功", toast());
        assertEquals("1", String.valueOf(apply("801").get("status")));
        assertFalse(texts(row).contains("同意"));
        run.click(applies, R.id.base_title_right);
        assertEquals(View.GONE, shadowOf(run.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cancel_apply_pram_agent_ll).getVisibility());
    }

    // ---- the path and helpers ----

    private Activity main;

    /**
     * The agent's main screen is kept in main for a8Total, and the control screen is returned.
     */
    private Activity openControl() {
        main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        tapIn(run, main.getWindow().getDecorView(), "设备操作", 0);
        return run.nextOf(MachineControlActivity.class);
    }

    /** Back on the main screen: 设备管理 → the A8 spec's count of devices in use. */
    private String a8Total() {
        tapIn(run, main.getWindow().getDecorView(), "设备管理", 0);
        tapIn(run, run.nextOf(MachineManageBeforeV2ListActivity.class).getWindow().getDecorView(), "恒温毛巾机A8款", 0);
        return DeviceJobsTest.text(run.nextOf(MachineManageBeforeV2Activity.class), R.id.machine_before_v2_all_number);
    }

    /**
     * This leaves main unset, so a8Total cannot follow it.
     */
    private Activity openApplies(String user) {
        tapIn(run, run.signIn(user, AppRun.PASSWORD).getWindow().getDecorView(), "注销申请", 0);
        return run.nextOf(CancelApplyManageActivity.class);
    }

    /**
     * The store comes back from SelectStoreActivity through returnResult, while the spec is chosen
     * from the latest popup window.
     */
    private void pickStoreAndSpec(Activity control) {
        run.click(control, R.id.machine_activate_shopkeeper_name_ll);
        Activity stores = run.nextOf(SelectStoreActivity.class);
        tapIn(run, stores.getWindow().getDecorView(), "万达广场店", 0);
        DeviceJobsTest.returnResult(run, control, stores);
        run.click(control, R.id.machine_activate_product_spec);
        tapIn(run, shadowOf(run.app).getLatestPopupWindow().getContentView(), "A8 恒温毛巾机", 0);
    }

    private void tab(Activity control, int index) {
        ((TabLayout) control.findViewById(R.id.machine_control_tab)).getTabAt(index).select();
        run.idle();
    }

    private void setLocation() {
        // The fix is stored as the last known GPS location on the LocationManager shadow, for the
        // screen to find when it looks.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(113.9510);
        shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The user allows what the screen asked for last. */
    private void answerPermission(Activity activity) {
        // Granting alone does not call the screen back, so the result is delivered directly; a new
        // int array is all zeros, and 0 is PERMISSION_GRANTED, so a request for 3 permissions gets
        // {0, 0, 0}.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(run.app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        run.idle();
    }

    /** Taps a scan button, allows the camera, and the scanner reads the serial number. */
    private void scan(Activity activity, int button, String sn) {
        tapIn(run, activity.getWindow().getDecorView(), null, button);
        answerPermission(activity);
        // The scanner was started for a result, so its intent is answered with RESULT_OK and an
        // HmsScan of sn under ScanUtil.RESULT.
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(sn)));
        run.idle();
    }

    private void button(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        run.idle();
    }

    private Map<String, Object> device(String sn) {
        return find("devices", "deviceSn", sn);
    }

    private Map<String, Object> apply(String id) {
        return find("inactiveApplies", "id", id);
    }

    private Map<String, Object> find(String collection, String field, String value) {
        // This returns the first row whose field equals value; because value is a String, a row
        // must hold "801", not a number, to match.
        for (Map<String, Object> r : run.backend.collection(collection)) {
            if (value.equals(r.get(field))) return r;
        }
        // A missing row fails the test with the value and collection named, instead of returning
        // null.
        throw new AssertionError("no " + value + " in " + collection);
    }
}
