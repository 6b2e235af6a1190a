/*
 * Event object that carries only a receive flag, set in the constructor and changeable through
 * setReceive; nothing else travels with it.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

public class Employers_EventBus_CustomBean {

    /**
     * isReceive : false/true
     */


    private boolean isReceive;

    public Employers_EventBus_CustomBean(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }
}
