/*
 * Fetches the demand categories through the shared classification helper and passes the resulting
 * list straight to the view. The helper is built with this presenter's context in initPresenter
 * and must exist before requestDemandClassifiaction runs.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_DemandClassificationBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_DemandClassificationActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ResquestClassification_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ResquestClassification_Interface;

import java.util.List;

public class Employers_DemandClassificationActivity_Presenter extends Employers_DemandClassificationActivity_Contract.Presenter {

    private Employers_ResquestClassification_Interface resquestClassificationInterface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        // Needs context, so it must be created after context is set and before any request.
        resquestClassificationInterface = new Employers_ResquestClassification_Implement(context);
    }

    /**
     * @Describe 雇主请求需求分类请求
     */
    @Override
    public void requestDemandClassifiaction() {
        // The helper supplies both the request parameters and the request; this presenter only
        // forwards the result list to the view.
        resquestClassificationInterface.resquestDemandClassification(resquestClassificationInterface.getDemandClassification(), new Employers_ResquestClassification_Implement.DemandClassificationStateResultListener() {
            @Override
            public void onResult(List<Common_DemandClassificationBean> list) {
                mView.setDemandClassifiactionData(list);
            }
        });

    }


}
