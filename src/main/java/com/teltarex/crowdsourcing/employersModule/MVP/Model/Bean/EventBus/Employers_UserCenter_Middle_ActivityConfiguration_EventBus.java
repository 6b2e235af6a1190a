/*
 * Event object carrying a list of Common_UserCenter_Middle_Activity_Bean entries and a receive
 * flag. The constructor sets only the list, keeping the reference as passed, so isReceive stays
 * false until setReceive is called.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.EventBus;

import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_UserCenter_Middle_Activity_Bean;

import java.util.List;

/**
 *主要 中编订管理接收数据
 */
public class Employers_UserCenter_Middle_ActivityConfiguration_EventBus {

    /**
     * isReceive : false/true
     */

    private boolean isReceive;
    /**
     * The m-prefixed field is exposed through getMiddleActivityBeen and setMiddleActivityBeen; a
     * null list passes through unchecked.
     */
    private List<Common_UserCenter_Middle_Activity_Bean> mMiddleActivityBeen;
    public Employers_UserCenter_Middle_ActivityConfiguration_EventBus(List<Common_UserCenter_Middle_Activity_Bean> middleActivityBeen) {
        mMiddleActivityBeen = middleActivityBeen;
    }

    public List<Common_UserCenter_Middle_Activity_Bean> getMiddleActivityBeen() {
        return mMiddleActivityBeen;
    }

    public void setMiddleActivityBeen(List<Common_UserCenter_Middle_Activity_Bean> middleActivityBeen) {
        mMiddleActivityBeen = middleActivityBeen;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }
}
