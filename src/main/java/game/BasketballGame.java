/*
 * A libGDX throwing game on a fixed 360 by 600 world. Touch events record a swipe, and throwBall
 * turns an upward swipe into a launch. Each render frame advances the ball through step and then
 * draws it. Ball position, velocity, inFlight and score are the shared state; only step resets the
 * ball or reports a basket. The tutorial flag is read from GameSettings in the constructor, so
 * GameSettings must be filled before the game is built.
 */
package game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

/**
 * The basketball game: swipe the ball up to the net. A ball that falls through the rim scores one
 * point, which is reported to the host at once; a ball that leaves the court comes back to the
 * start. The back key returns to the main menu. A player who has not seen the tutorial gets the
 * hint while the ball rests, until the first basket.
 */
public class BasketballGame extends ApplicationAdapter {
    /**
     * World size in camera units. The camera stretches the whole screen over it, so touch input
     * and drawing share one coordinate space whatever the screen's pixel size.
     */
    static final float WIDTH = 360, HEIGHT = 600;
    static final float BALL_RADIUS = 20, START_X = 180, START_Y = 80;
    /**
     * The rim is a horizontal line at height 480 from x 140 to x 220. step tests the ball's centre
     * against it and render draws it with the same span.
     */
    static final float RIM_Y = 480, RIM_LEFT = 140, RIM_RIGHT = 220;
    /**
     * Downward acceleration in world units per second squared, added to velocityY on every step.
     */
    static final float GRAVITY = -900;

    private final GameCallbacks callbacks;
    private final boolean showTutorial;

    /**
     * ballX and ballY are the ball's centre, which is how render draws the circle. The velocities
     * matter only while inFlight is true.
     */
    float ballX = START_X, ballY = START_Y, velocityX, velocityY;
    boolean inFlight;
    int score;

    private OrthographicCamera camera;
    private ShapeRenderer shapes;
    private SpriteBatch batch;
    private BitmapFont font;
    /**
     * Reused by every touchDown and read by touchUp. Before the first touchDown it holds the
     * origin, so a swipe is measured from there.
     */
    private final Vector3 touchStart = new Vector3();

    public BasketballGame(GameCallbacks callbacks) {
        this.callbacks = callbacks;
        // Read only here, so setting the tutorial flag in GameSettings later has no effect on a
        // game already built.
        this.showTutorial = !GameSettings.getInstance().isTutorialSeen();
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        camera.setToOrtho(false, WIDTH, HEIGHT);
        shapes = new ShapeRenderer();
        batch = new SpriteBatch();
        font = new BitmapFont();
        font.getData().setScale(1.5f);
        // Catching BACK makes keyDown receive it instead of the system handling it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // unproject overwrites touchStart with world coordinates and flips y: screen y
                // grows downward, while this camera's y grows upward because setToOrtho was given
                // false.
                camera.unproject(touchStart.set(screenX, screenY, 0));
                return true;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                Vector3 end = camera.unproject(new Vector3(screenX, screenY, 0));
                // Three times the swipe, in world units per second: a swipe of 300 up lifts the
                // ball over the rim.
                throwBall((end.x - touchStart.x) * 3, (end.y - touchStart.y) * 3);
                return true;
            }

            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK) {
                    callbacks.returnToMainMenu();
                    return true;
                }
                // Returning false tells libGDX that other keys were not handled here.
                return false;
            }
        });
    }

    /** Only an upward swipe from a resting ball throws it. */
    void throwBall(float vx, float vy) {
        // Ignored while the ball is flying, so a second swipe cannot redirect it. A level or
        // downward swipe (vy of 0 or less) is dropped as well.
        if (inFlight || vy <= 0) return;
        velocityX = vx;
        velocityY = vy;
        inFlight = true;
    }

    /** Moves the ball on by delta seconds; scores when it falls through the rim. */
    void step(float delta) {
        if (!inFlight) return;
        // Kept because the ball moves in whole-frame jumps, and the rim test needs both sides of
        // this frame's move.
        float previousY = ballY;
        // Velocity is updated before position. For example, vy 900 with delta 1/60 becomes 885,
        // and the ball then rises 14.75 this frame.
        velocityY += GRAVITY * delta;
        ballX += velocityX * delta;
        ballY += velocityY * delta;
        // Scores only on the frame the centre drops from at or above 480 to below it, while
        // falling, with x strictly between 140 and 220. A ball rising through the rim line, or
        // exactly on an edge, scores nothing.
        if (velocityY < 0 && previousY >= RIM_Y && ballY < RIM_Y && ballX > RIM_LEFT && ballX < RIM_RIGHT) {
            score++;
            callbacks.onPointsAdded(1);
        }
        // Out past the bottom or either side by more than the radius. The top is open, and gravity
        // always brings a high throw back down. The reset leaves the ball at rest, so throwBall
        // accepts the next swipe.
        if (ballY < -BALL_RADIUS || ballX < -BALL_RADIUS || ballX > WIDTH + BALL_RADIUS) {
            ballX = START_X;
            ballY = START_Y;
            inFlight = false;
        }
    }

    @Override
    public void render() {
        // Delta is capped at 1/30 s, so a long stall advances the ball by at most that much
        // instead of leaping.
        step(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        shapes.setProjectionMatrix(camera.combined);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.setColor(Color.WHITE);
        // Backboard: a white box 10 wider than the rim on each side, reaching from 10 to 90 units
        // above the rim line.
        shapes.rect(RIM_LEFT - 10, RIM_Y + 10, RIM_RIGHT - RIM_LEFT + 20, 80);
        shapes.setColor(Color.ORANGE);
        // The rim is drawn 6 units tall around the rim line, over the same x span that step uses
        // for scoring.
        shapes.rect(RIM_LEFT, RIM_Y - 3, RIM_RIGHT - RIM_LEFT, 6);
        // Drawn after the rim and backboard, so the ball appears in front of them.
        shapes.circle(ballX, ballY, BALL_RADIUS);
        shapes.end();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        font.draw(batch, "Score: " + score, 20, HEIGHT - 20);
        // Centred across the full width (align 1) and wrapped. The hint appears only while the
        // ball rests and no basket has been scored yet.
        if (showTutorial && !inFlight && score == 0) {
            font.draw(batch, "Swipe the ball up to the net", 0, 200, WIDTH, 1, true);
        }
        batch.end();
    }

    @Override
    public void dispose() {
        // Frees what create allocated. The camera and touch vector need no disposal.
        shapes.dispose();
        batch.dispose();
        font.dispose();
    }
}
