/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.Base64;

/**
 * Accounts: image captcha, SMS codes, register, login (also by a bound third-party identity), logout, the
 * logged-in user, login and trade passwords.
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
                .on("api/main/otherLogin.do", this::otherLogin)
                .on("api/main/bindThirdAndLogin.do", this::bindThirdAndLogin)
                .on("api/main/bindThirdAndRegist.do", this::bindThirdAndRegister)
                .on("api/main/forgotPswd.do", this::forgotPassword)
                .member("api/member/setPwd.do", this::setPassword)
                .member("api/member/modifyLoginPassword.do", this::modifyPassword)
                .member("api/member/tradePassSet.do", this::setTradePassword)
                .member("api/member/tradePassModify.do", this::modifyTradePassword)
                .member("api/member/tradePassFind.do", this::findTradePassword)
                .on("api/member/Logout.do", this::logout)
                .on("api/main/refreshUserInfo.do", this::refreshUserInfo)
                .on("api/main/token.do", this::token);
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

    /**
     * A one-time form token for the session (防重复提交): data {"token"}. The endpoint that takes a
     * token uses it up with {@link #useToken(Request)}.
     */
    private Reply token(Request request) {
        String token = Long.toHexString(System.nanoTime()) + request.session().id.substring(0, 6);
        request.session().formToken = token;
        return Reply.ok("获取成功", Reply.obj("token", token));
    }

    /** True when the request's token is the one issued to its session; it is used up either way. */
    static boolean useToken(Request request) {
        String issued = request.session().formToken;
        request.session().formToken = null;
        return issued != null && issued.equals(request.param("token"));
    }

    /** data: the session's user. */
    private Reply refreshUserInfo(Request request) {
        User user = request.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok("获取成功", user.toJson(request));
    }

    // ---------------------------------------------------------------- third-party sign-in

    /** The user a third-party identity (loginType wx | qq | wb, openId) is bound to, or null. */
    private static User boundUser(Request request, String type, String openId) {
        for (User user : request.state().users()) {
            if (openId.equals(request.state().profile(user.id).thirds.get(type))) {
                return user;
            }
        }
        return null;
    }

    /** The identity in thirdContent (AES({"openId","loginType"}), see ProfileApi), or null when unreadable. */
    private static String[] identity(Request request) {
        com.alibaba.fastjson.JSONObject third = ProfileApi.decryptThird(request.param("thirdContent", ""));
        String type = third == null ? null : third.getString("loginType");
        String openId = third == null ? null : third.getString("openId");
        if (openId == null || openId.isEmpty() || !("wx".equals(type) || "qq".equals(type) || "wb".equals(type))) {
            return null;
        }
        return new String[]{type, openId};
    }

    /** Binds the identity to user unless another user has it; the failure reply, or null when bound. */
    private static Reply bind(Request request, String[] identity, User user) {
        User owner = boundUser(request, identity[0], identity[1]);
        if (owner != null && owner != user) {
            return Reply.fail("该第三方账号已绑定其他手机号");
        }
        request.state().profile(user.id).thirds.put(identity[0], identity[1]);
        return null;
    }

    /** thirdContent, loginType. Logs in the user the identity is bound to; unbound: fails with data {"bound": false}. */
    private Reply otherLogin(Request request) {
        String[] identity = identity(request);
        if (identity == null) {
            return Reply.fail("授权信息无效");
        }
        User user = boundUser(request, identity[0], identity[1]);
        if (user == null) {
            return Reply.fail("该第三方账号尚未绑定手机号", Reply.obj("bound", false));
        }
        request.session().userId = user.id;
        return Reply.ok("登录成功", user.toJson(request));
    }

    /**
     * userPhone, password, thirdContent, loginType (0: password as the app sends it; 1: password is
     * the SMS code of type login, an unknown phone gets a new account). Binds the identity and logs in.
     */
    private Reply bindThirdAndLogin(Request request) {
        String[] identity = identity(request);
        String mobile = request.param("userPhone", "");
        if (identity == null) {
            return Reply.fail("授权信息无效");
        }
        if (!isPhone(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        User user = request.state().user(mobile);
        if ("1".equals(request.param("loginType", "0"))) {
            if (!request.state().useSmsCode(mobile, "login", request.param("password"))) {
                return Reply.fail("短信验证码错误或已失效");
            }
            if (user == null) {
                user = request.state().addUser(mobile, null);
            }
        } else if (user == null) {
            return Reply.fail("该手机号未注册");
        } else if (user.password == null || !user.password.equals(request.param("password", ""))) {
            return Reply.fail("账号或密码错误");
        }
        Reply failure = bind(request, identity, user);
        if (failure != null) {
            return failure;
        }
        request.session().userId = user.id;
        return Reply.ok("登录成功", user.toJson(request));
    }

    /** As register.do, plus thirdContent: the new account gets the identity bound. */
    private Reply bindThirdAndRegister(Request request) {
        String[] identity = identity(request);
        if (identity == null) {
            return Reply.fail("授权信息无效");
        }
        if (boundUser(request, identity[0], identity[1]) != null) {
            return Reply.fail("该第三方账号已绑定其他手机号");
        }
        Reply reply = registerUser(request);
        if (reply.success) {
            bind(request, identity, request.state().user(request.param("mobile", "")));
        }
        return reply;
    }

    // ---------------------------------------------------------------- passwords (all as the app sends them)

    /** mobile, pswd, validCode (type forgot). */
    private Reply forgotPassword(Request request) {
        String mobile = request.param("mobile", "");
        String password = request.param("pswd", "");
        User user = request.state().user(mobile);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入新密码");
        }
        if (!request.state().useSmsCode(mobile, "forgot", request.param("validCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        user.password = password;
        return Reply.ok("密码重置成功");
    }

    /** Checks a new password and its repetition; the failure reply, or null when they match. */
    private static Reply checkNew(String password, String again) {
        if (password.isEmpty()) {
            return Reply.fail("请输入新密码");
        }
        return password.equals(again) ? null : Reply.fail("两次输入的密码不一致");
    }

    /** pswd, newPswd (the same password twice): the first login password of an account without one. */
    private Reply setPassword(Request request) {
        User user = request.user();
        if (user.password != null) {
            return Reply.fail("登录密码已设置");
        }
        String password = request.param("pswd", "");
        Reply failure = checkNew(password, request.param("newPswd", ""));
        if (failure != null) {
            return failure;
        }
        user.password = password;
        return Reply.ok("登录密码设置成功");
    }

    /** oldPassword, newPassword, confirmNewPassword. */
    private Reply modifyPassword(Request request) {
        User user = request.user();
        if (user.password == null) {
            return Reply.fail("尚未设置登录密码");
        }
        if (!user.password.equals(request.param("oldPassword", ""))) {
            return Reply.fail("原登录密码错误");
        }
        String password = request.param("newPassword", "");
        Reply failure = checkNew(password, request.param("confirmNewPassword", ""));
        if (failure != null) {
            return failure;
        }
        user.password = password;
        return Reply.ok("登录密码修改成功");
    }

    /** tradePwd, confirmTradePwd: the first trade password. */
    private Reply setTradePassword(Request request) {
        User user = request.user();
        if (user.tradePassword != null) {
            return Reply.fail("支付密码已设置");
        }
        String password = request.param("tradePwd", "");
        Reply failure = checkNew(password, request.param("confirmTradePwd", ""));
        if (failure != null) {
            return failure;
        }
        user.tradePassword = password;
        return Reply.ok("支付密码设置成功");
    }

    /** currentTradePwd, newTradePwd, confirmNewPwd. */
    private Reply modifyTradePassword(Request request) {
        User user = request.user();
        if (user.tradePassword == null) {
            return Reply.fail("尚未设置支付密码");
        }
        if (!user.tradePassword.equals(request.param("currentTradePwd", ""))) {
            return Reply.fail("原支付密码错误");
        }
        String password = request.param("newTradePwd", "");
        Reply failure = checkNew(password, request.param("confirmNewPwd", ""));
        if (failure != null) {
            return failure;
        }
        user.tradePassword = password;
        return Reply.ok("支付密码修改成功");
    }

    /** smsCode (getValidCodeMobile.do type findTradePass to the user's phone), newPass, confirmNewPass. */
    private Reply findTradePassword(Request request) {
        User user = request.user();
        String password = request.param("newPass", "");
        Reply failure = checkNew(password, request.param("confirmNewPass", ""));
        if (failure != null) {
            return failure;
        }
        if (!request.state().useSmsCode(user.phone, "findTradePass", request.param("smsCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        user.tradePassword = password;
        return Reply.ok("支付密码重置成功");
    }
}
