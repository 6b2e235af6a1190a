/*
 * Builds the per-level reward rows for a markup reward and checks what the user typed into them.
 * initRewardList turns each original reward string into a Common_RewardBean with a rank label and
 * hint, then hands the shared list to the view. isChecked runs checkRewardLevel over the edited
 * rows against the total reward and notifies the view only when every check passes.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RewardBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PriceMarkupDelayMultipleActivity_Contract;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:加价赏金-赏金等级列表 P层
 */

public class Employers_PriceMarkupDelayMultipleActivity_Presenter extends Employers_PriceMarkupDelayMultipleActivity_Contract.Presenter {

    /**
     * Reused across calls: initRewardList clears and refills it, and this same instance is passed
     * to the view.
     */
    private List<Common_RewardBean> rewardList = new ArrayList<>();

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * 初始化赏金等级列表
     * @param rewardnum 各等级原赏金
     */
    @Override
    public void initRewardList(List<String> rewardnum) {
        rewardList.clear();
        // i is 1-based so it maps straight to the rank characters 一 to 五 for the first five
        // levels; the matching original reward is read at index i-1.
        for (int i = 1; i <= rewardnum.size(); i++) {
            String rank = null;
            if (i == 1) {
                rank = "一";
            } else if (i == 2) {
                rank = "二";
            } else if (i == 3) {
                rank = "三";
            } else if (i == 4) {
                rank = "四";
            } else if (i == 5) {
                rank = "五";
            }
            Common_RewardBean mrewardbean = new Common_RewardBean();
            mrewardbean.setRewardRank(rank + "等赏金（元）");
            mrewardbean.setRewardRankHint("请输入" + rank + "等赏金");
            mrewardbean.setPrimaryReward(rewardnum.get(i-1));
            rewardList.add(mrewardbean);
        }
        ((Employers_PriceMarkupDelayMultipleActivity_Contract.View)mView).setRewardList(rewardList);

    }

    /**
     * 输入赏金是否符合条件
     * @param rewardlist
     * @param pushMoney
     */
    @Override
    public void isChecked(List<Common_RewardBean> rewardlist, String pushMoney) {
        // On failure checkRewardLevel has already shown a toast, so nothing more happens here.
        if (checkRewardLevel(rewardlist,pushMoney))mView.isCheckedSuccess();


    }


    /**
     *
     * @param rewardlist  赏金列表
     * @param pushMoney   发布需求总赏金
     * @return 是否通过校验
     */
    public boolean checkRewardLevel(List<Common_RewardBean> rewardlist,String pushMoney){
        double add=0;
        for (int i=0;i<rewardlist.size();i++){
            L.e("rewardList",rewardlist.size()+"~~~"+rewardlist.get(i).getRewardEidtText());
            // Every row must be filled before any numeric check runs; the hint of the first empty
            // row is shown as the error.
            if (rewardlist.get(i).getRewardEidtText()==null||rewardlist.get(i).getRewardEidtText().equals("")){
                ToastUtils.ErrorImageToast(context,rewardlist.get(i).getRewardRankHint());
                return false;
            }
        }
        L.e("rewardList",rewardlist.size()+"");
        for (int i=0;i<rewardlist.size();i++){
            // Rewards must not increase from one level to the next: 50, 30, 20 passes, while 30
            // followed by 50 fails at the first row.
            if (i<rewardlist.size()-1&&Double.parseDouble(rewardlist.get(i).getRewardEidtText())<Double.parseDouble(rewardlist.get(i+1).getRewardEidtText())) {
                ToastUtils.ErrorImageToast(context,"每一等级赏金需不高于上一等级的赏金");
                return false;
            }
            add=add+ Double.parseDouble(rewardlist.get(i).getRewardEidtText());
        }
        //double  总赏金为整数
        if (new Double(add).intValue()!= new Double(Double.parseDouble(pushMoney)).intValue()){
            ToastUtils.ErrorImageToast(context,"所有等级赏金之和需等于需求总赏金");
            return false;
        }
        return true;
    }



}
