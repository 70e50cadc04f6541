/*
 * Drives the playlist screen under Robolectric. The first test picks tracks, reads per-row
 * progress, starts the foreground service, opens the equalizer and checks that destroying the
 * activity clears the notification. The second feeds progress reports straight into
 * ProgressUpdater. The third starts ForegroundService with and without its start action. Before
 * each test every media file is given a length of 4000 ms, so each progress fraction follows
 * directly from the elapsed time.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PlaylistAdapter;
import app.listeners.ProgressUpdater;

import com.media.player.core.model.AudioItem;
import com.media.player.core.status.ProgressInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PlaylistTest extends AppTestBase {

    @Before
    public void tracksLastFourSeconds() {
        // MediaInfo(4000, 0) gives every data source a 4000 ms duration and no preparation delay,
        // so playback starts at once and 1000 ms played reads as 0.25.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    /**
     * Rows are recycled, so findViewHolderForAdapterPosition gives null for a position that is not
     * laid out; scrolling to it and letting the main looper run first binds its holder. Each row
     * is itself a TextView holding a title.
     */
    private static View row(Dj1Activity activity, int position) {
        activity.recyclerView.scrollToPosition(position);
        idle(0);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappedTrackPlaysAndReportsItsProgressToItsRow() {
        ActivityController<Dj1Activity> controller = controller(Dj1Activity.class, null).setup();
        Dj1Activity activity = controller.get();
        idle(0);
        PlaylistAdapter adapter = Dj1Activity.getPlayerAdapter(activity);
        assertEquals(23, adapter.getItemCount());
        assertEquals("SITINAJA MUSALAI", ((TextView) row(activity, 0)).getText().toString());
        assertEquals("UTIWI SARAKU", ((TextView) row(activity, 22)).getText().toString());

        row(activity, 2).performClick();
        assertEquals(View.VISIBLE, activity.jcPlayerView.getVisibility());
        assertEquals("TEANA MASSENGE", activity.jcPlayerView.getText().toString());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("TEANA MASSENGE", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString("android.title"));

        idle(1000);
        // One second into a 4000 ms track: 1000 / 4000 = 0.25.
        assertEquals(0.25f, adapter.progressMap.get(2), 0.01f);

        row(activity, 5).performClick();
        idle(2000);
        // Starting another track removes the old row's entry. After 2000 of 4000 ms the new row is
        // near 0.5, which is checked only as above 0.25.
        assertNull(adapter.progressMap.get(2));
        assertTrue(adapter.progressMap.get(5) > 0.25f);

        activity.recyclerView.performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        assertEquals("com.fenvirel.brisa.foregroundservice.action.startforeground", service.getAction());

        shadowOf(activity).clickMenuItem(R.id.equa);
        assertEquals(MainEqActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Destroying the activity must cancel the player notification, leaving none.
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void progressOfATrackOutsideTheListGoesUnderMinusOne() {
        Dj1Activity activity = launch(Dj1Activity.class);
        PlaylistAdapter adapter = Dj1Activity.getPlayerAdapter(activity);
        AudioItem first = activity.jcPlayerView.getMyPlaylist().get(0);
        // ProgressInfo takes the item, its duration and its position, so 500 of 1000 first lands
        // on row 0.
        new ProgressUpdater(activity, new ProgressInfo(first, 1000, 500)).run();

        // An item that is not in the playlist is stored under key -1 as 250 / 1000 = 0.25. The map
        // then holds only that entry, so this report replaced row 0's.
        new ProgressUpdater(activity, new ProgressInfo(AudioItem.createFromAssets("Other", "Other.mp3"), 1000, 250)).run();

        assertEquals(1, adapter.progressMap.size());
        assertEquals(0.25f, adapter.progressMap.get(-1), 0.001f);
        assertEquals(0, new PlaylistAdapter(null).getItemCount());
    }

    @Test
    public void startActionPutsTheServiceInTheForeground() {
        Intent start = new Intent("com.fenvirel.brisa.foregroundservice.action.startforeground");
        ForegroundService service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1).get();
        assertEquals(R.drawable.logo, shadowOf(service).getLastForegroundNotification().getSmallIcon().getResId());

        // An intent without the start action must leave the service out of the foreground.
        Service other = Robolectric.buildService(ForegroundService.class, new Intent()).create().startCommand(0, 1).get();
        assertNull(shadowOf(other).getLastForegroundNotification());
    }
}
