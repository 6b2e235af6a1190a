/*
 * Holds the case detail that the case detail screen in this module displays. The title goes into a
 * text view, each entry of caseImgs becomes its own image, and caseContent is rendered as HTML.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

/**
 * 案例详情（api/main/store/caseDetail.do 的 data）
 */
public class Employers_CaseContentBean {

    private String caseId;//案例id
    private String caseTitle;//案例标题
    /**
     * May be null. The detail screen then adds no images instead of failing.
     */
    private List<String> caseImgs;//案例图片
    /**
     * If this is null or empty, the detail screen shows a fixed placeholder instead of parsing
     * HTML.
     */
    private String caseContent;//案例介绍（HTML）

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public List<String> getCaseImgs() {
        return caseImgs;
    }

    public void setCaseImgs(List<String> caseImgs) {
        this.caseImgs = caseImgs;
    }

    public String getCaseContent() {
        return caseContent;
    }

    public void setCaseContent(String caseContent) {
        this.caseContent = caseContent;
    }
}
