/*
 * Bundles a credit evaluation: three numeric scores for speed, attitude and quality, a list of
 * Employers_EvaluateBean reviews, an Employers_AuthInfoBean of authentication states, and an
 * honest value. The scores are primitive doubles, so an unset score reads as 0.0. The list, the
 * auth info and the honest string read as null when unset.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

public class Employers_CreditEvaluateBean {

    /**
     * A missing score can't be told apart from a real score of 0.0.
     */
    private double speedScore;
    private double attitudeScore;
    private double qualityScore;
    private List<Employers_EvaluateBean> evaluateList;
    private Employers_AuthInfoBean authInfo;
    private String honest;

    public double getSpeedScore() {
        return speedScore;
    }

    public void setSpeedScore(double speedScore) {
        this.speedScore = speedScore;
    }

    public double getAttitudeScore() {
        return attitudeScore;
    }

    public void setAttitudeScore(double attitudeScore) {
        this.attitudeScore = attitudeScore;
    }

    public double getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(double qualityScore) {
        this.qualityScore = qualityScore;
    }

    public List<Employers_EvaluateBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<Employers_EvaluateBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public Employers_AuthInfoBean getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(Employers_AuthInfoBean authInfo) {
        this.authInfo = authInfo;
    }

    public String getHonest() {
        return honest;
    }

    public void setHonest(String honest) {
        this.honest = honest;
    }
}
