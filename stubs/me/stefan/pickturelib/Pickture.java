/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.widget.PickRecyclerView;

/**
 * 图片宫格的配置：Pickture.with(ctx).column(n).max(n).hasCamera(b).selected(list).addImg(res).removeImg(res)，
 * 最后 showOn(PickRecyclerView) 把配置交给宫格。selected 的列表按引用共享。
 */
public class Pickture {

    private final Context mContext;
    private int mColumn = 4;
    private int mMax = 9;
    private boolean mHasCamera;
    private List<String> mSelected = new ArrayList<>();
    private int mAddImg;
    private int mRemoveImg;

    private Pickture(Context context) {
        mContext = context;
    }

    public static Pickture with(Context context) {
        return new Pickture(context);
    }

    /** 每行几格 */
    public Pickture column(int column) {
        mColumn = Math.max(1, column);
        return this;
    }

    /** 最多几张：已有张数小于它时显示“添加”格 */
    public Pickture max(int max) {
        mMax = max;
        return this;
    }

    /** 选图时是否带相机（选图由使用方自己打开） */
    public Pickture hasCamera(boolean hasCamera) {
        mHasCamera = hasCamera;
        return this;
    }

    /** 已选的图片路径（宫格直接用这个列表） */
    public Pickture selected(List<String> selected) {
        mSelected = selected == null ? new ArrayList<String>() : selected;
        return this;
    }

    /** “添加”格的图片资源 */
    public Pickture addImg(int addImgRes) {
        mAddImg = addImgRes;
        return this;
    }

    /** 删除标记的图片资源 */
    public Pickture removeImg(int removeImgRes) {
        mRemoveImg = removeImgRes;
        return this;
    }

    public void showOn(PickRecyclerView view) {
        view.setup(this);
    }

    public Context getContext() {
        return mContext;
    }

    public int getColumn() {
        return mColumn;
    }

    public int getMax() {
        return mMax;
    }

    public boolean isHasCamera() {
        return mHasCamera;
    }

    public List<String> getSelected() {
        return mSelected;
    }

    public int getAddImg() {
        return mAddImg;
    }

    public int getRemoveImg() {
        return mRemoveImg;
    }
}
