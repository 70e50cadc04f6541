/*
 * Dismiss callback given to the form shown for a REQUIRED status. On dismissal, whether or not
 * formError is set, it calls loadConsentForm on the owner's activity.
 */
package app.listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class ConsentStatusObtainedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInfoListener owner;

    public ConsentStatusObtainedListener(ConsentInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        owner.activity.loadConsentForm();
    }
}
