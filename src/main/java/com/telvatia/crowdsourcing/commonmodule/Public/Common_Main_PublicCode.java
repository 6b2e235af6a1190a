/*
 * Enum of tab constants; toString returns the Chinese label each was built with, so printing a
 * constant shows that label instead of its name.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

public enum Common_Main_PublicCode {
    Employers_TAB_HOME("首页"),
    Employers_TAB_HELP("分类"),
    Employers_TAB_MSG("消息"),
    Employers_TAB_MYINFO("账户"),

    ;
    private String nCode;
    Common_Main_PublicCode(String _nCode){
        this.nCode = _nCode;
    }
    @Override
    public String toString() {
        return String.valueOf(this.nCode);
    }
}
