/*
 * Animates the scene. Each render call slides the planet back and forth along the top and, once a
 * touch starts, moves a bullet up from the spaceship until it resets. The state lives in the
 * planetX, movingRight, bulletY and firing fields, which render updates between begin and end of
 * the shared batch, so each frame shows positions already advanced by one step. Every step is a
 * fixed 5 units per call and ignores deltaTime, so the speed follows the frame rate.
 */
package game.shooting;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.Gdx;
import game.GameContext;

public class FiringScreen extends ScreenAdapter {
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

    public FiringScreen(GameContext context) {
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

        spriteBatch = new BitmapFont(true);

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

        // Start firing when the screen is touched
        if(Gdx.input.justTouched()){
                        firing = true;

        }


        // Begin drawing the background sprite


        context.universeList.setProjectionMatrix(camera.combined);
        context.universeList.begin();

        context.universeList.draw(backgroundSprite, 0, 0, 360, 600);


        // Update planet position for oscillation
        if (movingRight) {
            // Starting from 140, the planet reaches 300 after 32 steps, then takes 60 steps back
            // to 0. The exact equality tests work because 140, 300 and 0 are all reached by whole
            // 5-unit steps, which a float represents exactly.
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

        // Move the bullet (if firing)
        if (firing) {
            // Starting at 500, the bullet reaches 50 after 90 frames. Under the y-down camera a
            // smaller y is higher on screen, so the bullet travels up toward the planet's row.
            bulletY -= 5;
            if (bulletY == 50) {
                firing = false;
                bulletY = 500; // Reset the bullet position
            }
        }

        // Draw the planet
        context.universeList.draw(planetTexture, planetX, 50);
        // Draw the bullet

        context.universeList.draw(bulletSprite, 180, bulletY);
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
