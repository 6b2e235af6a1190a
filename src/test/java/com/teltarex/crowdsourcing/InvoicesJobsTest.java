/*
 * Robolectric tests that drive the employer app's invoice screens against the in-process market
 * server replacement. Each test seeds the server's state directly (paid orders, addresses, invoice
 * information, staff review and shipping), reaches a screen by route or from the account menu,
 * clicks real views, then waits on a toast, the message dialog, list rows or the next started
 * intent, and checks the server's stored invoices. The @Before method gives every test a new user,
 * event bus and cookie session; the @After method waits for requests still running; the private
 * helpers find tabs, lists, rows and dialogs.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.call;
import static com.teltarex.crowdsourcing.AppTestSupport.freshEventBus;
import static com.teltarex.crowdsourcing.AppTestSupport.logInAs;
import static com.teltarex.crowdsourcing.AppTestSupport.newUser;
import static com.teltarex.crowdsourcing.AppTestSupport.open;
import static com.teltarex.crowdsourcing.AppTestSupport.params;
import static com.teltarex.crowdsourcing.AppTestSupport.advance;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_InvoiceInfoBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_Act_InvoiceAskFor;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_Act_InvoiceDetails;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddressManager_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_GetInvoiceActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvoiceInfoActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_Act_InvoiceInfoShow;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import marketserver.Invoices;
import marketserver.Profile;
import marketserver.Task;
import marketserver.User;
import marketserver.Wallet;

/** The invoice jobs from the account menu's "发票管理": hub, orders not yet invoiced, requests, details, invoice information. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesJobsTest {

    /**
     * Runs after every test, so answers to requests its screens started arrive while it still
     * runs; the wait gives up after 20 seconds even if requests remain.
     */
    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * Shown as a toast by the hub and as the dialog message by the request button while saved
     * information awaits review; both tests compare against this one string.
     */
    private static final String REVIEWING_MSG = "您的发票信息正在审核中，请耐心等待";

    /**
     * Set anew in logIn, so each test works on a user no other test touched.
     */
    private User user;
    /**
     * The server's invoice store; tests read it for assertions and call it to act as staff
     * (reviewInfo, reviewRequest, ship).
     */
    private Invoices invoices;

    /** A fresh user with money and a trade password, logged in as the login screen does. */
    @Before
    public void logIn() throws Exception {
        // Order matters: the server must run and the old session be dropped before logInAs, whose
        // request sets the new session cookie; the wallet and trade password are server state and
        // need only exist before paidOrder.
        server();
        freshEventBus();
        Common_Base_HttpRequest_Implement.clearCookies();
        user = newUser();
        user.tradePassword = "trade-pw";
        // Enough for every order the tests pay: at most 100 + 60 = 160.
        server().state().wallet(user.id).remainMoney = new BigDecimal("1000.00");
        invoices = server().state().invoices;
        logInAs(user.phone);
        // A picture path left by pickPicture in an earlier test would otherwise answer this test's
        // first picker.
        ImageGridActivity.nextResult = null;
        // Clears earlier toasts so toast() reads only what this test's screens show.
        ShadowToast.reset();
    }

    // ------------------------------------------------------------------ helpers

    /** Pays a reward into escrow as the pay screen does; the pay trade is the order. Returns its number. */
    private String paidOrder(String title, String money) {
        Task task = server().state().addTask(user.id, "4", 401);
        task.title = title;
        task.reward = money;
        // Pays through the app's HTTP layer, as the pay screen does, with the trade password set
        // in logIn; a failed payment fails the test at once.
        assertTrue(call("api/member/task/payOrder.do", params("taskId", task.id, "taskMoney", money,
                "tradePwd", "trade-pw", "isUsageBrokerage", "0", "orderType", "1")).isSuccess());
        List<Wallet.Trade> trades = server().state().wallet(user.id).trades;
        // The newest trade in the wallet is taken as the payment just made; its id is the order
        // number the screens show and requests carry.
        return trades.get(trades.size() - 1).id;
    }

    /** Saves personal invoice information as the personal tab does; staff pass it when asked. */
    private void personalInfo(boolean passed) {
        // Invoice role "1" is the personal kind; the saved information stays under review until
        // reviewInfo is called.
        call("api/member/incoice/setIncoiceInfo.do", params("invoiceTitle", "张三", "invoiceRole", "1", "incoiceType", "1"));
        if (passed) {
            // Acts as staff approving the information; the empty string is the reason, passed
            // empty when approving.
            invoices.reviewInfo(user.id, true, "");
        }
    }

    private Profile.Address address(String name, boolean isDefault) {
        // Locks the server state because the server answers requests on other threads while the
        // test edits profiles.
        synchronized (server().state()) {
            Profile profile = server().state().profile(user.id);
            Profile.Address address = profile.newAddress();
            address.name = name;
            address.mobile = "13900000000";
            address.province = "北京市";
            address.city = "北京市";
            address.area = "海淀区";
            address.detail = "中关村大街1号";
            if (isDefault) {
                profile.makeDefault(address);
            }
            return address;
        }
    }

    /** Asks for an invoice of an order as the request screen does; returns the request. */
    private Invoices.Invoice applied(String orderId, String addressId) {
        // The order number travels as incoiceId; call waits for the answer, so the server has
        // recorded the request before the search below.
        assertTrue(call("api/member/invoice/applyInvoice.do", params("incoiceId", orderId, "addressId", addressId)).isSuccess());
        // Requests are matched by order number, since the answer is only checked for success.
        for (Invoices.Invoice invoice : invoices.invoices(user.id)) {
            if (invoice.orderId.equals(orderId)) {
                return invoice;
            }
        }
        throw new AssertionError("no request for " + orderId);
    }

    private static void drain() {
        // nextStarted removes each intent it returns, so looping to null empties the queue and the
        // next started() sees only intents from later clicks.
        while (nextStarted() != null) {
            // screens opened before
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A tab's fragment of a screen with a ViewPager of tabs. */
    private static Fragment tab(Activity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.tab_viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The list a fragment adds to its lyPullRecy (after its empty view). */
    private static RecyclerView list(View root) {
        ViewGroup layout = (ViewGroup) root.findViewById(R.id.lyPullRecy);
        // Child 0 is the empty view; child 1 must be the pull-to-refresh wrapper, whose
        // refreshable view is the list.
        return (RecyclerView) ((PullToRefreshBase<?>) layout.getChildAt(1)).getRefreshableView();
    }

    private static View row(RecyclerView list, int position) {
        // Lets 50 ms of main-looper time pass so pending layout and binding run; if the position
        // still has no holder, the call below throws a NullPointerException.
        advance(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The invoice dialog on screen (tvMsg and tvBtnConfirm). */
    private static Dialog dialog() {
        // Searches newest first and skips dismissed dialogs, since loading dialogs and earlier
        // message dialogs also stay in the shown list; tvMsg marks the message dialog.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tvMsg) != null) {
                return shown.get(i);
            }
        }
        // Null lets waitFor conditions poll before the dialog appears.
        return null;
    }

    private static String dialogMsg() {
        Dialog dialog = dialog();
        return dialog == null ? null : text(dialog.getWindow().getDecorView(), R.id.tvMsg);
    }

    /** Picks a picture through the picker for a fragment of the activity. */
    private static void pickPicture(Activity activity, View addButton) throws Exception {
        File picture = File.createTempFile("licence", ".png");
        // Writes a small file under a .png name so the picker returns an existing, non-empty path.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Set before the click so the picker that the click starts has this path to return.
        ImageGridActivity.nextResult = Arrays.asList(picture.getPath());
        click(addButton);
        Intent pick = nextStarted();
        Activity picker = follow(pick);
        // Android would deliver the picker's result when it finishes; receiveResult hands the code
        // and intent to the activity by hand.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    // ------------------------------------------------------------------ hub

    @Test
    public void hubLeadsInvoiceInfoByItsState() throws Exception {
        // Starts the main screen on its account tab through the "tab" extra.
        Activity main = AppTestSupport.launch(Employers_MainActivity.class, new Intent().putExtra("tab", "账户"));
        int menuId = com.teltarex.crowdsourcing.employersModule.R.id.recViewForMenu;
        // Waits until the menu list exists and holds its nine rows; row 2 must be the invoice
        // entry.
        waitFor(() -> main.findViewById(menuId) instanceof RecyclerView && rows((RecyclerView) main.findViewById(menuId)) == 9);
        View item = row((RecyclerView) main.findViewById(menuId), 2);
        assertTrue(visibleTexts(item).contains("发票管理"));
        // Drops intents started so far so the next one is the hub.
        drain();
        click(item);
        EM_UserInfo_GetInvoiceActivity hub = (EM_UserInfo_GetInvoiceActivity) follow(nextStarted());
        assertTrue(visibleTexts(hub.getWindow().getDecorView()).containsAll(Arrays.asList("发票索取", "发票信息", "发票列表")));
        drain();

        // With no invoice information saved yet, the right title button opens the empty form.
        click(hub.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> EM_UserInfo_InvoiceInfoActivity.class.getName().equals(started()));

        // With information under review the same button only shows a toast and starts nothing.
        personalInfo(false);
        click(hub.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> REVIEWING_MSG.equals(toast()));
        assertEquals(null, started());

        // Once approved, it opens the screen showing the saved information.
        invoices.reviewInfo(user.id, true, "");
        click(hub.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> EM_Userinfo_Act_InvoiceInfoShow.class.getName().equals(started()));
    }

    // ------------------------------------------------------------------ orders not yet invoiced

    @Test
    public void selectOrdersAndAskForAnInvoice() throws Exception {
        String first = paidOrder("设计一个标志", "100");
        String second = paidOrder("写一篇文案", "50.5");
        // Passed information lets the request button go on to the request screen.
        personalInfo(true);
        EM_UserInfo_GetInvoiceActivity hub = open("crowdsourcingRoute://userInfo/GetInvoice", null);
        View get = tab(hub, 0).getView();
        RecyclerView orders = list(get);
        waitFor(() -> rows(orders) == 2);
        // Rows are newest first, so row 0 is the 50.5 order, shown with two decimals as 50.50.
        assertTrue(visibleTexts(row(orders, 0)).containsAll(Arrays.asList(second, "50.50")));
        drain();

        // With nothing selected the button only shows a toast.
        click(get.findViewById(R.id.tvBtnGetInvoice));
        waitFor(() -> "请选择开票订单".equals(toast()));
        assertEquals(null, started());

        // Tapping row 1 selects the 100 order; the balance shows the sum of the selected amounts.
        click(row(orders, 1).findViewById(R.id.invoice_get_lay));
        assertEquals("100.00", text(get, R.id.invoice_get_balance));
        click(get.findViewById(R.id.invoice_get_check_all));
        // Select-all adds the other order: 100.00 + 50.50 = 150.50.
        assertEquals("150.50", text(get, R.id.invoice_get_balance));
        click(get.findViewById(R.id.tvBtnGetInvoice));
        final Intent[] ask = new Intent[1];
        // The intent is kept in the array because nextStarted removes it from the queue.
        waitFor(() -> (ask[0] = nextStarted()) != null);
        assertEquals(EM_UserInfo_Act_InvoiceAskFor.class.getName(), ask[0].getComponent().getClassName());
        // Selected order numbers are joined with commas in row order, newest first.
        assertEquals(second + "," + first, ask[0].getStringExtra("incoiceId"));
        // The saved information reaches the request screen as a Parcelable extra.
        assertEquals("张三", ((EM_Userinfo_InvoiceInfoBean) ask[0].getParcelableExtra("invoiceInfoBean")).getInvoiceTitle());
    }

    // ------------------------------------------------------------------ checks of the request button

    @Test
    public void askingNeedsPassedInvoiceInfo() throws Exception {
        paidOrder("设计一个标志", "100");
        EM_UserInfo_GetInvoiceActivity hub = open("crowdsourcingRoute://userInfo/GetInvoice", null);
        View get = tab(hub, 0).getView();
        waitFor(() -> rows(list(get)) == 1);
        drain();

        // With no information saved, the button shows the message dialog offering to fill it in.
        click(get.findViewById(R.id.tvBtnGetInvoice));
        waitFor(() -> "您还没有填写发票信息，请先填写".equals(dialogMsg()));
        assertEquals("立即填写", text(dialog().getWindow().getDecorView(), R.id.tvBtnConfirm));
        click(dialog().findViewById(R.id.tvBtnConfirm));
        // Confirming opens the information form.
        assertEquals(EM_UserInfo_InvoiceInfoActivity.class.getName(), started());

        personalInfo(false);
        click(get.findViewById(R.id.tvBtnGetInvoice));
        waitFor(() -> REVIEWING_MSG.equals(dialogMsg()));
        click(dialog().findViewById(R.id.tvBtnConfirm));

        invoices.reviewInfo(user.id, false, "抬头与实名不符");
        click(get.findViewById(R.id.tvBtnGetInvoice));
        // A rejection shows the staff's reason after a line break, and the button turns to editing
        // (修改).
        waitFor(() -> "发票信息审核未通过\n拒绝理由:抬头与实名不符".equals(dialogMsg()));
        assertEquals("修改", text(dialog().getWindow().getDecorView(), R.id.tvBtnConfirm));
    }
    // ------------------------------------------------------------------ requests by status, cancel, ask again

    @Test
    public void browseCancelAndAskAgain() throws Exception {
        String address = address("李四", true).id;
        personalInfo(true);
        String first = paidOrder("设计一个标志", "100");
        String second = paidOrder("写一篇文案", "60");
        // Both requests exist on the server before the hub opens, so its lists load them on first
        // show.
        applied(first, address);
        applied(second, address);
        EM_UserInfo_GetInvoiceActivity hub = open("crowdsourcingRoute://userInfo/GetInvoice", null);
        // Status lists are fragments found by tag; the test waits until the "全部" one exists and
        // has a view.
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("全部") != null
                && hub.getSupportFragmentManager().findFragmentByTag("全部").getView() != null);
        View all = hub.getSupportFragmentManager().findFragmentByTag("全部").getView();
        RecyclerView requests = list(all);
        waitFor(() -> rows(requests) == 2);
        // Newest first: row 0 is the second order, under review with a cancel button.
        assertTrue(visibleTexts(row(requests, 0)).containsAll(Arrays.asList(second, "审核中", "取消")));

        // The same view id serves as cancel and, once cancelled, as ask again (重新索取).
        click(row(requests, 0).findViewById(R.id.invoice_list_invoice_cancel));
        waitFor(() -> "取消成功".equals(toast()));
        waitFor(() -> visibleTexts(row(requests, 0)).containsAll(Arrays.asList("已取消", "重新索取")));
        // The server keeps requests oldest first, so index 1 is the one just cancelled.
        assertEquals(Invoices.CANCELLED, invoices.invoices(user.id).get(1).status);

        View tabs = tab(hub, 1).getView();
        // This button leads to the fragment tagged "已取消", whose list holds only the cancelled
        // request.
        click(tabs.findViewById(R.id.invoice_list_send));
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("已取消") != null
                && hub.getSupportFragmentManager().findFragmentByTag("已取消").getView() != null
                && rows(list(hub.getSupportFragmentManager().findFragmentByTag("已取消").getView())) == 1);
        RecyclerView cancelled = list(hub.getSupportFragmentManager().findFragmentByTag("已取消").getView());
        drain();
        click(row(cancelled, 0).findViewById(R.id.invoice_list_invoice_cancel));
        final Intent[] ask = new Intent[1];
        waitFor(() -> (ask[0] = nextStarted()) != null);
        assertEquals(EM_UserInfo_Act_InvoiceAskFor.class.getName(), ask[0].getComponent().getClassName());
        // Asking again opens the request screen for that single order.
        assertEquals(second, ask[0].getStringExtra("incoiceId"));
    }

    // ------------------------------------------------------------------ confirm a request with a delivery address

    @Test
    public void confirmRequestWithAnAddressFromTheAddressManager() throws Exception {
        personalInfo(true);
        String order = paidOrder("设计一个标志", "100");
        Bundle bundle = new Bundle();
        // Builds the bundle the hub passes: the information fetched from the server as a
        // Parcelable plus the order number.
        bundle.putParcelable("invoiceInfoBean", JSON.parseObject(
                call("api/member/invoice/requestInvoiceInfo.do", params()).getData().toString(), EM_Userinfo_InvoiceInfoBean.class));
        bundle.putString("incoiceId", order);
        EM_UserInfo_Act_InvoiceAskFor ask = open("crowdsourcingRoute://userInfo/InvoiceAskForInfo", bundle);
        // Waits until the screen's own loading requests finish before reading its texts.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "个人", "个人普通发票", "请选择收货地址")));
        click(ask.findViewById(R.id.tvBtnGetInvoice));
        // Without an address, submitting shows this toast at once, so no wait is needed.
        assertEquals("请选择收货地址！", toast());

        click(ask.findViewById(R.id.lyInvoiceType));
        // The invoice-type row opens the personal-invoice explanation dialog, confirmed before
        // going on.
        waitFor(() -> dialogMsg() != null && dialogMsg().startsWith("个人发票说明"));
        click(dialog().findViewById(R.id.tvBtnConfirm));

        // Added only now so the address manager loads them; 赵六 is added second and made default.
        address("王五", false);
        address("赵六", true);
        drain();
        click(ask.findViewById(R.id.lyAddressInfoParent));
        EM_UserInfo_AddressManager_Activity manager = (EM_UserInfo_AddressManager_Activity) follow(nextStarted());
        RecyclerView addresses = (RecyclerView) manager.findViewById(R.id.address_recyclerview);
        waitFor(() -> rows(addresses) == 2);
        // Row 1 is 赵六; choosing it closes the manager and fills the receiver on the request
        // screen.
        click(row(addresses, 1));
        assertTrue(manager.isFinishing());
        assertEquals("赵六", text(ask.getWindow().getDecorView(), R.id.tvReceiveUserName));

        click(ask.findViewById(R.id.tvBtnGetInvoice));
        // Submitting records the request and shows a dialog; confirming it closes the request
        // screen.
        waitFor(() -> "发票信息已提交\n正在审核".equals(dialogMsg()));
        click(dialog().findViewById(R.id.tvBtnConfirm));
        assertTrue(ask.isFinishing());
        Invoices.Invoice invoice = invoices.invoices(user.id).get(0);
        // The stored request carries the order, the under-review status and the chosen receiver.
        assertEquals(Arrays.asList(order, Invoices.REVIEWING, "赵六"), Arrays.asList(invoice.orderId, invoice.status, invoice.receiver));
    }

    // ------------------------------------------------------------------ details, logistics, receipt

    @Test
    public void detailsShowTheParcelAndConfirmReceipt() throws Exception {
        String address = address("李四", true).id;
        personalInfo(true);
        Invoices.Invoice invoice = applied(paidOrder("设计一个标志", "100"), address);
        // Acts as staff: approves the request, then ships it with a carrier and tracking number.
        invoices.reviewRequest(user.id, invoice.id, true, "");
        invoices.ship(user.id, invoice.id, "顺丰速运", "SF1234567890");
        // The request id goes in the route's query string.
        EM_UserInfo_Act_InvoiceDetails details = open("crowdsourcingRoute://userInfo/InvoiceDetailsInfo?incoiceId=" + invoice.id, null);
        RecyclerView parcels = (RecyclerView) details.findViewById(R.id.recyclerInvoiceLogistics);
        waitFor(() -> rows(parcels) == 1);
        View decor = details.getWindow().getDecorView();
        // The address shows as province, city, area and detail joined with no separators.
        assertTrue(visibleTexts(decor).containsAll(Arrays.asList(invoice.id, "100.00", "审核通过", "个人普通发票", "李四",
                "北京市北京市海淀区中关村大街1号")));
        View parcel = row(parcels, 0);
        assertTrue(visibleTexts(parcel).containsAll(Arrays.asList("SF1234567890", "已发货（顺丰速运）", "确认收货")));

        // Confirming receipt changes the parcel's status text and hides the button.
        click(parcel.findViewById(R.id.tvConfirm));
        waitFor(() -> "确认收货成功".equals(toast()));
        waitFor(() -> visibleTexts(row(parcels, 0)).contains("已签收（顺丰速运）"));
        assertEquals(View.GONE, row(parcels, 0).findViewById(R.id.tvConfirm).getVisibility());
    }

    // ------------------------------------------------------------------ personal invoice information

    @Test
    public void fillPersonalInvoiceInfo() throws Exception {
        EM_UserInfo_InvoiceInfoActivity info = open("crowdsourcingRoute://userInfo/InvoiceInfo", null);
        View personal = tab(info, 0).getView();
        click(personal.findViewById(R.id.invoice_personal_commit));
        // An empty title is rejected at once with a toast.
        assertEquals("发票抬头信息不能为空！", toast());

        // The explanation row opens the personal-invoice note dialog.
        click(personal.findViewById(R.id.invoice_personal_annotation_layout));
        waitFor(() -> dialogMsg() != null && dialogMsg().startsWith("个人发票说明"));
        click(dialog().findViewById(R.id.tvBtnConfirm));

        type(personal, R.id.invoice_personal_title, "张三");
        click(personal.findViewById(R.id.invoice_personal_commit));
        waitFor(() -> "发票信息已提交，请等待审核".equals(toast()));
        assertTrue(info.isFinishing());
        Invoices.Info saved = invoices.info(user.id);
        // Personal information is stored as type "1" and starts under review.
        assertEquals(Arrays.asList("1", "张三", Invoices.INFO_REVIEWING), Arrays.asList(saved.type(), saved.title, saved.status));
    }

    // ------------------------------------------------------------------ company invoice information

    @Test
    public void fillCompanyNormalInvoiceInfoWithTheLicence() throws Exception {
        EM_UserInfo_InvoiceInfoActivity info = open("crowdsourcingRoute://userInfo/InvoiceInfo", null);
        View company = tab(info, 1).getView();
        type(company, R.id.invoice_company_title, "某某科技有限公司");
        // Checks run title, then taxpayer number, then licence picture; each failing one shows its
        // own toast.
        click(company.findViewById(R.id.invoice_company_commit));
        assertEquals("纳税人识别号不能为空！", toast());
        type(company, R.id.invoice_company_taxpayer_identify_number, "91110000123456789X");
        click(company.findViewById(R.id.invoice_company_commit));
        assertEquals("请上传营业执照复印件！", toast());

        pickPicture(info, company.findViewById(R.id.invoice_company_business_license_add));
        // The picture preview shows once a picture is picked.
        assertEquals(View.VISIBLE, company.findViewById(R.id.invoice_company_normal_pick_view).getVisibility());
        click(company.findViewById(R.id.invoice_company_commit));
        waitFor(() -> "发票信息已提交，请等待审核".equals(toast()));
        assertTrue(info.isFinishing());
        Invoices.Info saved = invoices.info(user.id);
        // Company ordinary invoices are stored as type "2".
        assertEquals(Arrays.asList("2", "某某科技有限公司", "91110000123456789X"), Arrays.asList(saved.type(), saved.title, saved.taxpayerId));
        assertEquals(1, saved.businessLicense.size());
        // The licence was uploaded: the server holds a file for the stored path.
        assertTrue(server().state().file(saved.businessLicense.get(0)) != null);
    }

    @Test
    public void fillCompanySpecialVatInfoWithItsThreePictures() throws Exception {
        EM_UserInfo_InvoiceInfoActivity info = open("crowdsourcingRoute://userInfo/InvoiceInfo", null);
        View company = tab(info, 1).getView();
        // The special-VAT check swaps the ordinary fields for the special ones.
        click(company.findViewById(R.id.invoice_company_special_check));
        assertEquals(View.VISIBLE, company.findViewById(R.id.invoice_company_special_info_layout).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.invoice_company_normal_info_layout).getVisibility());
        type(company, R.id.invoice_company_title, "某某科技有限公司");
        type(company, R.id.emUserInfo_invoice_info_company_tax_register_num, "110108123456789");
        type(company, R.id.emUserInfo_invoice_info_company_bank_name, "中国工商银行北京分行");
        type(company, R.id.emUserInfo_invoice_info_company_account, "12345");
        type(company, R.id.emUserInfo_invoice_info_company_register_address, "北京市海淀区中关村大街1号");
        type(company, R.id.emUserInfo_invoice_info_company_call, "010-12345678");
        click(company.findViewById(R.id.invoice_company_commit));
        // A 5-character account fails the 13-character minimum; the 19-digit one below passes.
        assertEquals("基本开户账号不能小于13个字符！", toast());
        type(company, R.id.emUserInfo_invoice_info_company_account, "6222020200001111222");
        click(company.findViewById(R.id.invoice_company_commit));
        assertEquals("请上传营业执照复印件！", toast());

        pickPicture(info, company.findViewById(R.id.invoice_company_add_business_license));
        click(company.findViewById(R.id.invoice_company_commit));
        // The three pictures are required in turn: licence, tax registration, then the third
        // picker.
        assertEquals("请上传税务登记复印件！", toast());
        pickPicture(info, company.findViewById(R.id.invoice_company_special_tax));
        pickPicture(info, company.findViewById(R.id.invoice_company_special_taxpayer));
        click(company.findViewById(R.id.invoice_company_commit));
        waitFor(() -> "发票信息已提交，请等待审核".equals(toast()));
        Invoices.Info saved = invoices.info(user.id);
        // Special VAT is type "3"; the tax registration number is stored as taxpayerId.
        assertEquals(Arrays.asList("3", "110108123456789", "6222020200001111222", "010-12345678"),
                Arrays.asList(saved.type(), saved.taxpayerId, saved.accountNumber, saved.fixPhone));
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(saved.businessLicense.size(), saved.taxCertificate.size(), saved.qualificAuthentic.size()));
    }

    // ------------------------------------------------------------------ saved information and editing

    @Test
    public void savedInfoShowsAndMayBeEditedWhenNoRequestIsUnderReview() throws Exception {
        // Saves company information directly, with a licence path, then approves it as staff.
        call("api/member/incoice/setIncoiceInfo.do", params("invoiceTitle", "某某科技有限公司", "invoiceRole", "2",
                "incoiceType", "1", "taxpayerId", "91110000123456789X", "imgPath_businessLicense", "/files/upload/2/licence.png"));
        invoices.reviewInfo(user.id, true, "");
        EM_UserInfo_GetInvoiceActivity hub = open("crowdsourcingRoute://userInfo/GetInvoice", null);
        drain();
        click(hub.findViewById(R.id.tvRightTitleRight));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        EM_Userinfo_Act_InvoiceInfoShow show = (EM_Userinfo_Act_InvoiceInfoShow) follow(next[0]);
        waitFor(() -> text(show.getWindow().getDecorView(), R.id.invoice_company_title).equals("某某科技有限公司"));
        assertTrue(visibleTexts(show.getWindow().getDecorView()).containsAll(Arrays.asList("企业普通发票", "91110000123456789X", "编辑")));
        assertEquals(View.VISIBLE, show.findViewById(R.id.invoice_company_normal_pick_view).getVisibility());
        // In this view the licence picture shows but its add button is hidden.
        assertEquals(View.GONE, show.findViewById(R.id.invoice_company_business_license_add).getVisibility());

        // A request under review blocks editing: the edit button shows a toast and starts nothing.
        applied(paidOrder("设计一个标志", "100"), address("李四", true).id);
        click(show.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> "您有正在审核的发票申请，暂不能修改发票信息".equals(toast()));
        assertEquals(null, started());

        // Approving that request lifts the block; edit then opens the form with the saved
        // information's id.
        invoices.reviewRequest(user.id, invoices.invoices(user.id).get(0).id, true, "");
        click(show.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(EM_UserInfo_InvoiceInfoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(invoices.info(user.id).id, next[0].getStringExtra("invoiceInfoId"));
    }
}
