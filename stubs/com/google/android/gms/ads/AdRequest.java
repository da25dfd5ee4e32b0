// Stand-in for the ad service's SDK: no network, just enough for the app's code to run.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
