/*
 * Runnable that handles one playback progress report. It stores the played fraction for the item's
 * row in the adapter's progressMap and drops the entries for other rows. It then notifies the
 * adapter so the affected rows redraw.
 */
package app.listeners;

import android.util.Log;

import com.fenvirel.brisa.Dj1Activity;
import com.media.player.core.model.AudioItem;
import com.media.player.core.status.ProgressInfo;

public class ProgressUpdater implements Runnable {
    public final Dj1Activity activity;
    public final ProgressInfo progress;

    public ProgressUpdater(Dj1Activity activity, ProgressInfo progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        PlaylistAdapter adapter = Dj1Activity.getPlayerAdapter(activity);
        AudioItem audio = progress.audio;
        long duration = progress.duration;

        // This equals position divided by duration. For example, duration 200000 and position
        // 50000 give 1 - 150000/200000 = 0.25.
        float percentage = 1 - (float) (duration - progress.position) / duration;
        // indexOf uses AudioItem equality and returns -1 when the item is not in the list.
        int position = adapter.playlist.indexOf(audio);

        Log.d(PlaylistAdapter.TAG, "Progress = " + percentage);

        // Update current view
        adapter.progressMap.put(position, percentage);

        // Reset progress of last view
        if (adapter.progressMap.size() > 1) {
            for (int i = 0; i < adapter.progressMap.size(); i++) {
                if (adapter.progressMap.keyAt(i) != position) {
                    Log.d(PlaylistAdapter.TAG, "KeyAt(" + i + ") = " + adapter.progressMap.keyAt(i));
                    // Each stale row is notified before its entry is removed from the map.
                    adapter.notifyItemChanged(adapter.progressMap.keyAt(i));
                    adapter.progressMap.delete(adapter.progressMap.keyAt(i));
                }
            }
        }
        adapter.notifyItemChanged(position);
    }
}
