// Stand-in for the JcPlayer library's listener, with the one callback the app uses: the time-changed report.
package com.example.jean.jcplayer;

import com.media.player.core.status.ProgressInfo;

public interface JcPlayerManagerListener {

    void onTimeChanged(ProgressInfo status);
}
