/*
 * Creates a Main_Guide_View_ViewBinding for a guide screen target; the Unbinder it returns clears
 * those bindings later.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 导航
 */
public final class Main_Guide_View_ViewBinder implements ViewBinder<Main_Guide_View> {
  @Override public Unbinder bind(Finder finder, Main_Guide_View target, Object source) {
    return new Main_Guide_View_ViewBinding<>(target, finder, source);
  }
}
