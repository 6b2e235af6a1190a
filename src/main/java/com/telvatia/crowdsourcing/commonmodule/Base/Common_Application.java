/*
 * Holds app-wide state for all modules: a static instance set in onCreate, two private preference
 * files (global and user), the logged-in user, a main-screen flag and the area list. The instance
 * and the preferences exist only after onCreate, so code that reads them through getInstance must
 * run later. getAreaDatas parses the bundled JSON once and caches the result.
 */
package com.telvatia.crowdsourcing.commonmodule.Base;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_AreaDataBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserInfoBean;
import com.telvatia.crowdsourcing.commonmodule.R;
import com.zalsavex.lib.SharePre;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 公共 application：共享的偏好设置与当前登录用户
 */
public class Common_Application extends Application {

    static Common_Application commonApplication;

    public static HttpDnsService httpdns;

    SharePre globalSharedPreferences;
    SharePre userSharedPreferences;
    /**
     * 当前登录用户，未登录为 null
     */
    Common_UserInfoBean userInfoBean;
    /**
     * 地区数据（省市区），第一次用到时从 res/raw/common_area_data.json 读入
     */
    List<Common_AreaDataBean> areaDatas;
    /**
     * 主页面是否已打开（主页面创建时置为 true，销毁时置为 false）
     */
    boolean mainAppIsStart;

    public static Common_Application getInstance() {
        return commonApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commonApplication = this;
        globalSharedPreferences = new SharePre(this, "crowdsourcing_global", Context.MODE_PRIVATE);
        userSharedPreferences = new SharePre(this, "crowdsourcing_user", Context.MODE_PRIVATE);
    }

    public SharePre getGlobalSharedPreferences() {
        return globalSharedPreferences;
    }

    public SharePre getUserSharedPreferences() {
        return userSharedPreferences;
    }

    public Common_UserInfoBean getUseInfoVo() {
        return userInfoBean;
    }

    public void setUserInfoBean(Common_UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public boolean getMainAppIsStart() {
        return mainAppIsStart;
    }

    public void setMainAppIsStart(boolean mainAppIsStart) {
        this.mainAppIsStart = mainAppIsStart;
    }

    /**
     * Synchronized, so concurrent first calls parse the file only once; later calls return the
     * cached list without reading anything.
     */
    public synchronized List<Common_AreaDataBean> getAreaDatas() {
        if (areaDatas == null) {
            try (InputStream in = getResources().openRawResource(R.raw.common_area_data)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies the whole raw resource into memory in 4 KB chunks before decoding, so a
                // multi-byte UTF-8 character is never split across reads.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // fastjson maps each array element to a Common_AreaDataBean. The list is cached
                // only when parsing succeeds.
                areaDatas = JSON.parseArray(out.toString("UTF-8"), Common_AreaDataBean.class);
            } catch (IOException e) {
                // A read failure becomes an unchecked exception and areaDatas stays null, so a
                // later call tries again.
                throw new IllegalStateException("area data", e);
            }
        }
        return areaDatas;
    }
}
