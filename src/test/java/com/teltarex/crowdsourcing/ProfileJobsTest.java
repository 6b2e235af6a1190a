/*
 * Robolectric tests that drive the employer app's account screens end to end against the
 * in-process test server from AppTestSupport: personal data, real-name verification, delivery
 * addresses and settings. Before each test a new user is registered and logged in, and `profile`
 * holds that user's record inside the server. Each test opens a screen by route or through the
 * account tab and types and clicks as a user would. It then waits until the server state or the
 * screen text shows the expected result. Reads of server state go through onServer, which holds
 * the state's lock. Dialog helpers pick the topmost NiftyDialog so that a loading dialog on top
 * does not get the clicks.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.assertNotInUrls;
import static com.teltarex.crowdsourcing.AppTestSupport.byText;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.idle;
import static com.teltarex.crowdsourcing.AppTestSupport.logInAs;
import static com.teltarex.crowdsourcing.AppTestSupport.newUser;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.open;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.started;
import static com.teltarex.crowdsourcing.AppTestSupport.toast;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddAddress_Activty;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_AddressManager_Activity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_CompanyRealNameActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_ModifyPersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalDataActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_PersonalRealNameActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_UserInfo_RealNameResultActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSetting_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;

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
import java.util.Arrays;
import java.util.HashMap;

import marketserver.Profile;
import marketserver.User;

/** The profile jobs from the account tab: personal data, real-name verification, addresses, settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs after every test. It is the same AppTestSupport call that addsAnAddressConfirmedBySms
     * makes mid-test to let pending answers arrive before it goes on.
     */
    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * Set again for each test by logIn. `user` is the newly registered account.
     */
    private User user;
    /**
     * The server's own profile object for `user.id`. Some tests write to it directly before
     * opening a screen to set up a verification state. Others poll it to see what the app sent.
     */
    private Profile profile;

    /** Registers a fresh user and logs in through the HTTP layer as the login screen does. */
    @Before
    public void logIn() {
        // Called once only for its side effect, before the cookies are cleared or a user is
        // created. The return value is not used here.
        server();
        // Clears the HTTP layer's cookies so that the session of the previous test's user does not
        // carry over into this login.
        Common_Base_HttpRequest_Implement.clearCookies();
        user = newUser();
        profile = server().state().profile(user.id);
        logInAs(user.phone);
        // The picker hands back whatever `nextResult` holds. Clearing it means a test only gets a
        // picture it queued itself, as pickPicture does.
        ImageGridActivity.nextResult = null;
        // Clears earlier toasts, so toast() only reports messages raised by this test's clicks.
        ShadowToast.reset();
    }

    /** The latest dialog on screen (the HTTP layer's loading dialog aside). */
    private static Dialog dialog() {
        // Walks the shown dialogs from newest to oldest. It returns the first one still showing
        // that has a NiftyDialog button1. A loading dialog has no such button, so it is skipped
        // even when it lies on top.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1) != null) {
                return shown.get(i);
            }
        }
        // If no showing dialog has the button, it falls back to Robolectric's latest dialog. That
        // dialog may be the loading one or one already dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** Reads server state under its lock (its answers come from a worker thread). */
    private static boolean onServer(java.util.function.BooleanSupplier condition) {
        // The condition runs inside the state's monitor, so each waitFor poll sees a state the
        // worker thread is not halfway through changing. seedAddress writes under the same lock.
        synchronized (server().state()) {
            return condition.getAsBoolean();
        }
    }

    /** Presses the NiftyDialog button (1 left, 2 right) of the latest dialog. */
    private static void press(int button) {
        // Any value other than 1 presses button2. In these tests button2 confirms deletes, logout,
        // cache clearing, unbinding and the update download.
        click(dialog().findViewById(button == 1 ? com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button1
                : com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));
    }

    /**
     * Sets the text directly, with no key events. Input filters and text watchers on the field see
     * only the final string.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a picture with the activity's picker (popup item "开启相册") and hands it back. */
    private static void pickPicture(Activity a, View slot) throws Exception {
        // A small temporary .png file. Its path is queued as the picker's next result before the
        // click that starts the picker.
        File file = File.createTempFile("idpic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ImageGridActivity.nextResult = Arrays.asList(file.getPath());
        // The slot opens a popup rather than the picker. Choosing "开启相册" in that popup starts the
        // picker activity.
        click(slot);
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "开启相册"));
        // nextStarted consumes the queued start intent. follow creates the picker from that
        // intent, and the picker finishes with the queued path.
        Intent pick = nextStarted();
        Activity picker = follow(pick);
        // Sends the picker's result code and data back to the form, as the system would on return.
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the main looper so the form has handled the picture (for example shown or uploaded
        // it) before the caller goes on.
        idle();
    }

    /** The account tab of the main screen: its account page (the middle one of its pager). */
    private static View accountPage() {
        // Opens the main screen with the extra `tab` set to "账户", which is the tag later used to
        // find the account fragment.
        com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity main = AppTestSupport.launch(
                com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity.class,
                new Intent().putExtra("tab", "账户"));
        // A one-element array, because the waitFor lambda can only write to a captured array
        // element, not to a local variable.
        View[] page = new View[1];
        // Polls until the account fragment has a view, its pager has an adapter, and page 1 of
        // that adapter has a view. Any missing link makes the poll return false instead of
        // throwing.
        waitFor(() -> {
            android.support.v4.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag("账户");
            android.support.v4.view.ViewPager pager = tab == null || tab.getView() == null ? null
                    : tab.getView().findViewById(com.teltarex.crowdsourcing.employersModule.R.id.cusOrientationViewPager);
            page[0] = pager == null || pager.getAdapter() == null ? null
                    : ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
            return page[0] != null;
        });
        return page[0];
    }

    // ------------------------------------------------------------------ personal data

    /** Clicks the text in the latest dialog (area and date wheels: "确定"). */
    private static void pressText(String text) {
        // Searches the showing dialogs newest first, so a date or area wheel opened last wins over
        // any older dialog that shows the same label.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = shown.get(i).isShowing() ? byText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                click(found);
                return;
            }
        }
        // Fails at once with the missing label, instead of letting a later waitFor time out with
        // no clue.
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void showsTheProfileAndChangesAvatarAndArea() throws Exception {
        // The screen is typed by the variable, so open returns the activity the route started.
        EM_UserInfo_PersonalDataActivity data = open("crowdsourcingRoute://userInfo/personalData");
        // Waits for both the phone number and "请实名认证". The second text only appears once the
        // profile has loaded, and the new user is not verified.
        waitFor(() -> visibleTexts(data.getWindow().getDecorView()).contains(user.phone)
                && visibleTexts(data.getWindow().getDecorView()).contains("请实名认证"));
        File file = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        }
        ImageGridActivity.nextResult = Arrays.asList(file.getPath());
        // The avatar popup labels its album item "从相册选择" and not "开启相册", which is why pickPicture
        // is not reused here.
        click(data.findViewById(R.id.emUserInfo_personaldata_head_img_lay));
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择"));
        Intent pick = nextStarted();
        Activity picker = follow(pick);
        shadowOf(data).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload has finished once the server has stored the new icon path under
        // "/files/upload/2/". Reading it under the lock avoids seeing a half-written field.
        waitFor(() -> onServer(() -> user.icon.startsWith("/files/upload/2/")));
        // The path saved in `user.icon` must also point to a file the server actually holds.
        assertNotNull(server().state().file(user.icon));
        click(data.findViewById(R.id.emUserInfo_personaldata_address_lay));
        // Confirms the area wheel without moving it. The expected value is therefore whatever the
        // wheel selects first: "北京市 北京市 东城区".
        pressText("确定");
        // areaName starts out empty for a new user, so a non-empty value means the save request
        // has arrived.
        waitFor(() -> onServer(() -> !profile.areaName.isEmpty()));
        assertEquals("北京市 北京市 东城区", profile.areaName);
        waitFor(() -> visibleTexts(data.getWindow().getDecorView()).contains("北京市 北京市 东城区"));
    }

    @Test
    public void editsTheNicknameWithItsChecks() throws Exception {
        EM_UserInfo_PersonalDataActivity data = open("crowdsourcingRoute://userInfo/personalData");
        waitFor(() -> visibleTexts(data.getWindow().getDecorView()).contains(user.nickName));
        click(data.findViewById(R.id.emUserInfo_personaldata_nickname_lay));
        EM_UserInfo_ModifyPersonalDataActivity modify = (EM_UserInfo_ModifyPersonalDataActivity) follow(nextStarted());
        // Each save is tried in turn: an empty name, then a name with five digits in a row, then a
        // valid one. Only the last one closes the screen.
        type(modify, R.id.personaldata_content, "");
        click(modify.findViewById(R.id.personaldata_save));
        assertEquals("昵称不能为空", toast());
        type(modify, R.id.personaldata_content, "小明12345");
        click(modify.findViewById(R.id.personaldata_save));
        // "小明12345" holds five digits in a row, which breaks the rule of fewer than four
        // consecutive digits.
        assertEquals("昵称中不能包含连续的4个及4个以上数字！", toast());
        type(modify, R.id.personaldata_content, "小明");
        click(modify.findViewById(R.id.personaldata_save));
        // The screen finishes only after a successful save. The nickname is therefore already set
        // when the next line reads it.
        waitFor(modify::isFinishing);
        assertEquals("小明", user.nickName);
        waitFor(() -> visibleTexts(data.getWindow().getDecorView()).contains("小明"));
    }

    @Test
    public void aWrongQqNumberIsRefused() throws Exception {
        EM_UserInfo_PersonalDataActivity data = open("crowdsourcingRoute://userInfo/personalData");
        click(data.findViewById(R.id.emUserInfo_personaldata_qq_lay));
        EM_UserInfo_ModifyPersonalDataActivity modify = (EM_UserInfo_ModifyPersonalDataActivity) follow(nextStarted());
        // "12ab" contains letters and is refused without a request, so the editor must stay open.
        type(modify, R.id.personaldata_content, "12ab");
        click(modify.findViewById(R.id.personaldata_save));
        assertEquals("QQ号格式错误", toast());
        assertFalse(modify.isFinishing());
        type(modify, R.id.personaldata_content, "123456789");
        click(modify.findViewById(R.id.personaldata_save));
        waitFor(modify::isFinishing);
        // The digits-only value closes the screen and becomes the user's QQ number.
        assertEquals("123456789", user.qqNumber);
    }

    // ------------------------------------------------------------------ real-name verification

    @Test
    public void personalVerificationUploadsBothIdPhotos() throws Exception {
        // Clears the server's access log before the form opens, so the closing assertNotInUrls
        // check covers only this test's requests.
        server().state().accessLog.clear();
        EM_UserInfo_PersonalRealNameActivity page = open("crowdsourcingRoute://userInfo/PersonalRealName");
        waitFor(() -> page.findViewById(R.id.confirmBtn) != null);
        // The form checks the name before the photos. With nothing typed, the first toast is
        // therefore about the real name.
        click(page.findViewById(R.id.confirmBtn));
        assertEquals("请输入真实姓名", toast());
        type(page, R.id.emUserInfo_real_name_personal_name, "张三");
        type(page, R.id.emUserInfo_real_name_personal_id, "11010519491231002X");
        // Name and ID number are filled in but no photo is picked, so the next complaint is the
        // front photo.
        click(page.findViewById(R.id.confirmBtn));
        assertEquals("请上传证件正面照", toast());
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_1_layout));
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_2_layout));
        click(page.findViewById(R.id.confirmBtn));
        // Status "1" means the application is on record with the server. The result screen has
        // been started by then.
        waitFor(() -> onServer(() -> "1".equals(profile.authStatus)));
        assertEquals(EM_UserInfo_RealNameResultActivity.class.getName(), started());
        assertEquals(1, profile.authCategory);
        assertEquals("张三", profile.info.getString("realName"));
        assertNotNull(server().state().file(profile.info.getString("fontPic").replaceFirst("^http://[^/]+", "")));
        // The ID number must travel in request bodies, never in a request URL.
        assertNotInUrls("idNumber");
    }

    @Test
    public void taiwanVerificationTakesTheCertificateDetails() throws Exception {
        server().state().accessLog.clear();
        EM_UserInfo_PersonalRealNameActivity page = open("crowdsourcingRoute://userInfo/PersonalRealName");
        waitFor(() -> page.findViewById(R.id.confirmBtn) != null);
        // Switching the area to Taiwan adds the certificate fields. The wait below holds until the
        // date field exists.
        click(page.findViewById(R.id.real_name_personal_choose_area_tai_wan));
        waitFor(() -> page.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent) != null);
        type(page, R.id.emUserInfo_real_name_personal_name, "陈大文");
        type(page, R.id.emUserInfo_real_name_personal_id, "A123456789");
        // Name and ID are filled in but no date is chosen yet, so the Taiwan form's first
        // complaint is the issue date.
        click(page.findViewById(R.id.confirmBtn));
        assertEquals("请选择发证日期", toast());
        click(page.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent));
        pressText("确定");
        type(page, R.id.emUserInfo_real_name_personal_certification_address, "台北市");
        click(page.findViewById(R.id.emUserInfo_real_name_personal_certification_category_parent));
        // "补" is an item of the certificate category popup. The server later records it as
        // certificateType "2".
        click(byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "补"));
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_1_layout));
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_2_layout));
        click(page.findViewById(R.id.confirmBtn));
        waitFor(() -> onServer(() -> "1".equals(profile.authStatus)));
        // Area 3 is the value the Taiwan choice sends, and the certificate address is stored as
        // certificateArea.
        assertEquals(3, profile.info.getIntValue("area"));
        assertEquals("2", profile.info.getString("certificateType"));
        assertEquals("台北市", profile.info.getString("certificateArea"));
        assertEquals(EM_UserInfo_RealNameResultActivity.class.getName(), started());
        assertNotInUrls("idNumber");
    }

    @Test
    public void aVerificationUnderReviewClosesTheForm() throws Exception {
        // A pending application ("1") of the personal kind. The personal form reacts to it by
        // finishing.
        profile.authStatus = "1";
        profile.authCategory = 1;
        EM_UserInfo_PersonalRealNameActivity page = open("crowdsourcingRoute://userInfo/PersonalRealName");
        waitFor(page::isFinishing);
        // The same pending status, now with category 2. The company form finishes as well.
        profile.authCategory = 2;
        EM_UserInfo_CompanyRealNameActivity company = open("crowdsourcingRoute://userInfo/CompanyRealName");
        waitFor(company::isFinishing);
    }

    @Test
    public void companyVerificationUploadsThreePhotos() throws Exception {
        server().state().accessLog.clear();
        EM_UserInfo_CompanyRealNameActivity page = open("crowdsourcingRoute://userInfo/CompanyRealName");
        waitFor(() -> page.findViewById(R.id.confirmBtn) != null);
        // Taiwan is picked and then mainland again, to check that the extra date field appears and
        // then disappears. After the switch back, the mainland fields are the ones filled in
        // below.
        click(page.findViewById(R.id.real_name_personal_choose_area_tai_wan));
        waitFor(() -> page.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent_personal) != null);
        click(page.findViewById(R.id.real_name_personal_choose_area_mainland));
        waitFor(() -> page.findViewById(R.id.emUserInfo_real_name_personal_certification_date_parent_personal) == null);
        type(page, R.id.emUserInfo_real_name_company_name, "星光设计有限公司");
        type(page, R.id.emUserInfo_real_name_company_business_license_number, "91440300MA5D000000");
        type(page, R.id.emUserInfo_real_name_company_legal_representative_name, "李四");
        type(page, R.id.emUserInfo_real_name_company_legal_representative_id, "11010519491231002X");
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_1_layout));
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_2_layout));
        // With only the two ID photos picked, the form asks for the business licence, which is the
        // third photo slot.
        click(page.findViewById(R.id.confirmBtn));
        assertEquals("请上传营业执照", toast());
        pickPicture(page, page.findViewById(R.id.emUserInfo_real_name_id_pic_3_layout));
        click(page.findViewById(R.id.confirmBtn));
        waitFor(() -> onServer(() -> "1".equals(profile.authStatus)));
        // Category 2 marks a company application, against 1 for a personal one.
        assertEquals(2, profile.authCategory);
        assertEquals("星光设计有限公司", profile.info.getString("company"));
        assertEquals(EM_UserInfo_RealNameResultActivity.class.getName(), started());
        assertNotInUrls("idNumber");
    }

    @Test
    public void aFailedVerificationShowsItsReasonAndCanBeRedone() throws Exception {
        // Status "3" with a failure message makes the result screen show the refusal and its
        // reason.
        profile.authStatus = "3";
        profile.authCategory = 1;
        profile.failMsg = "证件照片不清晰";
        EM_UserInfo_RealNameResultActivity result = open("crowdsourcingRoute://userInfo/RealNameResult");
        waitFor(() -> visibleTexts(result.getWindow().getDecorView()).contains("证件照片不清晰"));
        assertTrue(visibleTexts(result.getWindow().getDecorView()).contains("认证未通过"));
        // The re-apply button opens a dialog that asks for the kind of verification. The radio
        // button is set before pressing button1 to confirm.
        click(result.findViewById(R.id.re_auth_btn));
        ((RadioButton) dialog().findViewById(R.id.dialogAuthentic_presentRadio)).setChecked(true);
        press(1);
        // Choosing the personal kind starts the personal form, and the result screen finishes.
        assertEquals(EM_UserInfo_PersonalRealNameActivity.class.getName(), started());
        assertTrue(result.isFinishing());
    }

    @Test
    public void personalProfileAsksForTheVerificationType() throws Exception {
        // This route opens the same kind-of-verification dialog. Choosing the company radio leads
        // to the company form.
        open("crowdsourcingRoute://userInfo/PersonalProfile");
        ((RadioButton) dialog().findViewById(R.id.dialogAuthentic_companyRadio)).setChecked(true);
        press(1);
        assertEquals(EM_UserInfo_CompanyRealNameActivity.class.getName(), started());
    }

    // ------------------------------------------------------------------ addresses

    private Profile.Address seedAddress(String name, boolean isDefault) {
        // Runs under the state lock, as reads through onServer do. Only the name and the default
        // flag differ between seeded addresses.
        synchronized (server().state()) {
            // newAddress adds the address to the profile: managesAddressesUpToTheAllowedCount
            // counts `profile.addresses` after seeding.
            Profile.Address address = profile.newAddress();
            address.name = name;
            address.mobile = "13800000000";
            address.province = "广东省";
            address.city = "深圳市";
            address.area = "南山区";
            address.detail = "科技园1号";
            if (isDefault) {
                // Only called when asked. A non-default seed leaves the current default as it is.
                profile.makeDefault(address);
            }
            return address;
        }
    }

    @Test
    public void managesAddressesUpToTheAllowedCount() throws Exception {
        // Reaches the address manager through the account tab's menu rather than by route.
        View account = accountPage();
        View menuView = account.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.recViewForMenu);
        // The menu id may name a PullToRefresh wrapper or the RecyclerView itself. In the first
        // case the RecyclerView inside it is taken.
        android.support.v7.widget.RecyclerView menu = menuView instanceof android.support.v7.widget.RecyclerView
                ? (android.support.v7.widget.RecyclerView) menuView
                : (android.support.v7.widget.RecyclerView) ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) menuView).getRefreshableView();
        // The menu is ready once its adapter reports 9 rows.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 9);
        // Robolectric does no layout pass of its own. Measuring and laying out at 1080x5000 binds
        // the rows so that row 7 has a view holder.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 5000);
        View addressRow = menu.findViewHolderForAdapterPosition(7).itemView;
        assertTrue(visibleTexts(addressRow).contains("收货地址"));
        click(addressRow);
        EM_UserInfo_AddressManager_Activity page = (EM_UserInfo_AddressManager_Activity) follow(nextStarted());
        // A user with no addresses sees 0 saved and 3 left, so the limit is 3.
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("已保存0条地址，还能保存3条地址"));
        // two addresses arrive through the manager's own reload
        Profile.Address first = seedAddress("王一", true);
        Profile.Address second = seedAddress("王二", false);
        // updateAddressList makes the manager fetch the list again, which picks up the two seeded
        // addresses.
        page.updateAddressList();
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("已保存2条地址，还能保存1条地址"));
        // With 2 of 3 used, the add button still shows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.new_address).getVisibility());
        android.support.v7.widget.RecyclerView list = page.findViewById(R.id.address_recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        // set the second as default
        click(list.getChildAt(1).findViewById(R.id.item_checkbox));
        // Ticking the second address's box sends a request, and the server then marks that address
        // as its default.
        waitFor(() -> onServer(() -> second.isDefault));
        // the list reloads: only the new default keeps its tick
        waitFor(() -> list.getChildCount() == 2
                && !((CheckBox) list.getChildAt(0).findViewById(R.id.item_checkbox)).isChecked()
                && ((CheckBox) list.getChildAt(1).findViewById(R.id.item_checkbox)).isChecked());
        // edit the first: its default box shows unticked, and saving keeps the second the only default
        click(list.getChildAt(0).findViewById(R.id.compile_layout));
        EM_UserInfo_AddAddress_Activty edit = (EM_UserInfo_AddAddress_Activty) follow(nextStarted());
        CheckBox box = edit.findViewById(R.id.set_default_checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertFalse(box.isChecked());
        type(edit, R.id.user_add_address_info, "科技园2号");
        // Saving an edit needs an SMS code. The countdown text shows the code request has been
        // answered, and the code is then read from the server.
        click(edit.findViewById(R.id.get_verification_code));
        TextView sendCode = edit.findViewById(R.id.get_verification_code);
        waitFor(() -> sendCode.getText().toString().endsWith("秒后重新获取"));
        type(edit, R.id.verification_code_edit, server().state().lastSmsCode(user.phone));
        click(edit.findViewById(R.id.submit_text));
        waitFor(edit::isFinishing);
        // After the save, the detail has changed, and the first address has not taken back the
        // default from the second.
        assertTrue(onServer(() -> "科技园2号".equals(first.detail) && !first.isDefault && second.isDefault));
        // delete the first (no longer the default)
        waitFor(() -> list.getChildAt(0).findViewById(R.id.delete_layout).getVisibility() == View.VISIBLE);
        click(list.getChildAt(0).findViewById(R.id.delete_layout));
        // The delete button asks for confirmation, and button2 confirms.
        press(2);
        waitFor(() -> onServer(() -> profile.addresses.size() == 1));
        // One saved address leaves room for two more.
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("已保存1条地址，还能保存2条地址"));
        seedAddress("王三", false);
        seedAddress("王四", false);
        // Two more seeds make 3 of 3, and the manager then hides the add button.
        page.updateAddressList();
        waitFor(() -> page.findViewById(R.id.new_address).getVisibility() == View.GONE);
    }

    @Test
    public void addsAnAddressConfirmedBySms() throws Exception {
        EM_UserInfo_AddressManager_Activity manager = open("crowdsourcingRoute://userInfo/addressManagerActivity");
        waitFor(() -> visibleTexts(manager.getWindow().getDecorView()).contains("已保存0条地址，还能保存3条地址"));
        click(manager.findViewById(R.id.new_address));
        EM_UserInfo_AddAddress_Activty add = (EM_UserInfo_AddAddress_Activty) follow(nextStarted());
        // An empty form is checked field by field: first the consignee name, then the area.
        click(add.findViewById(R.id.submit_text));
        assertEquals("收货人姓名不能为空", toast());
        type(add, R.id.user_add_address_name, "张三");
        click(add.findViewById(R.id.submit_text));
        assertEquals("请选择所在地", toast());
        click(add.findViewById(R.id.user_add_address_area));
        // Confirming the wheel without moving it picks 北京市 and 东城区, as the assertions at the end
        // expect.
        pressText("确定");
        type(add, R.id.user_add_address_info, "长安街1号");
        type(add, R.id.user_add_address_telephone, "13912345678");
        // A code is typed before any is sent. It is replaced below once the real code is known.
        type(add, R.id.verification_code_edit, "000000");
        click(add.findViewById(R.id.get_verification_code));
        TextView sendCode = add.findViewById(R.id.get_verification_code);
        waitFor(() -> sendCode.getText().toString().endsWith("秒后重新获取"));
        String code = server().state().lastSmsCode(user.phone);
        // Always types a wrong code. If the server sent "000000", the test types "111111", and
        // otherwise it types "000000". This brings up the expired-or-wrong message.
        type(add, R.id.verification_code_edit, code.equals("000000") ? "111111" : "000000");
        click(add.findViewById(R.id.submit_text));
        waitFor(() -> "短信验证码错误或已失效".equals(toast()));
        // the screen fetches a fresh token after each answer: the next submit needs it
        AppTestSupport.drainRequests();
        // Now the code the server actually sent.
        type(add, R.id.verification_code_edit, code);
        click(add.findViewById(R.id.submit_text));
        waitFor(add::isFinishing);
        assertEquals(1, profile.addresses.size());
        Profile.Address saved = profile.addresses.get(0);
        // The first address of a user is made the default without the box being ticked.
        assertTrue("the first address is the default", saved.isDefault);
        assertEquals("北京市", saved.province);
        assertEquals("东城区", saved.area);
        assertEquals("长安街1号", saved.detail);
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void settingsShowPasswordStatesAndClearTheCache() throws Exception {
        // The settings screen has finished loading once "退出登录" shows.
        EM_Userinfo_UserSetting_View page = open("crowdsourcingRoute://userInfo/userSetting");
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("退出登录"));
        java.util.List<String> texts = visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(user.phone));
        // "已设置" and "未设置" show two settings in different states for this new user, one set and one
        // not.
        assertTrue(texts.contains("已设置"));
        assertTrue(texts.contains("未设置"));
        assertTrue(texts.contains("400-800-1234"));
        click(page.findViewById(R.id.setting_clear_cache));
        // Clearing the cache asks for confirmation, and button2 confirms it. The toast follows at
        // once, with no server round trip to wait for.
        press(2);
        assertEquals("清除成功", toast());
        android.widget.CheckBox push = page.findViewById(R.id.setting_receive_notify_status);
        boolean before = push.isChecked();
        click(push);
        // Tapping the box flips the push setting stored in shared preferences to the opposite of
        // its earlier state.
        assertEquals(!before, com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_UserInfo.sharePre_GetPushStatus());
    }

    @Test
    public void bindsAndUnbindsAThirdPartyAccount() throws Exception {
        EM_Userinfo_UserSetting_View page = open("crowdsourcingRoute://userInfo/userSetting");
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("退出登录"));
        click(page.findViewById(R.id.settting_weixin_bind));
        // Under Robolectric no WeChat app is installed, so WeChat binding stops with this toast
        // before any request.
        assertEquals("请安装微信客户端", toast());
        click(page.findViewById(R.id.settting_weibo_bind));
        // Weibo binding goes through, and the server records the account under the key "wb" with
        // the id "wb-user".
        waitFor(() -> onServer(() -> profile.thirds.containsKey("wb")));
        assertEquals("wb-user", profile.thirds.get("wb"));
        // Once bound, the row offers "去解绑". Tapping it again and confirming with button2 removes
        // the binding on the server.
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("去解绑"));
        click(page.findViewById(R.id.settting_weibo_bind));
        press(2);
        waitFor(() -> onServer(() -> !profile.thirds.containsKey("wb")));
    }

    @Test
    public void logsOut() throws Exception {
        // Opens settings from the account page's settings icon, the way a user does.
        click(accountPage().findViewById(com.teltarex.crowdsourcing.employersModule.R.id.imgSetting));
        EM_Userinfo_UserSetting_View page = (EM_Userinfo_UserSetting_View) follow(nextStarted());
        waitFor(() -> visibleTexts(page.getWindow().getDecorView()).contains("退出登录"));
        click(page.findViewById(R.id.setting_quit_bnt));
        press(2);
        waitFor(page::isFinishing);
        // Logging out clears the app's cached user info.
        assertNull(Common_Application.getInstance().getUseInfoVo());
        assertEquals("退出成功", toast());
        final Boolean[] loggedIn = new Boolean[1];
        // A direct request with the app's HTTP client. After logout, its callback must get ok ==
        // false, which shows the server has also dropped the session and not only the app.
        new Common_Base_HttpRequest_Implement().requestData(RuntimeEnvironment.getApplication(), "api/member/account/getSetInfo.do",
                new HashMap<>(), (ok, msg, requestBean) -> loggedIn[0] = ok, false, Common_HttpRequestMethod.GET);
        // The callback runs later, so the single-element array is polled until it is set.
        waitFor(() -> loggedIn[0] != null);
        assertFalse("the server forgot the session", loggedIn[0]);
        // The account tab is opened again. Once logged out, it shows its login layout.
        View guest = accountPage();
        waitFor(() -> guest.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.lyLoging).getVisibility() == View.VISIBLE);
    }

    @Test
    public void checkForUpdatesSaysLatestOrDownloadsTheNewVersion() throws Exception {
        EM_Userinfo_UserSetting_View page = open("crowdsourcingRoute://userInfo/userSetting");
        click(page.findViewById(R.id.setting_check_update));
        // The server at first reports no newer version, so the check only shows a toast.
        waitFor(() -> "已是最新版本".equals(toast()));
        // Makes the server offer version 1.1. The finally block resets it, so a failing assertion
        // does not leave an update on offer for later tests.
        server().state().latestAppVersion = "1.1";
        try {
            click(page.findViewById(R.id.setting_check_update));
            Dialog update = AppTestSupport.dialogWith(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2);
            assertTrue(visibleTexts(update.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("发现新版本", "1. 修复已知问题")));
            // button2 of the update dialog starts the download. The install intent follows once
            // the file has arrived.
            click(update.findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2));
            Intent[] install = new Intent[1];
            waitFor(() -> (install[0] = nextStarted()) != null);
            // The APK MIME type. The downloaded file's content is the server's text for version
            // 1.1.
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals("installer 1.1", new String(java.nio.file.Files.readAllBytes(new File(install[0].getData().getPath()).toPath()), "UTF-8"));
        } finally {
            server().state().latestAppVersion = null;
        }
    }

    @Test
    public void aboutUsOpensTheWebPageWithTheVersion() throws Exception {
        EM_Userinfo_UserSetting_View page = open("crowdsourcingRoute://userInfo/userSetting");
        click(page.findViewById(R.id.setting_about_us));
        Intent web = nextStarted();
        assertNotNull(web);
        String url = web.getStringExtra("url");
        // The About page gets its URL as the extra `url`, which has a version parameter added.
        assertTrue(url, url.startsWith("http://wx.crowdhub.example/aboutUs?version="));
        // A URL ending in "=" would mean the version value was empty.
        assertFalse(url.endsWith("="));
    }
}
