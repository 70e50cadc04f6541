/*
 * Handles a failed consent-information update by doing nothing. The constructor ignores its
 * activity argument, so no state is kept.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class ConsentFormDismissCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentFormDismissCallback(MainActivity mainActivity) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {

    }
}
