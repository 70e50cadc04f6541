package app.listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Dismiss callback given to the form shown for an UNKNOWN status. It ignores formError and calls
 * loadConsentForm on the activity of its owning ConsentInfoListener.
 */
public class ConsentStatusUnknownListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInfoListener owner;

    public ConsentStatusUnknownListener(ConsentInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        owner.activity.loadConsentForm();
    }
}
