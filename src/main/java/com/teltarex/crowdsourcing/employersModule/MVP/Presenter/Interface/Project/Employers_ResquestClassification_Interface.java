/*
 * Declares demand-category lookups: the get methods return String-to-Object maps of the same shape
 * that the request methods accept, and results arrive through listener types nested in
 * Employers_ResquestClassification_Implement.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project;

import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ResquestClassification_Implement;

import java.util.Map;

public interface Employers_ResquestClassification_Interface {
    /**
     * 获取需求的子分类
     * @param parentId 父Id
     */
    Map<String,Object> getDemandChildClassification(String parentId);

    /**
     * Takes no parent id, unlike the child lookup above it.
     */
    Map<String,Object> getDemandClassification();

    /**请求网络数据*/
    void requestDemandChildClassification(Map<String,Object> paramsMap, Employers_ResquestClassification_Implement.DemandChildClassificationResultListener listener);

    /**请求网络数据*/
    void resquestDemandClassification(Map<String,Object> paramsMap, Employers_ResquestClassification_Implement.DemandClassificationStateResultListener listener);
}
