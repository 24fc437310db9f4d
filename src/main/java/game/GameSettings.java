/*
 * A single process-wide holder filled through setters before BasketballGame is constructed; the
 * game reads only isTutorialSeen, and only in its constructor.
 */
package game;

/**
 * What the intro screen hands to the basketball game before it starts, read from the
 * preferences: whether the player has played before and seen the tutorial, and the stored game
 * preference.
 */
public class GameSettings {
    /**
     * Created eagerly when the class loads, so getInstance never returns null. Fields start false
     * or null until a setter runs.
     */
    private static final GameSettings INSTANCE = new GameSettings();

    private boolean returningPlayer;
    private boolean tutorialSeen;
    private String gamePreference;

    public static GameSettings getInstance() {
        return INSTANCE;
    }

    public void setReturningPlayer(boolean returningPlayer) {
        this.returningPlayer = returningPlayer;
    }

    public void setTutorialSeen(boolean tutorialSeen) {
        this.tutorialSeen = tutorialSeen;
    }

    public boolean isTutorialSeen() {
        return tutorialSeen;
    }

    public void setGamePreference(String gamePreference) {
        this.gamePreference = gamePreference;
    }
}
