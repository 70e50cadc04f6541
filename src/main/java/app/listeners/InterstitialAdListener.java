/*
 * When an interstitial ad is closed, shows the activity's interstitial again if one is loaded. The
 * isLoaded check keeps show from being called on an ad that has not loaded.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        if (MainActivity.getInterstitialAd(activity).isLoaded()) {
            MainActivity.getInterstitialAd(activity).show();
        }
    }
}
