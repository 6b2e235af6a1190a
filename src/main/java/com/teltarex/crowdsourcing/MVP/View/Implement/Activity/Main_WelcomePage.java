/*
 * Shows a launch splash screen with a five-second countdown ring, then routes to the guide on the
 * first install or to the main activity otherwise. The image is picked at random from files in the
 * welcome page directory, and a bundled default is used when there are none. Tapping the image
 * opens the stored link through Main_ProjectUtil_Implement and stops the countdown. The presenter
 * is asked to refresh the start page, and startWelcomePageService, part of the view contract,
 * hands a bean to Main_WelcomePageService. Pausing sets a flag so that returning to the screen
 * leaves it at once.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.customview.lib.CircleTextProgressbar;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_PublicMsg;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.teltarex.crowdsourcing.Base.Main_BaseActivity;
import com.teltarex.crowdsourcing.MVP.Contract.Activity.Main_WelcomePage_Contract;
import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;
import com.teltarex.crowdsourcing.MVP.Presenter.Implement.Activity.Main_WelcomePage_Presenter;
import com.teltarex.crowdsourcing.MVP.Presenter.Implement.Project.Main_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.MVP.Presenter.Interface.Project.Main_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.R;
import com.teltarex.crowdsourcing.Service.Main_WelcomePageService;
import com.teltarex.crowdsourcing.Util.Main_SharePer_GlobalInfo;
import com.teltarex.crowdsourcing.Util.Main_SharePer_SdCard_Info;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.zalsavex.lib.FileUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.WindowUtils;

import java.io.File;
import java.util.List;

/**
 * 欢迎页
 */
@Route("crowdsourcingRoute://crowdsourcing/welcomePage")
public class Main_WelcomePage extends Main_BaseActivity<Main_WelcomePage_Contract.Presenter, Main_WelcomePage_Presenter> implements Main_WelcomePage_Contract.View {
    @BindView(R.id.lyCircleTextProgressbar)
    LinearLayout lyCircleTextProgressbar;
    @BindView(R.id.imgWelcome)
    ImageView imgWelcome;
    @BindView(R.id.cusCircleTextProgressbar)
    CircleTextProgressbar cusCircleTextProgressbar;
    Main_ProjectUtil_Interface mMainProjectUtil_presenter_interface;

    /**
     * Both bound views share this handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.cusCircleTextProgressbar, R.id.imgWelcome})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.imgWelcome:
                // A tap on the image acts only when a stored bean with a non-empty link exists,
                // and the countdown is stopped after the link is handed off. Without a link the
                // tap does nothing and the countdown keeps running.
                Main_WelcomePageBean mBean=Main_SharePer_SdCard_Info.sharePre_GetWelcomePageBean();
                if (mBean!=null&&!mBean.getLink().isEmpty()){
                    mMainProjectUtil_presenter_interface.urlIntentJudge(context,mBean.getLink(),"");
                    cusCircleTextProgressbar.stop();
                }
                break;
            // Tapping the ring skips the rest of the countdown.
            case R.id.cusCircleTextProgressbar:
                toNextActivity();
                break;
            default:
                break;
        }
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.main_act_welcome_page_layout);
    }

    /**
     * Set in onPause and read in onResume: once the screen has been paused, returning to it goes
     * straight to the next screen instead of continuing the countdown.
     */
    boolean isOnStop = false;

    @Override
    public void onResume() {
        systemBarTintManagerColor = R.color.transparent;
        super.onResume();
        if (isOnStop) {
            toNextActivity();
        }
    }

    /**
     * Countdown length in milliseconds: 5 * 1000 = 5000, which is five seconds.
     */
    private int allTime = 5 * 1000;

    @Override
    protected void init() {
        //判断是否为第一个启动页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // An intent flagged FLAG_ACTIVITY_BROUGHT_TO_FRONT ends the screen here, before the
            // analytics event, the presenter request and the timer run; on that path
            // mMainProjectUtil_presenter_interface also stays null.
            finish();
            return;
        }
        TalkingDataAppCpa.onCustEvent1();
        // Must be assigned before any click reaches onClicks, which calls urlIntentJudge on it.
        mMainProjectUtil_presenter_interface = new Main_ProjectUtil_Implement();
        mPresenter.requestStartPageUpdate();
        setWelcomePageData();
        startCountDownTimer(allTime);

    }


    @Override
    protected void initMyView() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setTitleBar() {
        setActionbarGone();
        // Top padding equals the status bar height so the countdown ring sits below the status
        // bar; the right side gets 10 px.
        int StatusHeight = WindowUtils.getStatusHeight((Activity) context);
        lyCircleTextProgressbar.setPadding(0, StatusHeight, 10, 0);
    }

    @Override
    protected void getData() {

    }

    @Override
    public void getBundleValues(Bundle bundle) {
        super.getBundleValues(bundle);
        // Runs after the base class has handled the bundle, to read any deep-link URI from the
        // launching intent.
        getDataFromBrowser();
    }

    @Override
    public void startWelcomePageService(Main_WelcomePageBean mWelcomePageBean) {
        // The bean travels as an extra under the key "WelcomePageBean", and the service must read
        // it back with the same key.
        Intent welcomepage_mIntent = new Intent(context, Main_WelcomePageService.class);
        welcomepage_mIntent.putExtra("WelcomePageBean", mWelcomePageBean);
        context.startService(welcomepage_mIntent);
    }

    /**
     * Holds the decoded splash image so onDestroy can recycle it; it stays null when the default
     * resource is shown.
     */
    Bitmap pageBitmap;

    private void setWelcomePageData() {
        // The null and size checks send a missing or empty result to the bundled default image.
        List<String> allList = FileUtils.getFileName(new File(Common_SD_FilePath.welcomePagePath).listFiles());
        if (allList != null && allList.size() > 0) {
            // Math.random() lies in [0, 1), so the index stays within 0..size-1; with three files
            // and a draw of 0.7, 0.7 * 3 = 2.1 truncates to index 2.
            int position = (int) (Math.random() * allList.size());
            pageBitmap = BitmapFactory.decodeFile(allList.get(position));
            imgWelcome.setImageBitmap(pageBitmap);
            Animation alphaAnimation_top = AnimationUtils.loadAnimation(this, R.anim.common_tutorail_scalate_top);
            //开始动画
            imgWelcome.startAnimation(alphaAnimation_top);
        } else {
            imgWelcome.setImageResource(R.mipmap.common_bg_welcome_default);
        }
    }

    @Override
    public void toNextActivity() {
        // Stopping the ring first ends the countdown before leaving, whichever path called this
        // method.
        cusCircleTextProgressbar.stop();
        if (Main_SharePer_GlobalInfo.sharePre_GetFirstInstall()) {
            // The first-install flag is cleared before routing, so the guide is shown only once
            // and every later launch goes to the main activity.
            Main_SharePer_GlobalInfo.sharePre_PutFirstInstall(false);
            getIntentTool().intent_RouterTo(context, "crowdsourcingRoute://crowdsourcing/guide");
            // Both branches finish the splash, so pressing Back on the next screen does not return
            // to it.
            finish();
        } else {
            getIntentTool().intent_RouterTo(context, Common_PublicMsg.ROUTER_MAINACTIVITY);
            finish();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDownTimer(long downTime) {
        // The ring runs for downTime ms; the colours use the #AARRGGBB form, where an alpha of
        // 0x20 is about 12.5% opacity.
        cusCircleTextProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        cusCircleTextProgressbar.setOutLineColor(Color.parseColor("#20dbdbdb"));
        cusCircleTextProgressbar.setTimeMillis(downTime);
        cusCircleTextProgressbar.setInCircleColor(Color.parseColor("#20000000"));
        cusCircleTextProgressbar.setProgressColor(context.getResources().getColor(R.color.app_color));
        cusCircleTextProgressbar.setProgressLineWidth(1);
        // Listener id 1 comes back as what; a progress of 100 counts as the end of the countdown
        // and routes to the next screen.
        cusCircleTextProgressbar.setCountdownProgressListener(1, new CircleTextProgressbar.OnCountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                if (progress == 100) {
                    toNextActivity();
                }
            }
        });
        cusCircleTextProgressbar.reStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause sets the flag, so the next onResume leaves the splash instead of letting the
        // countdown continue.
        isOnStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pageBitmap is null when the default resource was used, so it is checked before
        // recycle().
        if (pageBitmap != null) {
            pageBitmap.recycle();
        }
    }

    String scheme;
    String host;
    List<String> params;

    /**
     * 初始化scheme参数
     */
    private void getDataFromBrowser() {
        // getData() is null on a normal launch; the exception that follows is caught and only
        // printed, as is the one from params.get(0) when the path is empty.
        Uri uri = getIntent().getData();
        try {
            scheme = uri.getScheme();
            host = uri.getHost();
            params = uri.getPathSegments();

            //跳到目标页面后，根据自己的需求获取其他想要的参数
            String testId = params.get(0);

            L.e("====Deep Linking技术=====", "Scheme: " + scheme + "\nhost: " + host + "\nparams: " + testId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
