package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.ump.ConsentInformation;

public class ConsentFormLoadCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    public ConsentFormLoadCallback(MainActivity activity) {
        this.activity = activity;
    }
}
