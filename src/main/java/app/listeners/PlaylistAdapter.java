/*
 * RecyclerView adapter that shows the title of each AudioItem in one audio_item row. It also keeps
 * a per-position map of playback progress, which ProgressUpdater fills in. Each row's view holder
 * attaches a click listener that reads the static selectedListener set through setClickListener.
 * Item IDs are the positions themselves, and stable IDs are turned on at construction.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvirel.brisa.R;
import com.media.player.core.model.AudioItem;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter {

    public interface PlaylistSelectionListener {
    }

    public static final String TAG = "PlaylistAdapter";
    /**
     * This field is static, so every row click sees the listener most recently set on any adapter
     * instance.
     */
    public static PlaylistSelectionListener selectedListener;

    public List<AudioItem> playlist;
    /**
     * Maps an adapter position to a progress fraction; a position with no entry reads as 0.
     */
    public SparseArray<Float> progressMap = new SparseArray<>();

    public PlaylistAdapter(List<AudioItem> audioPlaylist) {
        playlist = audioPlaylist;
        // setHasStableIds may only be called while no observers are registered. A newly built
        // adapter has none, so the else branch runs.
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        } else {
            setHasStableIds(true);
        }
    }

    public void setClickListener(PlaylistSelectionListener listener) {
        selectedListener = listener;
    }

    @Override
    public int getItemCount() {
        return playlist == null ? 0 : playlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the layout
        View view = inflater.inflate(R.layout.audio_item, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        String title = playlist.get(position).title;
        viewHolder.getTitleView().setText(title);
        // Set audio player tags
        viewHolder.itemView.setTag(playlist.get(position));
        // Progress recorded for this position
        float percentage = progressMap.get(position, 0f);
        // The percentage is only logged here; none of the row's views change because of it.
        Log.d(TAG, "applyProgressPercentage() with percentage = " + percentage);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.audio_title);
            itemView.setOnClickListener(new PlaylistItemClickListener(AudioViewHolder.this));
        }

        TextView getTitleView() {
            return titleView;
        }
    }
}
