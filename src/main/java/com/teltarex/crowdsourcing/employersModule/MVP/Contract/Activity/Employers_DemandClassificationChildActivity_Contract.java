/*
 * Declares the child-classification screen's view and presenter. The view receives one-level and
 * two-level child lists. The presenter requests both levels for a classification id and can give
 * back the one-level list or load a two-level list.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_OneLevelChildBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TwoLevelChildBean;

import java.util.List;

/**
 * 任务分类子界面
 */

public interface Employers_DemandClassificationChildActivity_Contract {
    interface View extends Common_BaseView {
        void setOneLevelChildList(List<Common_OneLevelChildBean> common_oneLevelChildBeanList); // 任务一级子分类数据
        void setTwoLevelChildList(List<Common_TwoLevelChildBean> common_twoLevelChildBeanList); // 任务二级子分类数据
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        /**
         * Takes the parent classification id as a String; one call covers both child levels.
         */
        public abstract void requestOneTwoLevelChildList(String classificationId); // 请求一二级子分类接口
        /**
         * Takes an int id, unlike the String id of the combined request, and returns nothing, so
         * the list reaches the view through setTwoLevelChildList.
         */
        public abstract void getTwoLevelChildList(int twoLevelChildId); // 获取二级子分类列表
        public abstract List<Common_OneLevelChildBean> getOneLevelChildList(); // 获取一级子分类列表
        public abstract void initPresenter(); // 初始化Presenter
     }
}
