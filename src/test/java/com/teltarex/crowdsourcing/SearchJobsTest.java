/*
 * Robolectric tests that drive the employer app's search screen, its service and store detail
 * screens with their tabs, the case detail, and the filtered service and store list screen. Before
 * each test, start() launches the main activity as a guest and resets shared state: it clears
 * cookies, deletes stored search keywords and discards intents started so far. Most screens are
 * then opened by route through open(), which wraps at most one string extra in a Bundle. The
 * private helpers walk view trees to find views by type, id or exact text, and read adapter rows.
 * Since responses arrive asynchronously, assertions on loaded data wait with waitFor, often until
 * the running request count reaches zero.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.launch;
import static com.teltarex.crowdsourcing.AppTestSupport.logInNewUser;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.row;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_SearchKeyBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_Skill_Adapter;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;
import com.teltarex.crowdsourcing.employersModule.R;

import java.util.List;

import marketserver.User;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: search with hot words and history, service and store details with their
 * four tabs and the case detail, and the filtered service and store lists, each opened by its
 * route from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Runs after every test, so each test shares one cleanup step through AppTestSupport instead
     * of repeating it.
     */
    @After
    public void drainRequests() throws InterruptedException {
        // All waiting logic lives in the shared support class; this method only delegates to it.
        AppTestSupport.drainRequests();
    }

    /**
     * The main activity launched fresh in start() for every test; only
     * searchServicesAndStoresWithHotWords reads it, to reach the home search entry.
     */
    private Employers_MainActivity main;

    @Before
    public void start() {
        // server() is called before the launch and its return value is ignored here, so only its
        // side effect matters at this point.
        server();
        // Clearing the user info makes every test begin as a guest.
        // serviceDetailSharesCollectsAndHires relies on this when it expects a collect click to
        // open the login screen.
        EmployersUser_Application_Utils.getApplication().setUseInfoVo(null);
        main = launch(Employers_MainActivity.class, new Intent());
        // Cookies are cleared only after the launch's own requests have finished, so the order is
        // launch, wait, then clear.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        Common_Base_HttpRequest_Implement.clearCookies();
        // Removes every stored search keyword, so the history counts and the emptiness checks in
        // the search tests start from zero.
        DataSupport.deleteAll(Common_SearchKeyBean.class);
        // The empty loop body is intended: it pops and drops each intent started so far, such as
        // any started by the main screen at launch. After this, the first nextStarted() in a test
        // sees only an intent that the test itself caused.
        while (nextStarted() != null) {
        }
    }

    /**
     * A null key yields an empty Bundle, and the value is stored only as a string extra. For
     * example, open(route, "serviceId", "1") passes one extra, "serviceId" = "1".
     */
    private Activity open(String route, String key, String value) throws Exception {
        Bundle bundle = new Bundle();
        if (key != null) {
            bundle.putString(key, value);
        }
        return AppTestSupport.open(route, bundle);
    }

    /** The first visible view of a type (or with an id, when id != 0) under root. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, int id) {
        // An invisible or gone view ends the search for its whole subtree, so views inside a
        // hidden container or popup are never returned. The search is depth-first, and the first
        // match in child order wins.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An id of 0 matches any id, so callers pass 0 to mean "any view of this type".
        if (type.isInstance(root) && (id == 0 || root.getId() == id)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The window's root view, used as the top of the tree for find, textView and visibleTexts.
     */
    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Unlike find, this ignores visibility and matches only the whole text exactly. For example,
     * "价格" does not match "价格↓". Passing a null text throws.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while the list or its adapter is missing, so a screen still loading differs
        // from a loaded empty list (0). waitFor checks for exact counts, which -1 never satisfies.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View item(AdapterView<?> list, int position) {
        // Builds a fresh row view with no recycled view to reuse, so the row is not attached to
        // the list. The cast fails for an adapter that is not a ListAdapter.
        return ((ListAdapter) list.getAdapter()).getView(position, null, list);
    }

    private static String text(View root, int id) {
        // Throws if the id is absent from the tree (null) or is not a TextView. For that reason
        // the credit test checks for null before calling this.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(decor(activity), id);
    }

    /**
     * Sets the keyword and then taps the search icon. Results arrive asynchronously, so callers
     * wait on rows(results(...)) afterwards.
     */
    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(keyword);
        click(activity.findViewById(R.id.search_img));
    }

    /**
     * The first visible RecyclerView under the result layout. It returns null while none is shown,
     * and rows() then reports -1.
     */
    private static RecyclerView results(Activity activity) {
        return find(activity.findViewById(R.id.result_list_layout), RecyclerView.class, 0);
    }

    /**
     * Gives the class name of the next started intent, or null when none is pending, so callers
     * can check where a click led.
     */
    private static String startedRoute() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Covers the path from the home search box into search: a blank keyword, a service keyword, a
     * switch to providers in the popup, a hot word, and then how the hot-word order changes.
     */
    @Test
    public void searchServicesAndStoresWithHotWords() throws Exception {
        click(main.findViewById(R.id.home_search_layout));
        Activity search = follow(nextStarted());
        AdapterView<?> hot = search.findViewById(R.id.classification_list);
        // Hot words load asynchronously, so rows are read only after the adapter exists and holds
        // at least one entry.
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
        int logo = 0;
        // Scans for the index of the "LOGO设计" hot word. The loop has no upper bound, so if the
        // word is missing the scan runs past the end and fails inside the adapter rather than in
        // an assertion.
        while (!text(item(hot, logo), R.id.hot_title).equals("LOGO设计")) {
            logo++;
        }

        // an empty keyword is not searched or stored
        search(search, "  ");
        // A keyword of only spaces counts as empty: no request starts, the history panel stays
        // visible and no keyword is stored.
        assertEquals(0, Common_Base_HttpRequest_Implement.getRunningRequests());
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_scroll).getVisibility());
        assertTrue(DataSupport.findAll(Common_SearchKeyBean.class).isEmpty());

        search(search, "小程序");
        // Exactly one service matches "小程序". Opening its row must start the detail screen with
        // serviceId "5".
        waitFor(() -> rows(results(search)) == 1);
        View first = row(results(search), 0);
        assertEquals("微信小程序开发", text(first, R.id.serve_title));
        assertEquals("¥12000元/起", text(first, R.id.serve_price));
        click(first.findViewById(R.id.serve_parent));
        Intent detail = nextStarted();
        assertEquals("5", detail.getStringExtra("serviceId"));

        // switch to service providers in the popup, then a hot word searches them
        click(search.findViewById(R.id.switch_text));
        // The popup is reached by reflection on the activity's private field named "window",
        // because the popup's content is not part of the activity's view tree. Renaming that field
        // breaks this test.
        java.lang.reflect.Field field = search.getClass().getDeclaredField("window");
        field.setAccessible(true);
        click(((PopupWindow) field.get(search)).getContentView().findViewById(R.id.pop_store));
        assertEquals("服务商", text(search, R.id.switch_text));
        // Passes the row's index as both the position and the id, the same way the list itself
        // reports a click.
        hot.performItemClick(item(hot, logo), logo, logo);
        idle();
        // A hot word click both fills the edit box and runs a search; the search brings back one
        // provider.
        assertEquals("LOGO设计", text(search, R.id.search_edit));
        waitFor(() -> rows(results(search)) == 1);
        // For providers, "设计" returns two stores, with "星光设计工作室" first.
        search(search, "设计");
        waitFor(() -> rows(results(search)) == 2);
        assertEquals("星光设计工作室", text(row(results(search), 0), R.id.store_name));

        // the words searched with results lead the hot words
        List<String> hotWords = new java.util.ArrayList<>();
        // A newly opened search screen loads the hot words again, so the assertion below sees the
        // ranking after the searches above.
        Activity again = open("crowdsourcingRoute://employers/searchActivity", null, null);
        AdapterView<?> hot2 = again.findViewById(R.id.classification_list);
        waitFor(() -> hot2.getAdapter() != null && hot2.getAdapter().getCount() > 0);
        for (int i = 0; i < hot2.getAdapter().getCount(); i++) {
            hotWords.add(text(item(hot2, i), R.id.hot_title));
        }
        // "设计" was searched with results and must come before "海报设计". The list is passed as the
        // failure message to show the order that was found.
        assertTrue(hotWords.toString(), hotWords.contains("设计") && hotWords.indexOf("设计") < hotWords.indexOf("海报设计"));
    }

    @Test
    public void historyIsAddedPickedDeletedAndCleared() throws Exception {
        Activity search = open("crowdsourcingRoute://employers/searchActivity", null, null);
        // Searching "海报", "官网" and then "海报" again should leave two entries, with "海报" on top
        // because it was searched last.
        search(search, "海报");
        waitFor(() -> rows(results(search)) == 2);
        search(search, "官网");
        search(search, "海报");
        // Waits until all three searches have finished before clearing the box, which shows the
        // history panel.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        ((EditText) search.findViewById(R.id.search_edit)).setText("");
        idle();
        AdapterView<?> history = search.findViewById(R.id.search_history_list);
        assertEquals(View.VISIBLE, search.findViewById(R.id.history_parent_layout).getVisibility());
        assertEquals("a keyword is kept once, the newest first", 2, history.getAdapter().getCount());
        assertEquals("海报", text(item(history, 0), R.id.history_title));

        // The delete icon on row 0 removes "海报" and leaves only "官网".
        click(item(history, 0).findViewById(R.id.cancle_history));
        assertEquals(1, history.getAdapter().getCount());
        // Tapping a history row copies its keyword into the box and searches it again.
        click(item(history, 0).findViewById(R.id.history_parent));
        assertEquals("官网", text(search, R.id.search_edit));
        waitFor(() -> rows(results(search)) == 1);
        assertEquals("企业官网建设", text(row(results(search), 0), R.id.serve_title));

        ((EditText) search.findViewById(R.id.search_edit)).setText("");
        // With the box empty, the clear button asks for confirmation in a dialog. Confirming hides
        // the panel and deletes all stored keywords.
        click(search.findViewById(R.id.clear_history));
        Dialog dialog = AppTestSupport.dialogWith(R.id.dialog_msg);
        assertEquals("确定清空搜索记录？", text(dialog.getWindow().getDecorView(), R.id.dialog_msg));
        click(dialog.findViewById(R.id.left_determine));
        assertEquals(View.GONE, search.findViewById(R.id.history_parent_layout).getVisibility());
        assertTrue(DataSupport.findAll(Common_SearchKeyBean.class).isEmpty());
    }

    /**
     * Walks through the service detail screen first as a guest and then as a logged-in user:
     * share, collect, collect again to undo, chat and hire.
     */
    @Test
    public void serviceDetailSharesCollectsAndHires() throws Exception {
        Activity detail = open("crowdsourcingRoute://employers/serviceDetailActivity", "serviceId", "1");
        waitFor(() -> text(detail, R.id.service_detail_show_name).equals("【LOGO设计】企业LOGO设计"));
        assertTrue(visibleTexts(decor(detail)).contains("¥800/件"));
        click(detail.findViewById(R.id.service_detail_show_share));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // a guest is sent to login to collect
        click(detail.findViewById(R.id.service_detail_show_collection));
        // A guest tapping collect is sent to the login screen instead of reaching the server.
        assertTrue(startedRoute().endsWith("EM_Userinfo_LogingView"));

        User user = logInNewUser();
        Activity shown = open("crowdsourcingRoute://employers/serviceDetailActivity", "serviceId", "1");
        // After login, the screen is reopened and the test waits for both its name and every
        // request. Otherwise the first collect tap could fire before the screen knows the current
        // collect state.
        waitFor(() -> text(shown, R.id.service_detail_show_name).length() > 0);
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        click(shown.findViewById(R.id.service_detail_show_collection));
        waitFor(() -> server().state().isCollected(user.id, "1", "1"));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The second tap runs only after the first request has finished, so it undoes the collect
        // and server state becomes false again.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        click(shown.findViewById(R.id.service_detail_show_collection));
        waitFor(() -> !server().state().isCollected(user.id, "1", "1"));

        click(shown.findViewById(R.id.service_detail_show_costumer));
        assertEquals("在线沟通暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Hiring from a service passes the service's storeId "1" and the flag isService true.
        click(shown.findViewById(R.id.service_detail_show_buy));
        Intent hire = nextStarted();
        assertEquals("1", hire.getStringExtra("storeId"));
        assertTrue(hire.getBooleanExtra("isService", false));
    }

    /**
     * The store detail has a collect button in the title bar. Its hire button opens the publish
     * screen directly with storeId "2".
     */
    @Test
    public void storeDetailCollectsAndHiresDirectly() throws Exception {
        User user = logInNewUser();
        Activity store = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "2");
        waitFor(() -> text(store, R.id.store_detail_storeName).equals("码农科技有限公司"));
        assertEquals("企业店铺", text(store, R.id.tvMainTitle));
        assertEquals("交易34笔，", text(store, R.id.store_detail_tradeCount));
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        click(store.findViewById(R.id.tvRightTitleRight));
        // Waits on the server's record rather than on a toast, so the check holds however the
        // screen reports success.
        waitFor(() -> server().state().isCollected(user.id, "2", "2"));
        click(store.findViewById(R.id.store_detail_buttom_employer));
        Intent hire = nextStarted();
        assertEquals("2", hire.getStringExtra("storeId"));
        assertTrue(hire.getComponent().getClassName().endsWith("Employers_IssuePublic_Activity"));
    }

    @Test
    public void storeInfoTabShowsFiguresAndTags() throws Exception {
        // The store info tab is the one shown by default, so its figures load without a tab click.
        Activity store = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "1");
        waitFor(() -> text(store, R.id.storeinfo_tradeMoney).contains("128000"));
        assertEquals("好评率：67%", text(store, R.id.storeinfo_highOpinionRate).trim());
        AdapterView<?> tags = store.findViewById(R.id.storeinfo_skillTags);
        assertEquals("LOGO设计", text(item(tags, 0), R.id.item_skilltag_title));

        // a store that is gone opens with nothing filled in
        Activity gone = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "99");
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        assertEquals("", text(gone, R.id.store_detail_storeName));
    }

    @Test
    public void sellServiceTabOpensServiceDetail() throws Exception {
        Activity store = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "1");
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        // The sell service tab lists three services for store 1. Tapping the second row opens the
        // service detail with serviceId "2".
        click(store.findViewById(R.id.store_detail_radioButton_sellservice));
        waitFor(() -> rows(store.findViewById(R.id.sellservice_recyclerView)) == 3);
        View second = row(store.findViewById(R.id.sellservice_recyclerView), 1);
        assertEquals("¥300/张", text(second, R.id.item_sellservice_price));
        click(second.findViewById(R.id.item_sellservice_lay));
        assertEquals("2", nextStarted().getStringExtra("serviceId"));
    }

    @Test
    public void caseTabOpensCaseDetail() throws Exception {
        Activity store = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "1");
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        // Store 1 shows two cases. follow() turns the started intent into a running activity, so
        // the case detail can be inspected.
        click(store.findViewById(R.id.store_detail_radioButton_casedisplay));
        waitFor(() -> rows(store.findViewById(R.id.casedisplay_recyclerView)) == 2);
        View first = row(store.findViewById(R.id.casedisplay_recyclerView), 0);
        click(first.findViewById(R.id.item_casedisplay_layout));
        Activity detail = follow(nextStarted());
        assertEquals("某咖啡品牌LOGO", text(detail, R.id.tvMainTitle));
        waitFor(() -> text(detail, R.id.casedetail_content).contains("连锁咖啡品牌"));
        // One image view is added per case image, so two images give two children.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.casedetail_img_layout)).getChildCount());

        // Store "3" has no cases, so the tab shows its no-data view.
        Activity none = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "3");
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        click(none.findViewById(R.id.store_detail_radioButton_casedisplay));
        waitFor(() -> none.findViewById(R.id.casedisplay_recyclerView_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void creditTabShowsScoresAndEvaluations() throws Exception {
        Activity store = open("crowdsourcingRoute://employers/storeDetailActivity", "storeId", "1");
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        click(store.findViewById(R.id.store_detail_radioButton_creditevaluation));
        // The null check keeps text() from throwing while the tab's views are not yet in the tree.
        waitFor(() -> store.findViewById(R.id.creditevaluate_workspeed) != null
                && text(store, R.id.creditevaluate_workspeed).equals("4.3"));
        assertEquals("该店铺已开通诚信卫士", text(store, R.id.creditevaluate_honest_text));
        AdapterView<?> evaluations = store.findViewById(R.id.creditevaluate_listView);
        assertEquals(3, evaluations.getAdapter().getCount());
        View latest = item(evaluations, 0);
        assertEquals("中评", text(latest, R.id.item_creditevaluate_evaluateLevel));
        // Row 0 carries the "中评" level, and its employer name and comment are joined in a single
        // text.
        assertEquals("雇主  刘先生：一般，改了很多次。", text(latest, R.id.item_creditevaluate_employerName));
    }

    @Test
    public void serviceListFiltersBySkillAndFindsNothingForAnEmptySkill() throws Exception {
        // Type "1" lists services: eight load at first.
        Activity lists = open("crowdsourcingRoute://employers/storeServiceActivity", "type", "1");
        waitFor(() -> rows(find(decor(lists), RecyclerView.class, 0)) == 8);
        RecyclerView services = find(decor(lists), RecyclerView.class, 0);
        // sorted by price, high to low
        click(textView(decor(lists), "价格"));
        click(find(decor(lists), TextView.class, R.id.up_to_down));
        waitFor(() -> text(row(services, 0), R.id.serve_title).equals("安卓APP开发"));

        // category: 设计 is chosen for the first open, then a sub-skill
        click(textView(decor(lists), "所有分类"));
        // Moves the clock forward 400 ms after opening the category popup, before the test reads
        // the popup's skill list.
        advance(400);
        ExpandableListView skills = lists.findViewById(R.id.popupview_right_list);
        waitFor(() -> skills.getExpandableListAdapter() != null && skills.getExpandableListAdapter().getGroupCount() == 3);
        Employers_Skill_Adapter adapter = (Employers_Skill_Adapter) skills.getExpandableListAdapter();
        // getRealChildView builds a detached child view for group 1, child 1. Clicking its
        // item_skill_child filters the list down to one service.
        click(adapter.getRealChildView(1, 1, false, null, skills).findViewById(R.id.item_skill_child));
        waitFor(() -> rows(services) == 1);
        assertEquals("企业LOGO设计", text(row(services, 0), R.id.serve_title));

        click(textView(decor(lists), "所有分类"));
        // Group 2, child 2 has no services. The list empties, and EmptyRecyclerView then shows its
        // empty view.
        click(adapter.getRealChildView(2, 2, false, null, skills).findViewById(R.id.item_skill_child));
        waitFor(() -> rows(services) == 0);
        assertEquals(View.VISIBLE, ((com.handmark.pulltorefresh.library.extras.recyclerview.EmptyRecyclerView) services)
                .getEmptyView().getVisibility());
    }

    @Test
    public void storeListSortsAndFiltersByQualification() throws Exception {
        // Type "2" lists stores: five load at first.
        Activity lists = open("crowdsourcingRoute://employers/storeServiceActivity", "type", "2");
        waitFor(() -> rows(find(decor(lists), RecyclerView.class, 0)) == 5);
        RecyclerView stores = find(decor(lists), RecyclerView.class, 0);
        click(textView(decor(lists), "排序"));
        // The sort options are read from the first visible ListView, which exists only after "排序"
        // is tapped. Option 3 puts "码农科技有限公司" first.
        AdapterView<?> sorts = find(decor(lists), android.widget.ListView.class, 0);
        sorts.performItemClick(item(sorts, 3), 3, 3);
        idle();
        waitFor(() -> text(row(stores, 0), R.id.store_name).equals("码农科技有限公司"));

        click(textView(decor(lists), "筛选"));
        AdapterView<?> qualification = lists.findViewById(R.id.employers_custom_gridview1);
        // Picks the first qualification and a maximum price of 300, then confirms. Only "小李文案"
        // remains.
        qualification.performItemClick(item(qualification, 0), 0, 0);
        idle();
        EditText max = lists.findViewById(R.id.employers_custom_maxPrice);
        // The price field is given focus before its text is set, the same way a user types into
        // it.
        max.requestFocus();
        max.setText("300");
        click(lists.findViewById(R.id.employers_custom_sure));
        // Moves the clock forward 400 ms after the confirm tap, before waiting for the filtered
        // rows.
        advance(400);
        waitFor(() -> rows(stores) == 1);
        assertEquals("小李文案", text(row(stores, 0), R.id.store_name));
        assertFalse(visibleTexts(decor(lists)).contains("码农科技有限公司"));
    }

    @Test
    public void storeListSameCityFilterListsTheChosenCitysStores() throws Exception {
        // Saves a chosen city before the screen opens, so the filter's city grid is built after
        // that value is in place.
        com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean city =
                new com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean();
        city.setCode("440300");
        city.setName("深圳市");
        com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo.sharePre_PutIndexCityCode(city);
        Activity lists = open("crowdsourcingRoute://employers/storeServiceActivity", "type", "2");
        waitFor(() -> rows(find(decor(lists), RecyclerView.class, 0)) == 5);
        RecyclerView stores = find(decor(lists), RecyclerView.class, 0);
        click(textView(decor(lists), "筛选"));
        AdapterView<?> cities = lists.findViewById(R.id.employers_custom_city_gridview);
        // City grid entry 1 narrows the list to two stores.
        cities.performItemClick(item(cities, 1), 1, 1);
        idle();
        click(lists.findViewById(R.id.employers_custom_sure));
        advance(400);
        waitFor(() -> rows(stores) == 2);
        // The two names are compared as sets, so the test does not depend on which of the two
        // stores comes first.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("星光设计工作室", "云端开发团队")),
                new java.util.HashSet<>(java.util.Arrays.asList(text(row(stores, 0), R.id.store_name), text(row(stores, 1), R.id.store_name))));
    }
}
