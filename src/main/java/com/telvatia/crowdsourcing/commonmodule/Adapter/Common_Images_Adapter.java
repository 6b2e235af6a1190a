/*
 * Shows one image per URL string, loaded through ImageLoaderUtils. An optional fixed pixel size is
 * applied to each image view when it is bound.
 */
package com.telvatia.crowdsourcing.commonmodule.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.crowdsourcing.commonmodule.R;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 图片九宫格：每项一张网络图片，可设定每张图片的宽高
 */
public class Common_Images_Adapter extends SuperAdapter<String> {

    private int imageWidth;
    private int imageHeight;

    public Common_Images_Adapter(Context context, List<String> items) {
        super(context, items, R.layout.common_item_images);
    }

    /** 每张图片的宽高（像素）；不设则按布局 */
    public void setImageDimension(int width, int height) {
        // Does not refresh the list, so the new size reaches only items bound after this call.
        imageWidth = width;
        imageHeight = height;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        ImageView image = holder.findViewById(R.id.common_item_image);
        // Both sides must be positive. The default (0, 0), or a zero on either side, leaves the
        // layout's own size in place.
        if (imageWidth > 0 && imageHeight > 0) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            image.setLayoutParams(params);
        }
        ImageLoaderUtils.getInstance(getContext()).displayImage(item, image);
    }
}
