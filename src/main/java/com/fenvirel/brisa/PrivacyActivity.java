/*
 * Inflates the privacy layout and nothing else; with no fields, recreation has nothing to restore.
 */
package com.fenvirel.brisa;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that only shows the privacy layout and keeps no state.
 */
public class PrivacyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
