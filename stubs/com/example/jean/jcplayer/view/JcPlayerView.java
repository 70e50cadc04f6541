// Stand-in for the JcPlayer library's JcPlayerView: plays asset files and shows the current title.
package com.example.jean.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.media.player.core.model.AudioItem;
import com.media.player.core.status.ProgressInfo;

import java.io.IOException;
import java.util.List;

public class JcPlayerView extends TextView {

    private static final String TAG = "JcPlayerView";
    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 100;

    private List<AudioItem> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer player;
    private AudioItem current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reporter = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                listener.onTimeChanged(new ProgressInfo(current, player.getDuration(), player.getCurrentPosition()));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlaylist(List<AudioItem> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<AudioItem> getMyPlaylist() {
        return playlist;
    }

    /**
     * Every item is opened as an asset file here, while the library's JcAudio can also come from a
     * URL, a raw resource or a file path.
     */
    public void playAudio(AudioItem audio) {
        stopPlayer();
        current = audio;
        setText(audio.title);
        player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getContext().getAssets().openFd(audio.file);
            try {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            player.prepare();
            player.start();
            handler.post(reporter);
        } catch (IOException e) {
            Log.e(TAG, "Cannot play " + audio.file, e);
            stopPlayer();
        }
    }

    /**
     * Builds a bare notification with a fixed play icon and the title only, while the library's
     * notification carries playback controls.
     */
    public void updateNotification() {
        Context context = getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(current.title)
                .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void kill() {
        stopPlayer();
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }

    private void stopPlayer() {
        handler.removeCallbacks(reporter);
        if (player != null) {
            // release() also stops playback, in whatever state the player is.
            player.release();
            player = null;
        }
    }
}
