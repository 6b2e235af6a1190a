/*
 * Checks a set of runtime permissions and reports through a listener whether all of them are
 * granted, requesting only the missing ones. When nothing is missing the listener fires at once
 * with success. From a FragmentActivity a headless fragment is attached, issues the request, and
 * on the result re-checks the permissions, removes itself and reports. From a plain Activity the
 * request is issued and failure is reported immediately, and from any other context failure is
 * reported with no request. report is the single exit point and can also toast the names of denied
 * permissions.
 */
package com.example.permission_library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请的实现：已全部授予时直接回调成功；否则向系统申请未授予的权限。
 * FragmentActivity 中通过一个不可见的 Fragment 接收申请结果后回调；其他 Activity 只能发起申请，
 * 立即以失败回调（用户授权后再次操作即可）。
 */
public class Permission_ProjectUtil_Implement implements Permission_ProjectUtil_Interface {

    /**
     * Used both when requesting and when filtering results in the fragment; results with any other
     * code are ignored.
     */
    private static final int REQUEST_CODE = 0x31;
    private static final String FRAGMENT_TAG = "Permission_ProjectUtil_Fragment";

    /**
     * 权限申请结果。
     */
    public interface PermissionsResultListener {
        void onResult(boolean isSucc, List<String> failPermissions);
    }

    @Override
    public void onePermissions(Context context, String[] permissions, String[] permissionsName,
                               PermissionsResultListener listener, boolean showTip) {
        // Only permissions not yet granted are requested; an empty list means nothing needs
        // asking.
        List<String> missing = deniedOf(context, Arrays.asList(permissions));
        if (missing.isEmpty()) {
            // missing is empty here, so the listener gets true with an empty list and no toast is
            // shown.
            report(context, listener, missing, permissions, permissionsName, showTip);
            return;
        }
        String[] request = missing.toArray(new String[missing.size()]);
        if (context instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.permissionsName = permissionsName;
            fragment.listener = listener;
            fragment.showTip = showTip;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            // The fragment was committed synchronously just above, so it is attached when it
            // issues the request; the result comes back to its onRequestPermissionsResult.
            fragment.requestPermissions(request, REQUEST_CODE);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, request, REQUEST_CODE);
            // No callback from this request reaches this class, so the listener gets false with
            // the missing list right away, while the system dialog is still open.
            report(context, listener, missing, permissions, permissionsName, showTip);
        } else {
            // A non-activity context cannot show the request dialog, so only the denied list is
            // reported.
            report(context, listener, missing, permissions, permissionsName, showTip);
        }
    }

    /**
     * 返回其中未授予的权限。
     */
    static List<String> deniedOf(Context context, List<String> permissions) {
        // Keeps the input order and any duplicates; an empty input gives an empty list.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static void report(Context context, PermissionsResultListener listener, List<String> denied,
                       String[] permissions, String[] permissionsName, boolean showTip) {
        // The toast needs showTip, at least one denial and a context; the listener below is called
        // either way.
        if (showTip && !denied.isEmpty() && context != null) {
            StringBuilder names = new StringBuilder();
            // Walks the caller's array so names appear in its order, each denied entry using the
            // display name at the same index, or the raw permission string when names are null or
            // too short; e.g. two denied permissions with one name give that name, then the second
            // raw string.
            for (int i = 0; i < permissions.length; i++) {
                if (denied.contains(permissions[i])) {
                    if (names.length() > 0) {
                        names.append("、");
                    }
                    names.append(permissionsName != null && i < permissionsName.length ? permissionsName[i] : permissions[i]);
                }
            }
            Toast.makeText(context, "缺少" + names + "权限，请在设置中开启", Toast.LENGTH_SHORT).show();
        }
        if (listener != null) {
            // isSucc is true exactly when the denied list is empty.
            listener.onResult(denied.isEmpty(), denied);
        }
    }

    /**
     * 接收权限申请结果的不可见 Fragment，回调后移除自身。
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Set by onePermissions before the fragment is added; they are not saved in arguments.
         */
        String[] permissions;
        String[] permissionsName;
        PermissionsResultListener listener;
        boolean showTip;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, requested, grantResults);
            // A detached fragment returns here without removing itself or calling the listener.
            if (requestCode != REQUEST_CODE || getActivity() == null) {
                return;
            }
            Context context = getActivity();
            // Falls back to the permissions the system reports when the field was never set.
            String[] asked = permissions != null ? permissions : requested;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The outcome comes from a fresh deniedOf check, not grantResults, so it covers every
            // asked permission, including those granted before the request.
            report(context, listener, deniedOf(context, Arrays.asList(asked)), asked, permissionsName, showTip);
        }
    }
}
