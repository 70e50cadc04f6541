// Stand-in for Google Mobile Ads' InterstitialAd: loads at once and shows as a blank full-screen window.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loading always succeeds here after one main-looper turn, while the real load uses the
        // network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(d -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
