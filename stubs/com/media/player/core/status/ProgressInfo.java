// Stand-in for the audio player library's status report (audio, duration and position in ms).
package com.media.player.core.status;

import com.media.player.core.model.AudioItem;

public class ProgressInfo {

    public final AudioItem audio;
    public final long duration;
    public final long position;

    public ProgressInfo(AudioItem audio, long duration, long position) {
        this.audio = audio;
        this.duration = duration;
        this.position = position;
    }
}
