package com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;

import java.util.List;

/**
 * 各模块共用的项目工具：链接跳转、Cookie 同步、版本更新、上传/下载文件、常用弹窗等
 */
public interface Common_ProjectUtil_Interface {

    /**
     * 根据后台给的链接跳转：路由地址走路由，网页地址打开网页页面，空地址不处理
     */
    void urlIntentJudge(Context context, String menuUrl, String title);

    /**
     * 把网络请求的会话 Cookie 同步给 WebView，完成后回调
     */
    void syncCookie(Context context, String url, Common_ProjectUtil_Implement.SyncCookieListener listener);

    /**
     * 检查更新；source 为 "abot"（设置页手动检查）时显示加载框并提示已是最新版本；listener 可为 null
     */
    void checkAppVersion(Context context, String source, Common_ProjectUtil_Implement.ResultCheckAppListener listener);

    /**
     * 建议更新弹窗（可取消）
     */
    void showAppUpdateDialog_Common(Context context, String content, String url);

    /**
     * 强制更新弹窗（不可取消）
     */
    void showAppUpdateDialog_Forced(Context context, String content, String url);

    /**
     * 安装包下载进度弹窗，未开始下载时为 null
     */
    NiftyDialogBuilder getDownloadDialogBuilder();

    /**
     * 显示服务器状态（如维护公告）
     */
    void setServerState(Context context, String msgs);

    /**
     * WebView 的基础设置，返回设置好的 WebView
     */
    WebView setWebViewSetting(WebView webView);

    /**
     * 切换密码的显示和隐藏，返回新的状态（true 为显示）
     */
    boolean isShowPassword(boolean isShowPassword, EditText editText, ImageView imageView);

    /**
     * 依次上传本地文件，每个文件结果回调一次
     */
    void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> uploadPaths, String type, Common_UploadPicResultListener resultListener);

    /**
     * 拨打客服电话弹窗
     */
    void showCallCustomerDialog(Context context, String phone);

    /**
     * 下载服务器文件到 saveDirPath 目录
     */
    void downFile(Context context, String saveDirPath, String fileUrl);

    /**
     * 地区显示文字
     */
    String areaName(Context context, String area);

    /**
     * 与某用户在线沟通
     */
    void intentWangYiCommunicationP2P(Context context, String userId);

    /**
     * 在线沟通会话列表
     */
    void intentWangYiCommunicationList(Context context);

    /**
     * 退出登录（服务器退出成功后调用）：清除本地用户和会话
     */
    void logOut();

    /**
     * 查询实名认证结果："1" 已认证，"2" 未认证（未提交、审核中或未通过）
     */
    void requestQualifyResult(Context context, Common_ProjectUtil_Implement.ResultRealNameQualifyListener listener);
}
