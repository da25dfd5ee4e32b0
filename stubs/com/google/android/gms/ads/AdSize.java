// Stand-in for the ad service's SDK: no network, just enough for the app's code to run.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
