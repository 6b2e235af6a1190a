/* Stand-in for ImagePicker (com.lzy.imagepicker; not served by any registry here): only the members this app calls. */
package com.lzy.imagepicker.view;

/**
 * 裁剪视图；本应用只用到它的裁剪框形状。
 */
public class CropImageView {

    /** 裁剪框形状 */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
