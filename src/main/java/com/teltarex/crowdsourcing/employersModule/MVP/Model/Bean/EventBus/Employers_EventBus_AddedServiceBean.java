/*
 * Event object that bundles a receive flag, an exact total amount, a service names string and a
 * list of codes, all given to the single constructor and changeable through setters.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

import java.math.BigDecimal;
import java.util.List;

public class Employers_EventBus_AddedServiceBean {

    /**
     * isReceive : false/true
     * totalAmount : 12
     * serviceNames : 12
     */

    private boolean isReceive;
    /**
     * BigDecimal keeps the total exact, avoiding the rounding a double would add when amounts are
     * summed.
     */
    private BigDecimal totalAmount;
    private String serviceNames;
    private List<String> code;

    public Employers_EventBus_AddedServiceBean(boolean isReceive, BigDecimal totalAmount, String serviceNames, List<String> code) {
        this.isReceive = isReceive;
        this.totalAmount = totalAmount;
        this.serviceNames = serviceNames;
        // The list reference is stored as passed, not copied, so later changes made by the sender
        // show up here.
        this.code = code;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }

    public List<String> getCode() {
        return code;
    }

    public void setCode(List<String> code) {
        this.code = code;
    }
}
