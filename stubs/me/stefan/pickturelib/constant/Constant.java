/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib.constant;

/**
 * 打开大图页（ViewPagerActivity）用的参数名。
 */
public final class Constant {

    /** int：先显示第几张 */
    public static final String VIEW_PAGER_POS = "view_pager_pos";
    /** ArrayList<String>：图片路径 */
    public static final String VIEW_PAGER_PATH = "view_pager_path";
    /** boolean：是否显示删除按钮 */
    public static final String VIEW_PAGER_SHOW_DELETE = "isShowDelete";

    private Constant() {
    }
}
