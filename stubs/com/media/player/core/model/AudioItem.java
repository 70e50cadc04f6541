// Stand-in for the audio player library's audio item (a title and an asset file name).
package com.media.player.core.model;

public class AudioItem {

    public final String title;
    public final String file;

    private AudioItem(String title, String file) {
        this.title = title;
        this.file = file;
    }

    public static AudioItem createFromAssets(String title, String file) {
        return new AudioItem(title, file);
    }
}
