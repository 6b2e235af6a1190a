/*
 * Exercises the main screen's four tabs against the server replacement. Each test launches the
 * main activity on the tab named by the tab extra and waits until no HTTP requests are running. It
 * then reads views inside that tab's fragment and checks texts, row counts and the intents that
 * clicks start. Setup before each test resets state kept in statics and preferences, so one test's
 * results do not leak into the next: the event bus, logged-in user, cookies, index city, unread
 * count and queued intents. After each test, outstanding requests are drained.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.freshEventBus;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.launch;
import static com.teltarex.crowdsourcing.AppTestSupport.list;
import static com.teltarex.crowdsourcing.AppTestSupport.logInNewUser;
import static com.teltarex.crowdsourcing.AppTestSupport.newPhone;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.row;
import static com.teltarex.crowdsourcing.AppTestSupport.rows;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.ToolbarCaptureActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_SelectCityBean;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;

import marketserver.Task;
import marketserver.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: the main screen's four tabs (home, find help, messages, account) and what
 * they open, run from the main screen against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsJobsTest {

    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * The server replacement starts first, then the shared state is reset: no user, no cookies,
     * and a stored index city with code 000000 named 全国 and a code time of 0. The NIM unread count
     * is also set to 0. Every main screen therefore opens as a guest on that city.
     */
    @Before
    public void start() throws Exception {
        server();
        // screens of earlier tests in this JVM are still registered on the default bus: start a new one
        freshEventBus();
        EmployersUser_Application_Utils.getApplication().setUseInfoVo(null);
        Common_Base_HttpRequest_Implement.clearCookies();
        Emlpoyers_SelectCityBean all = new Emlpoyers_SelectCityBean();
        all.setCode("000000");
        all.setName("全国");
        Employers_SharePer_GlobalInfo.sharePre_PutIndexCityCode(all);
        Employers_SharePer_GlobalInfo.sharePre_PutIndexCodeTime(0);
        NIMClient.totalUnreadCount = 0;
        // Intents queued by earlier tests are drained, so opened() only sees the ones started in
        // this test.
        while (nextStarted() != null) {
        }
    }

    /**
     * Waiting until no requests are running means the tab's first data load has finished before
     * assertions read its views.
     */
    private static Employers_MainActivity main(String tab) {
        Employers_MainActivity main = launch(Employers_MainActivity.class, new Intent().putExtra("tab", tab));
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        return main;
    }

    /**
     * Tab pages are fragments whose tag is the tab name, such as 首页 or 分类. The fragment must
     * already be added, or findFragmentByTag returns null and getView throws.
     */
    private static View page(Employers_MainActivity main, String tab) {
        return main.getSupportFragmentManager().findFragmentByTag(tab).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Unlike nextStarted, fails the test when no activity was started.
     */
    private static Intent opened() {
        Intent intent = nextStarted();
        assertTrue("a screen was opened", intent != null);
        return intent;
    }

    /**
     * Keeps only the simple class name after the last dot, so tests can compare against activities
     * they do not import. A name with no dot comes back whole, because lastIndexOf returns -1 and
     * the substring starts at 0.
     */
    private static String target(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    // ---------------------------------------------------------------- home

    @Test
    public void homeShowsItsBlocksAndPlatesChangeByBatch() {
        Employers_MainActivity main = main("首页");
        View home = page(main, "首页");
        // The plate name is filled only after the home data arrives, so a non-empty name signals
        // that the page has loaded.
        waitFor(() -> text(home, R.id.home_plate_name).length() > 0);
        assertEquals("全国", text(home, R.id.home_location_tv));
        assertEquals(2, rows(list(home, R.id.ad_recyclerView)));
        assertEquals(6, rows(list(home, R.id.home_plate_recyclerView)));
        assertEquals("热门推荐", text(home, R.id.home_plate_name));
        ViewGroup ticker = (ViewGroup) home.findViewById(R.id.autoScrollTextView);
        assertEquals("平台服务费调整公告", ((TextView) ticker.getChildAt(0)).getText().toString());

        // Change-a-batch moves through the plates in a cycle: one click shows 新手雇主, and two more
        // clicks return to 热门推荐.
        click(home.findViewById(R.id.home_plate_change_a_batch));
        assertEquals("新手雇主", text(home, R.id.home_plate_name));
        click(home.findViewById(R.id.home_plate_change_a_batch));
        click(home.findViewById(R.id.home_plate_change_a_batch));
        assertEquals("热门推荐", text(home, R.id.home_plate_name));

        // a plate item and an ad open their links through urlIntentJudge
        click(row(list(home, R.id.home_plate_recyclerView), 0));
        // The first plate item opens a service detail with serviceId 1. The first ad opens a
        // screen carrying a web url extra, so both kinds of link are covered.
        Intent service = opened();
        assertEquals("Employers_ServiceDetail_Activity", target(service));
        assertEquals("1", service.getStringExtra("serviceId"));
        click(row(list(home, R.id.ad_recyclerView), 0));
        Intent web = opened();
        assertEquals("http://wx.crowdhub.example/guide/employer", web.getStringExtra("url"));
    }

    // ---------------------------------------------------------------- featured list

    @Test
    public void featuredListSwitchesTabsAndOpensServiceOrStore() {
        Employers_MainActivity main = main("首页");
        View home = page(main, "首页");
        RecyclerView featured = list(home, R.id.home_service_recyclerview);
        // The featured list loads on its own. Eight rows are the default like-list; after the
        // recommend tab is clicked, five rows of stores replace them, and a store row opens a
        // store detail instead of a service.
        waitFor(() -> rows(featured) == 8);
        View first = row(featured, 0);
        assertEquals("活动海报设计", text(first, R.id.item_like_title));
        assertEquals("交易120笔", text(first, R.id.item_like_sale_volume));
        click(first);
        Intent service = opened();
        assertEquals("Employers_ServiceDetail_Activity", target(service));
        assertEquals("2", service.getStringExtra("serviceId"));

        click(home.findViewById(R.id.home_service_recommend));
        waitFor(() -> rows(featured) == 5);
        View store = row(featured, 0);
        assertEquals("星光设计工作室", text(store, R.id.item_recommend_title));
        click(store);
        Intent detail = opened();
        assertEquals("Employers_StoreDetail_Activity", target(detail));
        assertEquals("1", detail.getStringExtra("storeId"));
    }

    // ---------------------------------------------------------------- quick tender

    private static void type(View home, int id, String value) {
        ((EditText) home.findViewById(id)).setText(value);
        // Idling after setText runs any work posted to the main looper before the next click reads
        // the field.
        idle();
    }

    private static String releaseToast(View home) {
        // Toasts are reset first, so the returned text comes from this click alone. The result is
        // null if the click showed no toast.
        ShadowToast.reset();
        click(home.findViewById(R.id.release_bt));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void quickTenderChecksItsFieldsThenLogsTheGuestInAndPublishes() {
        Employers_MainActivity main = main("首页");
        View home = page(main, "首页");
        waitFor(() -> text(home, R.id.home_plate_name).length() > 0);
        // As a guest the phone and code fields are visible. Each release attempt below fixes one
        // more field, so each toast names the first check that still fails: category, description,
        // length, budget, phone, phone format and then code.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_issue_mobile_parent).getVisibility());
        type(home, R.id.home_issue_describe_edit, "需要一个咖啡店的LOGO");
        assertEquals("请选择需求分类", releaseToast(home));

        click(home.findViewById(R.id.home_issue_class_layout));
        Intent classification = opened();
        assertEquals("COMMON_JUDGE_CLASSIC_TYPE_INDEX", classification.getStringExtra("type"));
        Common_TwoLevelChildBean logo = new Common_TwoLevelChildBean();
        logo.setIndustryId("1");
        logo.setSkillId("11");
        logo.setSubskillId("111");
        logo.setName("LOGO设计");
        // The classification screen itself is not run. Its choice arrives as a two-level class
        // event posted on EventBus.getDefault(), and the home page must show the chosen name.
        EventBus.getDefault().post(new Common_EventBus_TwoLevelClassBean(true, logo));
        idle();
        assertEquals("LOGO设计", text(home, R.id.home_issue_class_text));

        type(home, R.id.home_issue_describe_edit, "");
        assertEquals("请输入需求描述", releaseToast(home));
        // 101 copies of one character go over the 1 to 100 character limit by exactly one.
        type(home, R.id.home_issue_describe_edit, new String(new char[101]).replace('\0', '字'));
        assertEquals("需求描述为1-100字", releaseToast(home));
        type(home, R.id.home_issue_describe_edit, "需要一个咖啡店的LOGO");
        assertEquals("请选择预算金额区间", releaseToast(home));
        ((TextView) home.findViewById(R.id.home_issue_money_text)).setText("100-1000");
        assertEquals("请输入手机号", releaseToast(home));
        type(home, R.id.home_issue_mobile_edit, "1234");
        assertEquals("请输入正确的手机号码", releaseToast(home));
        String phone = newPhone();
        type(home, R.id.home_issue_mobile_edit, phone);
        assertEquals("请输入验证码", releaseToast(home));

        click(home.findViewById(R.id.home_issue_get_verification_code));
        // The verification code sent to this phone is read back from the server state and typed
        // into the code field.
        waitFor(() -> server().state().lastSmsCode(phone) != null);
        type(home, R.id.home_issue_verification_code_edit, server().state().lastSmsCode(phone));
        // The task count before release gives the new task's index, so its fields can be checked.
        // Publishing also logs the guest in with the phone, which hides the phone and code fields.
        int before = server().state().tasks.size();
        click(home.findViewById(R.id.release_bt));
        waitFor(() -> server().state().tasks.size() == before + 1);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        Task task = server().state().tasks.get(before);
        assertEquals("需要一个咖啡店的LOGO", task.content);
        assertEquals("111", task.subSkillId);
        assertEquals("100", task.startMoney);
        assertEquals("1000", task.endMoney);
        assertEquals(phone, EmployersUser_Application_Utils.getApplication().getUseInfoVo().getPhone());
        // logged in now: the phone and code fields are gone
        assertEquals(View.GONE, home.findViewById(R.id.home_issue_mobile_parent).getVisibility());
    }

    // ---------------------------------------------------------------- choose city

    @Test
    public void chosenCityIsStoredAndFiltersTheFeaturedList() throws Exception {
        Employers_MainActivity main = main("首页");
        View home = page(main, "首页");
        RecyclerView featured = list(home, R.id.home_service_recyclerview);
        // The featured list must be loaded before the city changes, so the later drop to two rows
        // shows the city filter at work.
        waitFor(() -> rows(featured) == 8);
        click(home.findViewById(R.id.home_location_layout));
        // follow creates the city activity from the opened intent, so its list can be clicked.
        Activity cities = follow(opened());
        ExpandableListView cityList = (ExpandableListView) cities.findViewById(R.id.city_list);
        waitFor(() -> cityList.getExpandableListAdapter() != null);
        assertEquals("B", cityList.getExpandableListAdapter().getGroup(0));
        assertEquals("全国", text(cities.getWindow().getDecorView(), R.id.city_name_text));
        // 北京市 is the first child of group B
        cityList.performItemClick(cityList.getAdapter().getView(1, null, cityList), 1, 0);
        // Choosing a city finishes the city screen and sets the home label to 北京市. It also stores
        // code 110100 as the index city and reloads the featured list, which then has two rows.
        idle();
        assertTrue(cities.isFinishing());
        assertEquals("北京市", text(home, R.id.home_location_tv));
        assertEquals("110100", Employers_SharePer_GlobalInfo.sharePre_GetIndexCityCode().getCode());
        waitFor(() -> rows(featured) == 2);
        assertEquals("微信小程序开发", text(row(featured, 0), R.id.item_like_title));
    }

    // ---------------------------------------------------------------- QR scan

    private static void scanAndExpect(Employers_MainActivity main, View trigger, String code) throws Exception {
        click(trigger);
        // The trigger must start the capture activity for a result. nextResult is set before the
        // capture is built. The capture's result code and intent are then handed back to the main
        // screen, which must open the result activity with the scanned code as scanCodeUrl.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ToolbarCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        ToolbarCaptureActivity.nextResult = code;
        ToolbarCaptureActivity capture = Robolectric.buildActivity(ToolbarCaptureActivity.class, scan.intent).setup().get();
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
        Intent result = opened();
        assertEquals("Employers_ScanCodeResult_Activity", target(result));
        assertEquals(code, result.getStringExtra("scanCodeUrl"));
    }

    @Test
    public void scanFromHomeAndFindHelpOpensTheScannedAddress() throws Exception {
        // The manifest must request CAMERA. The permission is granted up front so the scan can
        // start.
        String[] requested = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(java.util.Arrays.asList(requested).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Employers_MainActivity main = main("首页");
        while (nextStarted() != null) {
        }
        scanAndExpect(main, page(main, "首页").findViewById(R.id.home_scan_layout), "http://wx.crowdhub.example/scan/1");
        // Switching to the find-help tab starts its own load, so running requests are awaited
        // before its scan image is clicked.
        click(main.findViewById(R.id.rbMainTabHelp));
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        scanAndExpect(main, page(main, "分类").findViewById(R.id.findhelp_scan_image), "http://wx.crowdhub.example/scan/2");

        // The result activity is then launched directly with the second address, to check that its
        // web view loads that address.
        Activity shown = follow(new Intent(main, com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ScanCodeResult_Activity.class)
                .putExtra("scanCodeUrl", "http://wx.crowdhub.example/scan/2"));
        WebView web = (WebView) shown.findViewById(R.id.risk_investment_agreement_web);
        assertEquals("http://wx.crowdhub.example/scan/2", shadowOf(web).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- find help

    @Test
    public void findHelpShowsCategoriesServicesAndHotProviders() {
        Employers_MainActivity main = main("分类");
        View help = page(main, "分类");
        ViewGroup normal = (ViewGroup) help.findViewById(R.id.findhelp_right_normal_lay);
        // Two children in the right-hand normal layout signal that the first category's data has
        // arrived. The vertical tab layout then has three tabs.
        waitFor(() -> normal.getChildCount() == 2);
        q.rorbin.verticaltablayout.VerticalTabLayout tabs = (q.rorbin.verticaltablayout.VerticalTabLayout) help.findViewById(R.id.verticaltablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("平面设计", text(normal.getChildAt(0), R.id.findhelp_right_item_title));

        AdapterView<?> services = (AdapterView<?>) normal.getChildAt(0).findViewById(R.id.findhelp_right_item_service);
        // Clicking the first service of the first group opens the store service list with
        // industryId 1 and subSkillId 111.
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        Intent list = opened();
        assertEquals("Employers_StoreService_Activity", target(list));
        assertEquals("1", list.getStringExtra("industryId"));
        assertEquals("111", list.getStringExtra("subSkillId"));

        ViewGroup hot = (ViewGroup) help.findViewById(R.id.findhelp_right_hot_lay);
        // The hot layout's first child lists two providers. The first provider opens its store
        // detail with storeId 1.
        AdapterView<?> providers = (AdapterView<?>) hot.getChildAt(0).findViewById(R.id.findhelp_right_item_service);
        assertEquals(2, providers.getAdapter().getCount());
        providers.performItemClick(providers.getAdapter().getView(0, null, providers), 0, 0);
        Intent store = opened();
        assertEquals("Employers_StoreDetail_Activity", target(store));
        assertEquals("1", store.getStringExtra("storeId"));

        // Selecting the second vertical tab reloads the right side. The wait passes once two
        // children show and the first title is 移动开发.
        tabs.setTabSelected(1);
        waitFor(() -> normal.getChildCount() == 2 && "移动开发".equals(text(normal.getChildAt(0), R.id.findhelp_right_item_title)));
    }

    // ---------------------------------------------------------------- messages tab

    @Test
    public void messagesTabShowsCategoriesWithUnreadCountsAndOpensThem() {
        Employers_MainActivity guestMain = main("消息");
        RecyclerView guestList = list(page(guestMain, "消息"), R.id.notice_list_scrollView);
        // The messages list always has four rows. For a guest, row 0 shows no badge, and row 3's
        // entry opens the login screen.
        waitFor(() -> rows(guestList) == 4);
        // a guest sees no badges, and the chat entry asks for login
        assertEquals(View.GONE, row(guestList, 0).findViewById(R.id.MyInfoNum).getVisibility());
        click(row(guestList, 3).findViewById(R.id.MyInfoLay));
        assertEquals("EM_Userinfo_LogingView", target(opened()));

        // After logInNewUser, with the unread count set to 2, the relaunched screen shows badges
        // on rows 0, 1 and 3 but not on row 2. Rows 0 and 1 open the system notice list and the
        // mail notice list.
        logInNewUser();
        NIMClient.totalUnreadCount = 2;
        Employers_MainActivity main = main("消息");
        RecyclerView list = list(page(main, "消息"), R.id.notice_list_scrollView);
        waitFor(() -> rows(list) == 4);
        View system = row(list, 0);
        assertEquals("系统公告", text(system, R.id.MyInfoTitle));
        assertEquals("平台服务费调整公告", text(system, R.id.MyInfoContent));
        assertEquals(View.VISIBLE, system.findViewById(R.id.MyInfoNum).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.MyInfoNum).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.MyInfoNum).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.MyInfoNum).getVisibility());
        click(system.findViewById(R.id.MyInfoLay));
        assertEquals("EmployersUser_SystemNoticeListActivity", target(opened()));
        click(row(list, 1).findViewById(R.id.MyInfoLay));
        assertEquals("EmployersUser_MailNoticeListActivity", target(opened()));
    }

    // ---------------------------------------------------------------- account page

    private static Fragment accountPage(Employers_MainActivity main, int index) {
        // The account tab holds a vertical pager of three fragments: index 0 is the activity
        // centre, 1 the profile page and 2 the third-party services. The arrows test moves between
        // them in that order.
        ViewPager pager = (ViewPager) page(main, "账户").findViewById(R.id.cusOrientationViewPager);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void accountPageShowsGuestButtonsThenTheUserAndTheServerMenu() throws Exception {
        Employers_MainActivity guestMain = main("账户");
        // As a guest, the profile page shows the login block and a nine-row menu. Its login and
        // register buttons open the login and register screens.
        View guest = accountPage(guestMain, 1).getView();
        waitFor(() -> rows(list(guest, R.id.recViewForMenu)) == 9);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.lyLoging).getVisibility());
        click(guest.findViewById(R.id.tvBtnLoging));
        assertEquals("EM_Userinfo_LogingView", target(opened()));
        click(guest.findViewById(R.id.tvBtnRegister));
        assertEquals("EM_Userinfo_User_Register_View", target(opened()));

        User user = logInNewUser();
        Employers_MainActivity main = main("账户");
        View middle = accountPage(main, 1).getView();
        // The nickname from the server's user record appears only after the profile loads, so the
        // test waits for it.
        waitFor(() -> user.nickName.equals(text(middle, R.id.tvNickname)));
        assertEquals(View.VISIBLE, middle.findViewById(R.id.lyNickname).getVisibility());
        assertEquals("新手雇主", text(middle, R.id.tvAbilityLevel));
        RecyclerView menu = list(middle, R.id.recViewForMenu);
        waitFor(() -> rows(menu) == 9);
        String[] titles = {"我的钱包", "我的订单", "发票管理", "服务收藏", "店铺收藏", "邀请好友", "联系客服", "收货地址", "个人简介"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(menu, i), R.id.imgMenuTitle));
        }
        // Menu order is fixed. Row 3 opens the service collection with collectionType 1, and row 4
        // opens the store collection.
        click(row(menu, 3));
        assertEquals("1", opened().getStringExtra("collectionType"));
        // One collection entry is added for this user on the server before the store collection
        // screen opens, so that list must show exactly one store.
        server().state().collect(user.id, "2", "1");
        click(row(menu, 4));
        Activity collection = follow(opened());
        assertEquals("店铺收藏", ((TextView) collection.findViewById(R.id.tvMainTitle)).getText().toString());
        // The list is the refreshable view of the pull-to-refresh widget, which is the second
        // child of collection_list_parent.
        RecyclerView stores = (RecyclerView) ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>)
                ((ViewGroup) collection.findViewById(R.id.collection_list_parent)).getChildAt(1)).getRefreshableView();
        waitFor(() -> rows(stores) == 1);
        assertEquals("星光设计工作室", text(row(stores, 0), R.id.store_name));
        assertEquals(2, rows(list(middle, R.id.recViewForActivity)));
        click(middle.findViewById(R.id.imgSetting));
        assertEquals("EM_Userinfo_UserSetting_View", target(opened()));
        click(middle.findViewById(R.id.imgNotice));
        assertEquals("EM_UserInfo_HelpCenterActivity", target(opened()));
        click(middle.findViewById(R.id.civUserIcon));
        assertEquals("EM_UserInfo_PersonalDataActivity", target(opened()));
    }

    // ---------------------------------------------------------------- activity centre and third-party services

    @Test
    public void arrowsSwitchToTheActivityCentreAndTheThirdPartyServices() {
        Employers_MainActivity main = main("账户");
        ViewPager pager = (ViewPager) page(main, "账户").findViewById(R.id.cusOrientationViewPager);
        View middle = accountPage(main, 1).getView();
        assertEquals(1, pager.getCurrentItem());

        // Each arrow starts a pager scroll, and 400 ms on the clock lets it settle before the
        // current item is checked. imgDown goes to page 0, imgUp1 back to 1, lyArrowUp to 2 and
        // lyArrowHome back to 1.
        click(middle.findViewById(R.id.imgDown));
        advance(400);
        assertEquals(0, pager.getCurrentItem());
        View top = accountPage(main, 0).getView();
        AdapterView<?> activities = (AdapterView<?>) top.findViewById(R.id.cusListViewForScrollView);
        waitFor(() -> activities.getAdapter() != null && activities.getAdapter().getCount() == 2);
        click(top.findViewById(R.id.imgUp1));
        advance(400);
        assertEquals(1, pager.getCurrentItem());

        click(middle.findViewById(R.id.lyArrowUp));
        advance(400);
        assertEquals(2, pager.getCurrentItem());
        View bottom = accountPage(main, 2).getView();
        RecyclerView sections = list(bottom, R.id.recViewForService);
        waitFor(() -> rows(sections) == 3);
        // Row 1 of the three service sections holds a four-item grid. Clicking its first item
        // opens a web screen with the third-party register url.
        AdapterView<?> menu = (AdapterView<?>) row(sections, 1).findViewById(R.id.cusGridViewForScrollView);
        assertEquals(4, menu.getAdapter().getCount());
        click(menu.getAdapter().getView(0, null, menu));
        assertEquals("http://wx.crowdhub.example/third/register", opened().getStringExtra("url"));
        click(bottom.findViewById(R.id.lyArrowHome));
        advance(400);
        assertEquals(1, pager.getCurrentItem());
    }
}
