/*
 * Drives one Game through start, pause and destroy, checking track 0's player after each call, so
 * the calls must run in this order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class GameTest {

    @Test
    public void startPauseAndDestroyDriveTheMusic() throws Exception {
        Game game = new Game();
        Player track = dTest.track();

        game.startApp();
        assertEquals(Player.STARTED, track.getState());
        // STARTED alone is not enough; the media time must also move.
        assertTrue(dTest.advance(track) > 0);

        game.pauseApp();
        // Pausing only stops the player, so it can start again.
        assertEquals(Player.PREFETCHED, track.getState());

        game.destroyApp(true);
        assertEquals(Player.CLOSED, track.getState());
    }

}
