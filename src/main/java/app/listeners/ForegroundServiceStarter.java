/*
 * Click handler that starts ForegroundService with the ACTION_START action. The Dj1Activity serves
 * as the context for both the intent and the startService call.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.fenvirel.brisa.Dj1Activity;
import com.fenvirel.brisa.ForegroundService;

public class ForegroundServiceStarter implements View.OnClickListener {

    public final Dj1Activity activity;

    public ForegroundServiceStarter(Dj1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent startIntent = new Intent(activity, ForegroundService.class);
        startIntent.setAction(ForegroundService.ACTION_START);
        activity.startService(startIntent);
    }
}
