/*
 * Binds the welcome page's ring container, image and countdown ring into the activity's fields,
 * and attaches one click listener each to the image and the ring, both of which call onClicks. The
 * two clickable views are kept in private fields so that unbind can detach their listeners and
 * then drop every reference.
 */
package com.teltarex.crowdsourcing.MVP.View.Implement.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.customview.lib.CircleTextProgressbar;
import com.teltarex.crowdsourcing.R;

/**
 * 欢迎页
 */
public class Main_WelcomePage_ViewBinding<T extends Main_WelcomePage> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View imgWelcomeView;

  private View cusCircleTextProgressbarView;

  public Main_WelcomePage_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lyCircleTextProgressbar = finder.findRequiredViewAsType(source, R.id.lyCircleTextProgressbar, "field 'lyCircleTextProgressbar'", LinearLayout.class);
    View view;
    // findRequiredView fails during construction if the id is missing; the view found is cast for
    // the field and also receives the click listener.
    view = finder.findRequiredView(source, R.id.imgWelcome, "field 'imgWelcome' and method 'onClicks'");
    target.imgWelcome = finder.castView(view, R.id.imgWelcome, "field 'imgWelcome'", ImageView.class);
    imgWelcomeView = view;
    // DebouncingOnClickListener drops a tap that arrives within the debounce window of an earlier
    // one, so a quick double tap on the image or the ring runs onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cusCircleTextProgressbar, "field 'cusCircleTextProgressbar' and method 'onClicks'");
    target.cusCircleTextProgressbar = finder.castView(view, R.id.cusCircleTextProgressbar, "field 'cusCircleTextProgressbar'", CircleTextProgressbar.class);
    cusCircleTextProgressbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is set to null at the end of the first; the listeners
   * are removed before the view references are dropped, since those views are needed to do it.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyCircleTextProgressbar = null;
    target.imgWelcome = null;
    target.cusCircleTextProgressbar = null;

    imgWelcomeView.setOnClickListener(null);
    imgWelcomeView = null;
    cusCircleTextProgressbarView.setOnClickListener(null);
    cusCircleTextProgressbarView = null;

    this.target = null;
  }
}
