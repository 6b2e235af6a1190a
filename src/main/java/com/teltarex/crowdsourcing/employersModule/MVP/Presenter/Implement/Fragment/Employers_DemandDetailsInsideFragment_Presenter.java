/*
 * Passes attachment downloads for a task's detail page to the shared project utility.
 * initPresenter must run before downAccessoryFile, because it creates that utility.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsInsideFragment_Contract;

public class Employers_DemandDetailsInsideFragment_Presenter extends Employers_DemandDetailsInsideFragment_Contract.Presenter{

    Common_ProjectUtil_Interface common_projectUtil_interface;

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter() {
        common_projectUtil_interface = new Common_ProjectUtil_Implement();
    }

    /**
     * 下载/附件
     * @param saveFilePath -- 下载的路径
     * @param uploadFilePath
     */
    @Override
    public void downAccessoryFile(String saveFilePath, String uploadFilePath) {
        // Both paths go through unchanged, and the presenter reads no result from downFile, so it
        // never reports back to the view.
        common_projectUtil_interface.downFile(context, saveFilePath, uploadFilePath);
    }
}
