/*
 * Draws the same scene as the static screens but moves the planet. Each render call moves planetX
 * by 5 units and reverses direction at the ends, while the background, bullet and spaceship stay
 * at fixed spots. The position and direction flag persist in fields between frames, and the step
 * ignores deltaTime, so the speed depends on the frame rate. Textures load once in the
 * constructor, and the sprites are flipped to suit the y-down 360 by 600 camera.
 */
package game.shooting;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.Gdx;
import game.GameContext;

public class OscillatingPlanetScreen extends ScreenAdapter {
    final GameContext context;

    OrthographicCamera camera;

    private final Texture backgroundTexture;
    private final Sprite backgroundSprite;
    private final Texture planetTexture;
    private final Texture spaceshipTexture;
    private final Sprite spaceshipSprite;
    private final Texture bulletTexture;
    private final Sprite bulletSprite;
    private final BitmapFont spriteBatch;

    private float planetX = 140f;
    private boolean movingRight = true;
    private float bulletY = 500;
    private boolean firing = false;
    private int frame = 0;

    public OscillatingPlanetScreen(GameContext context) {
        this.context = context;
        this.camera = new OrthographicCamera();
        camera.setToOrtho(true, 360, 600);
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0.0f);

        backgroundTexture = new Texture(Gdx.files.internal("shooting/background.png"));

        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.flip(false, true);

        planetTexture = new Texture(Gdx.files.internal("shooting/planet_one.png"));

        spaceshipTexture = new Texture(Gdx.files.internal("shooting/spaceship.png"));

        spaceshipSprite = new Sprite(spaceshipTexture);
        spaceshipSprite.flip(false, true);

        bulletTexture = new Texture(Gdx.files.internal("shooting/bullet.png"));
        bulletSprite = new Sprite(bulletTexture);
        bulletSprite.flip(false, true);

        // This font is created without the flip argument, unlike the flipped font in the other
        // screens that build one.
        spriteBatch = new BitmapFont();

    }


    @Override
    public void show() {

    }

    @Override
    public void render(float deltaTime) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        // clear the color buffer
        Gdx.gl.glClear(16384);

        camera.update();

        // Begin drawing the background sprite


        context.universeList.setProjectionMatrix(camera.combined);
        context.universeList.begin();

        context.universeList.draw(backgroundSprite, 0, 0, 360, 600);

        // Move the planet back and forth between x = 0 and x = 300
        if (movingRight) {
            // Tracing from 140 gives 145, 150 and so on, reaching 300 on the 32nd call, which
            // turns the planet left. It then takes 60 calls to reach 0 and turn back, so a full
            // cycle is 120 calls. The == tests rely on every value staying a multiple of 5 from
            // 140, which a float holds exactly.
            planetX += 5;
            if (planetX == 300) {
                movingRight = false;
            }
        } else {
            planetX -= 5;
            if (planetX == 0) {
                movingRight = true;
            }
        }

        // Draw the planet
        context.universeList.draw(planetTexture, planetX, 50);
        // Draw the bullet

        context.universeList.draw(bulletSprite, 180, 500);
        // Draw the spaceship

        context.universeList.draw(spaceshipSprite, 160, 500);
        context.universeList.end();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void resume() {

    }
}
