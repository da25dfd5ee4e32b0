// Stand-in for the ad service's SDK: no network; a load, and the close of a shown ad, complete on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public int loads, shows;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading, loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * A load here always succeeds and never calls the listener, unlike the real SDK, which reports
     * onAdLoaded or onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        loads++;
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            loaded = true;
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shows++;
            mainHandler.post(() -> {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            });
        }
    }
}
