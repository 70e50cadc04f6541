/*
 * Shows each loaded native ad in the activity's my_template TemplateView, applying a default
 * NativeTemplateStyle first.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.fenvirel.brisa.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Show the ad.
        NativeTemplateStyle styles =
                new NativeTemplateStyle();
        // findViewById returns null if the current layout has no my_template view, and the next
        // line would then throw.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
