/*
 * Defines the view and presenter roles for an address list screen. Each request method takes a
 * Map<String, Object>, the same type the get..._Params builders return. The requests cover
 * listing, deleting by id, setting an address as default and fetching how many more may be added.
 * The view receives the list, an update call, and that count as two strings.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Model.Bean.CommonBean.EM_Userinfo_AddressBean;

import java.util.List;
import java.util.Map;

public interface EM_UserInfo_AddressManagerActivity_Contract {



    interface View extends Common_BaseView {
        void setAddressList(List<EM_Userinfo_AddressBean> AddressList);

        void updateAddressList();

        void setCanAddCount(String addressCanAcccount, String addressNum);
    }

    abstract class Presenter extends Common_BasePresenter<View> {
        public abstract void initPresenter();

        public abstract Map<String,Object> getAddressInfo_Params();


        public abstract void getUserAddressList(Map<String, Object> params);

        public abstract void deleteAddressById(Map<String, Object> params);

        public abstract void requestCanAddCount(Map<String, Object> params);

        public abstract Map<String,Object> getAddressIsDefault_Params(String addressType, EM_Userinfo_AddressBean addressBean);

        public abstract void updateAddressIsDefault(Map<String,Object> params);

        public abstract Map<String, Object> getCanAddCount_Params();

        public abstract Map<String, Object> getDeleteAddress_Params(String id);


    }
}
