package com.example.permission_library;

import android.content.Context;

/**
 * 运行时权限申请。
 */
public interface Permission_ProjectUtil_Interface {

    /**
     * 检查并申请一组权限，结果通过 listener 回调。
     *
     * @param context         页面（Activity）
     * @param permissions     要申请的权限
     * @param permissionsName 与 permissions 一一对应的中文名，用于提示
     * @param listener        结果回调：全部授予为 true，否则带上未授予的权限
     * @param showTip         有权限被拒绝时是否提示用户去设置中开启
     */
    void onePermissions(Context context, String[] permissions, String[] permissionsName,
                        Permission_ProjectUtil_Implement.PermissionsResultListener listener, boolean showTip);
}
