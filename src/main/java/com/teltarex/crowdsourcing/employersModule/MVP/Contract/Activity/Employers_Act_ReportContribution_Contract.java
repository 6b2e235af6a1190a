/*
 * Declares the contribution-report screen's view, which is told of success with a title, and the
 * presenter that sends the report.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity;

import android.widget.EditText;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

import java.util.List;

/**
 * 举报稿件contract
 */

public interface Employers_Act_ReportContribution_Contract {

    interface View extends Common_BaseView {
        void reportContributionSuccess(String desTitle); // 举报成功
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        /**
         * Takes the reason as an EditText rather than a string, so the presenter reads the text
         * itself. The picture list holds URLs of the images to attach.
         */
        public abstract void requestReportContribution(String evaluateDetails,String scoreLevel,String level,EditText reasonReasonCompile, List<String> picture_informant_urls); // 请求举报稿件
     }
}
