/*
 * Robolectric tests for publishing a requirement against the in-process test server. Each test
 * either drives the picker screens for mode and category, or uses `basics`, which posts the same
 * EventBus events those screens post. `publishScreen` fills in the basics, presses next and
 * returns the mode's own form. Tests then check the form's rules through the toast of each refused
 * submit, and finally check the server's last Task and where the app went. Single reward, multi
 * reward, piece-work and any choice of paid services lead to the pay-order screen. Tender,
 * employment and direct hire end in a "发布成功" dialog.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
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
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.toast;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_EditText_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_LogingView;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Act_DemandType_View;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandClassificationChild_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandClassification_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssuePublic_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ValueAddedService_Activity;
import com.teltarex.crowdsourcing.employersModule.R;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandTypeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_DemandType_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_EventBus_TwoLevelClassBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import marketserver.Task;
import marketserver.User;

/** Publishing a requirement: the basics, mode and category, the six modes, value-added services, escrow. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    /**
     * Runs after every test, with the same AppTestSupport call ProfileJobsTest uses.
     */
    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * A new account per test. lastTask checks that the newest server task belongs to it.
     */
    private User user;

    /** A fresh event bus (screens of earlier tests stay registered on the old one), then logs in as the login screen does. */
    @Before
    public void logIn() throws Exception {
        // Must come before any screen opens, so that the screens this test opens register on the
        // new bus. EventBus.getDefault() in basics then reaches only them.
        freshEventBus();
        server();
        // Drops the previous test's cookies before the new user logs in.
        Common_Base_HttpRequest_Implement.clearCookies();
        user = newUser();
        logInAs(user.phone);
        ImageGridActivity.nextResult = null;
        ShadowToast.reset();
        // Each nextStarted call takes one intent from the queue and returns null once the queue is
        // empty. After this loop, the first nextStarted of a test sees only intents that test
        // caused.
        while (nextStarted() != null) {
            // drop what earlier tests left
        }
    }

    /**
     * The current text of any TextView, an EditText included.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, as a paste would.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks an item of the latest list popup (PopListWin). */
    private static void pick(String item) {
        // Clicks the item whose label matches. The labels include counts such as "3" and budget
        // ranges such as "¥1000-5000".
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Lays the list out at a fixed 720x2000, so the adapter binds the rows that fit. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The publishing basics, with mode and category as their screens hand them back (tested in their own jobs). */
    private Employers_IssuePublic_Activity basics(Bundle extras, String mode, String modeName) throws Exception {
        // `extras` may be null. The direct hire test passes the store screen's extras so the form
        // knows the store.
        Employers_IssuePublic_Activity a = open("crowdsourcingRoute://employers/issuePublicActivity", extras);
        ((TextView) a.findViewById(R.id.demand_title_edit)).setText("公司LOGO设计");
        ((TextView) a.findViewById(R.id.demand_content_edit)).setText("需要一个简洁的公司标志");
        // The category as the two-level picker would hand it back, with industry "1", skill "11"
        // and sub-skill "111".
        Common_TwoLevelChildBean category = new Common_TwoLevelChildBean();
        category.setName("LOGO设计");
        category.setIndustryId("1");
        category.setSkillId("11");
        category.setSubskillId("111");
        EventBus.getDefault().post(new Common_EventBus_TwoLevelClassBean(true, category));
        // With no mode given, the form keeps its default mode, single reward (单人悬赏).
        if (mode != null) {
            Common_DemandTypeBean type = new Common_DemandTypeBean();
            type.setName(modeName);
            type.setValueId(mode);
            EventBus.getDefault().post(new Common_DemandType_EventBus(type));
        }
        // Lets main-thread work queued by the two posts run before the caller reads the form.
        idle();
        return a;
    }

    /** Basics, then "下一步" into the mode's screen. */
    private String lastPublicType;

    /**
     * The same as the four-argument overload with no picture.
     */
    private Activity publishScreen(Bundle extras, String mode, String modeName) throws Exception {
        return publishScreen(extras, mode, modeName, false);
    }

    /** Basics (with a picture picked from the album when asked), then "下一步" into the mode's screen. */
    private Activity publishScreen(Bundle extras, String mode, String modeName, boolean picture) throws Exception {
        Employers_IssuePublic_Activity a = basics(extras, mode, modeName);
        // The mode value is stored as the tag of the mode text, and it must be read before the
        // form is left. String.valueOf turns a missing tag into "null".
        lastPublicType = String.valueOf(a.findViewById(R.id.demand_type_text).getTag());
        if (picture) {
            // The picture is added before "下一步", so it is part of the requirement handed to the
            // mode's form.
            addPicture(a);
        }
        click(a.findViewById(R.id.next_step));
        // Returns the mode's form, started by the next-step click.
        return follow(nextStarted());
    }

    private static void addPicture(Activity a) throws Exception {
        File picture = File.createTempFile("demand", ".png");
        // Stored before the file is written, so pieceWorkIsPublishedAndGoesToEscrow can later
        // rename exactly this file.
        lastPicture = picture;
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        }
        // The picker returns this path when it is followed below.
        ImageGridActivity.nextResult = Arrays.asList(picture.getPath());
        // Unlike the profile forms, this button starts the picker directly, with no popup in
        // between.
        click(a.findViewById(R.id.add_accessory_img));
        Intent pickIntent = nextStarted();
        Activity picker = follow(pickIntent);
        // Gives the picker's result back to the issue screen. Afterwards the screen shows its
        // picture list and hides the add button.
        shadowOf(a).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The picture addPicture last picked. */
    private static File lastPicture;

    /** Opens the value-added services from the publish screen, ticks these rows and confirms. */
    private void chooseServices(Activity a, int... ticked) throws Exception {
        click(a.findViewById(R.id.employ_demand_add_service_parent));
        // Each call opens a new services screen. Confirming with no rows ticked resets the form's
        // text to "请选择", so ticks from an earlier visit do not carry over.
        Activity services = follow(nextStarted());
        RecyclerView list = services.findViewById(R.id.recyclerview);
        // The services screen lists five services. The rows are clicked only after all five have
        // loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        for (int position : ticked) {
            click(row(list, position).itemView.findViewById(R.id.service_checkbox));
        }
        click(services.findViewById(R.id.comfirm_bt));
    }

    private Task lastTask() {
        // The newest task in the server's list. It must belong to this test's user, or an earlier
        // test's task would be checked by mistake.
        Task task = server().state().tasks.get(server().state().tasks.size() - 1);
        assertEquals(user.id, task.userId);
        return task;
    }

    /** The route into the pay-order screen: its order type and money. */
    private static void assertPayOrder(Intent pay, String orderType, String taskMoney, String services) {
        assertNotNull("no route into the pay-order screen", pay);
        // Only the end of the class name is checked. Order type "1" goes with escrow of the
        // reward, and "2" with paying for services.
        assertTrue(pay.getComponent().getClassName().endsWith("EM_Userinfo_PayOrder_View"));
        assertEquals(orderType, pay.getStringExtra("orderType"));
        assertEquals(taskMoney, pay.getStringExtra("taskMoney"));
        assertEquals(services, pay.getStringExtra("addedServices"));
    }

    /** The texts of the dialogs showing, the latest first (a request's loading dialog may show over the success dialog or be gone). */
    private static String successDialogText() {
        // Collects the texts of every showing dialog, newest first. "发布成功" is then found whether
        // or not a loading dialog is still above it.
        java.util.List<String> texts = new java.util.ArrayList<>();
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                texts.addAll(visibleTexts(shown.get(i).getWindow().getDecorView()));
            }
        }
        return String.join(" ", texts);
    }

    // ---------------------------------------------------------------- basics

    @Test
    public void basicsAreEnteredWithTheEditorAndChecked() throws Exception {
        Employers_IssuePublic_Activity a = open("crowdsourcingRoute://employers/issuePublicActivity", null);
        // The contact phone is filled in from the logged-in user, and the mode starts as 单人悬赏.
        assertEquals(user.phone, text(a, R.id.demand_mobile_edit));
        assertEquals("单人悬赏", text(a, R.id.demand_type_text));
        click(a.findViewById(R.id.next_step));
        // Next step checks the fields in order: title, then description length, then category.
        // Each refusal below fills in one more field.
        assertEquals("请输入需求标题", toast());

        // Tapping the title opens the shared text editor titled "需求标题". Its save button in the
        // title bar writes the text back and closes the editor.
        click(a.findViewById(R.id.demand_title_edit));
        Intent edit = nextStarted();
        assertEquals(Main_EditText_Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals("需求标题", edit.getStringExtra("title"));
        Activity editor = follow(edit);
        type(editor, com.teltarex.crowdsourcing.R.id.etContent, "公司LOGO设计");
        click(editor.findViewById(com.teltarex.crowdsourcing.R.id.tvRightTitleRight));
        assertTrue(editor.isFinishing());
        assertEquals("公司LOGO设计", text(a, R.id.demand_title_edit));

        click(a.findViewById(R.id.demand_content_edit));
        editor = follow(nextStarted());
        // The description editor counts up to a limit of 10000, and it starts at 0 because the
        // description is empty.
        assertEquals("0/10000", text(editor, com.teltarex.crowdsourcing.R.id.tvCount));
        type(editor, com.teltarex.crowdsourcing.R.id.etContent, "标志");
        click(editor.findViewById(com.teltarex.crowdsourcing.R.id.tvRightTitleRight));
        click(a.findViewById(R.id.next_step));
        // "标志" is only two characters, below the minimum of 5.
        assertEquals("需求描述为5-10000字", toast());

        ((TextView) a.findViewById(R.id.demand_content_edit)).setText("需要一个简洁的公司标志");
        click(a.findViewById(R.id.next_step));
        assertEquals("请选择需求分类", toast());

        addPicture(a);
        // One picture turns the picture list on and hides the add button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.picture_recyclerview).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.add_accessory_img).getVisibility());

        // A new form with a category filled in gets past the category check, so it is the QQ check
        // that refuses "12a".
        a = basics(null, null, null);
        type(a, R.id.demand_qq_edit, "12a");
        click(a.findViewById(R.id.next_step));
        assertEquals("QQ号格式出错", toast());
    }

    @Test
    public void publishingNeedsALoggedInUser() throws Exception {
        // Removing the cached user makes routing to the publish screen go to the login screen
        // instead.
        Common_Application.getInstance().setUserInfoBean(null);
        new IntentUtil().intent_RouterTo(RuntimeEnvironment.getApplication(), "crowdsourcingRoute://employers/issuePublicActivity");
        assertEquals(EM_Userinfo_LogingView.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- mode

    @Test
    public void modeIsChosen() throws Exception {
        Employers_IssuePublic_Activity a = open("crowdsourcingRoute://employers/issuePublicActivity", null);
        click(a.findViewById(R.id.demand_type_parent));
        Intent intent = nextStarted();
        // The mode screen receives the current mode's name so it can tick it. Row 2 is 单人悬赏 in a
        // list of five.
        assertEquals("单人悬赏", intent.getStringExtra("normalDemandTypeName"));
        Employers_Act_DemandType_View modes = (Employers_Act_DemandType_View) follow(intent);
        RecyclerView list = modes.findViewById(R.id.emptyRecycle);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertTrue(((CheckBox) row(list, 2).itemView.findViewById(R.id.cbType)).isChecked());
        assertTrue(visibleTexts(list).contains("招标"));

        // Row 0 is 招标. Its value "1" is the same mode value the tender test posts.
        click(row(list, 0).itemView.findViewById(R.id.cbType));
        click(modes.findViewById(R.id.tvBtnConfirm));
        // Moves the clock on by 400 ms before the issue screen is read.
        advance(400);
        assertEquals("招标", text(a, R.id.demand_type_text));
        assertEquals("1", a.findViewById(R.id.demand_type_text).getTag());
    }

    // ---------------------------------------------------------------- category

    @Test
    public void categoryIsChosenIndustrySkillSubSkill() throws Exception {
        Employers_IssuePublic_Activity a = open("crowdsourcingRoute://employers/issuePublicActivity", null);
        click(a.findViewById(R.id.demand_classification_parent));
        Employers_DemandClassification_Activity industries = (Employers_DemandClassification_Activity) follow(nextStarted());
        RecyclerView grid = firstRecycler(industries.findViewById(R.id.demand_classification_list));
        // Three industries. The first is "设计", and tapping it passes industryId "1" to the
        // sub-skill screen.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertTrue(visibleTexts(row(grid, 0).itemView).contains("设计"));
        click(row(grid, 0).itemView);

        Intent childIntent = nextStarted();
        assertEquals("1", childIntent.getStringExtra("industryId"));
        Employers_DemandClassificationChild_Activity child = (Employers_DemandClassificationChild_Activity) follow(childIntent);
        RecyclerView subskills = child.findViewById(R.id.recyclerview);
        waitFor(() -> subskills.getAdapter() != null && subskills.getAdapter().getItemCount() > 1);
        assertTrue(visibleTexts(row(subskills, 0).itemView).contains("LOGO设计"));
        // one tap on the second skill, as late as a user taps after the screen opens
        Thread.sleep(150);
        // Tab 1 is the second skill, whose first sub-skill is "APP界面". It replaces the LOGO
        // sub-skills shown at first.
        click(((q.rorbin.verticaltablayout.VerticalTabLayout) child.findViewById(R.id.verticaltablayout)).getTabAt(1));
        waitFor(() -> visibleTexts(row(subskills, 0).itemView).contains("APP界面"));
        click(row(subskills, 0).itemView);
        // Confirming in the child screen sets the category on the issue screen. It also starts the
        // issue screen with FLAG_ACTIVITY_CLEAR_TOP, which goes back to the existing one instead
        // of stacking a second.
        click(child.findViewById(com.teltarex.crowdsourcing.R.id.tvRightTitleRight));

        assertEquals("APP界面", text(a, R.id.demand_classification_text));
        Intent back = nextStarted();
        assertEquals(Employers_IssuePublic_Activity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // ---------------------------------------------------------------- single reward (+ services, escrow)

    @Test
    public void singleRewardIsPublishedAndGoesToEscrow() throws Exception {
        Activity a = publishScreen(null, null, null);
        type(a, R.id.demand_reward_edit, "50");
        click(a.findViewById(R.id.confirm_bt));
        // The single reward rules, checked in order: a reward of at least 100, an enrolment period
        // of 1-30 days, then a finalist count.
        assertEquals("单人悬赏赏金不能低于100", toast());
        type(a, R.id.demand_reward_edit, "500");
        type(a, R.id.demand_cycle_edit, "31");
        click(a.findViewById(R.id.confirm_bt));
        assertEquals("报名周期为1-30天", toast());
        type(a, R.id.demand_cycle_edit, "7");
        click(a.findViewById(R.id.confirm_bt));
        assertEquals("请选择入围人数", toast());
        click(a.findViewById(R.id.demand_enternumber_parent));
        pick("3");

        click(a.findViewById(R.id.confirm_bt));
        // The task is created before escrow. The pay-order route carries the reward, no services,
        // and the new task's id.
        Intent pay = awaitStarted();
        assertPayOrder(pay, "1", "500", "");
        Task task = lastTask();
        // Single reward is stored as type "4", with status 401 until it is paid for.
        assertEquals("4", task.type);
        assertEquals(401, task.status);
        assertEquals("500", task.reward);
        // The finalist count is sent under the key "finalistNumer", spelled as shown.
        assertEquals("3", task.params.get("finalistNumer"));
        assertEquals(task.id, pay.getStringExtra("taskId"));
    }

    // ---------------------------------------------------------------- multi reward

    @Test
    public void multiRewardIsPublishedWithOneRewardPerWinner() throws Exception {
        // Mode "5" is multi reward. Picking a winner count builds one reward row per winner.
        Activity a = publishScreen(null, "5", "多人悬赏");
        type(a, R.id.demand_reward_edit, "300");
        type(a, R.id.demand_cycle_edit, "5");
        click(a.findViewById(R.id.demand_winnumber_parent));
        pick("2");
        ViewGroup ranks = a.findViewById(R.id.reward_list);
        // Measured with an unbounded height, so the list lays out every rank row and getChildCount
        // covers them all.
        ranks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ranks.layout(0, 0, 720, ranks.getMeasuredHeight());
        assertEquals(2, ranks.getChildCount());
        EditText first = ranks.getChildAt(0).findViewById(R.id.demand_reward_edit);
        EditText second = ranks.getChildAt(1).findViewById(R.id.demand_reward_edit);
        first.setText("100");
        second.setText("200");
        click(a.findViewById(R.id.confirm_bt));
        // 100 then 200 is refused, because a rank may not pay more than the rank above it.
        assertEquals("每一等级赏金需不高于上一等级的赏金", toast());
        first.setText("200");
        second.setText("150");
        click(a.findViewById(R.id.confirm_bt));
        // 200 then 150 is in order but adds up to 350, and the ranks must add up to the total of
        // 300.
        assertEquals("所有等级赏金之和需等于需求总赏金", toast());
        // then 4 winners: the typed ranks land in the four rows shown
        click(a.findViewById(R.id.demand_winnumber_parent));
        pick("4");
        ranks.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ranks.layout(0, 0, 720, ranks.getMeasuredHeight());
        assertEquals(4, ranks.getChildCount());
        // 100+100+60+40 makes 300 and never increases, so both rules pass.
        String[] amounts = {"100", "100", "60", "40"};
        for (int i = 0; i < 4; i++) {
            ((EditText) ranks.getChildAt(i).findViewById(R.id.demand_reward_edit)).setText(amounts[i]);
        }
        click(a.findViewById(R.id.demand_enternumber_parent));
        pick("4");

        click(a.findViewById(R.id.confirm_bt));
        assertPayOrder(awaitStarted(), "1", "300", "");
        Task task = lastTask();
        assertEquals("5", task.type);
        // The ranks are stored comma-joined as priceList, and the entrant count as tenderNumber.
        assertEquals("100,100,60,40", task.params.get("priceList"));
        assertEquals("4", task.params.get("tenderNumber"));
    }

    // ---------------------------------------------------------------- direct hire of a store

    @Test
    public void directHireIsPublishedFromAStore() throws Exception {
        Bundle store = new Bundle();
        store.putString("storeId", "1");
        // Store 1's detail screen. Its hire button starts the publish screen with the store's
        // extras.
        Activity detail = open("crowdsourcingRoute://employers/storeDetailActivity", store);
        click(detail.findViewById(R.id.store_detail_buttom_employer));
        Intent intent = nextStarted();
        assertEquals(Employers_IssuePublic_Activity.class.getName(), intent.getComponent().getClassName());
        // Those extras go into a new publish form, which then reads mode "3", direct hire.
        Activity a = publishScreen(intent.getExtras(), null, null);
        assertEquals("3", lastPublicType);

        type(a, R.id.demand_reward_edit, "5");
        click(a.findViewById(R.id.confirm_bt));
        // Direct hire only asks for a reward of at least 10, and its duration may not exceed 1000
        // days.
        assertEquals("需求赏金请输入不低于10元", toast());
        type(a, R.id.demand_reward_edit, "800");
        type(a, R.id.demand_sign_up_edit, "1001");
        click(a.findViewById(R.id.confirm_bt));
        assertEquals("工期不可超过1000天", toast());
        type(a, R.id.demand_sign_up_edit, "10");
        int before = server().state().tasks.size();
        click(a.findViewById(R.id.confirm_bt));
        // the loading dialog shows at once: wait for the answer's success dialog
        waitFor(() -> successDialogText().contains("发布成功"));
        assertTrue(successDialogText().contains("发布成功"));
        assertEquals(before + 1, server().state().tasks.size());
        Task task = lastTask();
        assertEquals("3", task.type);
        // Direct hire is stored as type "3" with status 201, and the duration field is sent as
        // registrationPeriod.
        assertEquals(201, task.status);
        assertEquals("1", task.params.get("storeId"));
        assertEquals("10", task.params.get("registrationPeriod"));
    }

    @Test
    public void hiringFromAServicePrefillsTheRequirement() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("serviceId", "1");
        Activity service = open("crowdsourcingRoute://employers/serviceDetailActivity", extras);
        waitFor(() -> text(service, R.id.service_detail_show_name).contains("企业LOGO设计"));
        click(service.findViewById(R.id.service_detail_show_buy));
        Employers_IssuePublic_Activity a = (Employers_IssuePublic_Activity) follow(nextStarted());
        // Buying service 1 fills in the title, category and mode from the service.
        assertEquals("企业LOGO设计", text(a, R.id.demand_title_edit));
        assertEquals("LOGO设计", text(a, R.id.demand_classification_text));
        assertEquals("直接雇佣", text(a, R.id.demand_type_text));
        ((TextView) a.findViewById(R.id.demand_content_edit)).setText("按服务内容设计公司标志");
        click(a.findViewById(R.id.next_step));
        Activity hire = follow(nextStarted());
        // The reward is taken from the service's price, shown as the decimal "800.0".
        assertEquals("800.0", text(hire, R.id.demand_reward_edit));
        type(hire, R.id.demand_sign_up_edit, "5");
        int before = server().state().tasks.size();
        click(hire.findViewById(R.id.confirm_bt));
        // Only the new task is awaited, and the dialog is not checked.
        waitFor(() -> server().state().tasks.size() > before);
        assertEquals("3", lastTask().type);
        assertEquals("1", lastTask().params.get("storeId"));
        // The task records store 1 and the service's sub-skill name.
        assertEquals("LOGO设计", lastTask().subSkillName);
    }

    // ---------------------------------------------------------------- tender

    @Test
    public void tenderIsPublishedWithABudgetRange() throws Exception {
        Activity a = publishScreen(null, "1", "招标");
        click(a.findViewById(R.id.employ_confirm_btn));
        // Tender needs a budget range from a popup, not a typed reward.
        assertEquals("请输入赏金", toast());
        click(a.findViewById(R.id.employ_demand_reward_parent));
        pick("¥1000-5000");
        // The popup item "¥1000-5000" is shown without the currency sign. Its ends later become
        // startMoney and endMoney.
        assertEquals("1000-5000", text(a, R.id.employ_demand_reward_txt));
        type(a, R.id.employ_demand_cycle_edit, "0");
        click(a.findViewById(R.id.employ_confirm_btn));
        assertEquals("报名周期为1-30天", toast());
        type(a, R.id.employ_demand_cycle_edit, "10");
        click(a.findViewById(R.id.employ_demand_credit_limit_parent));
        // The dialog that holds the honesty options. Both boxes are ticked, and left_determine
        // confirms.
        View limits = AppTestSupport.dialogWith(R.id.ensure_wan).getWindow().getDecorView();
        click(limits.findViewById(R.id.ensure_wan));
        click(limits.findViewById(R.id.ensure_yuan));
        click(limits.findViewById(R.id.left_determine));
        // The ticked options are joined with a comma and sent to the server as honesty.
        assertEquals("保证完成,保证原创", text(a, R.id.employ_demand_credit_limit_txt));

        int before = server().state().tasks.size();
        click(a.findViewById(R.id.employ_confirm_btn));
        waitFor(() -> server().state().tasks.size() > before
                && successDialogText().contains("发布成功"));
        Task task = lastTask();
        assertEquals("1", task.type);
        // A tender without paid services ends in the success dialog with status 101.
        assertEquals(101, task.status);
        assertEquals("1000", task.startMoney);
        assertEquals("5000", task.endMoney);
        assertEquals("保证完成,保证原创", task.params.get("honesty"));
    }

    // ---------------------------------------------------------------- employment

    @Test
    public void employmentIsPublished() throws Exception {
        Activity a = publishScreen(null, "2", "雇佣");
        type(a, R.id.employ_demand_reward_edit, "50");
        click(a.findViewById(R.id.employ_confirm_btn));
        // Employment accepts rewards from 100 to 9999999, and the enrolment period may not be
        // empty.
        assertEquals("需求赏金100-9999999", toast());
        type(a, R.id.employ_demand_reward_edit, "2000");
        click(a.findViewById(R.id.employ_confirm_btn));
        assertEquals("请输入报名周期", toast());
        type(a, R.id.employ_demand_cycle_edit, "15");
        int before = server().state().tasks.size();
        click(a.findViewById(R.id.employ_confirm_btn));
        waitFor(() -> server().state().tasks.size() > before
                && successDialogText().contains("发布成功"));
        Task task = lastTask();
        assertEquals("2", task.type);
        assertEquals("2000", task.reward);
        // Employment is stored as type "2", with the same status 101 as tender.
        assertEquals(101, task.status);
    }

    // ---------------------------------------------------------------- piece-work

    @Test
    public void pieceWorkIsPublishedAndGoesToEscrow() throws Exception {
        // Mode "6", piece-work, with one picture attached before the next step.
        Activity a = publishScreen(null, "6", "计件", true);
        type(a, R.id.employ_demand_reward_edit, "400");
        click(a.findViewById(R.id.employ_confirm_btn));
        // Piece-work needs at least 500.
        assertEquals("需求赏金不能小于500", toast());
        type(a, R.id.employ_demand_reward_edit, "600");
        type(a, R.id.employ_demand_cycle_edit, "10");
        type(a, R.id.employ_demand_manuscript_edit, "300");
        click(a.findViewById(R.id.employ_confirm_btn));
        // The manuscript count may be at most a third of the reward: 600 / 3 = 200, so 300 is
        // refused and 20 passes.
        assertEquals("稿件数量不得高于赏金的1/3，即200", toast());
        type(a, R.id.employ_demand_manuscript_edit, "20");
        // Moves the picked file away. The upload then finds no file and the submit stops with
        // "文件不存在".
        File gone = new File(lastPicture.getPath() + ".gone");
        assertTrue(lastPicture.renameTo(gone));
        int before = server().state().tasks.size();
        click(a.findViewById(R.id.employ_confirm_btn));
        waitFor(() -> "文件不存在".equals(toast()));
        // That failed submit did not create a task.
        assertEquals(before, server().state().tasks.size());
        // With the file back, the same submit goes through to escrow.
        assertTrue(gone.renameTo(lastPicture));
        click(a.findViewById(R.id.employ_confirm_btn));
        assertPayOrder(awaitStarted(), "1", "600", "");
        Task task = lastTask();
        assertEquals("6", task.type);
        // Piece-work waits with status 301, its single attachment stored under "/files/".
        assertEquals(301, task.status);
        assertEquals("20", task.params.get("manuscriptsNumber"));
        assertEquals(1, task.accessories.size());
        assertTrue(task.accessories.get(0), task.accessories.get(0).startsWith("/files/"));
    }

    // ---------------------------------------------------------------- value-added services while publishing

    @Test
    public void valueAddedServicesAreChosenWhilePublishing() throws Exception {
        Activity a = publishScreen(null, "1", "招标");
        click(a.findViewById(R.id.employ_demand_reward_parent));
        pick("¥100-1000");
        type(a, R.id.employ_demand_cycle_edit, "10");
        click(a.findViewById(R.id.employ_demand_add_service_parent));
        Employers_ValueAddedService_Activity services = (Employers_ValueAddedService_Activity) follow(nextStarted());
        RecyclerView list = services.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // Row 0 shows ¥50. Rows 0 and 2 are shown on the form as "需求置顶，电子合同" and sent as TOP and
        // CONTRACT.
        assertTrue(visibleTexts(row(list, 0).itemView).contains("¥50"));
        click(row(list, 0).itemView.findViewById(R.id.service_checkbox));
        click(row(list, 2).itemView.findViewById(R.id.service_checkbox));
        click(services.findViewById(R.id.comfirm_bt));
        assertEquals("需求置顶，电子合同", text(a, R.id.employ_add_service_txt));
        // Confirming with nothing ticked resets the text to "请选择". Ticking 0 and 2 again brings it
        // back.
        chooseServices(a);
        assertEquals("请选择", text(a, R.id.employ_add_service_txt));
        chooseServices(a, 0, 2);
        assertEquals("需求置顶，电子合同", text(a, R.id.employ_add_service_txt));

        click(a.findViewById(R.id.employ_confirm_btn));
        Intent pay = awaitStarted();
        // Paid services turn a tender into a payment of order type "2" for the services only: TOP
        // 50 + CONTRACT 20 = 70.
        assertPayOrder(pay, "2", "70", "TOP,CONTRACT");
        Task task = lastTask();
        assertEquals(Arrays.asList("TOP", "CONTRACT"), task.addedServices);
        assertEquals("70", task.addedServicesMoney);
    }

    // ---------------------------------------------------------------- buying services for a published requirement

    @Test
    public void valueAddedServicesAreBoughtForAPublishedRequirement() throws Exception {
        // A task that already has TOP bought. The screen receives id "1" in addedServiceId, and
        // its row cannot be ticked again.
        Task task = server().state().addTask(user.id, "1", 103);
        task.addedServices.add("TOP");
        Bundle extras = new Bundle();
        extras.putBoolean("isPay", true);
        extras.putString("taskId", task.id);
        extras.putStringArrayList("addedServiceId", new ArrayList<>(Arrays.asList("1")));
        Activity services = open("crowdsourcingRoute://employers/valueAddedServiceActivity", extras);
        RecyclerView list = services.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertTrue(!row(list, 0).itemView.findViewById(R.id.service_checkbox).isEnabled());
        click(row(list, 2).itemView.findViewById(R.id.service_checkbox));
        // Only the newly ticked contract is charged: 20, for the existing task's id.
        click(services.findViewById(R.id.comfirm_bt));
        // nextStarted is read without waiting: the test expects confirming to start the pay-order
        // screen at once.
        Intent pay = nextStarted();
        assertPayOrder(pay, "2", "20", "CONTRACT");
        assertEquals(task.id, pay.getStringExtra("taskId"));
    }

    // ---------------------------------------------------------------- escrow, then "my published demands"

    @Test
    public void escrowIsPaidThroughThePayOrderScreenAndTheDemandIsListed() throws Exception {
        Activity a = publishScreen(null, null, null);
        type(a, R.id.demand_reward_edit, "800");
        type(a, R.id.demand_cycle_edit, "3");
        click(a.findViewById(R.id.demand_enternumber_parent));
        pick("1");
        click(a.findViewById(R.id.confirm_bt));
        Intent pay = awaitStarted();
        assertPayOrder(pay, "1", "800", "");
        // Follows the route so the pay-order screen opens, and checks its escrow label without
        // paying.
        Activity payOrder = follow(pay);
        assertTrue(visibleTexts(payOrder.getWindow().getDecorView()).contains("需求托管赏金"));

        // the pay-order screen answers 100 on every way out; the publish screen then shows its success dialog
        shadowOf(a).receiveResult(pay, 100, null);
        idle();
        assertTrue(successDialogText().contains("发布成功"));

        Activity orders = open("crowdsourcingRoute://userInfo/OrderList", null);
        // No payment was made on the server, and the requirement appears in the order list as
        // "待托管".
        waitFor(() -> visibleTexts(orders.getWindow().getDecorView()).contains("公司LOGO设计"));
        assertTrue(visibleTexts(orders.getWindow().getDecorView()).contains("待托管"));
    }

    /** The next started activity, once the server's answer has led to it. */
    private static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        // Each nextStarted call uses up the intent it returns, so the first non-null one is kept
        // in the array, not fetched again.
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
