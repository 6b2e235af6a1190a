package com.telvatia.crowdsourcing.commonmodule.Util;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 输入有误时的抖动动画
 */
public class MyAnimation {

    /**
     * 左右抖动
     *
     * @param counts 1 秒内抖动的次数
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
