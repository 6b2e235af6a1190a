/*
 * Describes one evaluation entry: order title, employer name, evaluation text, an added evaluation
 * with its own time, trade price, time and level. All eight values are Strings, so calling code
 * must parse the price and level before doing arithmetic or comparisons. Setters store references
 * as given, and unset fields stay null.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Employers_EvaluateBean {
    private String orderTitle;
    private String employerName;
    private String evaluateContent;
    /**
     * The added evaluation and addToEvaluateTime are separate from evaluateContent and time, so
     * one record can hold both the first review and the one added later.
     */
    private String addToEvaluate;
    private String tradePrice;
    private String time;
    private String evaluateLevel;
    private String addToEvaluateTime;

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getAddToEvaluate() {
        return addToEvaluate;
    }

    public void setAddToEvaluate(String addToEvaluate) {
        this.addToEvaluate = addToEvaluate;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getAddToEvaluateTime() {
        return addToEvaluateTime;
    }

    public void setAddToEvaluateTime(String addToEvaluateTime) {
        this.addToEvaluateTime = addToEvaluateTime;
    }
}
