/*
 * Creates a Main_WelcomePage_ViewBinding for the welcome page target; the Unbinder it returns
 * later clears its fields and click listeners.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 欢迎页
 */
public final class Main_WelcomePage_ViewBinder implements ViewBinder<Main_WelcomePage> {
  @Override public Unbinder bind(Finder finder, Main_WelcomePage target, Object source) {
    return new Main_WelcomePage_ViewBinding<>(target, finder, source);
  }
}
