/*
 * Loads bundled MIDI tracks into looping players at construction, then lets static methods start
 * one track while stopping the rest, stop tracks, or release them. The constructor must run before
 * play or the stop methods can reach a loaded player.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class d {

    /**
     * Index i here, in mimeTypes and in players describes one track.
     */
    static String[] fileNames = {"town.mid"};

    static String[] mimeTypes = {"audio/midi"};

    private static Player[] players = new Player[1];

    /**
     * Any nonzero value makes play do nothing.
     */
    static int paused = 0;

    static int count = 0;

    public d() {

        // Load each track from /mid/ and set it to loop forever.
        for (int i = 0; i < players.length; i++) {
            InputStream inputstream = getClass().getResourceAsStream(
                    "/mid/" + fileNames[i]);
            // On a load failure the slot stays null, and later calls skip it or swallow the error.
            try {
                players[i] = Manager.createPlayer(inputstream, mimeTypes[i]);
                players[i].realize();
                players[i].prefetch();
                players[i].setLoopCount(-1);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    public static void play(int track) {
        if (paused == 0) {
            stopOthers(track);
            try {
                // An index without a usable player throws inside this try and is ignored.
                if (players[track].getState() != Player.STARTED)
                    players[track].start();
            } catch (MediaException exception) {
            } catch (Exception exception) {
            }
        }
    }

    public static final void stop(int track) {
        try {
            // Only MediaException is caught, so an out-of-range index escapes.
            if (players[track] != null)
                players[track].stop();
        } catch (MediaException exception) {
        }
    }

    public static final void stopOthers(int track) {
        for (int i = 0; i < players.length; i++)
            if (i != track && players[i] != null)
                try {
                    players[i].stop();
                } catch (MediaException exception) {
                }
    }

    public static final void stopAll() {
        for (int i = 0; i < players.length; i++)
            try {
                if (players[i] != null)
                    players[i].stop();
            } catch (MediaException exception) {
            }
    }

    public static final void close() {
        // After closing, play fails inside its try and is ignored.
        for (int i = 0; i < players.length; i++)
            if (players[i] != null)
                players[i].close();
    }

}
