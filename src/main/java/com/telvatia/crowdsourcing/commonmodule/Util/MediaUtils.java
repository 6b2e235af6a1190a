package com.telvatia.crowdsourcing.commonmodule.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

/**
 * 打开选图页（相册或相机）。结果回到调用方的 onActivityResult：
 * requestCode 为 REQUEST_CODE_SELECT (100)，resultCode 为 1004，
 * 选中的图片在 extra "extra_result_items"（ArrayList&lt;ImageItem&gt;）里。
 */
public class MediaUtils {

    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * 单选一张并按 style 裁剪（头像、凭证）
     *
     * @param context            发起的 Activity
     * @param directlyOpenCamera true 直接拍照，false 打开相册
     */
    public static void openMedia(Context context, boolean directlyOpenCamera, CropImageView.Style style) {
        Intent intent = pickIntent(context, directlyOpenCamera, false, 1);
        intent.putExtra(ImageGridActivity.EXTRA_CROP, true);
        intent.putExtra(ImageGridActivity.EXTRA_CROP_STYLE, style.name());
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 单选一张，结果回到 fragment 的 onActivityResult
     *
     * @param directlyOpenCamera true 直接拍照，false 打开相册
     * @param crop               是否裁剪
     */
    public static void openMedia(Fragment fragment, boolean directlyOpenCamera, boolean crop) {
        Intent intent = pickIntent(fragment.getActivity(), directlyOpenCamera, false, 1);
        intent.putExtra(ImageGridActivity.EXTRA_CROP, crop);
        fragment.startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 从相册多选，最多 selectLimit 张
     */
    public static void openMediaMore(Context context, int selectLimit) {
        ((Activity) context).startActivityForResult(pickIntent(context, false, true, selectLimit), REQUEST_CODE_SELECT);
    }

    /**
     * 从相册多选，最多 selectLimit 张，结果回到 fragment 的 onActivityResult
     */
    public static void openMediaMore(Fragment fragment, int selectLimit) {
        fragment.startActivityForResult(pickIntent(fragment.getActivity(), false, true, selectLimit), REQUEST_CODE_SELECT);
    }

    private static Intent pickIntent(Context context, boolean directlyOpenCamera, boolean multiMode, int selectLimit) {
        Intent intent = new Intent(context, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, directlyOpenCamera);
        intent.putExtra(ImageGridActivity.EXTRA_MULTI_MODE, multiMode);
        intent.putExtra(ImageGridActivity.EXTRA_SELECT_LIMIT, selectLimit);
        return intent;
    }
}
