/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib.interf;

/**
 * OnOperateListener 的空实现，只重写需要的方法。
 */
public class OperateListenerAdapter implements OnOperateListener {

    @Override
    public void onItemClicked(String picPath, int position) {
    }

    @Override
    public void onItemLongClicked(String picPath, int position) {
    }

    @Override
    public void onRemoved(String picPath, int position) {
    }

    @Override
    public void onClickAdd() {
    }
}
