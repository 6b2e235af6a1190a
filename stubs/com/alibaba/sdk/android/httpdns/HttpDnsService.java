/* Stand-in for Aliyun HttpDns com.alibaba.sdk.android.httpdns (not served by any registry here): the app uses HttpDnsService only as a type, so it has no members. */
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsService {
}
