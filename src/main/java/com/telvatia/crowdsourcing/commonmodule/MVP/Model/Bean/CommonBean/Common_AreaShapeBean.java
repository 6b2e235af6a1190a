/*
 * Holds a three-level region hierarchy: a province list, a map from an Integer province key to its
 * city list, and a map from an Integer city key to its district list. Lookups go from province to
 * cities to districts through the two maps. The bean only stores the references and neither builds
 * nor checks them.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

import java.util.HashMap;
import java.util.List;

public class Common_AreaShapeBean {

    /**
     * 所有省
     */
    private List<Common_AreaBean> mProvinceList;

    /**
     * key - 省 value - 市
     */
    private HashMap<Integer, List<Common_AreaBean>> mCitisDatasMap;

    /**
     * key - 市 values - 区
     */
    private HashMap<Integer, List<Common_AreaBean>> mDistrictDatasMap;

    public Common_AreaShapeBean() {

    }

    /**
     * Keeps the given list and maps by reference, so later changes made by the caller show through
     * the getters.
     */
    public Common_AreaShapeBean(List<Common_AreaBean> mProvinceList, HashMap<Integer, List<Common_AreaBean>> mCitisDatasMap, HashMap<Integer, List<Common_AreaBean>> mDistrictDatasMap) {
        this.mProvinceList = mProvinceList;
        this.mCitisDatasMap = mCitisDatasMap;
        this.mDistrictDatasMap = mDistrictDatasMap;
    }

    public List<Common_AreaBean> getProvinceList() {
        return mProvinceList;
    }

    public void setProvinceList(List<Common_AreaBean> provinceList) {
        this.mProvinceList = provinceList;
    }

    public HashMap<Integer, List<Common_AreaBean>> getCitisDatasMap() {
        return mCitisDatasMap;
    }

    public void setCitisDatasMap(HashMap<Integer, List<Common_AreaBean>> citisDatasMap) {
        this.mCitisDatasMap = citisDatasMap;
    }

    public HashMap<Integer, List<Common_AreaBean>> getDistrictDatasMap() {
        return mDistrictDatasMap;
    }

    public void setDistrictDatasMap(HashMap<Integer, List<Common_AreaBean>> districtDatasMap) {
        this.mDistrictDatasMap = districtDatasMap;
    }
}
