/*
 * Enum of short string codes; toString returns the code each constant was built with, not the
 * constant's name.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

public enum Common_Enum_String_Code {
    LOGING_WAY_WX("wx"),
    LOGING_WAY_QQ("qq"),
    LOGING_WAY_WB("wb"),

    ;
    private String nCode;

    Common_Enum_String_Code(String _nCode){
        this.nCode = _nCode;
    }
    @Override
    public String toString() {
        return String.valueOf(this.nCode);
    }
}
