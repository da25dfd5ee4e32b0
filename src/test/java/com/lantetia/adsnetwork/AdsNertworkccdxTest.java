/*
 * Launches MainActivity under Robolectric against the stub ad classes and uses their counters to
 * check banner placement, interstitial loading and showing, lifecycle forwarding and delayed
 * signals. Main-looper time is advanced by hand because the stubs finish loads and closes as
 * posted tasks.
 */
package com.lantetia.adsnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obnenia.JewellyBirds.MainActivity;
import com.obnenia.JewellyBirds.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsNertworkccdxTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * idleFor(0) runs only the tasks already due; larger values also release delayed ones.
     */
    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Relies on the banner being the first child of the first view added to the content frame.
     */
    private AdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (AdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startSetsUpBannerAndInterstitial() {
        AdView banner = banner();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(activity.getString(R.string.admob_banner_adunit_id), banner.getAdUnitId());
        assertEquals(1, banner.loads);
        assertEquals(activity.getString(R.string.admob_app_id), MobileAds.appId);
        assertEquals(activity.getString(R.string.admob_Interstitials_adunit_id), AdsNertworkccdx.minterstitialAd.getAdUnitId());
        assertEquals(1, AdsNertworkccdx.minterstitialAd.loads);
        assertTrue(AdsNertworkccdx.minterstitialAd.isLoaded());
    }

    @Test
    public void lifecyclePausesResumesAndDestroysBanner() {
        AdView banner = banner();
        // The resume done during setup already counts once, so a pause followed by a resume brings
        // the count to two, and only the final destroy reaches the banner.
        assertEquals(1, banner.resumes);
        controller.pause();
        assertEquals(1, banner.pauses);
        controller.resume();
        assertEquals(2, banner.resumes);
        assertFalse(banner.destroyed);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void interstitialShowsOnlyLoadedAdsAndSignalWaitsTwoSeconds() {
        InterstitialAd ad = AdsNertworkccdx.minterstitialAd;
        // The first show uses the interstitial loaded during setup and clears its loaded flag.
        AdsNertworkccdx.showInterstitial();
        assertEquals(1, ad.shows);
        // With nothing loaded, the second call shows nothing, yet loads has already reached 2, so
        // a new request has been made by this point.
        AdsNertworkccdx.showInterstitial();
        assertEquals(1, ad.shows);
        assertEquals(2, ad.loads);
        // Running the queued load and close tasks must not issue a further request.
        idleFor(0);
        assertEquals(2, ad.loads);

        // Signal 1 shows nothing for 1999 ms, shows at exactly 2000 ms and is followed by one more
        // load.
        AdsNertworkccdx.callbacksignaladsnetwork(1);
        idleFor(1999);
        assertEquals(1, ad.shows);
        idleFor(1);
        assertEquals(2, ad.shows);
        assertEquals(3, ad.loads);
    }

    @Test
    public void rateSignalOpensStorePageAfterDelay() {
        // Signal 4 also waits 2000 ms and then starts a view intent for the market URI built from
        // app_package_rate.
        AdsNertworkccdx.callbacksignalrate(4);
        idleFor(1999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getString(R.string.app_package_rate), intent.getDataString());
    }
}
