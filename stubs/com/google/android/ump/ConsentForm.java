// Stand-in for User Messaging Platform's ConsentForm: a plain dialog whose dismissal records consent as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

public class ConsentForm {

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("This app's ads may use data about you.")
                .setPositiveButton("Consent", null)
                .setOnDismissListener(d -> {
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            .putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).apply();
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
