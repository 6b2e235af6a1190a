/*
 * Plain holder for one reward entry as four strings: a rank, a rank hint, the reward amount and a
 * note. Getters and setters read and replace fields directly with no checking, so the amount stays
 * text for the caller to parse.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 奖金信息
 */
public class Common_RewardBean {

    //比赛排名
    private String rewardRank;

    /**
     * Kept apart from rewardRank; nothing here links the two values.
     */
    private String rewardRankHint;

    //奖金
    private String primaryReward;

    //备注
    private String rewardEidtText;

    public String getRewardRank() {
        return rewardRank;
    }

    public void setRewardRank(String rewardRank) {
        this.rewardRank = rewardRank;
    }

    public String getRewardRankHint() {
        return rewardRankHint;
    }

    public void setRewardRankHint(String rewardRankHint) {
        this.rewardRankHint = rewardRankHint;
    }

    public String getRewardEidtText() {
        return rewardEidtText;
    }

    public void setRewardEidtText(String rewardEidtText) {
        this.rewardEidtText = rewardEidtText;
    }

    public String getPrimaryReward() {
        return primaryReward;
    }

    public void setPrimaryReward(String primaryReward) {
        this.primaryReward = primaryReward;
    }
}
