/*
 * When the consent form fails to load, ignores the error and calls the activity's loadConsentForm
 * again.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final MainActivity activity;

    public ConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // The FormError is never inspected, so every failure leads to this same call.
        activity.loadConsentForm();
    }
}
