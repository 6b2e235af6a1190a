/*
 * Event object that carries an address bean and a boolean saying whether an address was chosen. It
 * has no constructor arguments, so the bean is null and the flag false until setters run.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.EventBus;

import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;

public class EM_UserInfo_SelectAddress_EventBus {
    EM_Userinfo_AddressBean addressInfoBean;

    public EM_Userinfo_AddressBean getAddressInfoBean() {
        return addressInfoBean;
    }

    public void setAddressInfoBean(EM_Userinfo_AddressBean addressInfoBean) {
        this.addressInfoBean = addressInfoBean;
    }

    public boolean isSelectAddress() {
        return isSelectAddress;
    }

    public void setSelectAddress(boolean selectAddress) {
        isSelectAddress = selectAddress;
    }

    boolean isSelectAddress;

}
