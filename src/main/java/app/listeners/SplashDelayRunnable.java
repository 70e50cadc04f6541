/*
 * Checks the shared AppState.ready flag every three seconds until it is set, then starts the given
 * intent and finishes the splash activity. The finally block makes both happen even if the wait is
 * interrupted.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.fenvirel.brisa.SplashActivity;
import com.media.common.state.AppState;

public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public final Intent intent;

    public SplashDelayRunnable(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            // The flag is checked before each sleep, so a state that is already ready exits at
            // once.
            while (!AppState.ready) {
                Log.i("thread", "while");
                Thread.sleep(3000);
            }
        } catch (Exception e) {
            Log.i("thread", "Exception" + e.getMessage());
        } finally {
            activity.startActivity(intent);
            Log.i("thread", "Fin");
            activity.finish();
        }
    }
};
