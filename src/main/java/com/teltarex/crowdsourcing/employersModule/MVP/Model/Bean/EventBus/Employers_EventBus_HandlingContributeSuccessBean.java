/*
 * Event object carrying one success flag, given to the constructor and readable through isSucc;
 * the setter lets a receiver change it afterwards.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

public class Employers_EventBus_HandlingContributeSuccessBean {

    /**
     * isSucc : false/true
     */

    private boolean isSucc;
    public Employers_EventBus_HandlingContributeSuccessBean(boolean isSucc) {
        this.isSucc = isSucc;
    }

    public boolean isSucc() {
        return isSucc;
    }

    public void setSucc(boolean succ) {
        isSucc = succ;
    }
}
