/*
 * Holds a store's summary figures (trade money, credit point, high-opinion rate and win-bid count)
 * and its introduction text, all as Strings. The fields have package-private access rather than
 * private, so other classes in this package can read or write them directly without the setters.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

public class Employers_InfoBean {
    String tradeMoney;
    /**
     * Rates and counts stay text. Parse them before computing, and expect null when they are
     * unset.
     */
    String creditPoint;
    String highOpinionRate;
    String winBidCount;
    String storeIntroduce;

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getCreditPoint() {
        return creditPoint;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    public String getHighOpinionRate() {
        return highOpinionRate;
    }

    public void setHighOpinionRate(String highOpinionRate) {
        this.highOpinionRate = highOpinionRate;
    }

    public String getWinBidCount() {
        return winBidCount;
    }

    public void setWinBidCount(String winBidCount) {
        this.winBidCount = winBidCount;
    }

    public String getStoreIntroduce() {
        return storeIntroduce;
    }

    public void setStoreIntroduce(String storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }
}
