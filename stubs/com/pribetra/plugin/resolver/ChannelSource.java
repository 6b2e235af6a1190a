/* Stand-in for the app-private plugin library's com.pribetra.plugin.resolver.ChannelSource (not in the repository): the places ChannelResolver reads the install channel from; here only the application's meta-data. */
package com.pribetra.plugin.resolver;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pribetra.plugin.exception.ResolveException;

enum ChannelSource {

    /** 应用 meta-data 中的 UMENG_CHANNEL */
    META_DATA {
        @Override
        String read(Context context) throws ResolveException {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                Object channel = metaData == null ? null : metaData.get("UMENG_CHANNEL");
                return channel == null ? null : String.valueOf(channel);
            } catch (PackageManager.NameNotFoundException e) {
                throw new ResolveException();
            }
        }
    };

    static ChannelSource[] all() {
        return values();
    }

    abstract String read(Context context) throws ResolveException;
}
