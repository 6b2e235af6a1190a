/* Stand-in for ImagePicker's ImageGridActivity (com.lzy.imagepicker; not served by any registry here): no camera or gallery here; it answers the pick at once with the picture paths a test puts in nextResult. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图页. 替代实现: 不开相机/相册, 直接把 nextResult 里的路径 (用一次后清空) 作为选中的图片,
 * 以结果码 RESULT_CODE_ITEMS 和 extra EXTRA_RESULT_ITEMS (ArrayList&lt;ImageItem&gt;) 返回并结束;
 * 单选只取第一张, 多选最多取 EXTRA_SELECT_LIMIT 张; nextResult 为 null 时按取消返回.
 */
public class ImageGridActivity extends Activity {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** 是否直接开相机 */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    public static final String EXTRA_MULTI_MODE = "multi_mode";
    public static final String EXTRA_SELECT_LIMIT = "select_limit";
    public static final String EXTRA_CROP = "crop";
    /** CropImageView.Style 的名字 */
    public static final String EXTRA_CROP_STYLE = "crop_style";

    /** 下一次选图 (或拍照) 得到的图片路径. */
    public static List<String> nextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = nextResult;
        nextResult = null;
        if (paths == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean multi = getIntent().getBooleanExtra(EXTRA_MULTI_MODE, false);
        int limit = multi ? getIntent().getIntExtra(EXTRA_SELECT_LIMIT, 9) : 1;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            if (items.size() >= limit) {
                break;
            }
            ImageItem item = new ImageItem();
            File file = new File(path);
            item.path = path;
            item.name = file.getName();
            item.size = file.length();
            items.add(item);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_CODE_ITEMS, data);
        finish();
    }
}
