/*
 * Robolectric tests that drive the employer app's login, registration, third-party sign-in and
 * password screens against the test server from AppTestSupport, clicking real views and checking
 * toasts, the user held by Common_Application and the server's stored state. Each test starts from
 * a new Employers_MainActivity on the account tab, set up by freshApp with a new event bus and no
 * cookies, and reaches other screens through openLogin, route or the activity each click starts.
 * clickAndWait is the main sync point: after a click it blocks until the shared HTTP request
 * counter is zero, so the assertions that follow see the response. The server state, the cookie
 * store and the application's user info are shared across tests, so tests that depend on them
 * reset them first.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.assertNotInUrls;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.freshEventBus;
import static com.teltarex.crowdsourcing.AppTestSupport.launch;
import static com.teltarex.crowdsourcing.AppTestSupport.newPhone;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.server;
import static com.teltarex.crowdsourcing.AppTestSupport.toast;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.Util.IntentUtil;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_Act_UserLoginThiryParty;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_LogingView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserForgetTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserSettingTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdatePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_UserUpdateTradePassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_ForgotPassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_Register_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity.EM_Userinfo_User_SetLogingPassword_View;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_PasswordLoging_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Fragment.EM_Userinfo_VerificationLoging_Fragment;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;
import com.zalsavex.lib.AES;

import marketserver.User;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login, registration and password jobs, each from the main screen through the routes. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Hands any requests a test left running to AppTestSupport.drainRequests once the test ends,
     * and JUnit runs it even when the test failed.
     */
    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * The main screen launched for the current test; openLogin clicks its login button and route
     * uses it as the context for router calls.
     */
    private Employers_MainActivity main;

    @Before
    public void freshApp() throws Exception {
        // activities of earlier tests stay subscribed to the default bus: start with a new one
        freshEventBus();
        // Called before launch only for its side effect; the tests later read and edit the same
        // server through server().state().
        server();
        // Cookies from an earlier test's login would otherwise keep a session, while openLogin
        // depends on the main screen showing the guest login button.
        Common_Base_HttpRequest_Implement.clearCookies();
        // The "tab" extra opens the account tab, which holds tvBtnLoging; the SMS test expects the
        // app to restart the main screen with this same extra.
        main = launch(Employers_MainActivity.class, new Intent().putExtra("tab", "账户"));
    }

    /**
     * The server keeps passwords in this encrypted Base64 form, and tests compare stored values
     * with aes(plain), so these assertions hold only while the encryption gives the same output
     * for the same text.
     */
    private static String aes(String text) throws Exception {
        return AES.encryptToBase64(text, "YOUR_AES_KEY");
    }

    /**
     * Creates a server user with a fresh phone and the encrypted password, so that a login with
     * the plain password on the form matches it.
     */
    private static User account(String password) throws Exception {
        return server().state().addUser(newPhone(), aes(password));
    }

    /** Opens a route from the main screen, as its account tab does, and starts what it starts. */
    private Activity route(String url) throws Exception {
        // The router starts an activity from main; nextStarted takes that intent and follow builds
        // the activity it names, which callers cast to the screen they expect.
        new IntentUtil().intent_RouterTo(main, url);
        return follow(nextStarted());
    }

    /**
     * For clicks that fail local validation no request starts, so the wait ends at once and the
     * toast is already set.
     */
    private static void clickAndWait(View view) {
        AppTestSupport.click(view);
        // Without this wait, the toast and server-state checks after a click could run before the
        // response arrives.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
    }

    /**
     * The cast to TextView also covers the form's edit fields; the text is set directly, with no
     * key events.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * The login screen holds both the password and the SMS fragment; the first fragment of the
     * asked type gives the form view.
     */
    private static View page(EM_Userinfo_LogingView login, Class<? extends Fragment> type) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Failing with the fragment's type name makes a missing page clear instead of surfacing
        // later as a null view.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Null means nobody is logged in; otherwise the phone of the user the app holds, which the
     * tests compare with the server user's phone.
     */
    private static String loggedInPhone() {
        return Common_Application.getInstance().getUseInfoVo() == null ? null
                : Common_Application.getInstance().getUseInfoVo().getPhone();
    }

    /** The account tab's login button, as a guest sees it. */
    private EM_Userinfo_LogingView openLogin() throws Exception {
        // Works only while the main screen shows the guest login button, which is why freshApp
        // clears cookies.
        AppTestSupport.click(main.findViewById(R.id.tvBtnLoging));
        return (EM_Userinfo_LogingView) follow(nextStarted());
    }

    /**
     * Logs in with the password form and waits for the response; the returned login screen is not
     * used by the present callers.
     */
    private EM_Userinfo_LogingView passwordLogin(String phone, String password) throws Exception {
        EM_Userinfo_LogingView login = openLogin();
        View form = page(login, EM_Userinfo_PasswordLoging_Fragment.class);
        type(form, R.id.cetUsename, phone);
        type(form, R.id.cetPwd, password);
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        return login;
    }

    @Test
    public void passwordLoginChecksTheFormAndOffersTheCachedPhone() throws Exception {
        // The checks fire in a fixed order, each needing the earlier fields valid: empty phone,
        // malformed phone "12345", missing password (cetPwd still empty), then the server's
        // wrong-password reply.
        User user = account("abc12345");
        EM_Userinfo_LogingView login = openLogin();
        View form = page(login, EM_Userinfo_PasswordLoging_Fragment.class);
        type(form, R.id.cetUsename, "");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("请输入手机号", toast());
        type(form, R.id.cetUsename, "12345");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("请输入正确的手机号", toast());
        type(form, R.id.cetUsename, user.phone);
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("请输入密码", toast());
        type(form, R.id.cetPwd, "wrong1234");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("账号或密码错误", toast());
        // A rejected password must leave the app without a logged-in user.
        assertNull(loggedInPhone());

        type(form, R.id.cetPwd, "abc12345");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("登录成功", toast());
        assertEquals(user.phone, loggedInPhone());
        // On success the login screen finishes, returning to the main screen.
        assertTrue("back to the main screen", login.isFinishing());
        // the next login page offers the phone
        View again = page(openLogin(), EM_Userinfo_PasswordLoging_Fragment.class);
        assertEquals(user.phone, ((TextView) again.findViewById(R.id.cetUsename)).getText().toString());
    }

    @Test
    public void smsLoginCountsDownThenAsksForAFirstLoginPassword() throws Exception {
        // Emptied so that assertNotInUrls checks only the requests this test sends.
        server().state().accessLog.clear();
        String phone = newPhone();
        EM_Userinfo_LogingView login = openLogin();
        View form = page(login, EM_Userinfo_VerificationLoging_Fragment.class);
        type(form, R.id.cetPhoneNum, phone);
        TextView getCode = (TextView) form.findViewById(R.id.tvGetVerificationCode);
        clickAndWait(getCode);
        assertEquals("验证码已发送", toast());
        // Moving the clock one second lets the countdown tick, so the button shows the remaining
        // seconds and stays disabled.
        advance(1000);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("秒后重新获取"));
        assertFalse(getCode.isEnabled());
        // A code the server did not issue is refused, and the phone is not logged in.
        type(form, R.id.cetVerificationCode, "000000");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals("短信验证码错误或已失效", toast());

        // lastSmsCode returns the code the server issued for this phone in the earlier step.
        type(form, R.id.cetVerificationCode, server().state().lastSmsCode(phone));
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals(phone, loggedInPhone());
        // a new account by SMS has no login password yet: set the first one
        EM_Userinfo_User_SetLogingPassword_View set = (EM_Userinfo_User_SetLogingPassword_View) follow(nextStarted());
        type(set.getWindow().getDecorView(), R.id.cetLogingPwd, "first1234");
        // Confirmation that differs from the password by one character is refused locally.
        type(set.getWindow().getDecorView(), R.id.cetConfirmLogingPwd, "first12345");
        clickAndWait(set.findViewById(R.id.tvBtnConfirm));
        assertEquals("确认密码和登录密码不一致，请重新输入！", toast());
        type(set.getWindow().getDecorView(), R.id.cetConfirmLogingPwd, "first1234");
        clickAndWait(set.findViewById(R.id.tvBtnConfirm));
        assertEquals("登录密码设置成功", toast());
        // The server now holds the encrypted first password for this phone.
        assertEquals(aes("first1234"), server().state().user(phone).password);
        // Neither password parameter name may appear in any recorded request URL.
        assertNotInUrls("pswd", "newPswd");
        // After the password is set, the app opens the main screen again on the account tab.
        Intent tab = nextStarted();
        assertEquals(Employers_MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("账户", tab.getStringExtra("tab"));
    }

    @Test
    public void thirdPartySignInBindsAtLoginThenLogsInDirectly() throws Exception {
        // Removes the wb binding from every user, so the wb identity is unbound whatever earlier
        // tests bound to the shared server.
        for (User other : server().state().users()) {
            server().state().profile(other.id).thirds.remove("wb");
        }
        User user = account("bind1234");
        // an identity bound to no account: choose to log in to bind it
        EM_Userinfo_LogingView login = openLogin();
        clickAndWait(page(login, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.lyWeiBoLoging));
        assertEquals("该第三方账号尚未绑定手机号", toast());
        // The unbound identity first shows a toast, then opens the screen that offers login or
        // registration.
        Activity choice = follow(nextStarted());
        assertTrue(choice instanceof EM_Userinfo_Act_UserLoginThiryParty);
        // thirty_party_login opens a login screen whose successful login binds the identity
        // "wb-user" to the account.
        AppTestSupport.click(choice.findViewById(R.id.thirty_party_login));
        EM_Userinfo_LogingView bindLogin = (EM_Userinfo_LogingView) follow(nextStarted());
        View form = page(bindLogin, EM_Userinfo_PasswordLoging_Fragment.class);
        type(form, R.id.cetUsename, user.phone);
        type(form, R.id.cetPwd, "bind1234");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        assertEquals(user.phone, loggedInPhone());
        assertEquals("wb-user", server().state().profile(user.id).thirds.get("wb"));

        // the bound identity now logs in by itself
        Common_Application.getInstance().setUserInfoBean(null);
        Common_Base_HttpRequest_Implement.clearCookies();
        EM_Userinfo_LogingView again = openLogin();
        clickAndWait(page(again, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.lyWeiBoLoging));
        // The wait also requires a logged-in user, because the counter may reach zero between the
        // identity check and the login request it leads to.
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0 && loggedInPhone() != null);
        assertEquals(user.phone, loggedInPhone());
        assertEquals("登录成功", toast());
    }

    @Test
    public void weChatNeedsItsClient() throws Exception {
        EM_Userinfo_LogingView login = openLogin();
        clickAndWait(page(login, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.lyWeiXinLoging));
        assertEquals("请安装微信客户端", toast());
        // Nothing is started when the click is refused.
        assertNull(nextStarted());
    }

    /** Fills the register form up to the SMS code (image code and SMS code from the server). */
    private void fillRegister(Activity register, String phone, String password) {
        // The register screen must show the image code row before the form can be filled.
        assertEquals(View.VISIBLE, register.findViewById(R.id.lyImageCode).getVisibility());
        type(register.getWindow().getDecorView(), R.id.cetPhoneNum, phone);
        // The image code comes from the server's latest captcha and is entered before requesting
        // the SMS, because the SMS request carries it.
        type(register.getWindow().getDecorView(), R.id.cetImageCode, server().state().lastCaptcha());
        clickAndWait(register.findViewById(R.id.tvGetVerificationCode));
        assertEquals("验证码已发送", toast());
        type(register.getWindow().getDecorView(), R.id.cetVerificationCode, server().state().lastSmsCode(phone));
        type(register.getWindow().getDecorView(), R.id.cetPwd, password);
    }

    @Test
    public void registerWithImageAndSmsCodesThenLogsIn() throws Exception {
        String phone = newPhone();
        EM_Userinfo_LogingView login = openLogin();
        AppTestSupport.click(page(login, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.tvToregiest));
        Activity register = follow(nextStarted());
        assertTrue(register instanceof EM_Userinfo_User_Register_View);
        // a wrong image code sends no SMS and brings a new image
        type(register.getWindow().getDecorView(), R.id.cetPhoneNum, phone);
        type(register.getWindow().getDecorView(), R.id.cetImageCode, "x");
        clickAndWait(register.findViewById(R.id.tvGetVerificationCode));
        assertEquals("图形验证码错误", toast());
        assertNull(server().state().lastSmsCode(phone));

        // fillRegister reads the latest captcha again, so the retry uses the image issued after
        // the failure.
        fillRegister(register, phone, "reg12345");
        type(register.getWindow().getDecorView(), R.id.cetInvitationCode, "INV7");
        ((CheckBox) register.findViewById(R.id.cbRegisterProtocal)).setChecked(false);
        clickAndWait(register.findViewById(R.id.tvBtnRegister));
        assertEquals("请阅读并同意注册协议", toast());
        ((CheckBox) register.findViewById(R.id.cbRegisterProtocal)).setChecked(true);
        clickAndWait(register.findViewById(R.id.tvBtnRegister));
        assertEquals("注册成功", toast());
        // The invitation code typed into the form is stored on the new server user.
        assertEquals("INV7", server().state().user(phone).inviteCode);
        assertTrue(register.isFinishing());
        // the login page logs the new account in
        advance(300);
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        assertEquals(phone, loggedInPhone());
        // After logging the new account in, the login screen finishes too.
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerAfterAThirdPartySignInBindsTheIdentity() throws Exception {
        // Same reset as the other wb test, so the identity starts unbound.
        for (User other : server().state().users()) {
            server().state().profile(other.id).thirds.remove("wb");
        }
        String phone = newPhone();
        EM_Userinfo_LogingView login = openLogin();
        clickAndWait(page(login, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.lyWeiBoLoging));
        Activity choice = follow(nextStarted());
        // thirty_party_register opens registration, and a successful registration binds "wb-user"
        // to the new account.
        AppTestSupport.click(choice.findViewById(R.id.thirty_party_register));
        Activity register = follow(nextStarted());
        fillRegister(register, phone, "third123");
        clickAndWait(register.findViewById(R.id.tvBtnRegister));
        assertEquals("注册成功", toast());
        User user = server().state().user(phone);
        assertEquals("wb-user", server().state().profile(user.id).thirds.get("wb"));
        // As after plain registration, the delayed login runs only once the clock moves.
        advance(300);
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        assertEquals(phone, loggedInPhone());
    }

    @Test
    public void forgotPasswordResetsItBySmsAndLogsIn() throws Exception {
        User user = account("old12345");
        EM_Userinfo_LogingView login = openLogin();
        // The forgot-password link on the password form opens the reset screen.
        AppTestSupport.click(page(login, EM_Userinfo_PasswordLoging_Fragment.class).findViewById(R.id.tvForgetpwd));
        Activity forgot = follow(nextStarted());
        assertTrue(forgot instanceof EM_Userinfo_User_ForgotPassword_View);
        View form = forgot.getWindow().getDecorView();
        type(form, R.id.cetPhoneNum, user.phone);
        type(form, R.id.cetImageCode, server().state().lastCaptcha());
        // Requests the SMS code; the image code is the server's latest captcha, as in
        // fillRegister.
        clickAndWait(forgot.findViewById(R.id.tvGetVerificationCode));
        type(form, R.id.cetPwd, "new12345");
        // Picks a code sure to differ from the issued one: "999999", or "999998" when the server
        // issued "999999", so the first confirm always fails.
        type(form, R.id.cetVerificationCode, "999999".equals(server().state().lastSmsCode(user.phone)) ? "999998" : "999999");
        clickAndWait(forgot.findViewById(R.id.tvBtnConfirm));
        assertEquals("短信验证码错误或已失效", toast());
        type(form, R.id.cetVerificationCode, server().state().lastSmsCode(user.phone));
        clickAndWait(forgot.findViewById(R.id.tvBtnConfirm));
        assertEquals("密码重置成功", toast());
        // Reads the same User object from before the reset, which only passes if the server
        // updates that object in place.
        assertEquals(aes("new12345"), user.password);
        // The reset leads to a delayed login that needs the clock moved before its request starts.
        advance(300);
        waitFor(() -> Common_Base_HttpRequest_Implement.getRunningRequests() == 0);
        assertEquals(user.phone, loggedInPhone());
    }

    @Test
    public void guestIsSentToLoginBeforeAMemberScreen() throws Exception {
        User user = account("guest1234");
        // As a guest, the member-only route opens the login screen first instead of the
        // update-password screen.
        new IntentUtil().intent_RouterTo(main, "crowdsourcingRoute://userInfo/updatePassword");
        Activity login = follow(nextStarted());
        assertTrue(login instanceof EM_Userinfo_LogingView);
        View form = page((EM_Userinfo_LogingView) login, EM_Userinfo_PasswordLoging_Fragment.class);
        type(form, R.id.cetUsename, user.phone);
        type(form, R.id.cetPwd, "guest1234");
        clickAndWait(form.findViewById(R.id.tvBtnLoging));
        // After login the login screen finishes, and the same route then opens the update-password
        // screen.
        assertTrue("back to the main screen", login.isFinishing());
        assertTrue(route("crowdsourcingRoute://userInfo/updatePassword") instanceof EM_Userinfo_UserUpdatePassword_View);
    }

    @Test
    public void changeLoginPassword() throws Exception {
        // Emptied so the URL check at the end sees only this test's requests.
        server().state().accessLog.clear();
        User user = account("login1234");
        passwordLogin(user.phone, "login1234");
        Activity update = route("crowdsourcingRoute://userInfo/updatePassword");
        View form = update.getWindow().getDecorView();
        // With a wrong old password and mismatched new ones, the mismatch is reported first; the
        // wrong old password shows only once both new fields agree.
        type(form, R.id.oldPass, "other1234");
        type(form, R.id.newPass, "next12345");
        type(form, R.id.newPass2, "next54321");
        clickAndWait(update.findViewById(R.id.btn_confirm));
        assertEquals("两次输入的密码不一致", toast());
        type(form, R.id.newPass2, "next12345");
        clickAndWait(update.findViewById(R.id.btn_confirm));
        assertEquals("原登录密码错误", toast());
        type(form, R.id.oldPass, "login1234");
        clickAndWait(update.findViewById(R.id.btn_confirm));
        assertEquals("登录密码修改成功", toast());
        assertTrue(update.isFinishing());
        // The server user now holds the encrypted new password.
        assertEquals(aes("next12345"), user.password);
        // None of the three password parameter names may appear in any recorded request URL.
        assertNotInUrls("oldPassword", "newPassword", "confirmNewPassword");
    }

    @Test
    public void tradePasswordIsSetChangedAndResetBySms() throws Exception {
        server().state().accessLog.clear();
        User user = account("trade1234");
        passwordLogin(user.phone, "trade1234");
        // Setting the trade password first refuses mismatched entries, then on success marks the
        // logged-in user as having one (isPwsd).
        Activity set = route("crowdsourcingRoute://userInfo/settingTradePassword");
        assertTrue(set instanceof EM_Userinfo_UserSettingTradePassword_View);
        type(set.getWindow().getDecorView(), R.id.newPass, "123456");
        type(set.getWindow().getDecorView(), R.id.newPass2, "123457");
        clickAndWait(set.findViewById(R.id.btn_confirm));
        assertEquals("两次密码输入不一致", toast());
        type(set.getWindow().getDecorView(), R.id.newPass2, "123456");
        clickAndWait(set.findViewById(R.id.btn_confirm));
        assertEquals("支付密码设置成功", toast());
        assertTrue(Common_Application.getInstance().getUseInfoVo().isPwsd());

        // Changing the trade password checks the old one ("123456", set above) and stores the
        // encrypted new one.
        Activity change = route("crowdsourcingRoute://userInfo/updateTradePassword");
        assertTrue(change instanceof EM_Userinfo_UserUpdateTradePassword_View);
        type(change.getWindow().getDecorView(), R.id.oldPass, "123456");
        type(change.getWindow().getDecorView(), R.id.newPass, "654321");
        type(change.getWindow().getDecorView(), R.id.newPass2, "654321");
        clickAndWait(change.findViewById(R.id.btn_confirm));
        assertEquals("支付密码修改成功", toast());
        assertEquals(aes("654321"), user.tradePassword);

        // The reset screen fills in the logged-in user's phone.
        Activity reset = route("crowdsourcingRoute://userInfo/findTradePassword");
        assertTrue(reset instanceof EM_Userinfo_UserForgetTradePassword_View);
        View form = reset.getWindow().getDecorView();
        assertEquals(user.phone, ((TextView) form.findViewById(R.id.forget_password_telephone)).getText().toString());
        type(form, R.id.forget_password_code, "123123");
        type(form, R.id.forget_password_new_password, "111111");
        type(form, R.id.forget_password_new_password2, "111111");
        // Confirming before any code was requested is refused, even with a code typed in.
        clickAndWait(reset.findViewById(R.id.btn_confirm));
        assertEquals("请获取短信验证码", toast());
        clickAndWait(reset.findViewById(R.id.forget_password_get_code));
        String code = server().state().lastSmsCode(user.phone);
        assertNotNull(code);
        // The code the server issued replaces the typed one, so the second confirm succeeds.
        type(form, R.id.forget_password_code, code);
        clickAndWait(reset.findViewById(R.id.btn_confirm));
        assertEquals("支付密码重置成功", toast());
        assertEquals(aes("111111"), user.tradePassword);
        // None of the trade-password parameter names sent by these three screens may appear in any
        // recorded request URL.
        assertNotInUrls("tradePwd", "confirmTradePwd", "currentTradePwd", "newTradePwd", "confirmNewPwd", "newPass", "confirmNewPass");
    }
}
