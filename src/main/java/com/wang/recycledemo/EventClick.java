/*
 * A single no-argument callback, handed by BannerViewPagers to its adapter for banner clicks.
 */
package com.wang.recycledemo;

public interface EventClick {
    public void eventClick();
}
