/* Stand-in for org.byteam.superadapter (the app's modified copy of SuperAdapter 3.6.x; not served by any registry here): only the members this app calls. */
package org.byteam.superadapter;

import android.view.View;

import java.util.List;

/**
 * 条目点击：itemView 被点的条目视图，viewType 其类型，position 其位置，mData 适配器当前的数据。
 */
public interface OnItemClickListener<T> {

    void onItemClick(View itemView, int viewType, int position, List<T> mData);
}
