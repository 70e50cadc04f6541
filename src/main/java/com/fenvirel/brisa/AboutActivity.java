/*
 * Shows a static about screen; onCreate only inflates the activity_about1 layout and sets no
 * listeners.
 */
package com.fenvirel.brisa;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about1);

    }


}
