// Stand-in for the ad service's SDK: no network, just enough for the app's code to run.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public int loads, pauses, resumes;
    public boolean destroyed;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only counts calls, unlike the real AdView, which requests an ad over the network.
     */
    public void loadAd(AdRequest request) {
        loads++;
    }

    public void pause() {
        pauses++;
    }

    public void resume() {
        resumes++;
    }

    public void destroy() {
        destroyed = true;
    }
}
