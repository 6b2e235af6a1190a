/*
 * Looks up the guide screen's parent layout and pager in source, assigns them to the target's
 * fields, and clears them again in unbind.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.teltarex.crowdsourcing.R;
import com.jazzy.viewpager.GuideViewPagers;

/**
 * 导航
 */
public class Main_Guide_View_ViewBinding<T extends Main_Guide_View> implements Unbinder {
  protected T target;

  public Main_Guide_View_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails during construction if either id is absent from source, so the
    // layout must contain both views.
    target.lyParent = finder.findRequiredViewAsType(source, R.id.lyParent, "field 'lyParent'", LinearLayout.class);
    target.cusGuideViewPagers = finder.findRequiredViewAsType(source, R.id.cusGuideViewPagers, "field 'cusGuideViewPagers'", GuideViewPagers.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyParent = null;
    target.cusGuideViewPagers = null;

    this.target = null;
  }
}
