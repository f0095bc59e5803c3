/*
 * Tests d's music by reading track 0's player out of d's private static players array and watching
 * its state and media time. All the tests share that one player and d's static fields, so each
 * test puts back what it changes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * d's music on the stand-in sound card. Its players are private, so track 0 is read by reflection.
 */
public class dTest {

    private static Player track;

    @BeforeClass
    public static void load() throws Exception {
        new d();
        track = track();
    }

    static Player[] players() throws Exception {
        Field players = d.class.getDeclaredField("players");
        players.setAccessible(true);
        // The field is static, so get takes null for the object.
        return (Player[]) players.get(null);
    }

    static Player track() throws Exception {
        return players()[0];
    }

    /** Media time in microseconds, read again after 300 ms; how far it moved. */
    static long advance(Player player) throws InterruptedException {
        long before = player.getMediaTime();
        Thread.sleep(300);
        // A negative result means the media time went back to the start during the sleep.
        return player.getMediaTime() - before;
    }

    @Test
    public void playLoopsTheTrackAndASecondPlayDoesNotRestartIt() throws Exception {
        d.play(0);
        assertEquals(Player.STARTED, track.getState());
        assertTrue(advance(track) > 0);

        // The track is two seconds long; past its end the media time goes back to the start.
        boolean wrapped = false;
        // Forty tries of 300 ms give about 12 seconds, six times the track's length, to see a
        // wrap.
        for (int i = 0; i < 40 && !wrapped; i++)
            wrapped = advance(track) < 0;
        assertTrue(wrapped);
        assertEquals(Player.STARTED, track.getState());

        long played = track.getMediaTime();
        d.play(0);
        Thread.sleep(300);
        // 200000 microseconds is two thirds of the 300 ms sleep; a restart would drop the media
        // time back toward zero.
        assertTrue(track.getMediaTime() - played > 200000);
    }

    @Test
    public void musicOffKeepsTheTrackStopped() {
        d.stop(0);
        // With paused set to 1, play must leave the stopped track as it is.
        d.paused = 1;
        try {
            d.play(0);
            assertEquals(Player.PREFETCHED, track.getState());
        } finally {
            d.paused = 0;
        }
    }

    @Test
    public void stopAndAMissingTrackLeaveTheTrackStopped() {
        d.play(0);
        d.stop(0);
        assertEquals(Player.PREFETCHED, track.getState());

        d.play(0);
        // Index 5 has no loaded track, and the call must not start or disturb track 0.
        d.play(5);
        assertEquals(Player.PREFETCHED, track.getState());
    }

    @Test
    public void aTrackThatDidNotLoadLeavesStopAndCloseQuiet() throws Exception {
        // As at the first construction: the slot is still null and the file is not there.
        players()[0] = null;
        d.fileNames[0] = "missing.mid";
        try {
            // Building d again with the file missing leaves slot 0 null; the test passes only if
            // none of the calls below throws.
            new d();
            d.stop(0);
            d.stopOthers(1);
            d.stopAll();
            d.close();
        } finally {
            d.fileNames[0] = "town.mid";
            // Puts back the loaded player so later tests still find it.
            players()[0] = track;
        }
    }

}
