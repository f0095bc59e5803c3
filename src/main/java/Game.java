/*
 * Ties the MIDlet's lifecycle to d's music: start plays track 0, pause stops every track, and
 * destroy closes the players.
 */
import javax.microedition.midlet.MIDlet;

/**
 * The game's MIDlet: the phone, or an emulator, starts the game through it.
 */
public final class Game extends MIDlet {

    public Game() {
        // d's static methods need one instance built first; built here so a resume keeps it.
        new d();
    }

    protected void startApp() {
        // A resume after pauseApp comes back here and plays track 0 again.
        d.play(0);
    }

    protected void pauseApp() {
        d.stopAll();
    }

    protected void destroyApp(boolean unconditional) {
        d.close();
    }

}
