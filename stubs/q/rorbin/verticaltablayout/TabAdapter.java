/* Stand-in for the app's fork of VerticalTabLayout (q.rorbin.verticaltablayout; not served by any registry here): only the members this app calls. */
package q.rorbin.verticaltablayout;

import q.rorbin.verticaltablayout.widget.QTabView;

/**
 * 竖向标签栏的数据：个数、角标数、图标、标题、背景资源（0 为无）。
 */
public interface TabAdapter {

    int getCount();

    int getBadge(int position);

    QTabView.TabIcon getIcon(int position);

    QTabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
