// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad shows or goes away.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdShowedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
