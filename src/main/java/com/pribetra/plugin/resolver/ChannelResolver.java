/*
 * Resolves a channel string by asking each ChannelSource in turn and caches the first non-null
 * result for the process. It uses double-checked locking on a volatile field, so only the first
 * successful call reads any sources.
 */
package com.pribetra.plugin.resolver;

import android.content.Context;
import com.pribetra.plugin.exception.ResolveException;

public class ChannelResolver {

    private volatile static String cachedChannel;

    public static String resolve(Context context, boolean deleteCache) throws ResolveException {

        String channel = cachedChannel;
        if (channel == null) {
            synchronized (ChannelResolver.class) {
                // The field is read again under the lock so that a thread that waited uses a value
                // another thread already cached.
                channel = cachedChannel;
                if (channel == null) {
                    for (ChannelSource source : ChannelSource.all()) {
                        try {
                            channel = source.read(context);
                            cachedChannel = channel;
                        } catch (ResolveException e) {
                            // try the next source
                        }
                        // A source that returns null without throwing is passed over, the same as
                        // one that throws.
                        if (channel != null) {
                            break;
                        }
                    }
                    // When no source gives a value, nothing non-null is cached, so every later
                    // call tries all sources again.
                    if (channel == null) {
                        throw new ResolveException();
                    }
                }
            }
        }
        return channel;
    }

    static void enforcePermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED; any other result makes this throw.
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }
}
