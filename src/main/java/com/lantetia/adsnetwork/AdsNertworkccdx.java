/*
 * Shows AdMob ads for a host activity passed to setActivity. It reads the app id and ad unit ids
 * from string resources and, only when each is longer than ten characters, starts the SDK, pins a
 * smart banner to the bottom of the window and preloads an interstitial. All state is static and
 * shared, so setActivity must run before any signal is handled. Callers post signal codes to the
 * handler with a two-second delay: code 1 tries to show the interstitial and code 4 opens the
 * store page named by a resource.
 */
package com.lantetia.adsnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.obnenia.JewellyBirds.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdsNertworkccdx extends Activity {
    private static int ADMOBBANNER_SIGNAL = 0;
    private static int ADMOBINTERSTITIAL_SIGNAL = 1;
    private static int RATE_SIGNAL = 4;
    public static Activity activityads;
    static String admobappid;
    static String admobbanneradunitid;
    static String admobinterstitialsadunitid;
    static InterstitialAd minterstitialAd;
    /**
     * Built with no looper argument, so it binds to the looper of the thread that first loads this
     * class. The codes are checked in turn: code 0 does nothing and unknown codes fall through
     * silently.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == AdsNertworkccdx.ADMOBBANNER_SIGNAL) {
            }
            if (msg.what == AdsNertworkccdx.ADMOBINTERSTITIAL_SIGNAL) {
                AdsNertworkccdx.showInterstitial();
            }
            if (msg.what == AdsNertworkccdx.RATE_SIGNAL) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                // Needs activityads to be set first, or this line throws a NullPointerException.
                rateIntent.setData(Uri.parse("market://details?id=" + AdsNertworkccdx.activityads.getResources().getString(R.string.app_package_rate)));
                AdsNertworkccdx.activityads.startActivity(rateIntent);
            }
        }
    };
    static AdView admobbanneradView = null;

    public static void setActivity(Context activity) {
        activityads = (Activity) activity;
        setupAdmob();
    }

    private static void setupAdmob() {
        admobappid = activityads.getResources().getString(R.string.admob_app_id);
        // The length test acts as a "configured" check: an empty or short app id skips all ad
        // setup, so no banner or interstitial is created.
        if (!TextUtils.isEmpty(admobappid) && admobappid.length() > 10) {
            MobileAds.initialize(activityads, admobappid);
            admobbanneradunitid = activityads.getResources().getString(R.string.admob_banner_adunit_id);
            // Same more-than-ten-characters rule as the app id, written in negated form.
            if (!(TextUtils.isEmpty(admobbanneradunitid) || admobbanneradunitid.length() <= 10)) {
                setbannerAdmob();
            }
            admobinterstitialsadunitid = activityads.getResources().getString(R.string.admob_Interstitials_adunit_id);
            if (!TextUtils.isEmpty(admobinterstitialsadunitid) && admobinterstitialsadunitid.length() > 10) {
                setinterstitialAdmob();
            }
        }
    }

    private static void setbannerAdmob() {
        RelativeLayout adlayout = new RelativeLayout(activityads);
        admobbanneradView = new AdView(activityads);
        admobbanneradView.setAdSize(AdSize.SMART_BANNER);
        // Full width and natural height, centred and aligned to the bottom of the full-window
        // layout added below.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        admobbanneradView.setLayoutParams(adParams);
        adlayout.addView(admobbanneradView);
        admobbanneradView.setAdUnitId(admobbanneradunitid);
        admobbanneradView.loadAd(new AdRequest.Builder().build());
        // The layout is added on top of the existing content and fills the whole window.
        activityads.addContentView(adlayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        adlayout.setVisibility(View.VISIBLE);
    }

    private static void setinterstitialAdmob() {
        // Uses the application context rather than the activity.
        minterstitialAd = new InterstitialAd(activityads.getApplicationContext());
        minterstitialAd.setAdUnitId(admobinterstitialsadunitid);
        // Reloading on close means the next show call finds a fresh ad already loading or loaded.
        minterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                AdsNertworkccdx.reloadinterstitialAdmob();
            }
        });
        reloadinterstitialAdmob();
    }

    private static void reloadinterstitialAdmob() {
        // Skips the request while one is in flight or an ad is already waiting, so repeated calls
        // never stack up duplicate loads.
        if (minterstitialAd != null && !minterstitialAd.isLoading() && !minterstitialAd.isLoaded()) {
            minterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void showInterstitial() {
        // Repeats the setup checks, so a call before setActivity or with unconfigured ids does
        // nothing.
        if (admobappid != null && !TextUtils.isEmpty(admobappid) && admobappid.length() > 10 && admobinterstitialsadunitid != null && !TextUtils.isEmpty(admobinterstitialsadunitid) && admobinterstitialsadunitid.length() > 10 && minterstitialAd != null) {
            if (minterstitialAd.isLoaded()) {
                minterstitialAd.show();
            } else {
                // An ad that is not ready is not shown on this call; the method only starts a load
                // for a later call.
                reloadinterstitialAdmob();
            }
        }
    }

    public static void callbacksignaladsnetwork(int signal) {
        // Both signal methods behave the same way; the code alone picks the branch in
        // handleMessage, about 2000 ms later.
        handler.sendEmptyMessageDelayed(signal, 2000L);
    }

    public static void callbacksignalrate(int signal) {
        handler.sendEmptyMessageDelayed(signal, 2000L);
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onResume() {
        super.onResume();
        // The banner field is static, so this acts on the banner made in setupAdmob, whichever
        // instance gets the callback. Null means no banner was configured.
        if (this.admobbanneradView != null) {
            this.admobbanneradView.resume();
        }
    }

    protected void onPause() {
        if (this.admobbanneradView != null) {
            this.admobbanneradView.pause();
        }
        super.onPause();
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
        if (this.admobbanneradView != null) {
            this.admobbanneradView.destroy();
        }
    }
}
