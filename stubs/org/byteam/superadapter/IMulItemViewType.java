/* Stand-in for org.byteam.superadapter (the app's modified copy of SuperAdapter 3.6.x; not served by any registry here): only the members this app calls. */
package org.byteam.superadapter;

/**
 * 多布局：每个条目的类型与类型对应的布局。
 */
public interface IMulItemViewType<T> {

    /** 类型的个数 */
    int getViewTypeCount();

    /** 条目 position（数据 t）的类型 */
    int getItemViewType(int position, T t);

    /** 类型对应的布局 */
    int getLayoutId(int viewType);
}
