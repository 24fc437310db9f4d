/*
 * Checks BasketballGame's scoring through its callbacks: every onPointsAdded value is recorded in
 * points, and play() steps the game until inFlight turns false. One test scores a single throw and
 * checks that a second throw made during the flight adds nothing and that the ball returns to
 * START_Y. The other throws down, short and beside the rim and expects no points.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BasketballGameTest {
    /**
     * Holds every onPointsAdded value in call order; an empty list means no award was made.
     */
    private final List<Integer> points = new ArrayList<>();
    private final BasketballGame game = new BasketballGame(new GameCallbacks() {
        @Override
        public void returnToMainMenu() {
        }

        @Override
        public void onPointsAdded(int added) {
            points.add(added);
        }
    });

    private void play() {
        // At 1/60 s per step, 600 steps cap a throw at 10 simulated seconds, so a ball whose
        // flight never ends cannot hang the test.
        for (int i = 0; i < 600 && game.inFlight; i++) game.step(1 / 60f);
    }

    @Test
    public void aThrowThroughTheRimScoresOnceAndTheBallComesBack() {
        game.throwBall(0, 900);
        game.throwBall(0, 2000); // ignored while the ball flies
        play();
        assertEquals(List.of(1), points);
        assertEquals(1, game.score);
        assertFalse(game.inFlight);
        assertEquals(BasketballGame.START_Y, game.ballY, 0);
    }

    @Test
    public void downSwipesShortThrowsAndThrowsBesideTheRimScoreNothing() {
        game.throwBall(0, -500);
        assertFalse(game.inFlight);
        game.throwBall(0, 600); // falls short of the rim
        assertTrue(game.inFlight);
        play();
        game.throwBall(200, 900); // passes the rim's height to the right of it
        play();
        assertEquals(0, game.score);
        assertTrue(points.isEmpty());
    }
}
