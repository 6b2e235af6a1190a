/*
 * Mutable serializable holder for one city's code and name. It does no checks, and both fields
 * stay null until their setters are called.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean;

/**
 * 城市 (api/main/cityList.do 按首字母分组的列表项); code "000000" 为全国
 */
public class Emlpoyers_SelectCityBean implements java.io.Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
