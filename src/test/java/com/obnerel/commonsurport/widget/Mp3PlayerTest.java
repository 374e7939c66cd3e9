/*
 * Drives Mp3Player.play against Robolectric's ShadowMediaPlayer, which is told in advance how each
 * data source behaves. One source is a 2000 ms file with no preparation delay; the other makes
 * setDataSource throw IOException. State.END is the shadow's state after release, so reaching it
 * shows the player was released.
 */
package com.obnerel.commonsurport.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Mp3PlayerTest {

    @Test
    public void playsTheFileAndReleasesThePlayerWhenDone() {
        String file = "/sdcard/music/bell.mp3";
        // MediaInfo(2000, 0) describes a file 2000 ms long that is prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Mp3Player mp3 = new Mp3Player();

        mp3.play(file);
        ShadowMediaPlayer shadow = shadowOf(mp3.player);
        assertEquals(State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource(file), shadow.getDataSource());

        // Advancing the main looper by the full 2000 ms lets playback complete and its completion
        // handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(State.END, shadow.getState());
    }

    @Test
    public void unreadableFileIsLoggedNotThrown() {
        String file = "/sdcard/music/broken.mp3";
        ShadowMediaPlayer.addException(DataSource.toDataSource(file), new IOException("unreadable"));
        Mp3Player mp3 = new Mp3Player();

        mp3.play(file);
        // play returns without throwing, and the player ends released.
        assertEquals(State.END, shadowOf(mp3.player).getState());
    }
}
