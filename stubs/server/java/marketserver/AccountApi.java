/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.Base64;

/**
 * Accounts: image captcha, SMS codes, register, login, logout, the logged-in user.
 *
 * <p>Codes: getValidCode.do / getValidCodeMobile.do issue a 6-digit SMS code for (mobile, type); the
 * endpoint that needs it uses it up (login type 1 → "login", register → "register"). An image captcha
 * (getImgCaptcha.do) belongs to the session; while one is pending, an SMS code of type register or
 * forgot is only sent with the right imgCode, and the captcha is used up by that try.
 */
final class AccountApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.on("api/main/getImgCaptcha.do", this::imgCaptcha)
                .on("api/main/getValidCode.do", this::validCode)
                .on("api/main/getValidCodeMobile.do", this::validCodeMobile)
                .on("api/main/register.do", this::registerUser)
                .on("api/main/login.do", this::login)
                .on("api/member/Logout.do", this::logout)
                .on("api/main/refreshUserInfo.do", this::refreshUserInfo);
    }

    static boolean isPhone(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** data {"captchaImg": base64 PNG}. */
    private Reply imgCaptcha(Request request) {
        String text = request.state().issueCaptcha(request.session());
        String image = Base64.getEncoder().encodeToString(Png.captcha(text));
        return Reply.ok("获取成功", Reply.obj("captchaImg", image));
    }

    /** mobile, type (login | register | forgot), imgCode. */
    private Reply validCode(Request request) {
        String mobile = request.param("mobile", "");
        String type = request.param("type", "login");
        if (!isPhone(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        boolean registered = request.state().user(mobile) != null;
        if ("register".equals(type) && registered) {
            return Reply.fail("该手机号已注册");
        }
        if ("forgot".equals(type) && !registered) {
            return Reply.fail("该手机号未注册");
        }
        State.Session session = request.session();
        if (("register".equals(type) || "forgot".equals(type)) && session.captcha != null) {
            String expected = session.captcha;
            session.captcha = null;
            if (!expected.equalsIgnoreCase(request.param("imgCode", ""))) {
                return Reply.fail("图形验证码错误");
            }
        }
        request.state().issueSmsCode(mobile, type);
        return Reply.ok("验证码已发送");
    }

    /** mobile (default: the logged-in user's phone), type (findTradePass | address | addBank | withdraw | acceptance). */
    private Reply validCodeMobile(Request request) {
        User user = request.user();
        String mobile = request.param("mobile", user == null ? "" : user.phone);
        String type = request.param("type", "");
        if (!isPhone(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (type.isEmpty()) {
            return Reply.fail("验证码类型不能为空");
        }
        request.state().issueSmsCode(mobile, type);
        return Reply.ok("验证码已发送");
    }

    /** mobile, pswd (as the app sends it), validCode (type register), inviteCode (optional). data: the user. */
    private Reply registerUser(Request request) {
        String mobile = request.param("mobile", "");
        String password = request.param("pswd", "");
        if (!isPhone(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        if (request.state().user(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!request.state().useSmsCode(mobile, "register", request.param("validCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        User user = request.state().addUser(mobile, password);
        user.inviteCode = request.param("inviteCode", "");
        return Reply.ok("注册成功", user.toJson(request));
    }

    /**
     * type 0: mobile + pswd; type 1: mobile + validCode (type login; an unknown phone gets a new
     * account without login password). Logs the session in; data: the user.
     */
    private Reply login(Request request) {
        String mobile = request.param("mobile", "");
        if (!isPhone(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        User user = request.state().user(mobile);
        if ("1".equals(request.param("type", "0"))) {
            if (!request.state().useSmsCode(mobile, "login", request.param("validCode"))) {
                return Reply.fail("短信验证码错误或已失效");
            }
            if (user == null) {
                user = request.state().addUser(mobile, null);
            }
        } else {
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (user.password == null) {
                return Reply.fail("尚未设置登录密码，请使用验证码登录");
            }
            if (!user.password.equals(request.param("pswd", ""))) {
                return Reply.fail("账号或密码错误");
            }
        }
        request.session().userId = user.id;
        return Reply.ok("登录成功", user.toJson(request));
    }

    private Reply logout(Request request) {
        request.session().userId = null;
        return Reply.ok("退出成功");
    }

    /** data: the session's user. */
    private Reply refreshUserInfo(Request request) {
        User user = request.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok("获取成功", user.toJson(request));
    }
}
