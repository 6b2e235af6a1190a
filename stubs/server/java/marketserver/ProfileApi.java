/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * Profile: the personal data and its one-field changes, picture upload, real-name verification
 * (submitted → under review; a test reviews it through {@link Profile#authStatus}), delivery
 * addresses (at most {@link Profile#MAX_ADDRESSES}, confirmed by an SMS code of type "address" and a
 * form token), the settings page and third-party bindings. Logout is in AccountApi.
 */
final class ProfileApi implements Api {

    /** The key the app encrypts thirdContent with (AES/ECB, key bytes padded to 16). */
    static final String THIRD_KEY = "YOUR_AES_KEY";

    @Override
    public void register(Routes routes) {
        routes.member("api/member/uploadFile.do", this::upload)
                .member("api/member/person/information.do", this::information)
                .member("api/member/person/changeParameter.do", this::changeParameter)
                .member("api/member/qualifyResult.do", this::qualifyResult)
                .member("api/member/checkAuthStatus.do", this::checkAuthStatus)
                .member("api/member/certification.do", this::certification)
                .member("api/member/userAddressList.do", this::addressList)
                .member("api/member/getCanAddCount.do", this::canAddCount)
                .member("api/member/addUserAddress.do", this::addAddress)
                .member("api/member/deleteUserAddress.do", this::deleteAddress)
                .member("api/member/account/getSetInfo.do", this::setInfo)
                .member("api/member/bindThirdPlatform.do", this::bindThird)
                .member("api/member/unbindThirdPlatform.do", this::unbindThird);
    }

    private static Profile profile(Request request) {
        return request.state().profile(request.user().id);
    }

    /** multipart: type, file. Stores the file under /files/upload/; data {"path"}. */
    private Reply upload(Request request) {
        byte[] content = request.file("file");
        if (content == null || content.length == 0) {
            return Reply.fail("请选择要上传的文件");
        }
        String name = request.fileName("file");
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "/files/upload/" + request.param("type", "0") + "/" + request.user().id + "-"
                + Long.toHexString(System.nanoTime()) + ext;
        request.state().putFile(path, content);
        return Reply.ok("上传成功", Reply.obj("path", path));
    }

    private Reply information(Request request) {
        User user = request.user();
        Profile p = profile(request);
        boolean company = "2".equals(p.authStatus) && p.authCategory == 2;
        boolean person = "2".equals(p.authStatus) && p.authCategory == 1;
        return Reply.ok("获取成功", Reply.obj(
                "headImg", request.absoluteUrl(user.icon),
                "nickName", user.nickName,
                "realName", person ? user.realName : "",
                "enterpriseName", company ? p.info.getString("company") : "",
                "idNumber", person ? p.info.getString("idNumber") : "",
                "sex", person ? sexOf(p.info.getString("idNumber")) : "",
                "mobile", user.phone,
                "qqNumber", user.qqNumber,
                "email", p.email,
                "telephone", p.telephone,
                "address", p.areaName,
                "detailAddress", p.detailAddress,
                "introduction", p.introduction));
    }

    /** The sex from an 18-digit mainland ID number (17th digit odd: 男), else "". */
    private static String sexOf(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return "";
        }
        return (idNumber.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /** parameter: 1 QQ, 2 area code, 3 intro, 4 fixed phone, 5 nickname, 6 mobile, 7 email, 8 avatar path, 9 detail address. */
    private Reply changeParameter(Request request) {
        User user = request.user();
        Profile p = profile(request);
        String value = request.param("parameterCon", "");
        switch (request.param("parameter", "")) {
            case "1":
                if (!value.matches("[1-9]\\d{4,10}")) {
                    return Reply.fail("QQ号格式错误");
                }
                user.qqNumber = value;
                break;
            case "2":
                String name = areaName(request, value);
                if (name == null) {
                    return Reply.fail("请选择正确的地区");
                }
                p.areaCode = value;
                p.areaName = name;
                break;
            case "3":
                if (value.length() > 500) {
                    return Reply.fail("个人简介不能超过500字");
                }
                p.introduction = value;
                break;
            case "4":
                if (!value.matches("[\\d-]{7,20}")) {
                    return Reply.fail("固话格式错误");
                }
                p.telephone = value;
                break;
            case "5":
                if (value.isEmpty() || value.length() > 10) {
                    return Reply.fail(value.isEmpty() ? "昵称不能为空" : "昵称不能超过10个字");
                }
                user.nickName = value;
                break;
            case "6":
                return Reply.fail("手机号不能在此修改");
            case "7":
                if (!value.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                    return Reply.fail("邮箱格式错误");
                }
                p.email = value;
                break;
            case "8":
                if (request.state().file(value) == null) {
                    return Reply.fail("头像图片不存在");
                }
                user.icon = value;
                break;
            case "9":
                if (value.length() > 50) {
                    return Reply.fail("详细地址不能超过50字");
                }
                p.detailAddress = value;
                break;
            default:
                return Reply.fail("修改项不存在");
        }
        return Reply.ok("修改成功");
    }

    /**
     * The full name of an area code from the reference data ("areas": [{"code", "name",
     * "parentCode"}]), e.g. "广东省 广州市 天河区"; null for an unknown code.
     */
    private static String areaName(Request request, String code) {
        JSONArray areas = request.data().array("areas");
        for (int i = 0; i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (!code.isEmpty() && code.equals(area.getString("code"))) {
                String parent = areaName(request, area.getString("parentCode"));
                return parent == null ? area.getString("name") : parent + " " + area.getString("name");
            }
        }
        return null;
    }

    private Reply qualifyResult(Request request) {
        Profile p = profile(request);
        boolean passed = "2".equals(p.authStatus);
        return Reply.ok("获取成功", Reply.obj(
                "personResult", passed && p.authCategory == 1,
                "companyResult", passed && p.authCategory == 2,
                "authStatus", Integer.parseInt(p.authStatus),
                "failMsg", "3".equals(p.authStatus) ? p.failMsg : ""));
    }

    /** type 1 personal / 2 company: authStatus and the last submission of that kind (info). */
    private Reply checkAuthStatus(Request request) {
        Profile p = profile(request);
        int type = request.intParam("type", 1);
        JSONObject info = p.authCategory == type ? JSON.parseObject(p.info.toJSONString()) : new JSONObject(true);
        if (p.authCategory == type) {
            info.put("failMsg", p.failMsg);
        }
        return Reply.ok("获取成功", Reply.obj("authStatus", p.authStatus, "info", info));
    }

    /** A submission: authCategory 1 personal / 2 company, the fields as sent; flag 1 first, 2 again. */
    private Reply certification(Request request) {
        Profile p = profile(request);
        if ("1".equals(p.authStatus)) {
            return Reply.fail("您的实名认证正在审核中，请勿重复提交");
        }
        if ("2".equals(p.authStatus)) {
            return Reply.fail("您已通过实名认证");
        }
        int category = request.intParam("authCategory", 0);
        int area = request.intParam("area", 0);
        if ((category != 1 && category != 2) || area < 1 || area > 4) {
            return Reply.fail("认证信息不完整");
        }
        String realName = request.param("realName", "");
        String idNumber = request.param("idNumber", "");
        if (realName.isEmpty() || realName.length() > 20) {
            return Reply.fail("请输入真实姓名");
        }
        if (idNumber.isEmpty()) {
            return Reply.fail("请输入身份证号");
        }
        if (area == 1 && category == 1 && !idNumber.matches("\\d{17}[\\dXx]")) {
            return Reply.fail("请输入正确格式的身份证号");
        }
        String[] pics = category == 1 ? new String[]{"fontPic", "backPic"} : new String[]{"fontPic", "backPic", "licencePic"};
        for (String pic : pics) {
            if (request.state().file(request.param(pic, "")) == null) {
                return Reply.fail("请上传证件图片");
            }
        }
        if (category == 2 && (request.param("company", "").isEmpty() || request.param("businessLicense", "").isEmpty())) {
            return Reply.fail("请输入企业名称和营业执照编号");
        }
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"area", "realName", "idNumber", "certificateDate", "certificateArea",
                "certificateType", "company", "identity", "fontPic", "backPic", "licencePic", "businessArea",
                "businessType", "businessDate"}) {
            String value = request.param(key);
            if (value != null) {
                info.put(key, key.endsWith("Pic") ? request.absoluteUrl(value) : value);
            }
        }
        info.put("area", area);
        info.put("businessLicence", request.param("businessLicense", ""));
        p.info = info;
        p.authCategory = category;
        p.authStatus = "1";
        p.failMsg = "";
        request.user().realName = realName;
        return Reply.ok("提交成功，请等待审核");
    }

    private Reply addressList(Request request) {
        JSONArray list = new JSONArray();
        for (Profile.Address address : profile(request).addresses) {
            list.add(address.toJson());
        }
        return Reply.ok("获取成功", Reply.obj("list", list));
    }

    private Reply canAddCount(Request request) {
        return Reply.ok("获取成功", Reply.obj("totalCount", String.valueOf(Profile.MAX_ADDRESSES),
                "nowCount", String.valueOf(profile(request).addresses.size())));
    }

    /**
     * Saves an address. With phoneCode (the address form): the SMS code of type "address" sent to
     * the user's phone and the form token are checked; id "" adds one (the first is the default),
     * else edits it; isDefault "1" makes it the default. Without phoneCode (the manager's "set as
     * default"): id must name one of the user's addresses, which becomes the default with isDefault "1".
     */
    private Reply addAddress(Request request) {
        User user = request.user();
        Profile p = profile(request);
        String id = request.param("id", "");
        if (request.param("phoneCode") == null) {
            Profile.Address address = p.address(id);
            if (address == null) {
                return Reply.fail("地址不存在");
            }
            if ("1".equals(request.param("isDefault"))) {
                p.makeDefault(address);
            }
            return Reply.ok("设置成功");
        }
        if (!AccountApi.useToken(request)) {
            return Reply.fail("请勿重复提交");
        }
        String name = request.param("addressUserName", "");
        String mobile = request.param("addressUserPhone", "");
        String detail = request.param("addressDetail", "");
        if (name.isEmpty() || detail.isEmpty() || request.param("province", "").isEmpty()) {
            return Reply.fail("收货地址信息不完整");
        }
        if (!AccountApi.isPhone(mobile)) {
            return Reply.fail("手机格式不正确");
        }
        if (!request.state().useSmsCode(user.phone, "address", request.param("phoneCode"))) {
            return Reply.fail("短信验证码错误或已失效");
        }
        Profile.Address address;
        if (id.isEmpty()) {
            if (p.addresses.size() >= Profile.MAX_ADDRESSES) {
                return Reply.fail("最多只能保存" + Profile.MAX_ADDRESSES + "条地址");
            }
            address = p.newAddress();
        } else {
            address = p.address(id);
            if (address == null) {
                return Reply.fail("地址不存在");
            }
        }
        address.name = name;
        address.mobile = mobile;
        address.province = request.param("province", "");
        address.city = request.param("city", "");
        address.area = request.param("county", "");
        address.detail = detail;
        if ("1".equals(request.param("isDefault")) || p.addresses.size() == 1) {
            p.makeDefault(address);
        }
        return Reply.ok("保存成功");
    }

    /** id: removes one of the user's addresses; when it was the default, the first left becomes it. */
    private Reply deleteAddress(Request request) {
        Profile p = profile(request);
        Profile.Address address = p.address(request.param("id", ""));
        if (address == null) {
            return Reply.fail("地址不存在");
        }
        p.addresses.remove(address);
        if (address.isDefault && !p.addresses.isEmpty()) {
            p.makeDefault(p.addresses.get(0));
        }
        return Reply.ok("删除成功");
    }

    private Reply setInfo(Request request) {
        User user = request.user();
        Profile p = profile(request);
        return Reply.ok("获取成功", Reply.obj(
                "loginPwd", user.password != null ? "已设置" : "未设置",
                "payPwd", user.tradePassword != null ? "已设置" : "未设置",
                "wechat", third(p, "wx"),
                "qq", third(p, "qq"),
                "microblog", third(p, "wb"),
                "companyTel", request.data().object("service").getString("companyTel")));
    }

    private static JSONObject third(Profile p, String type) {
        return Reply.obj("status", p.thirds.containsKey(type) ? "已绑定" : "未绑定",
                "url", "api/member/unbindThirdPlatform.do?unBindType=" + type);
    }

    /** thirdContent: AES({"openId", "loginType" wx|qq|wb}); one account per platform identity. */
    private Reply bindThird(Request request) {
        JSONObject third = decryptThird(request.param("thirdContent", ""));
        String type = third == null ? "" : third.getString("loginType");
        String openId = third == null ? "" : third.getString("openId");
        if (!("wx".equals(type) || "qq".equals(type) || "wb".equals(type)) || openId == null || openId.isEmpty()) {
            return Reply.fail("授权信息无效");
        }
        for (User other : request.state().users()) {
            if (openId.equals(request.state().profile(other.id).thirds.get(type)) && other != request.user()) {
                return Reply.fail("该账号已绑定其他用户");
            }
        }
        profile(request).thirds.put(type, openId);
        return Reply.ok("绑定成功");
    }

    private Reply unbindThird(Request request) {
        if (profile(request).thirds.remove(request.param("unBindType", "")) == null) {
            return Reply.fail("尚未绑定该账号");
        }
        return Reply.ok("解绑成功");
    }

    /** The JSON the app encrypted as thirdContent, or null when it can't be read. */
    static JSONObject decryptThird(String thirdContent) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(THIRD_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(thirdContent)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
