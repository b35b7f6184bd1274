/*
 * Drives the agent's wallet, top-up, withdrawal and bank-card screens in a signed-in app run, and
 * checks the visible text, the activities started and the backend collections changed. Tests
 * usually open the wallet through mine and wallet, then act on list rows through row. They answer
 * dialogs with confirmDialog and popups with choose or choosePayType, and finally read toasts or
 * stored records. The static row, text, setText and clickText helpers are also used by the team
 * test class. Several checks hold a stored map or list from before an action and expect it to
 * change, so they rely on the backend updating its entries in place.
 */
package com.beldebex.wipesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldebex.wipesstore.activity.AddBankCardActivity;
import com.beldebex.wipesstore.activity.AddBankCardCheckActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MerchantOrderDetailActivity;
import com.beldebex.wipesstore.activity.MyBankCardActivity;
import com.beldebex.wipesstore.activity.MyWalletActivity;
import com.beldebex.wipesstore.activity.OrderDetailActivity;
import com.beldebex.wipesstore.activity.TopUpActivity;
import com.beldebex.wipesstore.activity.TopUpRecordActivity;
import com.beldebex.wipesstore.activity.TopUpRecordDetailActivity;
import com.beldebex.wipesstore.activity.TradingRecordActivity;
import com.beldebex.wipesstore.activity.WithdrawDepositActivity;
import com.beldebex.wipesstore.activity.WithdrawRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Jobs 42-45: wallet and balance records, top-up, withdrawal, bank cards, as the agent. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Each test method runs on a new instance, so each test gets its own AppRun, stopped after the
     * test.
     */
    private final AppRun run = new AppRun();

    @After
    public void stop() {
        run.stop();
    }

    /** Signs in as the agent and opens the mine tab. */
    private MainActivity mine() {
        MainActivity main = run.signIn(AppRun.AGENT, AppRun.PASSWORD);
        run.click(main, R.id.tab_mine);
        return main;
    }

    /**
     * Opens the wallet from the mine tab and returns that screen.
     */
    private Activity wallet() {
        run.click(mine(), R.id.mine_wallet);
        return run.nextOf(MyWalletActivity.class);
    }

    /** The row view at a position of a RecyclerView, laid out tall enough to hold every row. */
    static View row(Activity activity, int recycleId, int position) {
        RecyclerView recycle = activity.findViewById(recycleId);
        // An exact 1080 by 8000 measure gives the list room to bind holders far down; a position
        // that is not bound gives null, and the itemView read then throws.
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 8000);
        return recycle.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Casts the found view to TextView, so the id must name a view that shows text or the cast
     * fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, the root of everything the activity shows.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Replaces a field's text in one step; an empty string clears it, which the tests use to check
     * blank input.
     */
    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the first visible view under root showing the text. */
    static boolean clickText(View root, String text) {
        // Depth-first search: a TextView matches only when its text is exactly equal and it is
        // shown, so hidden views with the same label are skipped; the first match in child order
        // is clicked, and its performClick result is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Stops at the first child subtree that reports a click.
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        // False when nothing under this root matches; callers assert on it.
        return false;
    }

    /**
     * Clicks 确定 in the latest dialog of any kind, then idles so the confirmed action finishes.
     */
    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(clickText(dialog.getWindow().getDecorView(), "确定"));
        run.idle();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Drains the app's queue of started intents until one has the given action or a component
     * class name equal to it. Every intent taken before the match is used up, so later calls see
     * only newer starts, and an empty queue fails the test.
     */
    private Intent started(String action) {
        Intent intent;
        while ((intent = shadowOf(run.app).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction()) || (intent.getComponent() != null && intent.getComponent().getClassName().equals(action))) return intent;
        }
        throw new AssertionError("not started: " + action);
    }

    /**
     * The backend's live list under that name, indexed by position in the checks.
     */
    private List<Map<String, Object>> stored(String name) {
        return run.backend.collection(name);
    }

    // job 42

    @Test
    public void walletShowsStoredBalancesAndTheMonthsBalanceRecordsThenExports() throws Exception {
        // What the first click does depends on the saved mask state, so if the amount is masked
        // afterwards it is clicked again to show it; a further click then hides it.
        Activity wallet = wallet();
        run.click(wallet, R.id.my_wallet_much_lock);
        String shown = text(wallet, R.id.my_wallet_much);
        if (shown.equals("****")) {
            run.click(wallet, R.id.my_wallet_much_lock);
        }
        assertEquals("1000.00", text(wallet, R.id.my_wallet_much));
        run.click(wallet, R.id.my_wallet_much_lock);
        assertEquals("****", text(wallet, R.id.my_wallet_much));
        // Each wallet row hides its balance behind **** until the row's eye is tapped; the row is
        // fetched again after idling so the check reads the row as it is now bound.
        View line = row(wallet, R.id.my_wallet_recycle, 0);
        assertEquals("商芯商城", text(line, R.id.my_wallet_recycle_item_name));
        assertEquals("****", text(line, R.id.my_wallet_recycle_item_balance));
        line.findViewById(R.id.my_wallet_recycle_item_balance_eye).performClick();
        run.idle();
        line = row(wallet, R.id.my_wallet_recycle, 0);
        assertEquals("600.00", text(line, R.id.my_wallet_recycle_item_balance));
        assertEquals("120.00", text(line, R.id.my_wallet_recycle_item_divide_balance));

        // The row's records button opens the balance records; after a month is picked, the list
        // starts with a header row holding that month's spend, income and fee totals, then one row
        // per record.
        line.findViewById(R.id.my_wallet_recycle_item_record).performClick();
        TradingRecordActivity records = (TradingRecordActivity) run.nextOf(TradingRecordActivity.class);
        pickMonth(records, 2026, 11);
        View header = row(records, R.id.trading_record_recycle, 0);
        assertEquals("2026年11月（单位:元）", text(header, R.id.trading_record_recycle_item_header_title));
        assertEquals("支出：￥356.00", text(header, R.id.trading_record_recycle_item_header_out));
        assertEquals("收入：￥86.50", text(header, R.id.trading_record_recycle_item_header_in));
        assertEquals("手续费：￥0.87", text(header, R.id.trading_record_recycle_item_header_charge));
        View mallRecord = row(records, R.id.trading_record_recycle, 1);
        assertEquals("采购湿巾", text(mallRecord, R.id.trading_record_recycle_item_name));
        assertEquals("- 356.00", text(mallRecord, R.id.trading_record_recycle_item_much));
        assertEquals("+ 86.50", text(row(records, R.id.trading_record_recycle, 2), R.id.trading_record_recycle_item_much));
        // A purchase record opens order detail with its order number passed as orderSn; in the
        // next month, a merchant order opens the merchant detail screen instead.
        mallRecord.performClick();
        assertEquals("S202611201530001", started(OrderDetailActivity.class.getName()).getStringExtra("orderSn"));

        pickMonth(records, 2026, 12);
        View merchantMall = row(records, R.id.trading_record_recycle, 1);
        assertEquals("商城订单收入", text(merchantMall, R.id.trading_record_recycle_item_name));
        assertEquals("商芯商城 李记便利店", text(merchantMall, R.id.trading_record_recycle_item_app_and_user));
        merchantMall.performClick();
        assertEquals("M202612081032001", started(MerchantOrderDetailActivity.class.getName()).getStringExtra("orderSn"));

        // export the month at the top of the list, then share the sheet
        records.findViewById(R.id.trading_record_recycle).scrollBy(0, 1);
        // After the scroll, the title button and the dialog's confirm export the month shown at
        // the top and share it with ACTION_SEND; the sheet holds only that month's records, so the
        // earlier months' names are absent.
        run.click(records, R.id.base_title_right);
        confirmDialog();
        Intent share = started(Intent.ACTION_SEND);
        assertEquals("application/vnd.ms-excel", share.getType());
        // The file name is built from the exported month plus a fixed suffix; the file is read as
        // UTF-8 so the Chinese record names can be matched.
        File sheet = new File(android.os.Environment.getExternalStorageDirectory(), "Protocol/2026年12月 余额记录.xls");
        String content = new String(Files.readAllBytes(sheet.toPath()), "UTF-8");
        assertTrue(content.contains("商城订单收入"));
        assertTrue(!content.contains("采购湿巾") && !content.contains("设备出巾收入"));
    }

    /**
     * Opens the date dialog, sets its picker and commits. DatePicker months count from zero, so a
     * month of 11 is passed as 10, and the day is set to 1.
     */
    private void pickMonth(TradingRecordActivity records, int year, int month) {
        run.click(records, R.id.trading_record_date_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_alert_dp)).updateDate(year, month - 1, 1);
        dialog.findViewById(R.id.date_alert_commit).performClick();
        run.idle();
    }

    @Test
    public void anEmptyMonthShowsItsPlaceholderAndStepsBackToTheMonthBefore() {
        // For wallet row 1 the picked month is empty, so the list begins with view types 1 and 2;
        // the previous month's header and its first record follow at positions 2 and 3.
        Activity wallet = wallet();
        row(wallet, R.id.my_wallet_recycle, 1).findViewById(R.id.my_wallet_recycle_item_record).performClick();
        TradingRecordActivity records = (TradingRecordActivity) run.nextOf(TradingRecordActivity.class);
        pickMonth(records, 2026, 11);
        RecyclerView list = records.findViewById(R.id.trading_record_recycle);
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(2, list.getAdapter().getItemViewType(1));
        assertEquals("2026年10月（单位:元）", text(row(records, R.id.trading_record_recycle, 2), R.id.trading_record_recycle_item_header_title));
        assertEquals("设备出巾收入", text(row(records, R.id.trading_record_recycle, 3), R.id.trading_record_recycle_item_name));
    }

    // job 43

    @Test
    public void topUpByWeChatAndAlipayStaysUnpaidAndARemittanceCanBeCancelled() {
        // The default pay type is the first one. 300 with it, and 150 after switching to the
        // second radio, each add an unpaid PREPARE record, at indexes 3 and 4 after the three
        // stored before.
        run.click(mine(), R.id.mine_top_up);
        Activity topUp = run.nextOf(TopUpActivity.class);
        assertEquals("微信", text(topUp, R.id.top_up_type_name));
        setText(topUp, R.id.top_up_recharge_number, "300");
        run.click(topUp, R.id.top_up_commit);
        choosePayType(topUp, R.id.top_up_select_payment_rb2);
        assertEquals("支付宝", text(topUp, R.id.top_up_type_name));
        setText(topUp, R.id.top_up_recharge_number, "150");
        run.click(topUp, R.id.top_up_commit);
        // Idles with a condition that is never met, so that pending work can run before the check
        // that the screen is still open.
        run.idleUntil(() -> false, 500);
        assertTrue(!topUp.isFinishing());
        // The live list; later checks read the remittance's status from it after cancelling.
        List<Map<String, Object>> orders = stored("topUpRecords");
        assertEquals("WECHAT", orders.get(3).get("payType"));
        assertEquals("ALIPAY", orders.get(4).get("payType"));
        assertEquals("PREPARE", orders.get(3).get("payStatus"));
        assertEquals("PREPARE", orders.get(4).get("payStatus"));

        // The third radio, a remittance, shows the voucher block; applying for 2500 succeeds,
        // closes the screen and stores index 5.
        choosePayType(topUp, R.id.top_up_select_payment_rb3);
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.top_up_voucher_ll).getVisibility());
        setText(topUp, R.id.top_up_recharge_number, "2500");
        run.click(topUp, R.id.top_up_commit);
        assertEquals("申请成功", toast());
        assertTrue(topUp.isFinishing());

        // the wallet's title opens the records: the new top-ups show as waiting, the remittance as waiting for review
        Activity wallet = run.start(new Intent(run.app, MyWalletActivity.class));
        // The records list has six rows once the one extra adapter item is subtracted; the two new
        // top-ups read 等待支付 and the remittance reads 等待审核.
        run.click(wallet, R.id.base_title_right);
        Activity records = run.nextOf(TopUpRecordActivity.class);
        assertEquals(6, ((RecyclerView) records.findViewById(R.id.top_up_record_recycle)).getAdapter().getItemCount() - 1);
        assertEquals("等待支付", text(row(records, R.id.top_up_record_recycle, 3), R.id.top_up_record_recycle_item_state));
        assertEquals("等待支付", text(row(records, R.id.top_up_record_recycle, 4), R.id.top_up_record_recycle_item_state));
        assertEquals("等待审核", text(row(records, R.id.top_up_record_recycle, 5), R.id.top_up_record_recycle_item_state));
        com.google.android.material.tabs.TabLayout tabs = records.findViewById(R.id.top_up_record_tab);
        // Tab 1 narrows the list to four records, with the remittance at row 3; its detail shows
        // the amount and pay type, and cancelling closes the detail and marks index 5 CANCEL.
        tabs.getTabAt(1).select();
        run.idle();
        assertEquals(4, ((RecyclerView) records.findViewById(R.id.top_up_record_recycle)).getAdapter().getItemCount() - 1);
        row(records, R.id.top_up_record_recycle, 3).performClick();
        Activity detail = run.nextOf(TopUpRecordDetailActivity.class);
        assertEquals("￥2500", text(detail, R.id.top_up_record_detail_order_much));
        assertEquals("对公汇款", text(detail, R.id.top_up_record_detail_order_pay_type));
        run.click(detail, R.id.top_up_record_detail_order_cancel);
        assertTrue(detail.isFinishing());
        assertEquals("CANCEL", orders.get(5).get("payStatus"));
    }

    /**
     * Opens the pay-type popup and clicks the given radio inside it; idling lets the screen show
     * the new type's name.
     */
    private void choosePayType(Activity topUp, int radio) {
        run.click(topUp, R.id.top_up_type_ll);
        shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(radio).performClick();
        run.idle();
    }

    @Test
    public void topUpChecksTheAmountAndNeedsAPayType() {
        run.click(mine(), R.id.mine_top_up);
        Activity topUp = run.nextOf(TopUpActivity.class);
        // Amounts are checked in order: blank first, then -5 as negative, then "." which gets the
        // invalid-amount toast.
        run.click(topUp, R.id.top_up_commit);
        assertEquals("请输入充值金额", toast());
        setText(topUp, R.id.top_up_recharge_number, "-5");
        run.click(topUp, R.id.top_up_commit);
        assertEquals("充值金额不能小于0", toast());
        setText(topUp, R.id.top_up_recharge_number, ".");
        run.click(topUp, R.id.top_up_commit);
        assertEquals("请输入正确的充值金额", toast());

        // Clearing the pay types before a new screen starts leaves that screen with none, so a
        // valid 100 is refused and no record is added, leaving three.
        stored("rechargePayTypes").clear();
        Activity noPayType = run.start(new Intent(run.app, TopUpActivity.class));
        setText(noPayType, R.id.top_up_recharge_number, "100");
        run.click(noPayType, R.id.top_up_commit);
        assertEquals("没有可用的支付方式", toast());
        assertEquals(3, stored("topUpRecords").size());
    }

    // job 44

    @Test
    public void withdrawToTheDefaultBankCardThenCancelItInTheRecords() {
        // Row 0's withdraw opens with that row's 600.00 balance and the default card chosen;
        // 100.50 succeeds and is stored at index 2 with the row's mchType and balance type.
        Activity wallet = wallet();
        row(wallet, R.id.my_wallet_recycle, 0).findViewById(R.id.my_wallet_recycle_item_withdraw).performClick();
        Activity withdraw = run.nextOf(WithdrawDepositActivity.class);
        assertEquals("￥600.00", text(withdraw, R.id.withdraw_deposit_balance));
        assertEquals("招商银行", text(withdraw, R.id.select_payment_bank_name));
        setText(withdraw, R.id.withdraw_deposit_much, "100.50");
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("提现申请成功，请耐心等待后台处理", toast());
        assertTrue(withdraw.isFinishing());
        Map<String, Object> applied = stored("withdrawals").get(2);
        assertEquals("100.50", applied.get("amount"));
        assertEquals("SX_ST", applied.get("mchType"));
        assertEquals("BALANCE", applied.get("balanceType"));

        // the mine tab's withdraw opens with the user's balance; its records show the new application
        MainActivity main = (MainActivity) run.start(new Intent(run.app, MainActivity.class));
        run.click(main, R.id.tab_mine);
        run.click(main, R.id.mine_withdraw);
        Activity fromMine = run.nextOf(WithdrawDepositActivity.class);
        assertEquals("￥1000.00", text(fromMine, R.id.withdraw_deposit_balance));
        run.click(fromMine, R.id.withdraw_deposit_balance_put);
        run.click(fromMine, R.id.withdraw_deposit_commit);
        assertEquals("1000.00", stored("withdrawals").get(3).get("amount"));
        assertEquals("BALANCE", stored("withdrawals").get(3).get("balanceType"));
        // The title button of a new withdraw screen opens the records, where row 2 is the first
        // application; cancelling it sets the held map to CANCELLED and the row then reads 已取消.
        run.click(run.start(new Intent(run.app, WithdrawDepositActivity.class)), R.id.base_title_right);
        Activity records = run.nextOf(WithdrawRecordActivity.class);
        View line = row(records, R.id.withdraw_record_recycle, 2);
        assertEquals("银行卡提现", text(line, R.id.record_recycle_item_type));
        assertEquals("招商银行", text(line, R.id.record_recycle_item_bank_name));
        assertEquals("100.50元", text(line, R.id.record_recycle_item_much));
        assertEquals("申请中", text(line, R.id.record_recycle_item_state));
        line.findViewById(R.id.record_recycle_item_cancel).performClick();
        run.idle();
        assertEquals("CANCELLED", applied.get("status"));
        assertEquals("已取消", text(row(records, R.id.withdraw_record_recycle, 2), R.id.record_recycle_item_state));
    }

    @Test
    public void withdrawChecksAmountsCardsAndWeChat() {
        // Clearing every card's default and the user's WeChat id means no method is chosen when
        // the screen opens.
        for (Map<String, Object> card : stored("bankCards")) card.put("isDefault", 0);
        stored("users").get(0).put("wechat", null);
        Activity wallet = wallet();
        View line = row(wallet, R.id.my_wallet_recycle, 0);
        line.findViewById(R.id.my_wallet_recycle_item_withdraw).performClick();
        Activity withdraw = run.nextOf(WithdrawDepositActivity.class);
        setText(withdraw, R.id.withdraw_deposit_much, "10");
        // Without a method the card toast shows first; once the card at popup row 2 is picked its
        // number appears, and then blank, 0 and "." each fail the amount checks.
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("请先选择银行卡", toast());
        choose(withdraw, 2);
        assertEquals("6222020200112233445", text(withdraw, R.id.select_payment_bank_code));
        setText(withdraw, R.id.withdraw_deposit_much, "");
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("提现金额不能为空", toast());
        setText(withdraw, R.id.withdraw_deposit_much, "0");
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("提现金额必须大于0", toast());
        setText(withdraw, R.id.withdraw_deposit_much, ".");
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("提现金额必须大于0", toast());
        // Popup row 0 is WeChat, which is refused while no id is bound.
        choose(withdraw, 0);
        assertEquals("微信", text(withdraw, R.id.select_payment_bank_name));
        run.click(withdraw, R.id.withdraw_deposit_commit);
        assertEquals("请先绑定微信号", toast());

        // With an id stored, a new screen gets its balance, mchType and balance type as extras.
        // WeChat needs more than 1, so 0.99 fails, and 20 with a real name is stored at index 2 as
        // a WeChat withdrawal.
        stored("users").get(0).put("wechat", "o6_bmjrPTlm6_2sgVt7hMZOPfL2M");
        Activity bound = run.start(new Intent(run.app, WithdrawDepositActivity.class).putExtra("balance", "600.00")
                .putExtra("mchType", "SX_ST").putExtra("balanceType", com.beldebex.wipesstore.common.BalanceTypeEnum.BALANCE));
        choose(bound, 0);
        setText(bound, R.id.withdraw_deposit_much, "0.99");
        run.click(bound, R.id.withdraw_deposit_commit);
        assertEquals("提现金额必须大于1", toast());
        setText(bound, R.id.withdraw_deposit_real_name, "张三");
        setText(bound, R.id.withdraw_deposit_much, "20");
        run.click(bound, R.id.withdraw_deposit_commit);
        assertEquals("WECHAT", stored("withdrawals").get(2).get("payType"));
        assertEquals("张三", stored("withdrawals").get(2).get("wechatName"));

        // the divided balance withdraws to the balance only
        row(wallet, R.id.my_wallet_recycle, 0).findViewById(R.id.my_wallet_recycle_item_divide_withdraw).performClick();
        // The divided-balance button opens on the 120.00 share with the method fixed to the
        // balance; an empty amount fails the above-zero check, and 60 is stored with balance type
        // SHARE_BALANCE and pay type BALANCE.
        Activity share = run.nextOf(WithdrawDepositActivity.class);
        assertEquals("￥120.00", text(share, R.id.withdraw_deposit_balance));
        assertEquals("余额", text(share, R.id.select_payment_bank_name));
        run.click(share, R.id.withdraw_deposit_commit);
        assertEquals("提现金额必须大于0", toast());
        setText(share, R.id.withdraw_deposit_much, "60");
        run.click(share, R.id.withdraw_deposit_commit);
        assertEquals("SHARE_BALANCE", stored("withdrawals").get(3).get("balanceType"));
        assertEquals("BALANCE", stored("withdrawals").get(3).get("payType"));
    }

    /** Picks a row of the withdraw-method pop: 0 is WeChat, then the cards. */
    private void choose(Activity withdraw, int position) {
        // Opens the method popup, lays its list out at 1080 by 4000 so the wanted holder exists,
        // clicks that row and idles.
        run.click(withdraw, R.id.select_payment_head);
        View pop = shadowOf(run.app).getLatestPopupWindow().getContentView();
        RecyclerView list = pop.findViewById(R.id.withdraw_payment_pop_recycle);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        run.idle();
    }

    // job 45

    @Test
    public void bankCardsSetDefaultDeleteAndAddThroughTheCheckScreen() {
        // Making row 1 the default flips the stored flags to 1 on card 1 and 0 on card 0; deleting
        // card 0 leaves one card, which moves to row 0.
        run.click(mine(), R.id.mine_bank_card);
        Activity cards = run.nextOf(MyBankCardActivity.class);
        assertEquals("6222 **** **** **** 3445", text(row(cards, R.id.my_bank_card_recycle, 1), R.id.my_bank_card_recycle_item_number));
        row(cards, R.id.my_bank_card_recycle, 1).findViewById(R.id.my_bank_card_recycle_item_default_ll).performClick();
        run.idle();
        assertEquals("1", String.valueOf(stored("bankCards").get(1).get("isDefault")));
        assertEquals("0", String.valueOf(stored("bankCards").get(0).get("isDefault")));
        row(cards, R.id.my_bank_card_recycle, 0).findViewById(R.id.my_bank_card_recycle_item_delete).performClick();
        run.idle();
        assertEquals(1, stored("bankCards").size());
        assertEquals("中国工商银行", text(row(cards, R.id.my_bank_card_recycle, 0), R.id.my_bank_card_recycle_item_name));

        // With one card left, the add header sits at row 1; the form refuses the entry until
        // holder and branch are filled, then passes all four fields to the check screen.
        row(cards, R.id.my_bank_card_recycle, 1).findViewById(R.id.my_bank_card_recycle_header_add).performClick();
        Activity add = run.nextOf(AddBankCardActivity.class);
        setText(add, R.id.my_wallet_bank_code, "6217000010012345678");
        setText(add, R.id.my_wallet_bank_name, "中国建设银行");
        run.click(add, R.id.my_wallet_band_card_commit);
        assertEquals("请填写全部信息", toast());
        setText(add, R.id.my_wallet_bank_user_name, "张三");
        setText(add, R.id.my_wallet_bank_place_name, "建设银行深圳科技园支行");
        run.click(add, R.id.my_wallet_band_card_commit);
        Activity check = run.nextOf(AddBankCardCheckActivity.class);
        assertEquals("中国建设银行", text(check, R.id.my_wallet_bank_name));
        // Committing on the check screen stores the card, returns RESULT_OK and finishes; a
        // reopened list shows the card at row 1.
        run.click(check, R.id.my_wallet_band_card_commit);
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertEquals("建设银行深圳科技园支行", stored("bankCards").get(1).get("openingBank"));
        Activity again = run.start(new Intent(run.app, MyBankCardActivity.class));
        assertEquals("中国建设银行", text(row(again, R.id.my_bank_card_recycle, 1), R.id.my_bank_card_recycle_item_name));
    }

    @Test
    public void theBankCardCheckScreenRefusesMissingFields() {
        // Signs in only; the check screen is started directly with a bean that has no holder or
        // branch, so commit is refused and the two stored cards stay as they were.
        mine();
        com.beldebex.wipesstore.bean.BindCardBean bean = new com.beldebex.wipesstore.bean.BindCardBean();
        bean.setBankCardNo("6217000010012345678");
        bean.setBankName("中国建设银行");
        Activity check = run.start(new Intent(run.app, AddBankCardCheckActivity.class).putExtra("bindCardBean", bean));
        run.click(check, R.id.my_wallet_band_card_commit);
        assertEquals("请填写全部信息", toast());
        assertEquals(2, stored("bankCards").size());
    }
}
