// Stand-in for the ad service's SDK: no network, just enough for the app's code to run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    /**
     * This only records the id, where the SDK starts itself.
     */
    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
