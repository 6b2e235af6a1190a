/*
 * Drives the employer user-info screens (notices, mail, activities, help, feedback, invitations,
 * collections, settings and customer service) under Robolectric and checks both the views and the
 * fake server's recorded state. Every test opens its screen by route through AppTestSupport's
 * open, often seeds the shared server() state first (new users, mail, collections), then clicks,
 * confirms dialogs and waits on a view or on server state. Started intents collect in a queue that
 * nextStarted reads. A test either follows an intent to get the next activity or only checks its
 * target class. start() and settle() bracket each test so it begins as a guest with no cookies, no
 * pending calls and an empty intent queue.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.list;
import static com.teltarex.crowdsourcing.AppTestSupport.logInNewUser;
import static com.teltarex.crowdsourcing.AppTestSupport.newUser;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.open;
import static com.teltarex.crowdsourcing.AppTestSupport.row;
import static com.teltarex.crowdsourcing.AppTestSupport.rows;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.leon.lib.settingview.LSettingItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_InvestFriends_WebView_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import marketserver.Notices;
import marketserver.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: announcements, mail, activities, help centre, feedback, invitations,
 * collections and customer service, each opened by its route as the app's menus and links open them.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobsTest {

    /**
     * Application context, used only when a test routes without opening an activity, as the guest
     * login check does.
     */
    private Context app;

    /**
     * Order matters: server() comes first so the fake server is up, and the user info is cleared
     * so each test starts as a guest unless it calls logInNewUser.
     */
    @Before
    public void start() throws InterruptedException {
        server();
        EmployersUser_Application_Utils.getApplication().setUseInfoVo(null);
        app = RuntimeEnvironment.getApplication();
        // earlier calls are answered first, so each test starts a fresh session
        settle();
        Common_Base_HttpRequest_Implement.clearCookies();
        // Discards every intent started before this point, including any started while earlier
        // answers were delivered, so a test's first nextStarted() returns one of its own intents.
        while (nextStarted() != null) {
        }
    }

    /**
     * Lets the calls still running deliver their answers on this test's looper (at most 3 s: a call
     * whose answer was posted to an earlier test's looper never counts down).
     */
    @After
    public void settle() throws InterruptedException {
        // Runs after each test and again from start(). Tests also call drainRequests mid-way when
        // a screen reloads its list before the next clicks.
        AppTestSupport.drainRequests();
    }

    /**
     * Casts without checking, so an id that is not a TextView fails with ClassCastException, and a
     * missing id fails with a null pointer.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void confirm(int buttonId) {
        // the dialog this step opened, not a loading dialog or one an earlier step left
        Dialog dialog = AppTestSupport.dialogWith(buttonId);
        click(dialog.findViewById(buttonId));
    }

    /**
     * The list holds three notices and row 0 (notice 1003) shows the unread dot. Clicking it
     * starts the detail with that id, and a fresh list then hides only that row's dot (INVISIBLE,
     * not GONE) while row 1 keeps its dot.
     */
    @Test
    public void announcementsListAndDetailMarkRead() throws Exception {
        Activity list = open("crowdsourcingRoute://userInfo/systemNoticeList", null);
        RecyclerView notices = list(list.getWindow().getDecorView(), R.id.notice_list_scrollView);
        waitFor(() -> rows(notices) == 3);
        View first = row(notices, 0);
        assertEquals("平台服务费调整公告", text(first, R.id.notice_list_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.notice_list_point).getVisibility());
        click(first.findViewById(R.id.notice_list_lay));
        Intent detail = nextStarted();
        assertEquals("1003", detail.getStringExtra("noticeID"));
        Activity shown = follow(detail);
        // The detail loads asynchronously, so its visible texts are read only after the title has
        // arrived.
        waitFor(() -> text(shown, R.id.notice_title).length() > 0);
        assertTrue(visibleTexts(shown.getWindow().getDecorView()).contains("2026-12-01 10:00"));
        // the server now counts it read: a fresh list shows it without the unread dot
        Activity again = open("crowdsourcingRoute://userInfo/systemNoticeList", null);
        RecyclerView reloaded = list(again.getWindow().getDecorView(), R.id.notice_list_scrollView);
        waitFor(() -> rows(reloaded) == 3);
        assertEquals(View.INVISIBLE, row(reloaded, 0).findViewById(R.id.notice_list_point).getVisibility());
        assertEquals(View.VISIBLE, row(reloaded, 1).findViewById(R.id.notice_list_point).getVisibility());
    }

    /**
     * Opens the detail directly with a noticeID extra. The body arrives as HTML data rather than a
     * URL, so the WebView shadow's last loadDataWithBaseURL is checked.
     */
    @Test
    public void newsTickerOpensAnnouncementDetail() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("noticeID", "1002");
        Activity detail = open("crowdsourcingRoute://userInfo/systemNoticeDetail", bundle);
        waitFor(() -> text(detail, R.id.notice_title).equals("雇主实名认证升级"));
        String html = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("企业认证通道"));
    }

    /**
     * A new user's mailbox already lists two mails, so one more makes three, and the new mail
     * shows as row 0. The title-bar button toggles edit mode, and in that mode row clicks select
     * rows.
     */
    @Test
    public void mailListMarksReadAndDeletesSeveral() throws Exception {
        User user = logInNewUser();
        Notices.Mail mail = server().state().notices.sendMail(user.id, server().data(), "需求已审核", "<p>您的需求已通过审核</p>");
        Activity list = open("crowdsourcingRoute://userInfo/mailNoticeList", null);
        RecyclerView mails = list(list.getWindow().getDecorView(), R.id.notice_list_scrollView);
        waitFor(() -> rows(mails) == 3);
        assertEquals("需求已审核", text(row(mails, 0), R.id.mail_notice_list_title));

        click(list.findViewById(R.id.tvRightTitleRight));
        click(list.findViewById(R.id.mail_read_btn));
        assertEquals("请至少选择一条记录", ShadowToast.getTextOfLatestToast());
        // Both empty-selection toasts have the same text, so resetting makes the delete check see
        // a new toast rather than the one left by the read button.
        ShadowToast.reset();
        click(list.findViewById(R.id.mail_delete_btn));
        assertEquals("请至少选择一条记录", ShadowToast.getTextOfLatestToast());

        click(row(mails, 0).findViewById(R.id.mail_notice_list_lay));
        click(list.findViewById(R.id.mail_read_btn));
        confirm(R.id.confirmBtn);
        // Polls the Mail returned by sendMail until the server marks it read after the confirm
        // dialog.
        waitFor(() -> mail.read);
        // checkLay hidden means edit mode closed after marking.
        waitFor(() -> list.findViewById(R.id.checkLay).getVisibility() == View.GONE);
        // the list reloads after marking: select from the reloaded rows
        AppTestSupport.drainRequests();

        // Second round: selects two of the three reloaded rows and deletes them. The server
        // mailbox and the list both drop to one.
        click(list.findViewById(R.id.tvRightTitleRight));
        click(row(mails, 0).findViewById(R.id.mail_notice_list_lay));
        click(row(mails, 1).findViewById(R.id.mail_notice_list_lay));
        click(list.findViewById(R.id.mail_delete_btn));
        confirm(R.id.confirmBtn);
        waitFor(() -> server().state().notices.mailbox(user.id, server().data()).size() == 1);
        waitFor(() -> rows(mails) == 1);
        // Drains again because the list reloads after the delete, before the final round selects
        // from it.
        AppTestSupport.drainRequests();

        // deleting the last one empties the list
        click(list.findViewById(R.id.tvRightTitleRight));
        click(row(mails, 0).findViewById(R.id.mail_notice_list_lay));
        click(list.findViewById(R.id.mail_delete_btn));
        confirm(R.id.confirmBtn);
        waitFor(() -> rows(mails) == 0);
    }

    /**
     * With three mails, row 0 is the newest ("第三封"). Opening it marks it read on the server, and
     * box.get(0) is the same mail because the mailbox is in the same order as the list.
     */
    @Test
    public void mailDetailGoesOnAndDeletes() throws Exception {
        User user = logInNewUser();
        server().state().notices.sendMail(user.id, server().data(), "第三封", "<p>three</p>");
        Activity list = open("crowdsourcingRoute://userInfo/mailNoticeList", null);
        RecyclerView mails = list(list.getWindow().getDecorView(), R.id.notice_list_scrollView);
        waitFor(() -> rows(mails) == 3);
        click(row(mails, 0).findViewById(R.id.mail_notice_list_lay));
        Activity detail = follow(nextStarted());
        waitFor(() -> text(detail, R.id.notice_title).equals("第三封"));
        List<Notices.Mail> box = server().state().notices.mailbox(user.id, server().data());
        assertTrue("opening a mail reads it", box.get(0).read);

        // next and fore move through the mailbox from the open mail: next reaches the welcome
        // mail, and fore returns to the third.
        click(detail.findViewById(R.id.next_mail_btn));
        waitFor(() -> text(detail, R.id.notice_title).equals("欢迎加入众包平台"));
        click(detail.findViewById(R.id.fore_mail_btn));
        waitFor(() -> text(detail, R.id.notice_title).equals("第三封"));

        // On the detail screen the title-bar button deletes the shown mail and moves to the
        // following one, so the mailbox goes from 3 to 2.
        click(detail.findViewById(R.id.tvRightTitleRight));
        waitFor(() -> text(detail, R.id.notice_title).equals("欢迎加入众包平台"));
        assertEquals(2, server().state().notices.mailbox(user.id, server().data()).size());
    }

    /**
     * Of the two activities, row 0 is current and hides its ended banner (INVISIBLE), while row 1
     * is past and shows it. Clicking the current row starts an intent carrying the page address in
     * its url extra.
     */
    @Test
    public void activityNoticesOpenTheirPages() throws Exception {
        Activity list = open("crowdsourcingRoute://userInfo/activityNotice", null);
        RecyclerView activities = list(list.getWindow().getDecorView(), R.id.notice_list_scrollView);
        waitFor(() -> rows(activities) == 2);
        assertEquals(View.INVISIBLE, row(activities, 0).findViewById(R.id.endLay).getVisibility());
        assertEquals("活动已结束 shows on the past one", View.VISIBLE, row(activities, 1).findViewById(R.id.endLay).getVisibility());
        click(row(activities, 0).findViewById(R.id.activity_layout));
        Intent page = nextStarted();
        assertEquals("http://wx.crowdhub.example/activity/newyear", page.getStringExtra("url"));
    }

    /**
     * The help centre shows three top questions and a category menu that includes the two names
     * checked. Row 1 opens a detail whose title and HTML body come from that question. The
     * all-questions entry is only checked by target class, not followed.
     */
    @Test
    public void helpCentreQuestionsAndDetail() throws Exception {
        Activity help = open("crowdsourcingRoute://userInfo/HelpCenter", null);
        RecyclerView top = list(help.getWindow().getDecorView(), R.id.helpcenter_question_recyclerView);
        waitFor(() -> rows(top) == 3);
        assertTrue(visibleTexts(help.findViewById(R.id.menuView)).containsAll(Arrays.asList("账户问题", "发票问题")));

        click(row(top, 1).findViewById(R.id.item_helpcenter_question_lay));
        Activity detail = follow(nextStarted());
        assertEquals("忘记密码怎么办？", text(detail, R.id.question_title));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("重设密码"));

        click(help.findViewById(R.id.helpcenter_allquestion_lay));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EM_UserInfo_AllQuestionActivity"));
    }

    /**
     * articleType "1" selects a category with four questions. Row 3, the last, opens its detail
     * with the matching title.
     */
    @Test
    public void allQuestionsOfACategory() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("articleType", "1");
        Activity all = open("crowdsourcingRoute://userInfo/AllQuestion", bundle);
        RecyclerView questions = list(all.getWindow().getDecorView(), R.id.allquestion_recyclerView);
        waitFor(() -> rows(questions) == 4);
        click(row(questions, 3).findViewById(R.id.item_allquestion_layout));
        Activity detail = follow(nextStarted());
        assertEquals("如何进行实名认证？", text(detail, R.id.question_title));
    }

    /**
     * Validation runs in order: an empty text, then fewer than five characters ("太慢" has 2), then
     * special characters (the angle brackets in "<b>…</b>"). Each failure only toasts, and the
     * server records no feedback for the user.
     */
    @Test
    public void feedbackWithAPicture() throws Exception {
        User user = logInNewUser();
        Activity feedback = open("crowdsourcingRoute://userInfo/feedback", null);
        EditText content = (EditText) feedback.findViewById(R.id.user_suggess_edit);
        click(feedback.findViewById(R.id.user_suggess_button));
        assertEquals("请输入意见及反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("太慢");
        click(feedback.findViewById(R.id.user_suggess_button));
        assertEquals("意见及反馈不能少于5个字", ShadowToast.getTextOfLatestToast());
        content.setText("<b>分类太少</b>");
        click(feedback.findViewById(R.id.user_suggess_button));
        assertEquals("意见及反馈中不能含特殊字符！", ShadowToast.getTextOfLatestToast());
        assertTrue("nothing was sent", server().state().notices.feedback().stream().noneMatch(f -> f.userId.equals(user.id)));

        File picture = File.createTempFile("feedback", ".png");
        // Writes a few bytes so the picked file is not empty when it is uploaded.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Set before the click so the picker activity that the click starts returns this path as
        // its selection.
        ImageGridActivity.nextResult = Arrays.asList(picture.getPath());
        click(feedback.findViewById(R.id.add_accessory_img));
        Intent pick = nextStarted();
        Activity picker = follow(pick);
        // Hands the picker's result code and data back to the feedback screen as the result of the
        // pick request, and idle() then runs the work this posts.
        shadowOf(feedback).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.picture_recyclerview).getVisibility());

        content.setText("发布需求的分类太少了");
        // The counter shows the character count over the limit: "发布需求的分类太少了" has 10 characters,
        // giving "10/150".
        assertEquals("10/150", text(feedback, R.id.text_count));
        click(feedback.findViewById(R.id.user_suggess_button));
        waitFor(feedback::isFinishing);
        // Reads the last recorded feedback, the one just sent. The activity finishing is taken as
        // the sign that the upload completed.
        Notices.Feedback received = server().state().notices.feedback().get(server().state().notices.feedback().size() - 1);
        assertEquals(user.id, received.userId);
        assertEquals("发布需求的分类太少了", received.content);
        assertEquals(1, received.imgs.size());
        assertNotNull(server().state().file(received.imgs.get(0).replaceFirst("^https?://[^/]+", "")));
    }

    /**
     * The loaded page address must end with the logged-in user's phone as the mobile parameter.
     * The JavaScript bridge method is called directly on an inner-class instance, as the page
     * script would call it, and the share toast appears after idle().
     */
    @Test
    public void inviteFriendsPageSharesAndOpensResults() throws Exception {
        User user = logInNewUser();
        EM_UserInfo_InvestFriends_WebView_Activity page =
                (EM_UserInfo_InvestFriends_WebView_Activity) open("crowdsourcingRoute://userInfo/InvestFriendsWebView", null);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("invite?mobile=" + user.phone));
        page.new WebViewJavascript().toInviteFriend("邀请好友", "一起来发需求", "http://wx.crowdhub.example/invite", "");
        idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.tvRightTitleRight));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EM_UserInfo_InvestFriendsListActivity"));
    }

    /**
     * Setting the friend's inviteCode to the user's phone is what links the friend to the user.
     * The results screen then counts one friend and masks the phone as its first 3 digits, "****",
     * and the digits from index 7 on, for example 13812345678 becomes 138****5678.
     */
    @Test
    public void invitationResults() throws Exception {
        User user = logInNewUser();
        User friend = newUser();
        friend.inviteCode = user.phone;
        Activity results = open("crowdsourcingRoute://userInfo/InvestFriendsList", null);
        RecyclerView friends = list(results.getWindow().getDecorView(), R.id.invitefriends_recyclerView);
        waitFor(() -> rows(friends) == 1);
        assertEquals("1", text(results, R.id.invitefriends_count));
        assertEquals(friend.phone.substring(0, 3) + "****" + friend.phone.substring(7), text(row(friends, 0), R.id.item_invitefriend_phone));
    }

    /**
     * Two collections of type "2" are seeded with ids "1" and "2". The list sits inside the second
     * child of collection_list_parent, a pull-to-refresh wrapper whose refreshable view is the
     * RecyclerView.
     */
    @Test
    public void collectionsListAndRemoveOne() throws Exception {
        User user = logInNewUser();
        server().state().collect(user.id, "2", "1");
        server().state().collect(user.id, "2", "2");
        Bundle bundle = new Bundle();
        bundle.putString("collectionType", "2");
        Activity collection = open("crowdsourcingRoute://userInfo/myCollection", bundle);
        RecyclerView stores = (RecyclerView) ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>)
                ((android.view.ViewGroup) collection.findViewById(R.id.collection_list_parent)).getChildAt(1)).getRefreshableView();
        waitFor(() -> rows(stores) == 2);

        click(collection.findViewById(R.id.tvRightTitleRight));
        click(collection.findViewById(R.id.bottom_button));
        // The empty-selection check runs only after the delete dialog is confirmed, so the toast
        // follows the confirm.
        confirm(R.id.left_determine);
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());

        click(row(stores, 0).findViewById(R.id.item_checkbox));
        click(collection.findViewById(R.id.bottom_button));
        confirm(R.id.left_determine);
        waitFor(() -> server().state().collected(user.id, "2").size() == 1);
        waitFor(() -> rows(stores) == 1);
        // Deleting row 0 leaves id "1", so row 0 held the later-collected "2".
        assertEquals("1", server().state().collected(user.id, "2").get(0));
    }

    /**
     * The QQ query parameter in the route becomes the uin parameter of the page loaded into the
     * WebView.
     */
    @Test
    public void customServiceChatPage() throws Exception {
        // as the account page's menu and home's menu link it
        Activity service = open("crowdsourcingRoute://userInfo/CustomService?QQ=800012345", null);
        assertEquals("http://wpa.b.qq.com/cgi/wpa.php?ln=2&uin=800012345",
                shadowOf((WebView) service.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The two settings items start the notice list and help centre, and only their target classes
     * are checked. The service item's right text is filled by a server answer, so the test waits
     * until it is non-blank before clicking.
     */
    @Test
    public void settingsOpenNoticesHelpAndCallTheService() throws Exception {
        logInNewUser();
        Activity settings = open("crowdsourcingRoute://userInfo/userSetting", null);
        click(settings.findViewById(R.id.setting_new_notice));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EmployersUser_SystemNoticeListActivity"));
        click(settings.findViewById(R.id.setting_common_problem));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("EM_UserInfo_HelpCenterActivity"));

        LSettingItem service = (LSettingItem) settings.findViewById(R.id.setting_connect_services);
        waitFor(() -> service.getRightText() != null && service.getRightText().trim().length() > 0);
        click(service);
        // the dialog with the call button (a loading dialog may have shown after it)
        View[] found = new View[1];
        // Searches showing dialogs from newest to oldest and stops at the first one containing the
        // call text. The one-element array carries the result out of the lambda, which can only
        // capture effectively final locals.
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing()) {
                    found[0] = find(shown.get(i).getWindow().getDecorView(), "呼叫");
                }
            }
            return found[0] != null;
        });
        View call = found[0];
        click(call);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is compared with the trimmed right text, matching the trim used in the
        // wait above.
        assertEquals("tel:" + service.getRightText().trim(), dial.getDataString());
    }

    /** The visible view showing this text, or null. */
    private static View find(View root, String text) {
        // Matches exact text only and searches depth-first with children in index order, so the
        // first match in that order wins and null means no view in the tree has that text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * start() left no user, so routing to the mail list starts the login view instead. IntentUtil
     * is called with the application context, so the intent is only inspected, not followed.
     */
    @Test
    public void memberScreensAskAGuestToLogIn() throws Exception {
        new IntentUtil().intent_RouterTo(app, "crowdsourcingRoute://userInfo/mailNoticeList");
        Intent started = nextStarted();
        assertTrue(started.getComponent().getClassName().endsWith("EM_Userinfo_LogingView"));
    }
}
