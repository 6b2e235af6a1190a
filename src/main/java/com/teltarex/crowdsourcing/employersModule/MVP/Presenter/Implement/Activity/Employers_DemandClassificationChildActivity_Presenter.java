/*
 * Loads the child categories of one demand category and serves them to the view in two levels.
 * requestOneTwoLevelChildList fetches the first-level list, keeps a copy in oneLevelChildList, and
 * shows it. getTwoLevelChildList then picks the second-level list from that stored copy by
 * position, with no further request. The second-level step depends on the first having completed.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_OneLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandClassificationChildActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ResquestClassification_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ResquestClassification_Interface;

import java.util.ArrayList;
import java.util.List;

public class Employers_DemandClassificationChildActivity_Presenter extends Employers_DemandClassificationChildActivity_Contract.Presenter {

    private Employers_ResquestClassification_Interface resquestClassificationInterface;
    /**
     * Starts empty and is refilled on each response, so a list handed out by getOneLevelChildList
     * reflects the latest response.
     */
    private List<Common_OneLevelChildBean> oneLevelChildList = new ArrayList<>();


    @Override
    public void onStart() {

    }


    @Override
    public void initPresenter() {
        resquestClassificationInterface = new Employers_ResquestClassification_Implement(context);
    }

    /**
     * @param industryId
     * @Describe 根据需求id 请求子分类
     */
    @Override
    public void requestOneTwoLevelChildList(String industryId) {
        resquestClassificationInterface.requestDemandChildClassification(resquestClassificationInterface.getDemandChildClassification(industryId),
                new Employers_ResquestClassification_Implement.DemandChildClassificationResultListener() {
                    @Override
                    public void onResult(List<Common_OneLevelChildBean> list) {
                        // The list is cleared and refilled instead of replaced, so callers holding
                        // this list see the new contents.
                        oneLevelChildList.clear();
                        oneLevelChildList.addAll(list);
                        mView.setOneLevelChildList(list);
                    }
                });
    }

    /**
     * @param position
     * @Describe 请求二级子列表
     */
    @Override
    public void getTwoLevelChildList(int position) {
        // Before any response the list is empty and the view gets nothing. position must be below
        // the list size, or get throws IndexOutOfBoundsException.
        if (oneLevelChildList != null && oneLevelChildList.size() > 0) {
            // The second-level list comes from the stored first-level item's getSubskill.
            List<Common_TwoLevelChildBean> twoLevelChildBeanList = oneLevelChildList.get(position).getSubskill();
            mView.setTwoLevelChildList(twoLevelChildBeanList);
        }
    }

    @Override
    public List<Common_OneLevelChildBean> getOneLevelChildList() {
        // Returns the live list, not a copy; changes made by the caller change the presenter's
        // data.
        return oneLevelChildList;
    }

}
