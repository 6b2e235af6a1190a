/* Stand-in for Tencent MTA's com.tencent.wxop.stat.StatSpecifyReportedInfo (statistics service not rebuilt, no registry serves it): only the members com.tencent.wxop.stat.a.e calls. */
package com.tencent.wxop.stat;

/** 单个事件指定上报的 appkey、渠道、版本与是否重要. */
public class StatSpecifyReportedInfo {

    private String appKey;
    private String installChannel;
    private String version;
    private boolean important;

    public String getAppKey() {
        return appKey;
    }

    public String getInstallChannel() {
        return installChannel;
    }

    public String getVersion() {
        return version;
    }

    public boolean isImportant() {
        return important;
    }
}
