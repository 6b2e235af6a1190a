/*
 * Event object that carries one success flag for an invoice cancellation, set in the constructor
 * and changeable later.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus;

public class EM_UserInfo_CancelInvoice_EventBusBean {
    private boolean isSuccss;

    public EM_UserInfo_CancelInvoice_EventBusBean(boolean isSuccss) {
        this.isSuccss = isSuccss;
    }

    public boolean isSuccss() {
        return isSuccss;
    }

    public void setSuccss(boolean succss) {
        isSuccss = succss;
    }
}
