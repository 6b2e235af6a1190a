/*
 * Settings screen for an employer account. On init it restores the stored push switch, shows the
 * presenter's cache text and asks the presenter for setting info, which comes back through
 * setSettingInfo to fill the password status, binding labels, phone and service number. Row taps
 * reach click(view), which routes to another screen (the login route when getUseInfoVo() is null),
 * starts a bind flow in the presenter or opens a confirm dialog; the logout button goes through
 * onClick instead. The fields loginPwd, payPwd, unBindLoginTitle and unBindLoginType are set by
 * setSettingInfo or click and read later by click and unBindLoginDailog. EventBus events for a
 * finished change, a login or a platform authorization either reload the setting info or forward
 * the platform id to the presenter.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.View.Implement.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_WeiXinHttpPath;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_LoginSuccess_EventBus;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus.Common_UmengAuth_EventBus;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_GlobalInfo;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_SharePer_UserInfo;
import com.teltarex.crowdsourcing.employers.userinfomodule.Base.EmployersUser_BaseActivity;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_Userinfo_UserSetting_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_Setting_Bean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus.EM_UserInfo_ModifySuccess_EventBusBean;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Activity.EM_Userinfo_UserSetting_Presenter;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Project.EM_UserInfo_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employers.userinfomodule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.leon.lib.settingview.LSettingItem;
import com.zalsavex.lib.AppUtils;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("crowdsourcingRoute://userInfo/userSetting")
public class EM_Userinfo_UserSetting_View extends EmployersUser_BaseActivity<EM_Userinfo_UserSetting_Contract.Presenter, EM_Userinfo_UserSetting_Presenter>implements EM_Userinfo_UserSetting_Contract.View, LSettingItem.OnLSettingItemClick {


    /**
     * Created in init; click creates it again before the customer-service dialog if it is still
     * null.
     */
    private EM_UserInfo_ProjectUtil_Implement mEM_UserInfo_ProjectUtil_Implement;
    /**
     * Dialog title and platform name for unbinding, set by click just before the presenter's bind
     * call and read by unBindLoginDailog to build its text.
     */
    String unBindLoginTitle = "";
    String unBindLoginType = "";
    /**
     * Status texts from the setting bean; they stay null until setSettingInfo runs, and click
     * decides between the change and set routes from them.
     */
    private String loginPwd;
    private String payPwd;

    // 设置
    private LSettingItem setting_login_password;//登录密码
    private LSettingItem setting_pay_password;//支付密码
    private LSettingItem setting_phone_bind;//手机绑定
    private LSettingItem setting_weixin_bind;//微信绑定
    private LSettingItem setting_qq_bind;//qq绑定
    private LSettingItem setting_weibo_bind;//微博绑定

    private LSettingItem setting_new_notice;//最新通知
    private CheckBox setting_receive_notify_status;//接受推送
    private LSettingItem setting_common_problem;//常见问题
    private LSettingItem setting_connect_services;//联系客服
    private LSettingItem setting_about_us;//关于我们
    private LSettingItem setting_feedback;//反馈
    private LSettingItem setting_grade;//应用评分
    private LSettingItem setting_check_update;//检查更新
    private LSettingItem setting_clear_cache;//清除缓存

    private TextView setting_quit_bnt;//退出


    @Override
    protected void setContentView() {
        setContentView(R.layout.em_userinfo_act_user_setting_layout);
    }

    @Override
    protected void initMyView() {
        setting_login_password = ((LSettingItem) findViewById(R.id.settting_login_password));
        setting_pay_password = ((LSettingItem) findViewById(R.id.settting_pay_password));
        setting_phone_bind = ((LSettingItem) findViewById(R.id.settting_phone_bind));
        setting_weixin_bind = ((LSettingItem) findViewById(R.id.settting_weixin_bind));
        setting_qq_bind = ((LSettingItem) findViewById(R.id.settting_qq_bind));
        setting_weibo_bind = ((LSettingItem) findViewById(R.id.settting_weibo_bind));

        setting_new_notice = ((LSettingItem) findViewById(R.id.setting_new_notice));
        setting_common_problem = ((LSettingItem) findViewById(R.id.setting_common_problem));
        setting_connect_services = ((LSettingItem) findViewById(R.id.setting_connect_services));
        setting_about_us = ((LSettingItem) findViewById(R.id.setting_about_us));
        setting_receive_notify_status = ((CheckBox) findViewById(R.id.setting_receive_notify_status));
        setting_feedback = ((LSettingItem) findViewById(R.id.setting_feedback));
        setting_grade = ((LSettingItem) findViewById(R.id.setting_grade));
        setting_check_update = ((LSettingItem) findViewById(R.id.setting_check_update));
        setting_clear_cache = ((LSettingItem) findViewById(R.id.setting_clear_cache));

        setting_quit_bnt = ((TextView) findViewById(R.id.setting_quit_bnt));
    }

    @Override
    protected void init() {
        // Loads the stored push choice and the cache text, then requests setting info; the reply
        // arrives asynchronously through setSettingInfo.
        setPushData();
        setCacheData(mPresenter.getCache());
        mPresenter.requestSettingInfo(mPresenter.getSettingInfoParams());
        // The helper is needed later by the check-update and customer-service rows.
        mEM_UserInfo_ProjectUtil_Implement = new EM_UserInfo_ProjectUtil_Implement();
    }

    @Override
    protected void setListeners() {
        // Each toggle calls changePush, which starts or stops push and saves the choice, so the
        // switch state survives the next visit.
        setting_receive_notify_status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changePush(isChecked);
            }
        });
        setting_login_password.setmOnLSettingItemClick(this);
        setting_pay_password.setmOnLSettingItemClick(this);

        // The phone-bind row gets no click listener; it only shows the phone number set in
        // setSettingInfo.
        setting_weixin_bind.setmOnLSettingItemClick(this);
        setting_qq_bind.setmOnLSettingItemClick(this);
        setting_weibo_bind.setmOnLSettingItemClick(this);

        setting_new_notice.setmOnLSettingItemClick(this);
        setting_common_problem.setmOnLSettingItemClick(this);
        setting_connect_services.setmOnLSettingItemClick(this);
        setting_about_us.setmOnLSettingItemClick(this);
        setting_feedback.setmOnLSettingItemClick(this);
        setting_check_update.setmOnLSettingItemClick(this);
        setting_grade.setmOnLSettingItemClick(this);
        setting_clear_cache.setmOnLSettingItemClick(this);

        // The quit button is a plain TextView, so it goes through onClick rather than the row
        // callback click.
        setting_quit_bnt.setOnClickListener(this);
    }

    @Override
    protected void setTitleBar() {
        setActionbarBar("设置", R.color.white, R.color.account_text_gray, true, true);
    }

    @Override
    protected void getData() {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Logout first asks for confirmation: button1 only dismisses, button2 calls requestLogou;
        // on success the presenter calls quitSucc, which closes the screen.
        if (v.getId() == R.id.setting_quit_bnt) {
            Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
            final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog("众包", "您确定要退出当前帐号吗？", R.color.account_text_gray, true, "取消", R.color.gray, "确定", R.color.app_color);
            dialogBuilder.setButton1Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.requestLogou();
                    dialogBuilder.dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the front, so registration is guarded to
        // avoid registering twice. It is undone only in onDestroy, so events still arrive while
        // the screen sits paused in the background.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshing here makes the version label follow an update flag changed while the user was
        // elsewhere.
        isUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void click(boolean isChecked, View view) {
        // Only the about-us branch puts anything in this bundle; the other routes take none.
        Bundle mLBundle = new Bundle();
        if (view.getId() == R.id.settting_login_password) {//跳转登录密码设置
            // Password, binding and customer-service rows need an account: with no user info they
            // send the user to the login route instead.
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                // A status containing 已 opens the change-password route, any other non-empty
                // status opens the set-password route, and a null or empty status (info not loaded
                // yet) does nothing. The pay-password branch below follows the same rule with
                // payPwd.
                if (!TextUtils.isEmpty(loginPwd) && loginPwd.contains("已")) {
                    // 修改登录密码
                    getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/updatePassword");
                } else if (!TextUtils.isEmpty(loginPwd)) {
                    // 设置登录密码
                    getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/setLogingPassword");
                }
            }

        } else if (view.getId() == R.id.settting_pay_password) {//跳转支付密码设置
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                if (!TextUtils.isEmpty(payPwd) && payPwd.contains("已")) {
                    // 修改交易密码
                    getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/updateTradePassword");
                } else if (!TextUtils.isEmpty(payPwd)) {
                    // 设置交易密码
                    getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/settingTradePassword");
                }
            }

        } else if (view.getId() == R.id.settting_weixin_bind) {//微信绑定
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                // These two fields are set before the presenter call because unBindLoginDailog
                // reads them to build its title and message.
                unBindLoginTitle = "微信解绑";
                unBindLoginType = "微信绑定";
                mPresenter.bindWXOnClick();
            }

        } else if (view.getId() == R.id.settting_qq_bind) {//QQ绑定
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");

            } else {
                unBindLoginTitle = "QQ解绑";
                unBindLoginType = "QQ绑定";
                mPresenter.bindQQOnClick();
            }

        } else if (view.getId() == R.id.settting_weibo_bind) {//微博绑定
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                unBindLoginTitle = "微博解绑";
                unBindLoginType = "微博绑定";
                mPresenter.bindWBOnClick();
            }
        } else if (view.getId() == R.id.setting_new_notice) {//最新消息
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/systemNoticeList");

        } else if (view.getId() == R.id.setting_common_problem) {//跳转 常见问题
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/HelpCenter");

        } else if (view.getId() == R.id.setting_connect_services) {
            if (mEmployersUserApplicationInterface.getUseInfoVo() == null) {
                getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/log");
            } else {
                // The number is whatever the row currently shows: the company tel or the
                // service_call resource written by setSettingInfo, or the layout's text if that
                // has not run yet.
                String phoneNumber = setting_connect_services.getRightText();
                if (mEM_UserInfo_ProjectUtil_Implement == null) {
                    mEM_UserInfo_ProjectUtil_Implement = new EM_UserInfo_ProjectUtil_Implement();
                }
                mEM_UserInfo_ProjectUtil_Implement.showCallCustomerDialog(context, phoneNumber);
            }

        } else if (view.getId() == R.id.setting_about_us) {
            // The app version name is appended to the about-us URL with no separator, and the web
            // view route gets the result under the key "url".
            mLBundle.putString("url", Common_WeiXinHttpPath.URL_ABOUTUS + AppUtils.getAppVersionName(this));
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://crowdsourcing/interactionWebView", mLBundle);

        } else if (view.getId() == R.id.setting_feedback) {//跳转 意见反馈
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://userInfo/feedback");

        } else if (view.getId() == R.id.setting_grade) {//应用评分
            // Opens the app's detail page for this app's own package name so the user can rate it.
            AppUtils.launchAppDetail(context, getPackageName());

        } else if (view.getId() == R.id.setting_check_update) {
            //检查更新
            mEM_UserInfo_ProjectUtil_Implement.checkAppVersion(context, "abot", null);

        } else if (view.getId() == R.id.setting_clear_cache) {

            // Cache clearing asks first; only button2 calls the presenter's clearCache, and this
            // screen does not reset the cache text itself.
            Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
            final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog("众包", "您确定要清除缓存吗？", R.color.account_text_gray, true, "取消", R.color.gray, "确定", R.color.app_color);
            dialogBuilder.setButton1Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.clearCache();
                    dialogBuilder.dismiss();
                }
            });

        }
    }

    /**
     * Chooses the check-update label from the global update flag: when true the version name is
     * formatted into emUserInfo_more_update, otherwise the label is the version name, a space and
     * emUserInfo_more_update_no.
     */
    public void isUpdate() {
        boolean isUpdate = Common_SharePer_GlobalInfo.sharePre_GetIsUpdate();
        if (isUpdate) {
            setting_check_update.setRightText(getString(R.string.emUserInfo_more_update, AppUtils.getAppVersionName(context)));
        } else {
            setting_check_update.setRightText(AppUtils.getAppVersionName(context) + " " + getString(R.string.emUserInfo_more_update_no));
        }
    }


    @Override
    public void setSettingInfo(EM_Userinfo_Setting_Bean bean) {
        // The phone row is filled from the stored user info before the bean is checked, so it is
        // written even when bean is null.
        setting_phone_bind.setRightText(mEmployersUserApplicationInterface.getUseInfoVo().getPhone());

        // A null bean hides the quit button and leaves every other row and the stored status
        // fields as they were.
        if (bean != null) {

            setting_login_password.setRightText(bean.getLoginPwd());
            setting_pay_password.setRightText(bean.getPayPwd());
            loginPwd = bean.getLoginPwd();
            payPwd = bean.getPayPwd();
            setting_quit_bnt.setVisibility(View.VISIBLE);

            // Each platform shows "去解绑" only when its status equals "已绑定" exactly; a missing
            // platform object or any other status shows "去绑定". QQ and Weibo below use the same
            // rule.
            if (bean.getWechat() != null) {
                if (bean.getWechat().getStatus().equals("已绑定")) {
                    setting_weixin_bind.setRightText("去解绑");
                } else {
                    setting_weixin_bind.setRightText("去绑定");
                }
            } else {
                setting_weixin_bind.setRightText("去绑定");
            }

            if (bean.getQq() != null) {
                if (bean.getQq().getStatus().equals("已绑定")) {
                    setting_qq_bind.setRightText("去解绑");
                } else {
                    setting_qq_bind.setRightText("去绑定");
                }
            } else {
                setting_qq_bind.setRightText("去绑定");
            }

            if (bean.getMicroblog() != null) {
                if (bean.getMicroblog().getStatus().equals("已绑定")) {
                    setting_weibo_bind.setRightText("去解绑");
                } else {
                    setting_weibo_bind.setRightText("去绑定");
                }
            } else {
                setting_weibo_bind.setRightText("去绑定");
            }


            // The company tel from the server wins; if it is empty the service_call string
            // resource is used when non-empty, otherwise the row keeps its previous text.
            if (!TextUtils.isEmpty(bean.getCompanyTel())) {
                setting_connect_services.setRightText(bean.getCompanyTel());
            } else if (Textutils.checkStringNoNull(getResources().getString(R.string.service_call))) {
                setting_connect_services.setRightText(getResources().getString(R.string.service_call));
            }
        } else {
            setting_quit_bnt.setVisibility(View.GONE);
        }
    }

    /**
     * Confirm dialog for unbinding, built from the title and platform name that click stored;
     * button2 passes loginType unchanged to the presenter's unbind request.
     */
    @Override
    public void unBindLoginDailog(final String loginType) {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        final NiftyDialogBuilder dialogBuilder = customDialogBuilder.showDialog(unBindLoginTitle, "确定要解除" + unBindLoginType + "吗", R.color.account_text_gray, true, "取消", R.color.gray, "确定", R.color.app_color);
        dialogBuilder.setButton1Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestUnbindLogin_Params(loginType);
                dialogBuilder.dismiss();
            }
        });
    }

    @Override
    public void setCacheData(String cacheData) {
        // The cache text is shown as the presenter formats it.
        setting_clear_cache.setRightText(cacheData);
    }

    @Override
    public void quitSucc(String msg) {
        // Shows the presenter's message before closing, since the toast outlives the finished
        // activity.
        ToastUtils.RightImageToast(context, msg);
        FinishA();
    }

    public void setPushData() {
        // Runs the stored choice through changePush so the push service and the switch are brought
        // in line with it.
        boolean pushStatus = Common_SharePer_UserInfo.sharePre_GetPushStatus();
        changePush(pushStatus);
    }

    /**
     * Starts or stops push by method name, sets the switch to match and stores the value. A
     * setChecked that changes the switch also fires its listener, which calls this method again
     * with the same value; that second pass changes nothing.
     */
    public void changePush(boolean isOn) {
        if (isOn) {
            JpushManagement("resumePush");
            setting_receive_notify_status.setChecked(true);
        } else {
            JpushManagement("stopPush");
            setting_receive_notify_status.setChecked(false);
        }
        Common_SharePer_UserInfo.sharePre_PutPushStatus(isOn);
    }

    //通过反射开启或停止极光推送
    private void JpushManagement(String methodName) {
        // Loads the push helper class by name, creates it with its no-argument constructor and
        // calls its public method named methodName with the Context. Each reflection failure is
        // caught and only printed, so if the class or method cannot be found, push is left as it
        // was while the switch and stored status still change.
        try {
            // The class name and the method names "resumePush" and "stopPush" must match the
            // helper exactly; a rename would not be caught at compile time.
            Class<?> classType = Class.forName("com.teltarex.crowdsourcing.MVP.Presenter.Implement.Project.Main_ProjectUtil_Implement");
            Object invokeTester = classType.newInstance();
            // 获取推送控制方法
            Method method = classType.getMethod(methodName, Context.class);
            // 调用方法
            method.invoke(invokeTester, context);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread; a successful change reloads the setting info so the password
     * and binding labels refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMsg(EM_UserInfo_ModifySuccess_EventBusBean modifySuccessEventBusBean) {
        if (modifySuccessEventBusBean.isSuccss()) {
            //刷新设置页面
            mPresenter.requestSettingInfo(mPresenter.getSettingInfoParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logSuccess(Common_LoginSuccess_EventBus eventBus) {
        // After a login the info is reloaded, which also fills loginPwd and payPwd so the password
        // rows start to respond.
        if (eventBus.isLoginSuccess()) {
            mPresenter.requestSettingInfo(mPresenter.getSettingInfoParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void umengAuthSuccess(Common_UmengAuth_EventBus eventBus) {
        // Only SHARE_SUCCESS is handled; every other code and platform is ignored. WeChat and QQ
        // take the id under "openid" and Weibo (SINA) under "uid", and each is sent to the
        // presenter with the code "wx", "qq" or "wb".
        switch (eventBus.getShareCode()) {
            case SHARE_SUCCESS:
                switch (eventBus.getPlatform()) {
                    case WEIXIN:
                        String wxOpenId = (String) eventBus.getData().get("openid");
                        mPresenter.requestUserLoggedBind("wx", wxOpenId);
                        break;
                    case QQ:
                        String qqOpenId = (String) eventBus.getData().get("openid");
                        mPresenter.requestUserLoggedBind("qq", qqOpenId);
                        break;
                    case SINA:
                        String uid = (String) eventBus.getData().get("uid");
                        mPresenter.requestUserLoggedBind("wb", uid);
                        break;
                }
                break;
        }
    }


}
