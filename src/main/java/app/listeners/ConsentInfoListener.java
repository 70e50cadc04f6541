/*
 * Runs once a consent form has loaded. It stores the form on the activity and shows it when the
 * consent status is unknown or required. Dismissing either shown form calls loadConsentForm again
 * through the two dismiss listeners.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentInfoListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final MainActivity activity;

    public ConsentInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is stored before any show call, so the activity holds it whatever the status
        // turns out to be.
        MainActivity.setConsentForm(activity, consentForm);

        // Show the loaded form for consent status 0 and 2.
        int consentStatus = MainActivity.getConsentInformation(activity).getConsentStatus();
        if (consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            consentForm.show(activity,
                    new ConsentStatusUnknownListener(this));
        }

        // The status is read again here instead of reusing consentStatus. Any status other than
        // the two checked shows nothing.
        if (MainActivity.getConsentInformation(activity).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity,
                    new ConsentStatusObtainedListener(ConsentInfoListener.this));
        }
    }
}
