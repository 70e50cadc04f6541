/*
 * Plays a fixed album of bundled audio tracks and lists them on screen. onCreate loads a banner ad
 * and finds the list and player views. DoInit then fills the track list, hands it to the player
 * along with this activity, and builds the list adapter from the player's own playlist. Playback
 * progress comes back through onTimeChanged, which moves UI updates onto the main thread. The
 * options menu opens the equalizer screen, and onDestroy calls kill on the player view. Static
 * getters return the player view and adapter of a given activity instance.
 */
package com.fenvirel.brisa;

import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ForegroundServiceStarter;
import app.listeners.PlaylistAdapter;
import app.listeners.ProgressUpdater;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.a.a.a.g;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.media.player.core.model.AudioItem;
import com.media.player.core.status.ProgressInfo;

import java.util.ArrayList;

public class Dj1Activity extends AppCompatActivity  implements g, JcPlayerManagerListener {

    public RecyclerView recyclerView;
    public JcPlayerView jcPlayerView;
    public PlaylistAdapter playlistAdapter;
    /**
     * Filled once in DoInit; the player receives this list in initPlaylist.
     */
    public ArrayList<AudioItem> songList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_didi_album1);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner ad with a default request into the adView from the layout.
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerView);
        jcPlayerView = findViewById(R.id.jcplayer);
        songList = new ArrayList<>();
        // Attaches a ForegroundServiceStarter built with this activity as the click listener of
        // the list view as a whole.
        recyclerView.setOnClickListener(new ForegroundServiceStarter(this));
        // Runs after both views are found, since DoInit passes the player view on and
        // setupPlaylist uses recyclerView.
        DoInit(songList, jcPlayerView);

    }

    private void DoInit(ArrayList<AudioItem> songList, JcPlayerView jcPlayerView) {
        // Adds 23 tracks in display order; each pairs a title with an mp3 file name read from the
        // app's assets.
        songList.add(AudioItem.createFromAssets("SITINAJA MUSALAI", "SM.mp3"));
        songList.add(AudioItem.createFromAssets("Tania Peddi Cedde",  "TPC.mp3"));
        songList.add(AudioItem.createFromAssets("TEANA MASSENGE", "TM.mp3"));
        songList.add(AudioItem.createFromAssets("Wae Mata Uddani", "WMU.mp3"));
        songList.add(AudioItem.createFromAssets("SIBALI LINO AHERA", "SLA.mp3"));
        songList.add(AudioItem.createFromAssets("Puadai Pappoji Ko Mappojiki", "PPKM.mp3"));
        songList.add(AudioItem.createFromAssets("ATI UDDANI", "AU.mp3"));
        songList.add(AudioItem.createFromAssets("Uperrengi", "UP.mp3"));
        songList.add(AudioItem.createFromAssets("Muaccanringengnga", "MU.mp3"));
        songList.add(AudioItem.createFromAssets("Uddani Tenri Bali", "UTB.mp3"));
        songList.add(AudioItem.createFromAssets("Pada sappa Laingnge", "PSL.mp3"));
        songList.add(AudioItem.createFromAssets("TEANA MAPPOJI", "TMA.mp3"));
        songList.add(AudioItem.createFromAssets("RIPALLA KAMASE", "RK.mp3"));
        songList.add(AudioItem.createFromAssets("Daung Silampae", "DS.mp3"));
        songList.add(AudioItem.createFromAssets("Sisio Jancie", "SJ.mp3"));
        songList.add(AudioItem.createFromAssets("ASEKKI ADA JANCI", "AAJ.mp3"));
        songList.add(AudioItem.createFromAssets("NATIWI PEDDI'NA", "NP.mp3"));
        songList.add(AudioItem.createFromAssets("Pai Paria Upirasai", "PPU.mp3"));
        songList.add(AudioItem.createFromAssets("MAKKUNRAI JAMAN NOW", "MJN.mp3"));
        songList.add(AudioItem.createFromAssets("TANIA TOTO'TA", "T3.mp3"));
        songList.add(AudioItem.createFromAssets("KEGANA MASSAPPA", "KM.mp3"));
        songList.add(AudioItem.createFromAssets("LASA RIALE", "LR.mp3"));
        songList.add(AudioItem.createFromAssets("UTIWI SARAKU", "US.mp3"));

        // Passes this activity, which implements JcPlayerManagerListener, together with the list.
        jcPlayerView.initPlaylist(songList,this);
        // Must follow initPlaylist, because setupPlaylist reads the playlist back from the player.
        setupPlaylist();
    }


    public void setupPlaylist() {
        // Builds the adapter over the player's playlist rather than over songList.
        playlistAdapter = new PlaylistAdapter(jcPlayerView.getMyPlaylist());
        playlistAdapter.setClickListener(new Dj1Activity.PlaylistClickListener());
        // Vertical and not reversed, so rows appear in the order the tracks were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(playlistAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only the result code is checked.
        if (resultCode == RESULT_OK) {
            System.out.println("RESULT_OK");

            // Priority 0 and audio session 0, the session id that the audio effect API uses for
            // the global output mix.
            Equalizer mEqualizer = new Equalizer(0, 0);
            // enable the equalizer
            mEqualizer.setEnabled(true);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls kill on the player view after the framework's own teardown.
        jcPlayerView.kill();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the equa item opens MainEqActivity; every item, matched or not, is reported as
        // handled by returning true.
        if (item.getItemId() == R.id.equa) {
            Intent i = new Intent(this, MainEqActivity.class);
            startActivity(i);
        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTimeChanged(ProgressInfo status) {
        Log.d("Dj1Activity", "Song id = " + status.audio + ", song duration = " + status.duration
                + "\n song position = " + status.position);
        // runOnUiThread runs the updater at once when already on the main thread and posts it
        // otherwise, so ProgressUpdater can touch views whatever thread reports progress.
        runOnUiThread(new ProgressUpdater(this, status));
    }

    @Override
    public void a(ProgressInfo song) {

    }

    @Override
    public void f(ProgressInfo song) {

    }

    @Override
    public void d(ProgressInfo song) {

    }

    @Override
    public void e(ProgressInfo song) {

    }

    @Override
    public void b(ProgressInfo song) {

    }

    @Override
    public void j() {

    }

    @Override
    public void a(Throwable exception) {

    }


    public static JcPlayerView getJcPlayerView(Dj1Activity activity) {
        // Returns null until onCreate has found the view.
        return activity.jcPlayerView;
    }

    public static PlaylistAdapter getPlayerAdapter(Dj1Activity activity) {
        // Null until setupPlaylist has run.
        return activity.playlistAdapter;
    }

    public class PlaylistClickListener implements PlaylistAdapter.PlaylistSelectionListener {
        /**
         * Captures the enclosing activity instance when the listener is created in setupPlaylist.
         */
        public final Dj1Activity activity = Dj1Activity.this;
    }
}
