/*
 * Robolectric tests drive the employer wallet screens against the server from AppTestSupport,
 * whose state (wallet, profile, tasks, SMS codes, access log) the tests set up and read directly.
 * Each test seeds that state, opens a screen by its route or from the main screen, types and
 * clicks as a user would, and waits for the asynchronous replies. It then checks toasts, the
 * activity started next and the server's wallet objects. The @Before method resets the static
 * stubs and toasts and logs in a new user, and the @After method drains requests still in flight.
 * The helpers bind cards through direct API calls, reach the RecyclerView inside a pull-to-refresh
 * screen, fire its pull-up listener, fill the trade-password dialog and finish the pay library
 * screen with a chosen outcome.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.byText;
import static com.teltarex.crowdsourcing.AppTestSupport.call;
import static com.teltarex.crowdsourcing.AppTestSupport.freshEventBus;
import static com.teltarex.crowdsourcing.AppTestSupport.logInAs;
import static com.teltarex.crowdsourcing.AppTestSupport.newUser;
import static com.teltarex.crowdsourcing.AppTestSupport.open;
import static com.teltarex.crowdsourcing.AppTestSupport.params;
import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.assertNotInUrls;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.rows;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.started;
import static com.teltarex.crowdsourcing.AppTestSupport.toast;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_OrderListActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_PayOrder_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardBind_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserBankCardList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserChooseBankList_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserMoneyRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserPurse_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeOffline_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRechargeRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserRecharge_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdrawRecord_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserWithdraw_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.pay_library.PayLibrary_Activity;
import com.zalsavex.lib.AES;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import marketserver.Task;
import marketserver.User;
import marketserver.Wallet;

/** The wallet jobs from the account menu: balance, recharge, records, withdraw, bank cards, paying orders, my demands. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * The plain trade password that is typed into screens. logIn stores its AES-encrypted form on
     * the user, and the direct API calls in this class send that encrypted form as their password
     * parameter instead.
     */
    private static final String TRADE_PWD = "135790";

    /**
     * A new user for each test, so no cards, trades or withdrawals carry over between tests.
     */
    private User user;
    /**
     * The server's wallet object for this user. Tests set remainMoney on it before opening a
     * screen, then read balances, trades, cards and withdrawals back from it to check what the
     * requests changed.
     */
    private Wallet wallet;

    /** A fresh user with a trade password and a passed real-name check, logged in as the login screen does. */
    @Before
    public void logIn() throws Exception {
        server();
        freshEventBus();
        Common_Base_HttpRequest_Implement.clearCookies();
        user = newUser();
        // Screens compare what is typed with this stored value, and the direct withdraw.do and
        // payOrder.do calls pass it as is.
        user.tradePassword = AES.encryptToBase64(TRADE_PWD, "YOUR_AES_KEY");
        // Sets the profile's authStatus to "2", which the method's Javadoc names a passed
        // real-name check, before any screen loads the profile.
        server().state().profile(user.id).authStatus = "2";
        // Fetched after newUser so the wallet belongs to this user's id.
        wallet = server().state().wallet(user.id);
        // Logs in only after the password and profile are set, so the session starts with them in
        // place.
        logInAs(user.phone);
        // This static flag is shared across tests. pay() sets it per payment, so it starts each
        // test as false.
        PayTask.nextPaymentPaid = false;
        // The offline-recharge test sets this static picker result. Clearing it keeps the result
        // from reaching a later test.
        ImageGridActivity.nextResult = null;
        // toast() reads the latest shadowed toast, so old toasts must not satisfy this test's
        // asserts.
        ShadowToast.reset();
    }

    /** Lets the requests still on their way report back, so none is left counted for the next test. */
    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    // ------------------------------------------------------------------ helpers

    private static String token() {
        // Calls the token endpoint, parses getData() as JSON and returns its "token" field. Each
        // state-changing call in this class fetches a new token right before it is sent.
        return JSON.parseObject(call("api/main/token.do", params()).getData().toString()).getString("token");
    }

    /** Binds a card as the bind screen does (token, SMS code, addCard.do). */
    private void addCard(String bank, String cardNo, String isDefault) {
        // The SMS code of type addBank is requested first, so lastSmsCode below returns the code
        // sent for this binding.
        call("api/main/getValidCodeMobile.do", params("type", "addBank", "mobile", user.phone));
        // Fails the test at once if binding is refused. The area ids "1", "2" and "3" are what the
        // edit test later expects as provinceId and countyId. isDefault "1" gives the card shown
        // as default, "2" gives one that is not.
        assertTrue(call("api/member/wallet/addCard.do", params("realName", "张三", "bankName", bank, "cardNo", cardNo,
                "bankSubName", "海淀支行", "province", "1", "city", "2", "county", "3", "isDefault", isDefault,
                "validCode", server().state().lastSmsCode(user.phone), "token", token())).isSuccess());
    }

    /**
     * Reads a TextView's current text. EditTexts are TextViews, so typed input can be read back
     * the same way.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The visible texts of the whole window, dialogs' own windows excluded.
     */
    private static List<String> texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** A row of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The 50 ms lets the list lay out first. findViewHolderForAdapterPosition returns null for
        // a row that is not laid out, and .itemView would then throw.
        advance(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The record list a PullToRefreshRecyclerView screen adds to its record_layout. */
    private static RecyclerView recordList(Activity a) {
        // The screen adds its pull-to-refresh view as the second child of record_layout, so index
        // 1 is that view.
        ViewGroup layout = (ViewGroup) a.findViewById(R.id.record_layout);
        // getRefreshableView unwraps the RecyclerView that holds the record rows.
        return (RecyclerView) ((PullToRefreshBase<?>) layout.getChildAt(1)).getRefreshableView();
    }

    /** Pulls the list up to load the next page, as the finger would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void pullUp(Activity a) throws Exception {
        // The gesture itself is not simulated. Instead, the listener the screen registered is read
        // from the private mOnRefreshListener2 field and called directly.
        PullToRefreshBase view = (PullToRefreshBase) ((ViewGroup) a.findViewById(R.id.record_layout)).getChildAt(1);
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) listener.get(view)).onPullUpToRefresh(view);
        // Runs the looper so the next-page request is sent. Callers then wait for the row count to
        // grow.
        idle();
    }

    /** Types the trade password into the pay dialog and confirms. */
    private static void enterTradePassword(String password) {
        // Finds the showing dialog that contains the trade-password field. Its confirm button is
        // button1 of the dialog library's layout.
        Dialog dialog = AppTestSupport.dialogWith(R.id.dialog_trade_pwd);
        ((EditText) dialog.findViewById(R.id.dialog_trade_pwd)).setText(password);
        click(dialog.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1));
    }

    /** Starts the pay library screen the app asked for and lets the payment service answer. */
    private static void pay(boolean paid) throws Exception {
        // Takes the next intent the app started. The assert fails fast if the app went anywhere
        // but the pay library screen.
        Intent intent = nextStarted();
        assertEquals(PayLibrary_Activity.class.getName(), intent.getComponent().getClassName());
        // Must be set before follow, because the stubbed PayTask reads it when the pay screen runs
        // its payment.
        PayTask.nextPaymentPaid = paid;
        Activity payScreen = follow(intent);
        // The pay screen finishes once the payment answer is in, and only after that does the
        // caller's screen see the result.
        waitFor(payScreen::isFinishing);
    }

    private Task task(String type, int status, String title, String reward) {
        // Creates a task owned by this user with the given type and status codes. The title and
        // reward are then set on the returned object, which the screens and asserts read.
        Task task = server().state().addTask(user.id, type, status);
        task.title = title;
        task.reward = reward;
        return task;
    }

    /**
     * The extras the pay-order screen reads: which task, how much and which kind of order. open()
     * passes them with the route.
     */
    private static Bundle payOrder(String taskId, String money, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("taskMoney", money);
        bundle.putString("orderType", orderType);
        return bundle;
    }

    /** The texts of a tab's fragment (empty until its view exists). */
    private static List<String> page(android.support.v4.view.PagerAdapter tabs, int position) {
        // Gives an empty list while the fragment has no view yet, so a waitFor on page() keeps
        // polling instead of failing.
        View view = ((android.support.v4.app.FragmentPagerAdapter) tabs).getItem(position).getView();
        return view == null ? java.util.Collections.<String>emptyList() : visibleTexts(view);
    }

    private static String money(BigDecimal value) {
        // toPlainString keeps the BigDecimal's scale and never uses an exponent. For example,
        // 100.00 stays "100.00", so these asserts also check the two-decimal scale.
        return value.toPlainString();
    }

    // ------------------------------------------------------------------ wallet overview

    @Test
    public void walletShowsBalanceCommissionAndCards() throws Exception {
        // Balance 50.00 plus commission 12.50: the balance field must read 62.50 below, so the
        // shown balance counts the commission too.
        wallet.remainMoney = new BigDecimal("50.00");
        wallet.addCommission(server().state(), "12.50", "邀请奖励");
        addCard("中国工商银行", "6222020200001111222", "1");
        // from the main screen's account tab: the server's menu item "我的钱包"
        Activity main = AppTestSupport.launch(com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity.class,
                new Intent().putExtra("tab", "账户"));
        // The account tab builds its menu from the server's reply. Row 0 can only be read once all
        // 9 items are shown.
        waitFor(() -> {
            View menu = main.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.recViewForMenu);
            return menu instanceof RecyclerView && rows((RecyclerView) menu) == 9;
        });
        View walletItem = row((RecyclerView) main.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.recViewForMenu), 0);
        assertTrue(visibleTexts(walletItem).contains("我的钱包"));
        // Empties the queue of started intents so the nextStarted after the click returns the
        // purse screen, not something opened at launch.
        while (nextStarted() != null) {
            // what the main screen opened before
        }
        click(walletItem);
        EM_Userinfo_UserPurse_View purse = (EM_Userinfo_UserPurse_View) follow(nextStarted());
        // Waits for the purse data request. The "12.50元" and "1" checked next match the commission
        // and the one bound card.
        waitFor(() -> text(purse, R.id.tvUserBalance).equals("62.50"));
        List<String> texts = texts(purse);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的钱包", "12.50元", "0.00元", "1")));
        // The record screen is started as soon as it is clicked.
        click(purse.findViewById(R.id.lsFinancial));
        assertEquals(EM_Userinfo_UserMoneyRecord_View.class.getName(), started());
        click(purse.findViewById(R.id.lyWithdraw));
        // The withdraw screen is awaited rather than asserted, since it is not started at once on
        // the click.
        waitFor(() -> EM_Userinfo_UserWithdraw_View.class.getName().equals(started()));
    }

    // ------------------------------------------------------------------ online recharge

    @Test
    public void onlineRechargeGrowsTheBalanceOnlyWhenPaid() throws Exception {
        EM_Userinfo_UserRecharge_View recharge = open("crowdsourcingRoute://userInfo/userRecharge");
        RecyclerView ways = (RecyclerView) recharge.findViewById(R.id.recyclerView);
        // Waits for the two pay ways and the prompt text, which arrive from separate requests.
        waitFor(() -> rows(ways) == 2 && text(recharge, R.id.tvWarmPrompt).contains("温馨提示"));
        assertTrue(texts(recharge).containsAll(Arrays.asList("支付宝", "线下转账", "0.00")));
        click(recharge.findViewById(R.id.btnConfrim));
        assertEquals("请输入充值金额", toast());
        // The amount is checked as it is typed: 2000000 is over the 1000000 limit, so a toast
        // shows and the field is cleared with no click.
        type(recharge, R.id.etRechargeMoney, "2000000");
        assertEquals("单笔充值金额不能超过1000000元", toast());
        assertEquals("", text(recharge, R.id.etRechargeMoney));

        type(recharge, R.id.etRechargeMoney, "100");
        click(recharge.findViewById(R.id.btnConfrim));
        // Confirming first creates the order on the server. The pay screen starts only when that
        // reply comes back.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A cancelled payment leaves the balance at zero and the recharge screen open, so it can
        // be tried again.
        pay(false);
        assertEquals("用户中途取消", toast());
        assertEquals(0, wallet.remainMoney.signum());
        assertFalse(recharge.isFinishing());

        // The 100 typed earlier is still in the field, so this second attempt pays the same
        // amount.
        click(recharge.findViewById(R.id.btnConfrim));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        pay(true);
        // Once paid, the server credits the whole 100, giving 0 + 100 = 100.00.
        assertEquals("100.00", money(wallet.remainMoney));
        // After 600 ms the screen opens the recharge records and finishes itself.
        advance(600);
        assertEquals(EM_Userinfo_UserRechargeRecord_View.class.getName(), started());
        assertTrue(recharge.isFinishing());
    }

    // ------------------------------------------------------------------ offline recharge

    @Test
    public void offlineRechargeReportsATransferWithItsReceipt() throws Exception {
        EM_Userinfo_UserRechargeOffline_View offline = open("crowdsourcingRoute://userInfo/userRechargeOffline");
        // The two rows appear once the screen's data has loaded, and only then is the form filled.
        waitFor(() -> rows((RecyclerView) offline.findViewById(R.id.recyclerView)) == 2);
        type(offline, R.id.etRealName, "张三");
        type(offline, R.id.etMoney, "500");
        ((TextView) offline.findViewById(R.id.tvTime)).setText(
                new SimpleDateFormat("yyyy年MM月dd日HH时mm分").format(new Date(System.currentTimeMillis() - 3_600_000)));
        type(offline, R.id.etTransfer, "ZB2026");
        type(offline, R.id.etPhone, user.phone);
        click(offline.findViewById(R.id.btnConfrim));
        // Everything but the receipt is filled in, so this toast shows the receipt check alone
        // blocks the submit.
        assertEquals("请上传电子回单", toast());

        // A small temp file for the stubbed picker to hand back as the chosen image.
        File file = File.createTempFile("receipt", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The stubbed image picker returns this list of paths as its result.
        ImageGridActivity.nextResult = Arrays.asList(file.getPath());
        click(offline.findViewById(R.id.lyReceipt));
        // Tapping the receipt area opens a popup menu. Its album entry starts the picker.
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        Intent pick = nextStarted();
        Activity picker = follow(pick);
        // Robolectric does not pass a finished activity's result back, so the picker's result code
        // and intent are given to the offline screen by hand.
        shadowOf(offline).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        click(offline.findViewById(R.id.btnConfrim));
        waitFor(() -> offline.isFinishing());
        assertEquals("提交成功，请等待审核", toast());
        assertEquals(EM_Userinfo_UserRechargeRecord_View.class.getName(), started());
        // The report is the wallet's first trade. It waits for review at 500.00 and, as the next
        // assert checks, adds nothing to the balance until then.
        Wallet.Trade trade = wallet.trades.get(0);
        assertEquals("审核中", trade.status);
        assertEquals("500.00", money(trade.money));
        assertEquals(0, wallet.remainMoney.signum());
    }

    // ------------------------------------------------------------------ recharge records

    @Test
    public void rechargeRecordsArePaged() throws Exception {
        // Eleven unpaid recharges of 1 to 11 yuan, one more than fits on the first page.
        for (int i = 1; i <= 11; i++) {
            assertTrue(call("api/member/wallet/recharge.do", params("payTypeId", "1", "payType", "ALIPAY_APP",
                    "payMoney", String.valueOf(i), "token", token())).isSuccess());
        }
        EM_Userinfo_UserRechargeRecord_View records = open("crowdsourcingRoute://userInfo/userRechargeRecord");
        RecyclerView list = recordList(records);
        // The first page holds 10 rows, so the eleventh is only loaded by a pull-up.
        waitFor(() -> rows(list) == 10);
        List<String> first = visibleTexts(row(list, 0));
        // Newest first: row 0 is the 11.00 recharge, whose id is trades.get(10), the last one
        // added. Never paid, it shows the unpaid status.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("11.00", "待支付", wallet.trades.get(10).id)));
        pullUp(records);
        // The second page adds the one remaining record: 10 + 1 = 11 rows.
        waitFor(() -> rows(list) == 11);
    }

    // ------------------------------------------------------------------ money and commission records

    @Test
    public void moneyRecordsFilterByTypeAndPage() throws Exception {
        // Eleven commissions of 1 to 11, one more than a page, each with its own remark.
        for (int i = 1; i <= 11; i++) {
            wallet.addCommission(server().state(), String.valueOf(i), "邀请奖励" + i);
        }
        // A single recharge of 88. The commission filter below leaves it out; the type popup
        // brings it back.
        call("api/member/wallet/recharge.do", params("payTypeId", "1", "payType", "ALIPAY_APP", "payMoney", "88", "token", token()));
        EM_Userinfo_UserMoneyRecord_View records = open("crowdsourcingRoute://userInfo/userMoneyRecord?type=commission");
        RecyclerView list = recordList(records);
        waitFor(() -> rows(list) == 10);
        // The route's type=commission filter shows only commissions, newest first, so row 0 is
        // +11.00.
        assertTrue(visibleTexts(row(list, 0)).containsAll(Arrays.asList("佣金", "+11.00")));
        pullUp(records);
        waitFor(() -> rows(list) == 11);

        click(records.findViewById(R.id.lyTrade));
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Popup item 0 is the all-types entry, so position 1 chosen next is the first real type.
        assertEquals("全部", ((com.pop.spinner.PopModel) types.getAdapter().getItem(0)).getItemDesc());
        types.performItemClick(null, 1, 1);
        idle();
        // Choosing type 1 reloads the list with the single 88 recharge, which shows even though it
        // was never paid.
        waitFor(() -> rows(list) == 1);
        assertTrue(visibleTexts(row(list, 0)).containsAll(Arrays.asList("充值", "+88.00")));
        click(records.findViewById(R.id.record_recharge));
        assertEquals(EM_Userinfo_UserRecharge_View.class.getName(), started());
    }

    // ------------------------------------------------------------------ withdraw

    @Test
    public void withdrawToAlipayWithFeeSmsAndTradePassword() throws Exception {
        // Cleared so assertNotInUrls at the end checks only this test's requests.
        server().state().accessLog.clear();
        wallet.remainMoney = new BigDecimal("500.00");
        EM_Userinfo_UserWithdraw_View withdraw = open("crowdsourcingRoute://userInfo/userWithdraw");
        waitFor(() -> text(withdraw, R.id.tvUsedWithdrawMoney).equals("500.00"));
        // The confirm button is enabled once the 500.00 available amount is loaded.
        assertTrue(withdraw.findViewById(R.id.btnConfrim).isEnabled());
        type(withdraw, R.id.etWithdrawAlipay, "zhangsan@example.com");
        type(withdraw, R.id.etWithdrawMoney, "200");
        // The fee is worked out a while after the amount is typed, so the clock is moved past that
        // delay.
        advance(2100);
        waitFor(() -> text(withdraw, R.id.tvWithdrawFee).equals("2.00"));
        // A fee of 2.00 on 200 leaves 200 - 2 = 198.00 to be received.
        assertEquals("198.00", text(withdraw, R.id.tvWithdrawActualAccount));
        type(withdraw, R.id.etWithdrawTradePwd, TRADE_PWD);
        click(withdraw.findViewById(R.id.tvWithdrawGetCode));
        // The code request is asynchronous, so the test waits until the server has sent an SMS
        // before typing its code.
        waitFor(() -> server().state().lastSmsCode(user.phone) != null);
        type(withdraw, R.id.etWithdrawGetCode, server().state().lastSmsCode(user.phone));
        click(withdraw.findViewById(R.id.btnConfrim));
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请已提交，请等待审核", toast());
        // The full 200, not the 198 received, is taken off the balance: 500 - 200 = 300.00.
        assertEquals("300.00", money(wallet.remainMoney));
        assertEquals("zhangsan@example.com", wallet.withdrawals.get(0).account);
        // Neither the trade password nor the SMS step may put a password into any request URL.
        assertNotInUrls("password");
    }

    // ------------------------------------------------------------------ withdraw records

    @Test
    public void withdrawRecordsListTheWithdrawals() throws Exception {
        wallet.remainMoney = new BigDecimal("500.00");
        // withdraw.do checks the SMS code of type withdraw, so one is requested first.
        call("api/main/getValidCodeMobile.do", params("type", "withdraw", "mobile", user.phone));
        // withdrawType "2" with an account address is the same kind of withdrawal the screen test
        // makes to an account address. The request fails the test at once if refused.
        assertTrue(call("api/member/wallet/withdraw.do", params("withdrawMoney", "150", "password", user.tradePassword,
                "validCode", server().state().lastSmsCode(user.phone), "withdrawType", "2", "widthdrawAccount", "a@b.cn",
                "token", token())).isSuccess());
        EM_Userinfo_UserWithdrawRecord_View records = open("crowdsourcingRoute://userInfo/userWithdrawRecord");
        RecyclerView list = recordList(records);
        waitFor(() -> rows(list) == 1);
        // The single 150.00 withdrawal is listed with the pending-review status it was given.
        assertTrue(visibleTexts(row(list, 0)).containsAll(Arrays.asList("150.00", "审核中")));
    }

    // ------------------------------------------------------------------ bank-card list, edit, delete

    @Test
    public void bankCardListEditsAndDeletesCards() throws Exception {
        // The first card is bound as default and the second as not default, so row 0 shows the
        // default label.
        addCard("中国工商银行", "6222020200001111222", "1");
        addCard("招商银行", "6225880000002222333", "2");
        EM_Userinfo_UserBankCardList_View cards = open("crowdsourcingRoute://userInfo/userBankCardList");
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.rvBankList);
        waitFor(() -> rows(list) == 2);
        assertTrue(visibleTexts(row(list, 0)).containsAll(Arrays.asList("中国工商银行", "默认")));

        // The row is clicked before its delete action, as the user does.
        click(row(list, 0));
        click(row(list, 0).findViewById(R.id.tvCardDelete));
        // Deleting the default card is refused on the screen with a toast.
        assertEquals("默认银行卡不能删除", toast());

        click(row(list, 1));
        click(row(list, 1).findViewById(R.id.tvCardEdit));
        EM_Userinfo_UserBankCardBind_View edit = (EM_Userinfo_UserBankCardBind_View) follow(nextStarted());
        // The area is shown from the card's stored ids 1, 2 and 3, with no spaces between the
        // parts.
        assertEquals("北京市北京市东城区", text(edit, R.id.tvArea));
        type(edit, R.id.etBankSubName, "望京支行");
        click(edit.findViewById(R.id.tvGetCode));
        // Both the SMS code and the confirming toast must be in before the code is typed, or the
        // submit could run ahead of the send.
        waitFor(() -> server().state().lastSmsCode(user.phone) != null && toast() != null && toast().equals("验证码已发送"));
        type(edit, R.id.etGetCode, server().state().lastSmsCode(user.phone));
        click(edit.findViewById(R.id.btnConfrim));
        waitFor(edit::isFinishing);
        // Only the branch changes. The county id "3" from addCard stays as it was.
        assertEquals("望京支行", wallet.cards.get(1).bankSubName);
        assertEquals("3", wallet.cards.get(1).countyId);
        // the list may reload once the edit screen closes: act on the rows it then shows
        AppTestSupport.drainRequests();

        click(row(list, 1));
        click(row(list, 1).findViewById(R.id.tvCardDelete));
        // In this delete dialog, button2 is the one that confirms.
        click(AppTestSupport.dialogWith(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2)
                .findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));
        // The list reloads after the delete and shows only the default card.
        waitFor(() -> rows(list) == 1);
        assertEquals("删除成功", toast());
        assertEquals(1, wallet.cards.size());
    }

    // ------------------------------------------------------------------ choose a card for a withdrawal

    @Test
    public void withdrawToAChosenBankCard() throws Exception {
        wallet.remainMoney = new BigDecimal("300.00");
        addCard("中国工商银行", "6222020200001111222", "1");
        addCard("招商银行", "6225880000002222333", "2");
        EM_Userinfo_UserWithdraw_View withdraw = open("crowdsourcingRoute://userInfo/userWithdraw");
        waitFor(() -> text(withdraw, R.id.tvUsedWithdrawMoney).equals("300.00"));
        // Choosing the bank-card way shows the card field. Clicking it opens the card chooser for
        // a result.
        click(withdraw.findViewById(R.id.rbWithdrawUsedBank));
        click(withdraw.findViewById(R.id.lyWithdrawBank));
        Intent choose = nextStarted();
        EM_Userinfo_UserChooseBankList_View chooser = (EM_Userinfo_UserChooseBankList_View) follow(choose);
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.rvBankList);
        waitFor(() -> rows(list) == 2);
        // the adapter gives each row's views the row's position as id: lyCardInfo is the third child
        click(((ViewGroup) row(list, 1)).getChildAt(2));
        // Picking a card ends the chooser at once, with the card in its result.
        assertTrue(chooser.isFinishing());
        // The result is given back by hand, as in the offline recharge test.
        shadowOf(withdraw).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
        // The second card's number ends in 2333. Spaces are removed because the field may group
        // the digits.
        assertTrue(text(withdraw, R.id.tvWithdrawBankCard).replace(" ", "").endsWith("2333"));

        type(withdraw, R.id.etWithdrawMoney, "100");
        type(withdraw, R.id.etWithdrawTradePwd, TRADE_PWD);
        // The code is requested through the API instead of the screen's button. The screen only
        // needs it typed.
        call("api/main/getValidCodeMobile.do", params("type", "withdraw", "mobile", user.phone));
        type(withdraw, R.id.etWithdrawGetCode, server().state().lastSmsCode(user.phone));
        click(withdraw.findViewById(R.id.btnConfrim));
        waitFor(withdraw::isFinishing);
        // A bank withdrawal records the chosen card's id as its account.
        assertEquals(wallet.cards.get(1).id, wallet.withdrawals.get(0).account);
    }

    // ------------------------------------------------------------------ add a bank card

    @Test
    public void addTheFirstBankCardWithSmsAndTheBankPopup() throws Exception {
        EM_Userinfo_UserBankCardList_View cards = open("crowdsourcingRoute://userInfo/userBankCardList");
        // A set adapter shows the card list request has finished before the add button is used.
        waitFor(() -> ((RecyclerView) cards.findViewById(R.id.rvBankList)).getAdapter() != null);
        click(cards.findViewById(R.id.igBankAdd));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        EM_Userinfo_UserBankCardBind_View bind = (EM_Userinfo_UserBankCardBind_View) follow(nextStarted());
        type(bind, R.id.tvRealName, "张三");
        click(bind.findViewById(R.id.tvGetCode));
        // Asking for a code before a bank is chosen is refused first.
        assertEquals("开户行不能为空", toast());

        click(bind.findViewById(R.id.lyBankName));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.bankname_listview);
        // The row view is passed to performItemClick, since the popup's click handler may read it.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertEquals("中国建设银行", text(bind, R.id.tvBankName));
        type(bind, R.id.etCardNo, "6217000010099998888");
        type(bind, R.id.etBankSubName, "中关村支行");
        click(bind.findViewById(R.id.lyArea));
        // Confirms the area dialog with its defaults. This screen joins the parts with spaces.
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市 北京市 东城区", text(bind, R.id.tvArea));
        click(bind.findViewById(R.id.tvGetCode));
        waitFor(() -> server().state().lastSmsCode(user.phone) != null);
        type(bind, R.id.etGetCode, server().state().lastSmsCode(user.phone));
        click(bind.findViewById(R.id.btnConfrim));
        waitFor(bind::isFinishing);
        assertEquals("银行卡添加成功", toast());
        Wallet.Card card = wallet.cards.get(0);
        assertEquals("中国建设银行", card.bankName);
        // The first card bound becomes the default, and the default area gives province id "1".
        assertTrue(card.isDefault);
        assertEquals("1", card.provinceId);
    }

    // ------------------------------------------------------------------ pay an order

    @Test
    public void payTheEscrowFromBalanceAndCommission() throws Exception {
        // Cleared so assertNotInUrls at the end sees only this payment's requests.
        server().state().accessLog.clear();
        Task task = task("4", 401, "设计一个标志", "300");
        wallet.remainMoney = new BigDecimal("100.00");
        // 100 of balance plus 250 of commission covers the 300 reward only if commission is used
        // too.
        wallet.addCommission(server().state(), "250", "邀请奖励");
        EM_Userinfo_PayOrder_View pay = open("crowdsourcingRoute://userInfo/userPayOrder", payOrder(task.id, "300", "1"));
        waitFor(() -> text(pay, R.id.pay_brokerage_cnt).equals("(可用佣金：250.00元)"));
        assertTrue(texts(pay).containsAll(Arrays.asList("需求托管赏金", "300.00", "(账户余额：100.00元)", "支付宝")));
        // Ticks the commission option, so both sources are used.
        click(pay.findViewById(R.id.pay_brokerage_check));
        click(pay.findViewById(R.id.btnConfrim));
        enterTradePassword(TRADE_PWD);
        waitFor(pay::isFinishing);
        assertTrue(task.rewardPaid);
        // Paying the escrow moves the task from status 401 to 402.
        assertEquals(402, task.status);
        // Balance goes first, 100 - 100 = 0, then commission covers the remaining 200: 250 - 200 =
        // 50.00. The wallet's reward money becomes the full 300.00.
        assertEquals("0.00", money(wallet.remainMoney));
        assertEquals("50.00", money(wallet.commission));
        assertEquals("300.00", money(wallet.rewardMoney));
        assertNotInUrls("tradePwd");
    }

    @Test
    public void payAnOrderToppingUpTheShortfallOnline() throws Exception {
        // A reward of 145.50 against a balance of 100.00, with no commission, so the balance alone
        // falls short.
        Task task = task("4", 401, "写一篇文案", "145.50");
        wallet.remainMoney = new BigDecimal("100.00");
        EM_Userinfo_PayOrder_View pay = open("crowdsourcingRoute://userInfo/userPayOrder", payOrder(task.id, "145.50", "1"));
        waitFor(() -> text(pay, R.id.pay_balance_cnt).equals("(账户余额：100.00元)")
                && rows((RecyclerView) pay.findViewById(R.id.pay_recyclerView)) == 1);
        // With the balance short, confirming starts an online top-up before any trade password is
        // asked.
        click(pay.findViewById(R.id.btnConfrim));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        pay(true);
        // The 45.50 shortfall is topped up as a whole 46: 100 + 46 = 146.00.
        assertEquals("146.00", money(wallet.remainMoney));
        advance(600);
        // After the top-up, the pay screen opens the trade-password dialog with a delay, so the
        // test waits for the dialog itself.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_trade_pwd) != null);
        enterTradePassword(TRADE_PWD);
        waitFor(pay::isFinishing);
        assertTrue(task.rewardPaid);
        // Paying 145.50 from 146.00 leaves 0.50.
        assertEquals("0.50", money(wallet.remainMoney));
    }

    // ------------------------------------------------------------------ price markup and extension

    @Test
    public void payAPriceMarkupWithAnExtension() throws Exception {
        server().state().accessLog.clear();
        // A task whose reward is already paid, in status 404, can be marked up.
        Task task = task("4", 404, "拍一段视频", "300");
        task.rewardPaid = true;
        wallet.remainMoney = new BigDecimal("80.00");
        // orderType "6" with a 50 markup. The extras below ask for a 3-day extension.
        Bundle bundle = payOrder(task.id, "50", "6");
        bundle.putString("postponeType", "3");
        bundle.putString("dayNum", "3");
        bundle.putString("distribution", "");
        EM_Userinfo_PayOrder_View pay = open("crowdsourcingRoute://userInfo/userPayOrder", bundle);
        waitFor(() -> text(pay, R.id.pay_balance_cnt).equals("(账户余额：80.00元)"));
        assertEquals("购买加价延期", text(pay, R.id.order_name));
        click(pay.findViewById(R.id.btnConfrim));
        enterTradePassword(TRADE_PWD);
        waitFor(pay::isFinishing);
        assertEquals("加价延期成功", toast());
        // The markup is added to the reward, 300 + 50 = 350, and the days are stored on the task's
        // params.
        assertEquals("350", task.reward);
        assertEquals("3", task.params.get("postponeDays"));
        // The balance pays the markup: 80 - 50 = 30.00.
        assertEquals("30.00", money(wallet.remainMoney));
        assertNotInUrls("password");
    }

    // ------------------------------------------------------------------ my published demands

    @Test
    public void myPublishedDemandsOngoingAndFinished() throws Exception {
        // An ongoing task of type "4" and a finished task of type "1", one for each tab.
        task("4", 404, "进行中的标志设计", "200");
        task("1", 108, "已完成的网站开发", "");
        EM_UserInfo_OrderListActivity orders = open("crowdsourcingRoute://userInfo/OrderList");
        android.support.v4.view.PagerAdapter tabs = ((android.support.v4.view.ViewPager) orders.findViewById(R.id.tab_viewPager)).getAdapter();
        // Gives the pager time to create its fragments, so their views exist before page() is
        // read.
        advance(100);
        waitFor(() -> page(tabs, 0).contains("进行中的标志设计") && page(tabs, 1).contains("已完成的网站开发"));
        assertTrue(texts(orders).containsAll(Arrays.asList("进行中的需求", "已完成的需求")));
        List<String> ongoing = page(tabs, 0);
        // The ongoing tab shows the task's type label, the reward with a currency sign and its
        // status label.
        assertTrue(ongoing.toString(), ongoing.containsAll(Arrays.asList("单人悬赏", "¥200", "投稿中")));
        assertFalse(ongoing.contains("已完成的网站开发"));
        assertFalse(page(tabs, 1).contains("进行中的标志设计"));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void amountsOverTheBalanceAreRefused() throws Exception {
        // A 150.00 balance puts 200 over the available amount and 50 under the 100 minimum.
        wallet.remainMoney = new BigDecimal("150.00");
        EM_Userinfo_UserWithdraw_View withdraw = open("crowdsourcingRoute://userInfo/userWithdraw");
        waitFor(() -> text(withdraw, R.id.tvUsedWithdrawMoney).equals("150.00"));
        type(withdraw, R.id.etWithdrawAlipay, "a@b.cn");
        type(withdraw, R.id.etWithdrawMoney, "200");
        click(withdraw.findViewById(R.id.btnConfrim));
        // The amount over the available 150 is refused first.
        assertEquals("提现金额不能大于可提现金额", toast());
        type(withdraw, R.id.etWithdrawMoney, "50");
        click(withdraw.findViewById(R.id.btnConfrim));
        // 50 is under the 100 minimum.
        assertEquals("提现金额不能少于100元", toast());
        type(withdraw, R.id.etWithdrawMoney, ".");
        click(withdraw.findViewById(R.id.btnConfrim));
        // A lone "." is not a number and gets its own message.
        assertEquals("请输入正确的提现金额", toast());

        Task task = task("4", 401, "翻译文档", "300");
        // payOrder.do is called directly with balance only and no commission. The 300 reward is
        // more than the 150 balance.
        Common_RequestBean reply = call("api/member/task/payOrder.do", params("taskId", task.id, "taskMoney", "300",
                "tradePwd", user.tradePassword, "isUsageBrokerage", "0", "isUseBalance", "1", "orderType", "1"));
        assertFalse(reply.isSuccess());
        assertEquals("账户余额不足，请先充值", reply.getMsg());
        // The refused payment leaves the task unpaid and the balance at 150.00.
        assertFalse(task.rewardPaid);
        assertEquals("150.00", money(wallet.remainMoney));
    }

    @Test
    public void aWrongTradePasswordPaysNothing() throws Exception {
        Task task = task("4", 401, "做一个小程序", "100");
        wallet.remainMoney = new BigDecimal("100.00");
        EM_Userinfo_PayOrder_View pay = open("crowdsourcingRoute://userInfo/userPayOrder", payOrder(task.id, "100", "1"));
        waitFor(() -> text(pay, R.id.pay_balance_cnt).equals("(账户余额：100.00元)"));
        click(pay.findViewById(R.id.btnConfrim));
        // Any password other than TRADE_PWD fails the server's check.
        enterTradePassword("000000");
        waitFor(() -> "交易密码错误".equals(toast()));
        // After a wrong password the pay screen stays open, so it can be tried again.
        assertFalse(pay.isFinishing());
        assertFalse(task.rewardPaid);
        assertEquals("100.00", money(wallet.remainMoney));
    }

    @Test
    public void aBankWithdrawalNeedsACard() throws Exception {
        wallet.remainMoney = new BigDecimal("300.00");
        EM_Userinfo_UserWithdraw_View withdraw = open("crowdsourcingRoute://userInfo/userWithdraw");
        waitFor(() -> text(withdraw, R.id.tvUsedWithdrawMoney).equals("300.00"));
        // The bank-card way is chosen but no card is picked, so the screen refuses before sending
        // anything.
        click(withdraw.findViewById(R.id.rbWithdrawUsedBank));
        type(withdraw, R.id.etWithdrawMoney, "100");
        click(withdraw.findViewById(R.id.btnConfrim));
        assertEquals("请选择银行卡！", toast());
        // The server refuses too: no card was bound in this test, so the account value matches
        // none, even with a wrong SMS code sent.
        Common_RequestBean reply = call("api/member/wallet/withdraw.do", params("withdrawMoney", "100", "password", user.tradePassword,
                "validCode", "000000", "withdrawType", "1", "widthdrawAccount", "C1", "token", token()));
        assertEquals("请选择银行卡", reply.getMsg());
        // Neither refusal recorded a withdrawal.
        assertTrue(wallet.withdrawals.isEmpty());
    }
}
