/*
 * Presenter for the employer personal center fragment that only creates a network request
 * interface and forwards onDestroy to its parent; it makes no requests of its own.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_UserCenterFragment_Contract;

/**
 * Description：雇主端个人中心的网络请求
 *<br>
 */
public class Employers_UserCenterFragment_Presenter extends Employers_UserCenterFragment_Contract.Presenter {
//o网络请求接口
    Common_Base_HttpRequest_Interface mCommon_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();

    @Override
    public void onDestroy() {


        super.onDestroy();
    }
}
