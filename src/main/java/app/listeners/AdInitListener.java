/*
 * Receives the ads SDK's initialization-complete callback and does nothing with it. The
 * constructor also discards the application it is given, so no state is kept.
 */
package app.listeners;

import com.fenvirel.brisa.MyApplication;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdInitListener implements OnInitializationCompleteListener {

    public AdInitListener(MyApplication application) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initStatus) {
    }
}
