/*
 * Builds a non-cancellable alert from the fragment arguments and, once the dialog is on screen,
 * turns the policy address in its message into a web link. onCreateDialog runs before onStart, so
 * the message view that onStart looks up by the platform id already exists.
 */
package app.privacy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenvirel.brisa.R;
import com.media.common.state.AppState;

/**
 * Shows the store name and the privacy-policy link from its arguments ("storeName",
 * "PrivacyURL"). It can only be closed by accepting, which sets AppState.ready.
 */
public class PrivacyPolicyDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Blocks back presses and outside taps, which would otherwise close the dialog without
        // setting the ready flag.
        setCancelable(false);
        Bundle arguments = getArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("storeName"))
                .setMessage(getString(R.string.privacy_dialog_message, arguments.getString("PrivacyURL")))
                .setPositiveButton(R.string.accept, (dialog, which) -> AppState.ready = true)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the policy link in the message open in a browser.
        Linkify.addLinks((TextView) getDialog().findViewById(android.R.id.message), Linkify.WEB_URLS);
    }
}
