/*
 * Extends ScrollView to pass every scroll change to an optional listener and, after setSticky is
 * called, to move one sticky view between two parent containers. On each scroll it reads the
 * on-screen Y of a watched view. When the scroll offset grows and that Y is above the reference
 * height, the sticky view moves into the sliding parent; when the offset shrinks and Y is below
 * it, the view moves back. The view's Integer tag records which parent holds it: 0 for the
 * original parent, 1 for the sliding one.
 */
package com.handmark.pulltorefresh.library.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    View ListeningLocationsView;
    int referenceHeight ;
    View slidingShowParent;
    View originalShowParent;
    View stickyView;
    private ScrollViewListener scrollViewListener = null;
    /**
     * This buffer is reused by getLocationOnScreen on every scroll; index 1 holds the screen Y.
     */
    final int [] locations = new int [2];
    /**
     * This stays false until setSticky runs, so a plain instance only forwards scroll events.
     */
    boolean isSticky = false ;


    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setSticky(View ListeningLocationsView,int referenceHeight,View slidingShowParent,View originalShowParent,View stickyView){
        isSticky = true ;
        this.ListeningLocationsView = ListeningLocationsView ;
        this.referenceHeight = referenceHeight;
        this.slidingShowParent = slidingShowParent ;
        this.originalShowParent = originalShowParent;
        this.stickyView = stickyView;
        // onScrollChanged unboxes this tag with an int cast, so it must stay an Integer or the
        // cast throws.
        this.stickyView.setTag(0);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if(isSticky){
                ListeningLocationsView.getLocationOnScreen(locations);
                // Example: with referenceHeight 200, the watched view at screen Y 150, and y
                // rising from 300 to 320, the tag is 0, so the view moves to slidingShowParent and
                // the tag becomes 1.
                if((y - oldy) > 0 ){ //向上滑动
                    if(locations[1] < referenceHeight) {
                        if ((int) stickyView.getTag() == 0) {
                            ((ViewGroup) stickyView.getParent()).removeView(stickyView);
                            // The view is added again only if removal left it without a parent.
                            // Otherwise the tag is unchanged, and a later scroll retries the move.
                            if (stickyView.getParent() == null) {
                                ((ViewGroup) slidingShowParent).addView(stickyView);
                                stickyView.setTag(1);
                            }
                        }
                    }
                }else if((y - oldy) < 0 ){  //向下滑动
                    // A Y exactly equal to referenceHeight matches neither test, and neither does
                    // y equal to oldy, so the view keeps its current parent.
                    if (locations[1] > referenceHeight){
                        if ((int) stickyView.getTag() == 1) {
                            ((ViewGroup) stickyView.getParent()).removeView(stickyView);
                            if (stickyView.getParent() == null) {
                                ((ViewGroup) originalShowParent).addView(stickyView);
                                stickyView.setTag(0);
                            }
                        }
                    }
                }
        }
    }

    public interface ScrollViewListener {

        void onScrollChanged(ObservableScrollView scrollView,
                             int x, int y, int oldx, int oldy);

    }
}
