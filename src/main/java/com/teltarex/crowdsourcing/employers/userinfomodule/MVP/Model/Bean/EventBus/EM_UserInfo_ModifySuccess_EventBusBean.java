/*
 * Event object pairing a type string with a success flag; both are set in the constructor and can
 * be changed through setters.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus;

public class EM_UserInfo_ModifySuccess_EventBusBean {
    private String type;

    private boolean isSuccss;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSuccss() {
        return isSuccss;
    }

    public void setSuccss(boolean succss) {
        isSuccss = succss;
    }

    public EM_UserInfo_ModifySuccess_EventBusBean(String type, boolean isSuccss) {
        this.type = type;
        this.isSuccss = isSuccss;
    }
}
