/*
 * Base activity for the employer module. It gives every subclass the application interface and a
 * click debounce check that only accepts clicks at least 500 ms after the last accepted one.
 */
package com.teltarex.crowdsourcing.employersModule.Base;

import com.telvatia.crowdsourcing.commonmodule.Base.Common_BaseActivity;
import com.telvatia.crowdsourcing.commonmodule.Base.Common_BasePresenter;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;

/**
 * 雇主模块 Activity 基类
 */
public abstract class Employers_BaseActivity<P extends Common_BasePresenter, E> extends Common_BaseActivity<P, E> {

    /**
     * Read once for each instance, when the field is initialised, from EmployersApplication_Utils
     * in this package.
     */
    public EmployersApplication_Interface mEmployersApplication_interface = EmployersApplication_Utils.getApplication();

    private long lastClickTime;

    /**
     * 连续点击判断: 距上次记录不到 500 毫秒为 true; 否则记下这次的时间, 为 false
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A negative gap counts as a new click, for example after the clock goes back. A rejected
        // click does not update lastClickTime, so clicks at 0, 300 and 600 ms give false, true,
        // false.
        if (0 <= timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
