package com.telvatia.crowdsourcing.commonmodule.Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.Router;

/**
 * 页面跳转工具: 按路由地址 (crowdsourcingRoute://...) 打开页面.
 * 地址中 '?' 之后的参数作为 String 放入 Intent, Bundle 中的参数一并传入.
 */
public class IntentUtil {

    /** 打开路由页面. */
    public void intent_RouterTo(Context context, String routerUrl) {
        Router.build(routerUrl).go(context);
    }

    /** 打开路由页面并传参. */
    public void intent_RouterTo(Context context, String routerUrl, Bundle bundle) {
        Router.build(routerUrl).with(bundle).go(context);
    }

    /** 打开路由页面并等待返回结果 (onActivityResult 收到 requestCode). */
    public void intent_RouterTo(Context context, String routerUrl, int requestCode) {
        Router.build(routerUrl).requestCode(requestCode).go(context);
    }

    /** 打开路由页面, 传参并等待返回结果. */
    public void intent_RouterTo(Context context, String routerUrl, Bundle bundle, int requestCode) {
        Router.build(routerUrl).with(bundle).requestCode(requestCode).go(context);
    }

    /** 打开路由页面并关闭其上的其他页面 (栈中已有该页面时回到它, 不新建). */
    public void intent_destruction_other_activity_RouterTo(Context context, String routerUrl) {
        intent_destruction_other_activity_RouterTo(context, routerUrl, null);
    }

    /** 打开路由页面 (传参) 并关闭其上的其他页面 (栈中已有该页面时回到它, 不新建). */
    public void intent_destruction_other_activity_RouterTo(Context context, String routerUrl, Bundle bundle) {
        // NEW_TASK lets a non-Activity context start the page. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance through onNewIntent instead of recreating it.
        Router.build(routerUrl)
                .with(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .go(context);
    }

    /** 无转场动画地打开路由页面. */
    public void intent__no_animation_RouterTo(Context context, String routerUrl, Bundle bundle) {
        // The flag suppresses the system transition, and anim(0, 0) sets no enter or exit
        // animation either.
        Router.build(routerUrl)
                .with(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .anim(0, 0)
                .go(context);
    }
}
