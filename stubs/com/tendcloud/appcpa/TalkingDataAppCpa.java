/* Stand-in for the TalkingData ad-tracking SDK com.tendcloud.appcpa (vendor jar, not served by any registry here): only the members this app calls; events are only logged. */
package com.tendcloud.appcpa;

import android.util.Log;

public final class TalkingDataAppCpa {
    private static final String TAG = "TalkingDataAppCpa";

    private TalkingDataAppCpa() {
    }

    public static void onCustEvent1() {
        Log.d(TAG, "onCustEvent1");
    }

    public static void onCustEvent2() {
        Log.d(TAG, "onCustEvent2");
    }

    public static void onCustEvent3() {
        Log.d(TAG, "onCustEvent3");
    }

    public static void onCustEvent4() {
        Log.d(TAG, "onCustEvent4");
    }

    public static void onRegister(String accountId) {
        Log.d(TAG, "onRegister " + accountId);
    }

    public static void onLogin(String accountId) {
        Log.d(TAG, "onLogin " + accountId);
    }
}
