/*
 * Before each test the lifecycle provider is set up and the static ad flag is cleared. After it,
 * every activity built through controller or launch is closed, the looper idles, and the app-open
 * manager is detached from the process lifecycle. Helpers idle the main looper, find the manager
 * by reflection and search the view tree for a text.
 */
package com.fenvirel.brisa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs each test in the app as the manifest starts it: the lifecycle provider is created as on a
 * device, and every activity a test launches is closed afterwards, so the next test's process
 * start is seen again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Every controller a test builds, so stopProcess can close them all.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The flag is static, so a value left by one test would otherwise carry into the next.
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void stopProcess() {
        for (ActivityController<?> controller : controllers) {
            // close() takes each activity down to destroyed from whatever state the test left it
            // in.
            controller.close();
        }
        // 700 ms covers ProcessLifecycleOwner's delay before it reports the stop.
        idle(700);
        // The process lifecycle outlives the test; this app's manager must not see later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager());
    }

    <T extends Activity> ActivityController<T> controller(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        controllers.add(controller);
        return controller;
    }

    <T extends Activity> T launch(Class<T> activityClass) {
        T activity = controller(activityClass, null).setup().get();
        // idle(0) runs the work the launch posted that is already due.
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // With zero it runs only tasks already due; larger values advance the clock and run the
        // delayed ones too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The manager MyApplication created, found among the callbacks it registered. */
    static AppOpenManager appOpenManager() {
        Application application = RuntimeEnvironment.getApplication();
        // Reads the platform Application's private callback list; the first AppOpenManager found
        // is returned.
        List<?> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("MyApplication created no AppOpenManager");
    }

    /** The shown TextView under view with this text, or null. */
    static TextView findText(View view, CharSequence text) {
        // Texts are compared as strings so styled text matches, and only shown views count; the
        // first match in depth-first order is returned.
        if (view instanceof TextView && view.isShown() && text.toString().equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
