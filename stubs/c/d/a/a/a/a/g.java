// Stand-in for the audio player library's playback callbacks listener (obfuscated name kept).
package c.d.a.a.a.a;

import com.media.player.core.status.ProgressInfo;

public interface g {

    void a(ProgressInfo song);

    void f(ProgressInfo song);

    void d(ProgressInfo song);

    void e(ProgressInfo song);

    void b(ProgressInfo song);

    void j();

    void a(Throwable exception);
}
