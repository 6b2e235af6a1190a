package com.telvatia.crowdsourcing.commonmodule.Base;

/**
 * 主生命周期 只关注界面相关
 */

public interface Common_BaseView {
}
