/*
 * Scales ViewPager pages by their offset from the center. A page more than one page width away
 * stays at 0.9. Within one width, its scale rises linearly to 1.2 at the center, with a small
 * horizontal shift.
 */
package com.wang.recycledemo;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 轮播特效
 */
public class MyGallyPageTransformer implements ViewPager.PageTransformer {
    /**
     * The scale range: centered pages reach MAX_SCALE, and pages past one width keep MIN_SCALE.
     */
    private static final float MAX_SCALE = 1.2f;
    private static final float MIN_SCALE = 0.9f;


    @Override
    public void transformPage(View page, float position) {
        //左->右 负 -> 正    右->左 正 -> 负
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            //a页滑动至b页，a页从center-left，b页从right-center
            //a页：position从0 to -1，此时abs() 属于 0--1
            //b页：position从1 to 0，此时abs() 属于 1--0
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                // Right-side pages move left by twice their scale in pixels (1.8 to 2.4), and
                // left-side pages move right by the same amount.
                page.setTranslationX(scaleFactor * -2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }

    }

}
