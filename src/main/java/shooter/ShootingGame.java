/*
 * Starts the lesson's shooter at a chosen step. The number given to the constructor decides which
 * screen create() shows, and each later step shows a fuller scene. Every screen gets this game as
 * its context.
 */
package shooter;

import com.badlogic.gdx.Screen;

import game.GameContext;
import game.shooting.BackgroundScreen;
import game.shooting.BulletScreen;
import game.shooting.FiringScreen;
import game.shooting.OscillatingPlanetScreen;
import game.shooting.PlanetScreen;
import game.shooting.ShootingLevelScreen;
import game.shooting.ShootingScreen;
import game.shooting.SpaceshipScreen;

/**
 * The space shooter of the coding lesson: each step of the lesson adds one piece to the scene,
 * from the bare background to the three-planet level.
 */
public class ShootingGame extends GameContext {
    private final int step;

    public ShootingGame(int step) {
        this.step = step;
    }

    @Override
    public void create() {
        super.create();
        setScreen(screenOfStep());
    }

    /**
     * Steps 1 to 7 each map to one screen. Any other number, such as 0, a negative or 8 and above,
     * falls through to the full ShootingLevelScreen.
     */
    private Screen screenOfStep() {
        switch (step) {
            case 1: return new BackgroundScreen(this);
            case 2: return new PlanetScreen(this);
            case 3: return new SpaceshipScreen(this);
            case 4: return new BulletScreen(this);
            case 5: return new OscillatingPlanetScreen(this);
            case 6: return new FiringScreen(this);
            case 7: return new ShootingScreen(this);
            default: return new ShootingLevelScreen(this);
        }
    }
}
