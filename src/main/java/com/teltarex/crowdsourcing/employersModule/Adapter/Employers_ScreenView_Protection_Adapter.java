/*
 * Grid adapter for the protection-type filter. It reuses the city grid adapter without change and
 * passes the context and the list of filter attribute beans straight through.
 */
package com.teltarex.crowdsourcing.employersModule.Adapter;

import android.content.Context;

import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_FilterAttributeBean;

import java.util.List;

/**
 * 筛选弹框里的保障类型格子，点选一项只改这一项的选中状态（同人才城市格子）
 */
public class Employers_ScreenView_Protection_Adapter extends Employers_ScreenView_City_Adapter {

    public Employers_ScreenView_Protection_Adapter(Context context, List<Employers_FilterAttributeBean> list) {
        super(context, list);
    }
}
