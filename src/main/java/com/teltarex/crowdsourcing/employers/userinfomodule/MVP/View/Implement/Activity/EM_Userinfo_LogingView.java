/*
 * Login screen that shows login fragments, supplied by the presenter, in a tabbed ViewPager and
 * sends every login attempt to the presenter. Each request method first records the login kind
 * (logingType 1 for password, 2 for code, plus isLoginPwd), and longSuccess later reads these to
 * choose where to go after a successful login. While registered (from onResume to onDestroy),
 * EventBus subscribers react to registration and password-reset success by logging in again, and
 * to third-party authorization and login events by calling the presenter. Each handler claims an
 * event by checking and then setting its receive flag, so later subscribers skip an event that was
 * already handled.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_TabFragmentAdapter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_Application;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_LoginSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_OtherLoginSuccess_Eventbus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_OtherLoging_Eventbus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_RegisterSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_ResetPasswordsSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_UmengAuth_EventBus;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_Main_PublicCode;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_LogingView_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_LogingView_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.ToastUtils;
import com.viewpagerindicator.TabPageIndicator;
import com.viewpagerindicator.UnderlinePageIndicatorEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */

@Route("crowdsourcingRoute://userInfo/log")
public class EM_Userinfo_LogingView extends EmployersUser_BaseActivity<EM_Userinfo_LogingView_Contract.Presenter,EM_Userinfo_LogingView_Presenter> implements EM_Userinfo_LogingView_Contract.View {

    TabPageIndicator mTabIndicator;
    ViewPager mTabViewPager;
    UnderlinePageIndicatorEx mUnderlinePageIndicator;
    Common_TabFragmentAdapter mMainCommonTabFragmentAdapter;

    /**
     * Set to true only by registerSuccess. In longSuccess it stops the success toast after the
     * automatic login that follows registration.
     */
    boolean isRegister =false;
    /**
     * Third-party payload taken from the "content" extra in getBundleValues or onNewIntent. It
     * becomes null if that extra is missing, because Bundle.getString returns null for an absent
     * key.
     */
    String thiryParty_content ="";
    int logingType=1;//登录类型：1.密码登录，2.验证码登录
    /**
     * True for password logins. longSuccess uses it to decide whether a user without a login
     * password is sent to the set-password page.
     */
    boolean isLoginPwd = false;


    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_login_layout);
    }

    @Override
    protected void init() {
        // The presenter is set up first because initViewPagerIndicatorView asks it for the tab
        // adapter.
        mPresenter.initP();
        initViewPagerIndicatorView();//初始化viewPager设置

    }

    @Override
    protected void initMyView() {
        mTabIndicator = (TabPageIndicator)findViewById(R.id.tab_indicator);
        mTabViewPager = (ViewPager) findViewById(R.id.tab_viewPager);
        mUnderlinePageIndicator = (UnderlinePageIndicatorEx)findViewById(R.id.underline_indicator);
    }

    @Override
    protected void setListeners() {
        mUnderlinePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 clears the left title text and page 1 shows "登录". Any other page leaves
                // the title as it is.
                switch (position) {
                    case 0:
                        settvTitleStr(tvLeftTitle, "", R.color.account_text_gray);

                        break;
                    case 1:
                        settvTitleStr(tvLeftTitle, "登录", R.color.account_text_gray);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The left title acts as a back button: on the first tab it closes the screen, and on any
        // other tab it returns to tab 0, which in turn blanks the title through onPageSelected.
        tvLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUnderlinePageIndicator.getViewPager().getCurrentItem() == 0) {
                    FinishA();
                }else{
                    mUnderlinePageIndicator.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("",R.color.white, R.color.account_text_gray,true,false);
    }

    @Override
    protected void getData() {

    }

    /**
     * 初始化上面的viewpagerIndicator
     */
    public void initViewPagerIndicatorView() {
        // The adapter is built by the presenter on the support fragment manager, so the presenter
        // decides how many tabs exist.
        mMainCommonTabFragmentAdapter = mPresenter.getTabFragmentAdapter(getSupportFragmentManager());
        mTabViewPager.setAdapter(mMainCommonTabFragmentAdapter);

        mTabIndicator.setViewPager(mTabViewPager);
        mUnderlinePageIndicator.setViewPager(mTabViewPager);
        mUnderlinePageIndicator.setFades(false);//设置是否取消当滚动到页面两端灰色逐渐消失
        // Passes page changes from the tab indicator on to the underline indicator. The underline
        // indicator is the one that carries the listener added in setListeners.
        mTabIndicator.setOnPageChangeListener(mUnderlinePageIndicator);
        // With zero or one page, both indicators are hidden. Otherwise the offscreen limit equals
        // the page count, so with 2 tabs both fragments stay alive when switching. The underline
        // keeps its layout visibility in the else branch.
        if (mMainCommonTabFragmentAdapter.getCount() <= 1) {//当只有一个标签时，切去掉显示tab标签
            mTabIndicator.setVisibility(View.GONE);
            mUnderlinePageIndicator.setVisibility(View.GONE);
        } else {
            mTabIndicator.setVisibility(View.VISIBLE);
            mTabViewPager.setOffscreenPageLimit(mMainCommonTabFragmentAdapter.getCount());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // onResume runs each time the screen returns to the foreground. EventBus throws if a
        // subscriber registers twice, so the check keeps repeated resumes from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //    为确保activity在后台时也能接收到eventbus事件，这里需要手动反注册eventbus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 第三方登录请求
     * @param userName
     * @param password
     * @param thiryParty_content
     */
    @Override
    public void requestThiryLoging(String userName,String password,String thiryParty_content) {
         // Password login through a third party, so it uses the same flags as requestLoging.
         logingType =1;
         isLoginPwd =true;
        mPresenter.requestThiryLoging(userName,password,thiryParty_content);

    }

    /**
     * 第三方验证码登录
     * @param phoneNum
     * @param codeNum
     * @param thiryParty_content
     */
    @Override
    public void requestVerificationCodeThiryLoging(String phoneNum, String codeNum, String thiryParty_content) {
         // Code-based logins set type 2, which later sends the user to the main activity's my-info
         // tab.
         logingType =2;
         isLoginPwd =false;
        mPresenter.requestVerificationCodeThiryLoging(phoneNum,codeNum,thiryParty_content);
    }

    /**
     * 非第三方验证码登录
     * @param phoneNum
     * @param codeNum
     */
    @Override
    public void requestVerificationCodeLoging(String phoneNum, String codeNum) {
         logingType =2;
         isLoginPwd =false;
        mPresenter.requestVerificationCodeLoging(phoneNum,codeNum);
    }

    /**
     * 请求登录
     * @param userName
     * @param password
     */
    @Override
    public boolean getisRegister() {
        // True once a registration-success event has started the automatic login.
        return  isRegister;
    }

    @Override
    public void requestLoging(String userName, String password) {
         // Flags are written before the presenter call, because longSuccess reads them when the
         // result comes back.
         logingType =1;
         isLoginPwd =true;
        mPresenter.requestLoging(userName,password);
    }

    /**
     * 登录成功
     */
    @Override
    public boolean longSuccess(String msg) {
        // The toast is skipped after registration, presumably because the user just came from the
        // register flow.
        if(!isRegister){
            ToastUtils.RightImageToast(context, msg,500);
        }
        //延时发送登录成功的广播
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The event is posted sticky after 300 ms, so subscribers that register later
                // still get the latest login result. By then this activity may already have called
                // finish.
                EventBus.getDefault().postSticky(new Common_LoginSuccess_EventBus(true));
            }
        },300);
        // If the user info exists but has no login password, a code login goes to the set-password
        // page, and both cases finish. If the user info is null or has a password, the else branch
        // runs. Example: logingType 2 opens the main activity on the Employers_TAB_MYINFO tab and
        // clears the other activities. A password login opens the main activity only when the main
        // app has not started, and otherwise just finishes.
        if (mEmployersUserApplicationInterface.getUseInfoVo()!=null&&!mEmployersUserApplicationInterface.getUseInfoVo().isLoginPwd()){
            //尚未设置登录密码
            if(!isLoginPwd){
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/setLogingPassword");
                finish();
            }else{
                finish();
            }
        }else {
            if(logingType==2) {//验证码登录

                getIntentTool().intent_destruction_other_activity_RouterTo(context, "crowdsourcingRoute://employers/mainActivity?tab=" + Common_Main_PublicCode.Employers_TAB_MYINFO);
            }else{
                //主应用未启动时进入主页
                if(!Common_Application.getInstance().getMainAppIsStart()){
                    ToastUtils.RightImageToast(context, "正在进入应用...");
                    getIntentTool().intent_RouterTo(context,Common_PublicMsg.ROUTER_MAINACTIVITY);
                }else {
                    finish();
                }
            }
        }
        // Always returns true, whichever navigation branch ran.
        return true;
    }

    /**
     * 微信绑定
     */
    @Override
    public void bindWXOnClick() {
        // Checks that the WeChat client package is installed before starting authorization. If it
        // is missing, a warning toast is shown and the presenter is never called.
        if (!CheckUtils.checkPackage(EM_Userinfo_LogingView.this, "com.tencent.mm")) {
            ToastUtils.WarnImageToast(context, "请安装微信客户端");
            return;
        }
        mPresenter.bindWXOnClick();
    }

    /**
     * QQ绑定
     */
    @Override
    public void bindQQOnClick() {
        // Same install check as bindWXOnClick, but for the QQ client package.
        if (!CheckUtils.checkPackage(EM_Userinfo_LogingView.this, "com.tencent.mobileqq")) {
            ToastUtils.WarnImageToast(context, "请安装QQ客户端");
            return;
        }
        mPresenter.bindQQOnClick();
    }

    /**
     * 微博绑定
     */
    @Override
    public void bindWBOnClick() {
        // Unlike WeChat and QQ, there is no installed-client check before Weibo authorization.
        mPresenter.bindWBOnClick();
    }


    @Override
    public void getBundleValues(Bundle mBundle) {
        super.getBundleValues(mBundle);
        if(mBundle!=null) {
            // With a null bundle, the field keeps its previous value, which is "" on first launch.
            thiryParty_content = mBundle.getString("content");
        }
    }


    /**
     * 获得第三方登录返回的信息
     * @return
     */
    @Override
    public String getThiryPartyContent(){
        return thiryParty_content;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance is brought back with a new intent, so a fresh third-party
        // payload replaces the old one.
        if (intent.getExtras()!=null){
            thiryParty_content = intent.getExtras().getString("content");
        }

    }

    //******************************************************接收广播*********************************************

    /**
     * 注册成功的广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerSuccess(Common_RegisterSuccess_EventBus eventBus) {
        // Only an event that succeeded and is not yet claimed is handled. Marking it received
        // first stops other subscribers from logging in again. This calls the presenter directly
        // rather than requestLoging, so logingType and isLoginPwd keep their current values (1 and
        // false by default).
        if ((eventBus.isRegisterSuccess()&&!eventBus.isReceive())) {
            eventBus.setReceive(true);
             isRegister =true;
            //发起请求登录
            String userName = eventBus.getUserName();
            String passWord = eventBus.getPassWord();
            mPresenter.requestLoging(userName,passWord);
        }
    }
    /**
     * 重置密码的广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPasswordSuccess(Common_ResetPasswordsSuccess_EventBus eventBus) {
        if ((eventBus.isResetPasswordsSuccess()&&!eventBus.isReceive())) {
            // Works like registerSuccess, except isRegister stays false, so longSuccess still
            // shows its toast.
            eventBus.setReceive(true);
            //发起请求登录
            String userName = eventBus.getUserName();
            String passWord = eventBus.getPassWord();
            mPresenter.requestLoging(userName,passWord);
        }
    }



    /*******************************************第三方授权回调****************************************************/
    /**
     *  第三方授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void umengAuthSuccess(Common_UmengAuth_EventBus eventBus) {
        // The event is marked received before its code is checked, so non-success results are
        // consumed without any action.
        if((!eventBus.isReceive())){
            eventBus.setReceive(true);
            switch (eventBus.getShareCode()) {
                case SHARE_SUCCESS:
                    // Each platform maps to a short code and an id key: "wx" and "qq" read
                    // "openid", and "wb" reads "uid". A platform not listed is ignored.
                    switch (eventBus.getPlatform()){//获取第三方的
                        case WEIXIN://微信
                            String wxOpenId = (String) eventBus.getData().get("openid");
                            mPresenter.requestUserInfoOtherLogin("wx",wxOpenId);
                            break;
                        case QQ://qq
                            String qqOpenId = (String) eventBus.getData().get("openid");
                            mPresenter.requestUserInfoOtherLogin("qq",qqOpenId);
                            break;
                        case SINA://微博
                            String uid = (String) eventBus.getData().get("uid");
                            mPresenter.requestUserInfoOtherLogin("wb",uid);
                            break;
                    }
                    break;

            }
        }
    }

    /**
     * 第三方登录成功的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherLoginSuccess(Common_OtherLoginSuccess_Eventbus eventBus) {
        // After a successful third-party login, only the user data is refreshed here. Navigation
        // is left to whatever the presenter triggers next.
        if ((eventBus.isLoginSuccess()&&!eventBus.isReceive())) {
            eventBus.setReceive(true);
            //刷新用户数据
            mPresenter.refreshUserData();
        }
    }


    /**
     * 第三方登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherLoging(Common_OtherLoging_Eventbus eventBus) {
        if ((!eventBus.isReceive())) {
            // An event is marked received only when its code matches one of the three login ways.
            // Any other code leaves it open for other subscribers.
            switch (eventBus.getEnum_string_code()){
                case LOGING_WAY_WX://微信绑定
                    if(!eventBus.isReceive()) {
                        eventBus.setReceive(true);
                        bindWXOnClick();
                    }
                    break;
                case LOGING_WAY_QQ://QQ绑定
                    if(!eventBus.isReceive()) {
                        eventBus.setReceive(true);
                        bindQQOnClick();
                    }
                    break;
                case LOGING_WAY_WB://微博绑定
                    if(!eventBus.isReceive()) {
                        eventBus.setReceive(true);
                        bindWBOnClick();
                    }
                    break;
            }
        }
    }

}
