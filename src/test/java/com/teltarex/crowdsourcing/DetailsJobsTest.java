/*
 * Robolectric tests that drive the employer's requirement details screen against an in-process
 * test server, from reading a requirement to giving it up, editing it, handling manuscripts,
 * answering messages, paying, extending and evaluating. Each test seeds a Task (and any
 * contributions, messages or wallet amounts) straight into server().state(), opens the screens
 * through their routes or button clicks, and then checks both the visible texts and the
 * server-side objects the requests changed. Most screens load through asynchronous requests, so
 * tests wait with waitFor and drain() before acting on reloaded views. The last test calls the
 * same endpoints directly, without the UI, to check the server's refusals.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.assertNotInUrls;
import static com.teltarex.crowdsourcing.AppTestSupport.byText;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.firstRecycler;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.freshEventBus;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.logInAs;
import static com.teltarex.crowdsourcing.AppTestSupport.newUser;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.open;
import static com.teltarex.crowdsourcing.AppTestSupport.row;
import static com.teltarex.crowdsourcing.AppTestSupport.rows;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.toast;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import android.widget.ListView;
import android.widget.TextView;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_OrderListActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandDetails_Activity;
import com.teltarex.crowdsourcing.employersModule.R;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.zalsavex.lib.AES;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import marketserver.Demand;
import marketserver.Task;
import marketserver.User;

/** A published requirement: details and the actions its state allows, manuscripts, messages, acceptance, evaluation. */
@RunWith(RobolectricTestRunner.class)
public class DetailsJobsTest {

    /**
     * Plain trade password typed into the payment screens; the user record gets its encrypted form
     * in logIn.
     */
    private static final String TRADE_PWD = "246810";

    /**
     * The user created and logged in before each test; every seeded task belongs to this user's
     * id.
     */
    private User user;

    /** A fresh event bus, then a fresh user with a trade password, logged in as the login screen does. */
    @Before
    public void logIn() throws Exception {
        // The order matters: a new event bus and server state come first, then cookies are cleared
        // so the login below starts a fresh session.
        freshEventBus();
        server();
        Common_Base_HttpRequest_Implement.clearCookies();
        user = newUser();
        // The user record holds the trade password AES-encrypted in Base64, while the screens are
        // given the plain TRADE_PWD.
        user.tradePassword = AES.encryptToBase64(TRADE_PWD, "YOUR_AES_KEY");
        logInAs(user.phone);
        // Toasts from the login screen are cleared so toast() in the tests sees only their own
        // messages.
        ShadowToast.reset();
        // Every activity intent still queued is consumed here, so the first follow(nextStarted())
        // in a test gets the screen that test opened and not one left by an earlier test.
        while (nextStarted() != null) {
            // drop what earlier tests left
        }
        // Snapshot of the requests already running, so drain() and settle() wait only for the ones
        // this test starts.
        requestsBefore = Common_Base_HttpRequest_Implement.getRunningRequests();
    }

    /**
     * Set once per test in logIn and read by drain() and settle().
     */
    private int requestsBefore;

    /** Lets the answers to this test's last requests (reloads after an event) arrive while its screens and user still exist. */
    @After
    public void settle() throws Exception {
        // Without this wait, late answers could reach screens or a user that the next test's logIn
        // has already replaced.
        AppTestSupport.drainRequests(requestsBefore);
    }

    /** Lets this test's requests in flight (loads of several tabs, reloads after an answer) report back. */
    private void drain() throws InterruptedException {
        // Used after opening a screen and after an action whose answer triggers a reload, before
        // the test touches the reloaded views.
        AppTestSupport.drainRequests(requestsBefore);
    }

    // ------------------------------------------------------------------ helpers

    /** A requirement as the publish screens leave it on the server, in the given state. */
    private Task task(String type, int status, String reward, String... params) {
        // The server assigns the id and stores the task under the user, so changes made by
        // requests show up on this same object.
        Task task = server().state().addTask(user.id, type, status);
        task.title = "品牌标志设计";
        task.content = "为咖啡店设计一个标志";
        task.industryId = "1";
        task.skillId = "11";
        task.subSkillId = "111";
        task.subSkillName = "LOGO设计";
        task.reward = reward;
        // The reward counts as escrowed for every status but the five listed, e.g. status 101
        // shows 赏金未托管 on the details tab while 402 shows 赏金已托管.
        task.rewardPaid = status != 101 && status != 105 && status != 201 && status != 301 && status != 401;
        // Varargs are read as key/value pairs, e.g. ("deadline", "10", "finalistNumer", "2") adds
        // two params; a trailing key with no value is ignored.
        for (int i = 0; i + 1 < params.length; i += 2) {
            task.params.put(params[i], params[i + 1]);
        }
        return task;
    }

    /** The details screen as "my published demands" opens it (taskId and the type code as strings). */
    private Employers_DemandDetails_Activity details(Task task) throws Exception {
        // Both extras are strings, as the order list passes them, not a numeric id or type code.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", task.id);
        bundle.putString("taskType", task.type);
        Employers_DemandDetails_Activity details = open("crowdsourcingRoute://employers/demandDetailsActivity", bundle);
        // The title only appears once the details request has answered, so it marks the details
        // tab as loaded.
        waitFor(() -> tab(details, 0).contains(task.title));
        // its tabs load with requests of their own (and loading dialogs): let them all answer
        drain();
        return details;
    }

    /** The texts of a tab (0 details, 1 manuscripts, 2 messages). */
    private static List<String> tab(Employers_DemandDetails_Activity details, int position) {
        View view = page(details, position);
        // A page whose fragment has no view yet yields an empty list, so callers polling through
        // waitFor keep waiting instead of failing.
        return view == null ? java.util.Collections.<String>emptyList() : visibleTexts(view);
    }

    private static View page(Employers_DemandDetails_Activity details, int position) {
        // Goes through the pager's adapter, so the fragment at a position is the one the pager
        // holds, not a new one.
        ViewPager pager = (ViewPager) details.findViewById(R.id.tab_viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** A request through the app's HTTP layer (the session's cookie); the reply's message, or "OK" on success. */
    private static String call(String path, String... keysAndValues) {
        // Same pairing as task(): keys at even indexes, values after them, any unpaired last key
        // dropped.
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A one-element array lets the callback lambda store the reply, since a captured local
        // can't be assigned.
        final String[] result = new String[1];
        // The request runs on the application context with the session cookie from logIn; the
        // callback turns success into "OK" and failure into the server's message.
        new Common_Base_HttpRequest_Implement().requestData(RuntimeEnvironment.getApplication(), path, params,
                (ok, msg, bean) -> result[0] = ok ? "OK" : msg, false, Common_HttpRequestMethod.GET);
        // Blocks until the callback has run; a null message on failure would keep this waiting.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** Lays a view out at a phone's width (list rows and dialog grids exist only once laid out). */
    private static void layOut(View view) {
        // Width is fixed at 1080 px; height may grow up to 5000 px so long lists lay out all their
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // Layout uses the measured height so every measured row gets its bounds, then idle() runs
        // the work layout posts.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        idle();
    }

    /** A row of a list, laid out. */
    private static View row(RecyclerView list, int position) {
        layOut(list);
        // findViewHolderForAdapterPosition finds nothing for an unlaid-out row, which is why the
        // list is laid out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The manuscript tab's list, once it shows n rows. */
    private static RecyclerView manuscripts(Employers_DemandDetails_Activity details, int n) {
        // The manuscript list is fetched again each poll because a reload may replace the tab's
        // views.
        waitFor(() -> rows(firstRecycler(page(details, 1))) == n);
        return firstRecycler(page(details, 1));
    }

    /** Picks an entry of the handling dialog's choice grid and confirms. */
    private static void choose(String name) {
        // One-element arrays carry the dialog and grid found inside the waitFor lambda out to the
        // clicks below.
        Dialog[] dialog = new Dialog[1];
        View[] grid = new View[1];
        // the next dialog may open only after the answer to the previous choice
        // (a loading dialog of a request may have been shown after it: look at every showing dialog)
        waitFor(() -> {
            // Dialogs are scanned from the most recently shown back, skipping closed ones, so an
            // older dialog still listed never matches.
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog candidate = shown.get(i);
                // Only a dialog containing the choice grid counts; loading dialogs have none and
                // are passed over.
                View candidateGrid = candidate.isShowing() ? candidate.findViewById(R.id.recCheckBox) : null;
                if (candidateGrid != null) {
                    // The grid's entries exist only after layout, so it is laid out before its
                    // entries are searched by text.
                    layOut(candidateGrid);
                    if (byText(candidateGrid, name) != null) {
                        dialog[0] = candidate;
                        grid[0] = candidateGrid;
                        return true;
                    }
                }
            }
            return false;
        });
        // Click the entry, lay the grid out again so it reflects the selection, then confirm in
        // the same dialog that held the entry.
        click(byText(grid[0], name));
        layOut(grid[0]);
        click(dialog[0].findViewById(R.id.tvConfirm));
    }

    /**
     * Sets the text directly, skipping the keyboard, so input filters on the field still apply
     * through setText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ details and its actions

    @Test
    public void detailsFromMyDemandsShowTheActionsOfTheState() throws Exception {
        // Type "1" at status 101 is the case the expected texts describe as 招标 and 待审核, with the
        // reward not yet escrowed.
        Task task = task("1", 101, "", "registrationPeriod", "10");
        // startMoney and endMoney give the price range shown as ¥1000-5000.
        task.startMoney = "1000";
        task.endMoney = "5000";
        // Opens the list of the user's published demands, the usual way into the details screen.
        EM_UserInfo_OrderListActivity orders = open("crowdsourcingRoute://userInfo/OrderList", new Bundle());
        // Lets the list's load start before polling for its rows.
        advance(100);
        waitFor(() -> byText(orders.getWindow().getDecorView(), "查看详情") != null);
        click(byText(orders.getWindow().getDecorView(), "查看详情"));
        // The details screen must come from the list row, so its extras are whatever the list
        // passes.
        Employers_DemandDetails_Activity details = (Employers_DemandDetails_Activity) follow(nextStarted());
        waitFor(() -> tab(details, 0).contains(task.title));
        List<String> texts = tab(details, 0);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("¥1000-5000", "招标", "待审核", "赏金未托管",
                "修改需求", "放弃交易", "需求编号：" + task.id, task.content)));
        // The three tab titles live on the activity's window, outside the tab pages.
        assertTrue(visibleTexts(details.getWindow().getDecorView()).containsAll(Arrays.asList("招标", "稿件", "留言")));
    }

    // ------------------------------------------------------------------ give up

    @Test
    public void givingUpReturnsTheEscrowAndClosesTheDetails() throws Exception {
        // Type "4" at status 402 with reward 300: the labels expect a single-prize reward already
        // in escrow.
        Task task = task("4", 402, "300", "deadline", "10", "finalistNumer", "2");
        // The escrowed 300.00 is what giving up moves back to the spendable balance.
        server().state().wallet(user.id).rewardMoney = new BigDecimal("300.00");
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).toString(), tab(details, 0).containsAll(Arrays.asList("单人悬赏", "¥300", "待审核", "赏金已托管",
                "修改需求", "购买增值服务", "放弃交易")));
        click(byText(page(details, 0), "放弃交易"));
        // button2 of the confirmation dialog is the one that confirms giving up.
        click(AppTestSupport.dialogWith(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2).findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));
        // The details screen closes itself once the server accepts.
        waitFor(details::isFinishing);
        // Giving up sets status 410 and moves 300.00 from rewardMoney to remainMoney, leaving the
        // escrow at zero.
        assertEquals(410, task.status);
        assertEquals("300.00", server().state().wallet(user.id).remainMoney.toPlainString());
        assertEquals(0, server().state().wallet(user.id).rewardMoney.signum());
    }

    // ------------------------------------------------------------------ modify

    @Test
    public void modifyingChangesTitleAndDescription() throws Exception {
        Task task = task("2", 101, "800", "registrationPeriod", "10");
        // One absolute URL and two server paths; the picture list shows four rows for these three
        // attachments.
        task.accessories.addAll(Arrays.asList("http://cdn.example.com/a.png", "/files/upload/b.png", "/files/upload/c.png"));
        Employers_DemandDetails_Activity details = details(task);
        click(byText(page(details, 0), "修改需求"));
        Activity modify = follow(nextStarted());
        RecyclerView pictures = modify.findViewById(R.id.picture_recyclerview);
        assertEquals(4, rows(pictures));
        // Child 1 of row 1 removes that picture: the count drops to 3 and the later checks show
        // b.png gone and c.png kept.
        click(((ViewGroup) row(pictures, 1)).getChildAt(1));
        assertEquals(3, rows(pictures));
        assertEquals("品牌标志设计", text(modify, R.id.demand_title_edit));
        // Type "2" shows as 雇佣 on the modify screen.
        assertEquals("雇佣", text(modify, R.id.demand_type_text));
        // A one-character title is below the 2-50 character rule, so the next step is refused with
        // a toast.
        type(modify, R.id.demand_title_edit, "咖");
        click(modify.findViewById(R.id.next_step));
        assertEquals("需求标题为2-50字", toast());
        type(modify, R.id.demand_title_edit, "咖啡店标志设计");
        type(modify, R.id.demand_content_edit, "为咖啡店设计标志和名片");
        click(modify.findViewById(R.id.next_step));
        // Saving closes the modify screen; the task object then holds the new title and content.
        waitFor(modify::isFinishing);
        assertEquals("咖啡店标志设计", task.title);
        assertEquals("为咖啡店设计标志和名片", task.content);
        assertTrue(task.accessories.toString(), task.accessories.stream().anyMatch(path -> path.endsWith("upload/c.png")));
        assertFalse(task.accessories.toString(), task.accessories.stream().anyMatch(path -> path.endsWith("upload/b.png")));
        // The details tab picks up the new title once it reloads.
        waitFor(() -> tab(details, 0).contains("咖啡店标志设计"));
    }

    // ------------------------------------------------------------------ add to the description

    @Test
    public void supplementIsAddedToTheDescription() throws Exception {
        // Status 103 with only startMoney shows the price as ¥1000以上 and offers 补充描述.
        Task task = task("1", 103, "", "registrationPeriod", "10");
        task.startMoney = "1000";
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("投标中", "¥1000以上", "补充描述", "购买增值服务")));
        click(byText(page(details, 0), "补充描述"));
        Activity supplement = follow(nextStarted());
        // An empty supplement is refused before any request.
        click(supplement.findViewById(R.id.next_step));
        assertEquals("请输入需求描述", toast());
        type(supplement, R.id.demand_content_edit, "标志需要包含一只咖啡杯");
        click(supplement.findViewById(R.id.next_step));
        waitFor(supplement::isFinishing);
        assertEquals("描述补充成功，等待后台审核", toast());
        // The supplement is stored in the demand's appends list, not merged into task.content.
        assertEquals("标志需要包含一只咖啡杯", server().state().demand(task.id).appends.get(0).present);
        // Opening the details again checks that the stored supplement is shown with the
        // description.
        Employers_DemandDetails_Activity again = details(task);
        assertTrue(tab(again, 0).contains("标志需要包含一只咖啡杯"));
    }

    // ------------------------------------------------------------------ browse, filter, sort manuscripts

    @Test
    public void manuscriptsAreFilteredAndSorted() throws Exception {
        // A two-prize reward (priceList 600,400) in status 404 with three manuscripts to filter
        // and sort.
        Task task = task("5", 404, "1000", "deadline", "10", "tenderNumber", "2", "priceList", "600,400", "finalistNumer", "2");
        // The second argument picks the contributor; the contributor added with "3" is the
        // individual whose row shows 个人 and the report and handle buttons.
        server().state().addContribution(task.id, "3", "方案一", "", "", "");
        server().state().addContribution(task.id, "1", "方案二", "", "", "");
        // Status "12" is the eliminated state, the only one the 淘汰 filter keeps below.
        server().state().addContribution(task.id, "2", "方案三", "", "", "").status = "12";
        Employers_DemandDetails_Activity details = details(task);
        RecyclerView list = manuscripts(details, 3);
        assertTrue(visibleTexts(row(list, 0)).containsAll(Arrays.asList("个人", "小李文案", "方案一", "举报稿件", "处理稿件")));
        List<ListView> menus = new java.util.ArrayList<>();
        // The drop-down menu holds its option lists as ListViews: the first found filters by
        // state, the second sorts.
        collectLists(page(details, 1).findViewById(R.id.dropDownMenu), menus);
        pick(menus.get(0), 5);   // 淘汰
        // Filtering to eliminated leaves only 方案三, the one manuscript set to "12".
        waitFor(() -> rows(firstRecycler(page(details, 1))) == 1);
        assertTrue(visibleTexts(row(firstRecycler(page(details, 1)), 0)).contains("方案三"));
        pick(menus.get(0), 0);   // 不限
        waitFor(() -> rows(firstRecycler(page(details, 1))) == 3);
        // Sorting by credit level puts the company contributor in row 0 and the individual in row
        // 2.
        pick(menus.get(1), 1);   // 信用等级
        waitFor(() -> visibleTexts(row(firstRecycler(page(details, 1)), 0)).contains("码农科技有限公司"));
        assertTrue(visibleTexts(row(firstRecycler(page(details, 1)), 2)).contains("小李文案"));
    }

    /**
     * Depth-first walk that collects ListViews in view-tree order; a ListView's own children are
     * not searched.
     */
    private static void collectLists(View root, List<ListView> into) {
        if (root instanceof ListView) {
            into.add((ListView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectLists(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }

    private static void pick(ListView menu, int position) {
        // Builds the row view from the adapter and clicks it with the position as id, which is
        // enough to fire the menu's item listener.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        // The listener's filtering or sorting runs posted work, which idle() lets finish.
        idle();
    }

    // ------------------------------------------------------------------ handle a manuscript

    @Test
    public void manuscriptsAreShortlistedWonWithARankAndEliminated() throws Exception {
        // Two prizes but one finalist place: wins take a prize level, so the statuses below are
        // the level numbers.
        Task task = task("5", 404, "1000", "deadline", "10", "tenderNumber", "2", "priceList", "600,400", "finalistNumer", "1");
        Demand.Contribution first = server().state().addContribution(task.id, "1", "方案一", "", "", "");
        Demand.Contribution second = server().state().addContribution(task.id, "2", "方案二", "", "", "");
        Demand.Contribution third = server().state().addContribution(task.id, "3", "方案三", "", "", "");
        Employers_DemandDetails_Activity details = details(task);
        RecyclerView list = manuscripts(details, 3);
        click(row(list, 0).findViewById(R.id.tvBtnHandlingContribution));
        // Winning asks for a prize level in a second dialog; choosing 二等奖 sets the manuscript's
        // status to "2".
        choose("中标");
        choose("二等奖");
        waitFor(() -> first.status.equals("2"));
        // the list reloads after the answer (with the prizes still free): act on the reloaded rows
        drain();
        click(row(firstRecycler(page(details, 1)), 1).findViewById(R.id.tvBtnHandlingContribution));
        // Eliminating sets status "12".
        choose("淘汰");
        waitFor(() -> second.status.equals("12"));
        drain();

        // Clicking the row itself, not its button, opens the manuscript's own screen.
        click(row(firstRecycler(page(details, 1)), 2));
        Activity manuscript = follow(nextStarted());
        // the handling options depend on the task's state, which the screen loads too
        drain();
        assertTrue(visibleTexts(manuscript.getWindow().getDecorView()).containsAll(Arrays.asList("小李文案", "方案三", "处理稿件")));
        click(manuscript.findViewById(R.id.tvBtnHandlingContribution));
        // With 二等奖 taken, the first prize goes to the third manuscript, giving status "1" and
        // closing the screen.
        choose("中标");
        choose("一等奖");
        waitFor(manuscript::isFinishing);
        assertEquals("稿件已中标", toast());
        assertEquals("1", third.status);
        // Once both prizes are given out the task moves to 408.
        assertEquals(408, task.status);
    }

    // ------------------------------------------------------------------ manuscript details and the chat entry (a tender's winner)

    @Test
    public void manuscriptDetailsShowTheBidAndOfferTheChat() throws Exception {
        // A tender (type "1") at status 104, 选标中, where the employer picks one bid.
        Task task = task("1", 104, "", "registrationPeriod", "10");
        task.startMoney = "1000";
        task.endMoney = "5000";
        // The bid carries a price of 2000, 15 days and a region string, shown as ¥2000 and 15天 on
        // the manuscript screen.
        Demand.Contribution bid = server().state().addContribution(task.id, "2", "三天出初稿", "2000", "15", "1,北京;2,北京市;3,海淀区");
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("选标中", "查看稿件")));
        click(row(manuscripts(details, 1), 0));
        Activity manuscript = follow(nextStarted());
        assertTrue(visibleTexts(manuscript.getWindow().getDecorView()).containsAll(Arrays.asList("企业", "码农科技有限公司",
                "¥2000", "15天", "三天出初稿", "联系服务商")));
        // The chat entry only answers with a toast in this setup; no screen is started.
        click(manuscript.findViewById(R.id.tvBtnServiceProvider));
        assertEquals("在线沟通暂不可用，请稍后再试", toast());
        click(manuscript.findViewById(R.id.tvBtnHandlingContribution));
        // For a tender, handling is a single confirmation, not the prize grid of choose().
        click(AppTestSupport.dialogWith(R.id.tvConfirm).findViewById(R.id.tvConfirm));
        waitFor(manuscript::isFinishing);
        // Choosing the bid sets its status to "7", moves the task to 105 and makes the bid's price
        // the task's reward.
        assertEquals("7", bid.status);
        assertEquals(105, task.status);
        assertEquals("2000", task.reward);
    }

    // ------------------------------------------------------------------ report a manuscript

    @Test
    public void reportingAManuscriptHidesTheReportButton() throws Exception {
        // Type "6" at status 304 with one manuscript to report.
        Task task = task("6", 304, "1000", "deadline", "10", "manuscriptsNumber", "5");
        Demand.Contribution piece = server().state().addContribution(task.id, "5", "一篇文案", "", "", "");
        Employers_DemandDetails_Activity details = details(task);
        click(row(manuscripts(details, 1), 0).findViewById(R.id.tvBtnReportContribution));
        Activity report = follow(nextStarted());
        // The report screen offers the report reasons as texts.
        assertTrue(visibleTexts(report.getWindow().getDecorView()).contains("抄袭他人作品"));
        type(report, R.id.editReportInfo, "与网上的文章雷同");
        click(report.findViewById(R.id.tvBtnConfirm));
        waitFor(report::isFinishing);
        assertEquals("举报成功，请等待平台处理", toast());
        // The report reaches the server with type "5" and the typed content, without a reason
        // being picked in this test.
        assertEquals("5", piece.report.get("type"));
        assertEquals("与网上的文章雷同", piece.report.get("content"));
        // After the list reloads, the reported manuscript's report button is gone rather than
        // merely disabled.
        waitFor(() -> row(firstRecycler(page(details, 1)), 0).findViewById(R.id.tvBtnReportContribution).getVisibility() == View.GONE);
    }

    // ------------------------------------------------------------------ messages

    @Test
    public void messagesAreReadAndAnswered() throws Exception {
        Task task = task("4", 404, "500", "deadline", "10", "finalistNumer", "2");
        // One message from a provider, with an avatar path, waiting for an answer.
        server().state().addMessage(task.id, "星光设计工作室", "/files/static/store_1_200x200.png", "请问需要几种配色？");
        Employers_DemandDetails_Activity details = details(task);
        waitFor(() -> rows(firstRecycler(page(details, 2))) == 1);
        View message = row(firstRecycler(page(details, 2)), 0);
        assertTrue(visibleTexts(message).containsAll(Arrays.asList("星光设计工作室", "请问需要几种配色？", "回复")));
        click(message.findViewById(R.id.reply_bt));
        // The reply popup is held in a private popWiw field of the messages fragment, read by
        // reflection to reach its views.
        Fragment fragment = ((FragmentPagerAdapter) ((ViewPager) details.findViewById(R.id.tab_viewPager)).getAdapter()).getItem(2);
        Field field = fragment.getClass().getDeclaredField("popWiw");
        field.setAccessible(true);
        View popup = ((android.widget.PopupWindow) field.get(fragment)).getContentView();
        // Sending with an empty field is refused with a toast before any request.
        click(popup.findViewById(R.id.btn_send));
        assertEquals("留言内容不能为空", toast());
        ((EditText) popup.findViewById(R.id.edt_content)).setText("三种即可");
        click(popup.findViewById(R.id.btn_send));
        // The reply shows under the message after the messages tab reloads, and is stored as the
        // first reply of the first message.
        waitFor(() -> visibleTexts(row(firstRecycler(page(details, 2)), 0)).contains("三种即可"));
        assertEquals("三种即可", server().state().demand(task.id).messages.get(0).replies.get(0).get("content"));
    }

    // ------------------------------------------------------------------ acceptance

    /** A tender whose winner has handed in the work (验收中), the reward in escrow. */
    private Task deliveredTender() {
        // Status 106 with a chosen bid (status "7"), then deliverWork hands the work in; 2000.00
        // sits in escrow for the acceptance tests.
        Task task = task("1", 106, "2000", "registrationPeriod", "10");
        server().state().addContribution(task.id, "1", "网站方案", "2000", "20", "").status = "7";
        server().state().deliverWork(task.id);
        server().state().wallet(user.id).rewardMoney = new BigDecimal("2000.00");
        return task;
    }

    /**
     * Accepting with a wrong SMS code is refused and leaves the task at 107; the right code pays,
     * moving it to 108 and emptying the escrow.
     */
    @Test
    public void acceptanceReleasesTheEscrowWithTheRightCode() throws Exception {
        // The access log is cleared so assertNotInUrls checks only this test's requests.
        server().state().accessLog.clear();
        Task task = deliveredTender();
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("验收中", "验收付款")));
        click(byText(page(details, 0), "验收付款"));
        Activity pay = follow(nextStarted());
        // The bound phone appears once the payment screen's load has answered.
        waitFor(() -> text(pay, R.id.binding_phone_text).equals(user.phone));
        assertEquals("2000.00", text(pay, R.id.safe_total_money));
        // Asking for a code makes the server record one for the phone, read back through
        // lastSmsCode.
        click(pay.findViewById(R.id.get_verification_code));
        waitFor(() -> server().state().lastSmsCode(user.phone) != null);
        type(pay, R.id.safepay_password_edit, TRADE_PWD);
        // Picks a code that differs from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(pay, R.id.verification_code_edit, "000000".equals(server().state().lastSmsCode(user.phone)) ? "111111" : "000000");
        click(pay.findViewById(R.id.confirm_bt));
        // The refusal leaves the task at 107, the acceptance state before payment.
        waitFor(() -> "短信验证码错误或已失效".equals(toast()));
        assertEquals(107, task.status);
        type(pay, R.id.verification_code_edit, server().state().lastSmsCode(user.phone));
        click(pay.findViewById(R.id.confirm_bt));
        waitFor(() -> "支付成功".equals(toast()));
        // The success dialog's button closes the payment screen.
        click(AppTestSupport.dialogWith(R.id.confirmBtn).findViewById(R.id.confirmBtn));
        assertTrue(pay.isFinishing());
        assertEquals(108, task.status);
        assertEquals(0, server().state().wallet(user.id).rewardMoney.signum());
        // The details tab moves on to evaluation once it reloads.
        waitFor(() -> tab(details, 0).containsAll(Arrays.asList("待评价", "立即评价")));
        // The trade password parameter must not travel in any logged URL.
        assertNotInUrls("payPw");
    }

    // ------------------------------------------------------------------ staged payment

    @Test
    public void stagedPaymentShowsTheAmountsAndChecksTheInput() throws Exception {
        Task task = deliveredTender();
        Employers_DemandDetails_Activity details = details(task);
        // bottom_button2 on the delivered tender opens staged payment.
        click(page(details, 0).findViewById(R.id.bottom_button2));
        Activity stages = follow(nextStarted());
        // Total and unpaid amounts show once the screen has loaded the task.
        waitFor(() -> text(stages, R.id.safe_total_money).equals("2000.00元"));
        assertEquals("未付款：2000.00元", text(stages, R.id.unpaid));
        // 2000.50 is more than the 2000.00 unpaid, so it is refused.
        type(stages, R.id.by_stages_pay, "2000.50");
        click(stages.findViewById(R.id.confirm_bt));
        assertEquals("付款金额不高于未付金额", toast());
        // A lone "." counts as no amount.
        type(stages, R.id.by_stages_pay, ".");
        click(stages.findViewById(R.id.confirm_bt));
        assertEquals("请输入付款金额", toast());
        type(stages, R.id.by_stages_pay, "1500");
        type(stages, R.id.safepay_password_edit, TRADE_PWD);
        type(stages, R.id.verification_code_edit, "123456");
        // With an amount within the unpaid sum, a trade password and a six-digit code, the input
        // checks pass and the screen shows 校验成功.
        click(stages.findViewById(R.id.confirm_bt));
        assertEquals("校验成功", toast());
    }

    // ------------------------------------------------------------------ extend the deadline, raise the price

    @Test
    public void deadlineIsExtendedAndAMarkupGoesToThePayOrder() throws Exception {
        // A tender at work (status 106) offers 加价延期.
        Task task = task("1", 106, "2000", "registrationPeriod", "10");
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("工作中", "加价延期")));
        // The remaining-time text is kept to detect the change after extending.
        String remaining = ((TextView) page(details, 0).findViewById(R.id.task_time_text)).getText().toString();
        click(byText(page(details, 0), "加价延期"));
        Activity delay = follow(nextStarted());
        // The first extension of three.
        assertEquals("当前为第1次，还可延期2次", text(delay, R.id.delay_time));
        // Nine days is more than the seven allowed per extension.
        type(delay, R.id.delay_days, "9");
        click(delay.findViewById(R.id.confirm_bt));
        assertEquals("延长天数不能大于7天", toast());
        type(delay, R.id.delay_days, "3");
        click(delay.findViewById(R.id.confirm_bt));
        waitFor(delay::isFinishing);
        // The server stores the days added and counts one extension.
        assertEquals("3", task.params.get("postponeDays"));
        assertEquals("1", task.params.get("postponeCnt"));
        waitFor(() -> !remaining.equals(((TextView) page(details, 0).findViewById(R.id.task_time_text)).getText().toString()));

        click(byText(page(details, 0), "加价延期"));
        Activity markup = follow(nextStarted());
        assertEquals("当前为第2次，还可延期1次", text(markup, R.id.delay_time));
        ((TextView) markup.findViewById(R.id.delay_model_text)).setText("加价");
        // 100 is below 10% of the 2000 reward, which would be 200, so it is refused; 300 passes.
        type(markup, R.id.delay_add_money, "100");
        click(markup.findViewById(R.id.confirm_bt));
        assertEquals("加价最低金额不低于总金额的10%", toast());
        type(markup, R.id.delay_add_money, "300");
        click(markup.findViewById(R.id.confirm_bt));
        // A markup is paid through a pay order screen instead of being saved here; its extras
        // carry order type "6", the 300 added and postpone type "1".
        Intent payOrder = nextStarted();
        assertEquals("com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_PayOrder_View",
                payOrder.getComponent().getClassName());
        assertEquals("6", payOrder.getStringExtra("orderType"));
        assertEquals("300", payOrder.getStringExtra("taskMoney"));
        assertEquals("1", payOrder.getStringExtra("postponeType"));
    }

    /**
     * A markup of 200 on a two-prize reward of 1000 is split over the ranks, paid from the 500.00
     * balance, and leaves 1200 split 120 and 80.
     */
    @Test
    public void aMultiRewardMarkupIsSplitOverTheRanksAndPaid() throws Exception {
        Task task = task("5", 405, "1000", "deadline", "10", "tenderNumber", "2", "priceList", "600,400", "finalistNumer", "1");
        server().state().wallet(user.id).remainMoney = new BigDecimal("500.00");
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("选稿中", "加价延期")));
        click(byText(page(details, 0), "加价延期"));
        Activity markup = follow(nextStarted());
        ((TextView) markup.findViewById(R.id.delay_model_text)).setText("加价");
        // 200 is 20% of the 1000 reward, above the 10% minimum.
        type(markup, R.id.delay_add_money, "200");
        click(markup.findViewById(R.id.confirm_bt));
        Activity split = follow(nextStarted());
        // One row per prize rank, each with its own amount field; its entries appear only after
        // layout.
        View ranks = split.findViewById(R.id.reward_list);
        layOut(ranks);
        assertTrue(visibleTexts(ranks).containsAll(Arrays.asList("一等赏金（元）", "原一等赏金（元）600", "原二等赏金（元）400")));
        List<EditText> edits = new java.util.ArrayList<>();
        for (int i = 0; i < ((ViewGroup) ranks).getChildCount(); i++) {
            edits.add((EditText) ((ViewGroup) ranks).getChildAt(i).findViewById(R.id.item_reward_edit));
        }
        // A lower rank may not get more than the rank above it, so 80 then 120 is refused.
        edits.get(0).setText("80");
        edits.get(1).setText("120");
        click(split.findViewById(R.id.confirm_bt));
        assertEquals("每一等级赏金需不高于上一等级的赏金", toast());
        // The split must add up to the markup: 120 + 80 = 200.
        edits.get(0).setText("120");
        edits.get(1).setText("80");
        click(split.findViewById(R.id.confirm_bt));
        Activity pay = follow(nextStarted());
        waitFor(() -> text(pay, R.id.pay_balance_cnt).equals("(账户余额：500.00元)"));
        // Paying from the balance asks for the trade password in a dialog.
        click(pay.findViewById(R.id.btnConfrim));
        Dialog tradePassword = AppTestSupport.dialogWith(R.id.dialog_trade_pwd);
        EditText password = (EditText) tradePassword.findViewById(R.id.dialog_trade_pwd);
        password.setText(TRADE_PWD);
        click(tradePassword.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1));
        waitFor(pay::isFinishing);
        // The reward becomes 1000 + 200, the split is stored as "120,80" and the balance drops
        // from 500.00 to 300.00.
        assertEquals("1200", task.reward);
        assertEquals("120,80", task.params.get("distribution"));
        assertEquals("300.00", server().state().wallet(user.id).remainMoney.toPlainString());
    }

    // ------------------------------------------------------------------ evaluate, additional comment

    /** A completed tender whose winner may be evaluated ("1") or has been ("2"). */
    private Task completedTender(String comment) {
        // Status 108, completed, with the winning bid (status "7") and its comment state set by
        // the caller.
        Task task = task("1", 108, "2000", "registrationPeriod", "10");
        Demand.Contribution winner = server().state().addContribution(task.id, "1", "网站方案", "2000", "20", "");
        winner.status = "7";
        winner.comment = comment;
        return task;
    }

    /**
     * With comment state "1" the winner can be evaluated; evaluating sets it to "2" and stores the
     * type and ratings.
     */
    @Test
    public void providerIsEvaluated() throws Exception {
        Task task = completedTender("1");
        Employers_DemandDetails_Activity details = details(task);
        assertTrue(tab(details, 0).containsAll(Arrays.asList("待评价", "立即评价")));
        click(byText(page(details, 0), "立即评价"));
        Activity evaluate = follow(nextStarted());
        // No evaluation type picked, so the form is refused first.
        click(evaluate.findViewById(R.id.confirm_bt));
        assertEquals("请选择评价类型", toast());
        click(byText(evaluate.findViewById(R.id.evaluate_radiogroup), "好评"));
        type(evaluate, R.id.evaluate_content_edit, "沟通顺畅，交付及时");
        click(evaluate.findViewById(R.id.confirm_bt));
        // The ratings are checked after the type and content, the working-speed one first.
        waitFor(() -> "请给工作速度打分".equals(toast()));
        // Child 4 of each rating bar is the fifth star, so each rating is stored as 5.
        for (int id : new int[]{R.id.working_speed_rating, R.id.working_quality_rating, R.id.working_attitude_rating}) {
            click(((ViewGroup) evaluate.findViewById(id)).getChildAt(4));
        }
        click(evaluate.findViewById(R.id.confirm_bt));
        waitFor(evaluate::isFinishing);
        assertEquals("评论成功", toast());
        Demand.Contribution winner = server().state().demand(task.id).contributions.get(0);
        // Comment state "2" makes the details tab show 已评价 and 追加评价; 好评 is stored as commentType
        // "1".
        assertEquals("2", winner.comment);
        assertEquals("1", winner.evaluation.get("commentType"));
        assertEquals("5", winner.evaluation.get("efficiency"));
        waitFor(() -> tab(details, 0).containsAll(Arrays.asList("已评价", "追加评价")));
    }

    /**
     * With comment state "2" an additional comment can be added, which sets the state to "3" and
     * completes the requirement.
     */
    @Test
    public void anAdditionalCommentIsAdded() throws Exception {
        Task task = completedTender("2");
        Employers_DemandDetails_Activity details = details(task);
        click(byText(page(details, 0), "追加评价"));
        Activity add = follow(nextStarted());
        // An empty additional comment is refused with a toast before any request.
        click(add.findViewById(R.id.confirm_bt));
        assertEquals("评价不得为空", toast());
        type(add, R.id.add_content_edit, "后续维护也很到位");
        click(add.findViewById(R.id.confirm_bt));
        waitFor(add::isFinishing);
        Demand.Contribution winner = server().state().demand(task.id).contributions.get(0);
        assertEquals("3", winner.comment);
        assertEquals("后续维护也很到位", winner.evaluation.get("additional"));
        // After the reload the details tab shows 已完成 and offers to publish a similar requirement.
        waitFor(() -> tab(details, 0).containsAll(Arrays.asList("已完成", "发布类似需求")));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void actionsOutsideTheirStatesAndWinsBeyondThePrizesAreRefused() throws Exception {
        // A tender at work (106) has no give-up button, and the server refuses giving up,
        // acceptance and supplements in this state.
        Task working = task("1", 106, "2000", "registrationPeriod", "10");
        Employers_DemandDetails_Activity details = details(working);
        assertFalse(tab(details, 0).contains("放弃交易"));
        // call() goes straight to the endpoint, so these refusals come from the server, not from
        // the screen.
        assertEquals("当前状态不能放弃交易", call("api/member/task/giveUp.do", "taskId", working.id));
        assertEquals("当前状态不能验收", call("api/member/task/checkAcceptInfo.do", "taskId", working.id));
        assertEquals("当前状态不能补充描述", call("api/member/task/appendPresent.do", "taskId", working.id, "addToTaskPresent", "补充"));
        // At status 401 the server refuses any handling of manuscripts.
        Task waiting = task("4", 401, "500", "deadline", "10", "finalistNumer", "1");
        Demand.Contribution early = server().state().addContribution(waiting.id, "1", "方案", "", "", "");
        assertEquals("当前状态不能处理稿件", call("api/member/tesk/operationContribute.do", "ContributeId", early.id, "operation", "7", "Level", ""));

        // One finalist place and one prize: operation "8" shortlists, "7" wins.
        Task single = task("4", 404, "500", "deadline", "10", "finalistNumer", "1");
        Demand.Contribution a = server().state().addContribution(single.id, "1", "方案甲", "", "", "");
        Demand.Contribution b = server().state().addContribution(single.id, "2", "方案乙", "", "", "");
        Demand.Contribution c = server().state().addContribution(single.id, "3", "方案丙", "", "", "");
        assertEquals("OK", call("api/member/tesk/operationContribute.do", "ContributeId", a.id, "operation", "8", "Level", ""));
        // The single finalist place is taken by a, so b can't be shortlisted, though b can still
        // win.
        assertEquals("入围名额已满", call("api/member/tesk/operationContribute.do", "ContributeId", b.id, "operation", "8", "Level", ""));
        assertEquals("OK", call("api/member/tesk/operationContribute.do", "ContributeId", b.id, "operation", "7", "Level", ""));
        // With the one prize given to b, c can't win, and the task is now at 408.
        assertEquals("中标名额已满", call("api/member/tesk/operationContribute.do", "ContributeId", c.id, "operation", "7", "Level", ""));
        assertEquals(408, single.status);

        // Two prizes: Level names the prize rank a win takes.
        Task multi = task("5", 404, "1000", "deadline", "10", "tenderNumber", "2", "priceList", "600,400", "finalistNumer", "1");
        Demand.Contribution x = server().state().addContribution(multi.id, "1", "方案一", "", "", "");
        Demand.Contribution y = server().state().addContribution(multi.id, "2", "方案二", "", "", "");
        Demand.Contribution z = server().state().addContribution(multi.id, "3", "方案三", "", "", "");
        assertEquals("OK", call("api/member/tesk/operationContribute.do", "ContributeId", x.id, "operation", "7", "Level", "1"));
        // Level 1 is already taken by x, and level 3 is beyond the two prizes; both get the same
        // refusal.
        assertEquals("请选择未被选中的中标等级", call("api/member/tesk/operationContribute.do", "ContributeId", y.id, "operation", "7", "Level", "1"));
        assertEquals("请选择未被选中的中标等级", call("api/member/tesk/operationContribute.do", "ContributeId", y.id, "operation", "7", "Level", "3"));
        assertEquals("OK", call("api/member/tesk/operationContribute.do", "ContributeId", y.id, "operation", "7", "Level", "2"));
        // Both prizes are taken, so z's win is refused and its status stays "0".
        assertEquals("中标名额已满", call("api/member/tesk/operationContribute.do", "ContributeId", z.id, "operation", "7", "Level", "2"));
        assertEquals("0", z.status);
    }
}
