/*
 * Full-screen callbacks for an app-open ad. They keep AppOpenManager's static isShowingAd flag in
 * step with what is on screen. On dismissal they clear the used ad and ask the manager for a new
 * one.
 */
package app.listeners;

import com.fenvirel.brisa.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenDismissCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the shown ad and load a fresh one.
        manager.setAppOpenAd(null);
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    /**
     * A failed show changes neither isShowingAd nor the stored ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
