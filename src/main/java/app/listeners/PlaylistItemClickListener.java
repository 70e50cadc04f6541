/*
 * Handles a tap on a playlist row when a selection listener is registered. It casts that listener
 * to Dj1Activity.PlaylistClickListener and plays the item at the same position in the player
 * view's own playlist. It then refreshes the notification and makes the player visible.
 */
package app.listeners;

import android.view.View;

import com.fenvirel.brisa.Dj1Activity;

public class PlaylistItemClickListener implements View.OnClickListener {
    public final PlaylistAdapter.AudioViewHolder viewHolder;

    public PlaylistItemClickListener(PlaylistAdapter.AudioViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        PlaylistAdapter.PlaylistSelectionListener listener = PlaylistAdapter.selectedListener;
        if (listener != null) {
            // This cast throws ClassCastException if the registered listener is any other
            // PlaylistSelectionListener implementation.
            Dj1Activity.PlaylistClickListener playlistClickListener = (Dj1Activity.PlaylistClickListener) listener;
            int position = viewHolder.getAdapterPosition();
            Dj1Activity.getJcPlayerView(playlistClickListener.activity).playAudio(Dj1Activity.getJcPlayerView(playlistClickListener.activity).getMyPlaylist().get(position));
            Dj1Activity.getJcPlayerView(playlistClickListener.activity).updateNotification();
            Dj1Activity.getJcPlayerView(playlistClickListener.activity).setVisibility(View.VISIBLE);
        }
    }
}
