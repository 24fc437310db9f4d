/*
 * Draws a still scene of background, planet and spaceship each frame, using a y-down 360 by 600
 * camera and the batch shared through context. Textures load once in the constructor, where the
 * background and ship are wrapped in vertically flipped sprites so they look upright under the
 * y-down camera. Render clears to black, sets the projection and draws back to front, with the
 * planet near the top at y 50 and the ship near the bottom at y 500.
 */
package game.shooting;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.Gdx;
import game.GameContext;

public class SpaceshipScreen extends ScreenAdapter {
    final GameContext context;

    OrthographicCamera camera;

    private final Texture backgroundTexture;
    private final Texture planetTexture;
    private final Texture spaceshipTexture;
    private final Sprite spaceshipSprite;
    private final BitmapFont spriteBatch;
    private final Sprite backgroundSprite;

    private float planetX = 140f;
    private boolean movingRight = true;
    private float bulletY = 500;
    private boolean firing = false;
    private int frame = 0;

    public SpaceshipScreen(GameContext context) {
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
        // This font is created without the flip flag, so it is set up for y-up coordinates, unlike
        // the y-down camera this screen uses.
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

        // Draw the planet
        context.universeList.draw(planetTexture, 140, 50);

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
