// Stand-in for the audio player library's time-changed listener (obfuscated name kept).
package c.d.a.a;

import com.media.player.core.status.ProgressInfo;

public interface e_2 {

    void c(ProgressInfo status);
}
