/*
 * Pairs a View that adds nothing to Common_BaseView with a Presenter that offers only setup and
 * the download of an accessory file, given its url and file name.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseView;

public interface Employers_DemandDetailsInsideFragment_Contract {
    interface View extends Common_BaseView{
    }

    abstract class Presenter extends Common_BasePresenter<View>{
        public abstract void initPresenter();

        public abstract void downAccessoryFile(String downFile_url,String downFile_name);
    }

}
