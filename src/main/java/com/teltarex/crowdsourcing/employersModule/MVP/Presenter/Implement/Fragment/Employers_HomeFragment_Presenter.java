/*
 * Drives the employer home screen. It loads the home page, the plates and the latest services over
 * HTTP, turns the results into view beans and hands them to mView, and counts finished requests so
 * the pull-to-refresh indicator closes only after the last one. It also runs the quick task form
 * on that screen: isChecked validates the fields in turn and caches their values in fields. It
 * then publishes at once, or, for a guest, logs in with mobile plus SMS code and publishes after
 * the login succeeds. The SMS countdown start time is saved so a later call can resume the time
 * left.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_GlobalInfo;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.Application.EmployersUser_Application_Interface;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_Application_Utils;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_HomeFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Banner_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Menu_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_News_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Page_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Plate_ListBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_Home_Service_Bean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.teltarex.crowdsourcing.employersModule.Util.Employers_SharePer_GlobalInfo;
import com.homemenuviewpager.HomeMenuBean;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.CountDownTimerUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;
import com.wang.recycledemo.Banner_ViewPager_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mView and context are not declared here and come from the contract presenter type; they are
 * dereferenced by almost every method, so they must be set before any request or check runs.
 */
public class Employers_HomeFragment_Presenter extends Employers_HomeFragment_Contract.Presenter {

    Common_Base_HttpRequest_Interface mCommon_Base_HttpRequest_Interface;
    EmployersUser_Application_Interface mEmployersUserApplicationInterface;
    /**
     * Category chosen in the form; assigned only in isChecked after the category, description and
     * budget checks pass, and read by getReleaseTask_Params for the industry, skill and sub-skill
     * ids.
     */
    Common_TwoLevelChildBean twoLevelChildBean;

    /**
     * Last non-empty plate groups delivered by the plate request, exposed through getPlateList;
     * null until one arrives.
     */
    private List<Employers_Home_Plate_ListBean> plateListBeen;

    /**
     * Menu paging sizes passed to the view: ten items per page in rows of five, so two rows per
     * page. Because menu_isMultipleLinesShow is true, setMenuList sends the whole list; with it
     * false the list would be cut to one page.
     */
    private int menu_showNum_eachPpage = 10;
    private int menu_showNum_eachRow = 5;
    private boolean menu_isMultipleLinesShow = true;

    /**
     * Page number sent by getServiceParams, starting at 1 and changed only through setCurrentPage.
     */
    private  int currentPage = 1;

    /**
     * checkMobile, checkMoney and checkContent store the field text here each time they run,
     * whether or not the check passes.
     */
    private String mobile;        //手机号
    private String money;         //赏金
    private String content;       //内容

    /**
     * Verification code countdown length: 1000 * 60 * 2 = 120000 ms, two minutes.
     */
    private long millisInFuture = 1000 * 60 * 2;
    private CountDownTimerUtils mCountDownTimerUtils;



    /**
     * Each presenter builds its own HTTP request implementation and takes the application
     * interface that holds the logged-in user's info.
     */
    public Employers_HomeFragment_Presenter() {
        mCommon_Base_HttpRequest_Interface = new Common_Base_HttpRequest_Implement();
        mEmployersUserApplicationInterface = EmployersUser_Application_Utils.getApplication();
    }

    @Override
    public void onStart() {

    }

    /***************************** 下拉刷新 *********************************/

    private int countHttpMethod = 0;
    /**
     * countHttpMethod is how many refresh requests are expected and indexHttpMethod how many have
     * finished so far; closeRefresh compares the two.
     */
    private int indexHttpMethod = 0;

    @Override
    public void initData(int countHttpMethod) {
        // Called at the start of a refresh with the number of requests that will each call
        // closeRefresh once; resets the finished count to zero.
        this.countHttpMethod = countHttpMethod;
        indexHttpMethod = 0;
    }

    @Override
    public void closeRefresh() {                   //关闭刷新
        // Example: after initData(3), the home, plate and service callbacks raise the index to 1,
        // 2 and 3; at 3 the view's refresh closes and the index returns to 0. The verification
        // code, login and publish requests never call this, so they must not be counted.
        indexHttpMethod++;
        if (indexHttpMethod >= countHttpMethod) {
            indexHttpMethod = 0;
            mView.closeRefresh();
        }
    }

/***************************** 加载首页基本信息 *********************************/

    private Map<String, Object> getHomePageParams() {
        // The home page request sends no parameters.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestHomePageInfo() {
        // The parsed home bean is kept after the first success, so later refreshes skip the
        // network but still call closeRefresh to keep the counter in step. A failed or empty
        // response leaves it null, so the next refresh tries again.
        if (mEmployers_Home_Page_Bean != null) { //已加载过
            closeRefresh();
        } else {
            mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/home.do", getHomePageParams(), new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    if (isSucc && request_bean != null && request_bean.getData() != null) {
                        // fastjson parses the data payload into the page bean; each section then
                        // goes to the view through its own setter, each of which skips a null or
                        // empty list.
                        mEmployers_Home_Page_Bean = JSONObject.parseObject(request_bean.getData().toString(), Employers_Home_Page_Bean.class);

                        setBannerList(mEmployers_Home_Page_Bean.getBannerList());                       //顶部轮播图
                        setMenuList(mEmployers_Home_Page_Bean.getMenuList());                           //中间菜单列表
                        setAd1List(mEmployers_Home_Page_Bean.getAd1List());                             //菜单下面广告轮播
                        setNewsList(mEmployers_Home_Page_Bean.getNewsList());                           //广告消息
                        setAd2List(mEmployers_Home_Page_Bean.getAd2List());                             //最新服务下面广告轮播
                    }
                    // Runs on success and failure alike, so a failed request still counts toward
                    // closing the refresh.
                    closeRefresh();
                }
            }, true, Common_HttpRequestMethod.GET);
        }
    }


    /***************************** 板块信息 *********************************/

    @Override
    public Map<String, Object> getPlateParams() {
        // Returns an empty map; callers may fill it before passing it to requestPlateParams.
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void requestPlateParams(Map<String, Object> params) {
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/home/plate.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    // The data payload is an object whose "list" field holds the plate groups as a
                    // JSON array.
                    List<Employers_Home_Plate_ListBean> list = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"), Employers_Home_Plate_ListBean.class);
                    setPlateListData(list);
                }
                closeRefresh();
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    private void setPlateListData(List<Employers_Home_Plate_ListBean> list) {
        // A null or empty list leaves both the view and the stored plateListBeen unchanged.
        if (list != null && list.size() > 0 ) {

            // Marks display types in place: in each group the items at index 0 and 1 get view type
            // 1 and the rest keep the type they already had, so a group of five items ends up with
            // two items of type 1.
            for(int i = 0; i < list.size(); i++) {
                Employers_Home_Plate_ListBean plate_listBean = list.get(i);
                for(int j = 0; j < plate_listBean.getList().size(); j++) {
                    List<Employers_Home_Plate_Bean> home_plate_beanList = plate_listBean.getList();
                    for(int k = 0; k < home_plate_beanList.size(); k++) {
                        Employers_Home_Plate_Bean plate_bean = home_plate_beanList.get(k);
                        // 每个板块的前两项使用另一种条目样式
                        if(k < 2) {
                            plate_bean.setViewType(1);
                        }
                        home_plate_beanList.set(k, plate_bean);
                    }
                }
            }

            // The view receives the marked list first, then the same list is stored for
            // getPlateList.
            mView.setPlateData(list);
            setPlateList(list);
        }
    }

    @Override
    public void setPlateList(List<Employers_Home_Plate_ListBean> listBeen) {
        plateListBeen = listBeen;
    }

    @Override
    public List<Employers_Home_Plate_ListBean> getPlateList() {
        return plateListBeen;
    }

    /**************************************** 发送验证码 ***********************************************/
    // 获取验证码
    @Override
    public void sendVerificationCode(Map<String, Object> params) {
        // On success starts the two-minute countdown on the view's verification code TextView; on
        // failure nothing happens here, and this request does not touch the refresh counter.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/getValidCode.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    startCountDownTimer(mView.getVerificationCodeView(),millisInFuture);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    // 获取验证码请求参数
    @Override
    public Map<String, Object> getVerificationCode_Params(String mobile) {
        // Parameters for a code of type "login"; imgCode and the three geetest_ fields are sent as
        // empty strings.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", "login");
        params.put("imgCode", "");
        params.put("geetest_challenge", "");
        params.put("geetest_validate", "");
        params.put("geetest_seccode", "");
        return params;
    }

    @Override
    public void isCheckedMobile(EditText homeIssueMobileEdit) {
        // checkMobile shows its own toast and shake on failure, so only the success case needs
        // handling here.
        if(checkMobile(homeIssueMobileEdit)){
            mView.CheckedMobileSuccess();
        }
    }

    @Override
    public void isChecked(TextView homeIssueClassText, Common_TwoLevelChildBean twoLevelChildBean, EditText homeIssueDescribeEdit, TextView homeIssueMoneyText, int rewardIndex, EditText homeIssueMobileEdit, EditText homeIssueVerificationCodeEdit, boolean isLogin) {
        // The checks run in order and stop at the first failure, each showing its own error toast:
        // category, description and budget, then, for guests, mobile and code. Each check that
        // runs also stores its field value for the request parameters.
        if(checkClassification(homeIssueClassText) ) {
            if (checkContent(homeIssueDescribeEdit)) {
                if(checkMoney(homeIssueMoneyText,rewardIndex)) {
                    // Stored only after the category, description and budget pass, so
                    // getReleaseTask_Params sees the category of this submission.
                    Employers_HomeFragment_Presenter.this.twoLevelChildBean = twoLevelChildBean;
                    if(isLogin){ //已登录
                        // Logged-in users publish at once; mobile and code are then cleared, since
                        // this path does not read them.
                        requestReleaseTask(getReleaseTask_Params());
                        mobile = "";
                        code = "";
                    }else{ // 未登录
                        // Guests must pass the mobile and code checks; the login request that
                        // follows publishes the task from logingSuccess.
                        if(checkMobile(homeIssueMobileEdit)) {
                            if(checkCode(homeIssueVerificationCodeEdit)) {
                                //登录  发单   任务  手机+验证码+设备码(不需要)
                                getUserInfo(getVerificationCodeLoging_Params(mobile, code));
                            }
                        }
                    }
                }
            }
        }
    }

    // 验证码登录请求参数
    public Map<String, Object> getVerificationCodeLoging_Params(String phoneNum, String codeNum) {

        // Login parameters: type "1" plus the mobile and validCode; isChecked passes the mobile
        // and code cached by checkMobile and checkCode.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("mobile", phoneNum);
        params.put("validCode", codeNum);
        return params;
    }

    public void getUserInfo(Map<String, Object> params) {

        // POST to login.do. On success the data becomes the user info bean, and the user name is
        // the mobile read back from the same params map; on failure nothing further happens here,
        // so no task is published.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/login.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && request_bean != null && request_bean.getData() != null) {
                    Common_UserInfoBean infoBean = JSONObject.parseObject(request_bean.getData().toString(), Common_UserInfoBean.class);
                    String username = (String) params.get("mobile");
                    logingSuccess(username, infoBean, msg);
                }
            }
        }, true, Common_HttpRequestMethod.POST);

    }

    public void logingSuccess(String userName, Common_UserInfoBean userInfoBean, String msg) {

        // The user is stored first, because getReleaseTask_Params reads the telephone from the
        // stored user info.
        mEmployersUserApplicationInterface.setUseInfoVo(userInfoBean);

        // The user name is cached only when it passes the phone format check.
        if (CheckUtils.chekPhone(userName)) {
            Common_SharePer_GlobalInfo.sharePre_PutUserNameCache(userName);
        }
        // Reports the login with the user id, turned into a string by concatenating it with an
        // empty string.
        TalkingDataAppCpa.onLogin(userInfoBean.getUserId() + "");
        requestReleaseTask(getReleaseTask_Params());
    }

    // 发布任务
    private void requestReleaseTask(Map<String, Object> params){
        // GET to the tender endpoint; only a success reaches the view, with the server message.
        // This request does not call closeRefresh.
        mCommon_Base_HttpRequest_Interface.requestData(context, "api/member/task/tender.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if(isSucc){
                    mView.publishSuccess(msg);
                }

            }
        }, true , Common_HttpRequestMethod.GET);
    }
    /**
     * Verification code entered by a guest; set by checkCode and cleared after a logged-in
     * publish.
     */
    private String code;
    /**
     * Budget bounds as strings, empty until checkMoney maps a reward index; the top band leaves
     * endMoney empty.
     */
    private String startMoney = "";
    private String endMoney = "";

    private Map<String, Object> getReleaseTask_Params() {
        // Reads content, startMoney and endMoney from the check methods, twoLevelChildBean from
        // isChecked and the phone from the stored user info. If twoLevelChildBean or the user info
        // is still null, the getter calls throw NullPointerException, so this must run only after
        // isChecked has set them.
        Map<String, Object> params = new HashMap<>();
        params.put("taskContent", content);
        params.put("taskIndustryId", twoLevelChildBean.getIndustryId());
        params.put("taskSkillId", twoLevelChildBean.getSkillId());
        params.put("taskSubSkillId", twoLevelChildBean.getSubskillId());
        params.put("taskType", "1");
        params.put("startMoney", startMoney);
        params.put("endMoney", endMoney);
        params.put("taskTitle", "");
        params.put("taskType", "");
        params.put("telephone", mEmployersUserApplicationInterface.getUseInfoVo().getPhone());
        return params;
    }

    /**************************************** 最新服务 ***********************************************/

    // 最新服务请求参数
    @Override
    public Map<String, Object> getServiceParams(String type, String cityCode) {
        // Page and size are sent as strings; with currentPage 2 the request asks for page "2" with
        // size "10".
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", cityCode);
        L.e("cityCode",cityCode+"***"+type);
        params.put("type", type);
        params.put("page", currentPage+"");
        params.put("size", 10+"");

        return params;
    }

    @Override
    public void requestService(Map<String, Object> params) {

        mCommon_Base_HttpRequest_Interface.requestData(context, "api/main/home/service.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                    if (isSucc && request_bean != null && request_bean.getData() != null) {
                        // Same "list" wrapper as the plate response. Any non-null list, even an
                        // empty one, is passed to the view as the service data.
                        List<Employers_Home_Service_Bean> home_service_bean = JSONArray.parseArray(JSONObject.parseObject(request_bean.getData().toString()).getString("list"), Employers_Home_Service_Bean.class);

                        if(home_service_bean != null && home_service_bean.size() >= 0) {
                            mView.setServiceData(home_service_bean);
                        }
                    }

                // Placed outside the success check so failures still count toward closing the
                // refresh.
                closeRefresh();

            }
        }, true, Common_HttpRequestMethod.GET);
    }

    @Override
    public void setCurrentPage(int page) {
        // The only way the page changes; getServiceParams reads it each time it builds parameters.
        this.currentPage = page;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    /************************************************************************************************/

    private Employers_Home_Page_Bean mEmployers_Home_Page_Bean;

    //顶部轮播图
    private void setBannerList(List<Employers_Home_Banner_Bean> bannerList) {
        // Converts banners for the pager: apkPath becomes the detail target and picPath the image.
        // A null or empty list sends nothing, so the view keeps its previous banners.
        if (bannerList != null && bannerList.size() > 0) {
            List<Banner_ViewPager_Bean> viewPagerBeanList = new ArrayList<>();
            Banner_ViewPager_Bean viewPager_bean;
            for (Employers_Home_Banner_Bean banner_bean : bannerList) {
                viewPager_bean = new Banner_ViewPager_Bean();
                viewPager_bean.setGoods_detail(banner_bean.getApkPath());
                viewPager_bean.setGoods_image(banner_bean.getPicPath());
                viewPagerBeanList.add(viewPager_bean);
            }
            mView.setBannerViewPagerData(viewPagerBeanList);
        }
    }

    //中间菜单列表
    private void setMenuList(List<Employers_Home_Menu_Bean> menuList) {
        if (menuList != null && menuList.size() > 0) {
            List<HomeMenuBean> homeMenuBeanList = new ArrayList<>();
            HomeMenuBean homeMenuBean;
            for (Employers_Home_Menu_Bean menu_bean : menuList) {
                homeMenuBean = new HomeMenuBean();
                homeMenuBean.setMenu_icon(menu_bean.getImage());
                homeMenuBean.setMenu_url(menu_bean.getLink());
                homeMenuBean.setMenu_title(menu_bean.getTitle());
                homeMenuBeanList.add(homeMenuBean);
            }

            L.e("homeMenuBeanList",""+homeMenuBeanList.size());

            // With 13 menu items and the flag false, only the first 10 would be sent; with the
            // flag true all 13 go to the view, which receives the sizes of 10 per page and 5 per
            // row.
            if (menu_isMultipleLinesShow) {
                mView.setMenuViewPagerData(homeMenuBeanList, menu_showNum_eachPpage, menu_showNum_eachRow);
            } else {
                if (menuList.size() > menu_showNum_eachPpage) {
                    mView.setMenuViewPagerData(homeMenuBeanList.subList(0, menu_showNum_eachPpage), menu_showNum_eachPpage, menu_showNum_eachRow);
                } else {
                    mView.setMenuViewPagerData(homeMenuBeanList, menu_showNum_eachPpage, menu_showNum_eachRow);
                }
            }
        }
    }

    //菜单下面广告轮播
    private void setAd1List(List<Employers_Home_Banner_Bean> bannerBeenList) {
        if (bannerBeenList != null && bannerBeenList.size() > 0) {
            // Shows at most two ads: a list of five becomes its first two through subList, which
            // is a view over the original list.
            if (bannerBeenList.size() > 2) {
                mView.setAdRecyclerViewData(bannerBeenList.subList(0, 2));
            } else {
                mView.setAdRecyclerViewData(bannerBeenList);
            }
        }
    }

    //广告消息
    private void setNewsList(List<Employers_Home_News_Bean> newsList) {
        // A null or empty list leaves the scrolling news text unchanged.
        if (newsList != null && newsList.size() > 0) {
            mView.setAutoScrollTextView(newsList);
        }
    }

    //服务下面广告轮播
    private void setAd2List(List<Employers_Home_Banner_Bean> bannerBeenList) {
        if (bannerBeenList != null && bannerBeenList.size() > 0) {
            List<Banner_ViewPager_Bean> viewPagerBeanList = new ArrayList<>();
            Banner_ViewPager_Bean viewPager_bean;
            // Unlike setBannerList, the detail target here comes from link rather than apkPath.
            for (Employers_Home_Banner_Bean banner_bean : bannerBeenList) {
                viewPager_bean = new Banner_ViewPager_Bean();
                viewPager_bean.setGoods_detail(banner_bean.getLink());
                viewPager_bean.setGoods_image(banner_bean.getPicPath());
                viewPagerBeanList.add(viewPager_bean);
            }
            mView.setAdBannerViewPagerData(viewPagerBeanList);
        }
    }


    /******************************** 验证码 *********************************************/

    //开始验证码定时器
    public void startCountDownTimer(TextView textView, long millisInFuture) {
        // Starts a countdown of millisInFuture on the given TextView with the code-again text,
        // then saves the current time so continueCountDownTimer can work out the time left.
        mCountDownTimerUtils = new CountDownTimerUtils(textView,
                millisInFuture,
                "",
                context.getResources().getString(R.string.employers_safepay_codeagain_down));
        mCountDownTimerUtils.start();
        Employers_SharePer_GlobalInfo.getInstance();
       Employers_SharePer_GlobalInfo.sharePre_PutIndexCodeTime(System.currentTimeMillis());
    }

    //继续验证码定时器倒计时
    @Override
    public void continueCountDownTimer(TextView textView, long millisInFuture) {

        Employers_SharePer_GlobalInfo.getInstance();
        Long userRegisterCodeTime = Employers_SharePer_GlobalInfo.sharePre_GetIndexCodeTime();
        // A stored time of 0 means no countdown start was recorded, so no timer starts.
        if (userRegisterCodeTime != 0) {
            // Time left is start plus length minus now. A countdown started at T with 120000 ms
            // and resumed at T + 45000 gets 75000 ms; zero or less means it has already ended and
            // no timer starts.
            Long countDownTimes = (userRegisterCodeTime + millisInFuture) - System.currentTimeMillis();
            if(countDownTimes > 0){
                mCountDownTimerUtils = new CountDownTimerUtils(textView,
                        countDownTimes,
                        "",
                        context.getResources().getString(com.teltarex.crowdsourcing.employers.userinfomodule.R.string.emUserInfo_register_codeagain_down));
                mCountDownTimerUtils.start();
            }
        }
    }
    /************************************************EditText 验证  *****************************************************************/
    /**
     * 手机
     *
     * @return
     */
    public boolean checkMobile(EditText editText) {
        // The text is read into the mobile field even when the check fails; empty input and a bad
        // format each get a toast and a shake of 5.
        boolean b = true;
        mobile = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(mobile)) {
            b = false;
            ToastUtils.ErrorImageToast(context,"请输入手机号");

            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (!CheckUtils.chekPhone(mobile)) {
            b = false;
            ToastUtils.ErrorImageToast(context,"请输入正确的手机号码");

            editText.startAnimation(MyAnimation.shakeAnimation(5));
        }
        return b;
    }

    /**
     * 需求分类
     *
     * @return
     */
    public boolean checkClassification(TextView editText) {
        boolean b = true;
        // Only checks that the category text is present; this field gets no shake animation.
        String classification = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(classification)) {
            b = false;
            ToastUtils.ErrorImageToast(context,"请选择需求分类");
        }
        return b;
    }
    /**
     * 需求描述
     *
     * @return
     */
    public boolean checkContent(EditText editText) {
        boolean b = true;
        // Checks in order: that the text is present, that it is 1 to 100 characters long, then
        // isAttack2; a false result from isAttack2 rejects the text with a warning toast.
        content = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(content)) {
            b = false;
            ToastUtils.ErrorImageToast(context, "请输入需求描述");

            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else if (content.length() < 1 || content.length() > 100) {
            b = false;
            ToastUtils.ErrorImageToast(context,"需求描述为1-100字");

            editText.startAnimation(MyAnimation.shakeAnimation(5));
        } else {
            if (!CheckUtils.isAttack2(content)) {

                b = false;
                ToastUtils.WarnImageToast(context,"内容中不能包含非法字符！");

                editText.startAnimation(MyAnimation.shakeAnimation(5));
            }
        }
        return b;
    }

    /**
     * 赏金区间
     *
     * @return
     */
    public boolean checkMoney(TextView editText, int rewardIndex) {
        boolean b = true;
        // Only the presence of the budget text is checked; the bounds come from rewardIndex. Index
        // 0 gives 100 to 1000, 2 gives 5000 to 10000, and 6 gives 100000 with no end; any other
        // index keeps the previous bounds and still returns true.
        money = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(money)) {
            b = false;
            ToastUtils.ErrorImageToast(context,"请选择预算金额区间");
        } else {
            if (rewardIndex == 0) {
                startMoney = "100";
                endMoney = "1000";
            } else if (rewardIndex == 1) {
                startMoney = "1000";
                endMoney = "5000";
            } else if (rewardIndex == 2) {
                startMoney = "5000";
                endMoney = "10000";
            } else if (rewardIndex == 3) {
                startMoney = "10000";
                endMoney = "30000";
            } else if (rewardIndex == 4) {
                startMoney = "30000";
                endMoney = "50000";
            } else if (rewardIndex == 5) {
                startMoney = "50000";
                endMoney = "100000";
            } else if (rewardIndex == 6) {
                startMoney = "100000";
                endMoney = "";
            }
        }
        return b;
    }

    /**
     * 验证码
     *
     * @return
     */
    public boolean checkCode(EditText editText) {
        boolean b = true;
        // Stores the entered code for the login parameters; only emptiness is checked.
        code = Textutils.getEditText(editText);
        if (!CheckUtils.checkStringNoNull(code)) {
            b = false;
            ToastUtils.ErrorImageToast(context,"请输入验证码");

            editText.startAnimation(MyAnimation.shakeAnimation(5));
        }
        return b;
    }
}
