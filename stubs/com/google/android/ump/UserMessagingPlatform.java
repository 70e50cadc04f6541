// Stand-in for User Messaging Platform's UserMessagingPlatform: hands out the app's ConsentInformation and consent forms.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    public static ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (consentInformation == null || consentInformation.context != app) {
            consentInformation = new ConsentInformation(app);
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context,
            OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Always reports success with a new form and never calls failureListener, unlike UMP,
        // which can fail with a FormError.
        new Handler(Looper.getMainLooper()).post(
                () -> successListener.onConsentFormLoadSuccess(new ConsentForm()));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
