package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.ump.ConsentInformation;

public class ConsentFormLoadCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    public ConsentFormLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The consent information is up to date, so the form can be loaded.
        activity.loadConsentForm();
    }
}
