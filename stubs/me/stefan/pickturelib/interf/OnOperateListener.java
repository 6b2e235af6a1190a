/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib.interf;

/**
 * 图片宫格的操作：点图片、长按图片、点图片上的删除标记、点“添加”格。
 */
public interface OnOperateListener {

    void onItemClicked(String picPath, int position);

    void onItemLongClicked(String picPath, int position);

    /** 点了删除标记（宫格本身不删，由使用方调用 PickRecyclerView.remove） */
    void onRemoved(String picPath, int position);

    void onClickAdd();
}
