/*
 * Plain holder for one entry in a store's case list: the case id, the cover image address and the
 * title. All three are strings and stay null until set, with no checks.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 店铺案例展示列表的一项（api/main/store/caseShow.do 的 list[]）
 */
public class Employers_CaseDisplayBean {

    private String caseId;//案例id
    private String caseImg;//案例封面图
    private String caseTitle;//案例标题

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseImg() {
        return caseImg;
    }

    public void setCaseImg(String caseImg) {
        this.caseImg = caseImg;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }
}
