/* Stand-in for the app's fork of VerticalTabLayout (q.rorbin.verticaltablayout; not served by any registry here): only the members this app calls. */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 一个标签：可选中的 FrameLayout，选中状态变化时 onCheckedChanged 更新外观。
 */
public abstract class TabView extends FrameLayout implements Checkable {

    private boolean mChecked;

    public TabView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            onCheckedChanged(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /** 选中状态变了 */
    protected abstract void onCheckedChanged(boolean checked);
}
