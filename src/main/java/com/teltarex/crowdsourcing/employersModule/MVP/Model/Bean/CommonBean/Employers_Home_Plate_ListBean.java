/*
 * Names one home-page plate and holds its list of Employers_Home_Plate_Bean items. The list is
 * stored and returned by reference and stays null until setList is called.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

import java.util.List;

public class Employers_Home_Plate_ListBean {
    private List<Employers_Home_Plate_Bean> list;
    private String plateName;


    public List<Employers_Home_Plate_Bean> getList() {
        return list;
    }

    public void setList(List<Employers_Home_Plate_Bean> list) {
        this.list = list;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
}
