/*
 * Runs a single-target shooting screen in a 360x600 view where y grows downward. Each render call
 * clears the screen, bounces one planet along the top, moves a touch-launched bullet up from the
 * ship, and shows BOOM while the bullet overlaps the planet. Its state is planetX,
 * planetMovingRight, bulletY and bulletFired, each stepped 5 units per call rather than scaled by
 * delta. A hit changes no state: the planet keeps moving and the message appears only during
 * overlap frames.
 */
package game.shooting;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import game.GameContext;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;

public class ShootingScreen extends ScreenAdapter {
    final GameContext renderer;
    OrthographicCamera camera;

    private final Texture backgroundTexture;
    private final Sprite backgroundSprite;

    private final Texture planetTexture;

    private final Texture spaceshipTexture;
    private final Sprite spaceshipSprite;

    private final Texture bulletTexture;
    private final Sprite bulletSprite;

    private float planetX = 140;
    private boolean planetMovingRight = true;

    private float bulletY = 500;
    private boolean bulletFired = false;
    private int score = 0;

    private final BitmapFont font;

    public ShootingScreen(GameContext renderer) {
        this.renderer = renderer;

        camera = new OrthographicCamera();
        // With the y-down projection, y grows toward the bottom of the screen, so the sprites and
        // the font are flipped vertically.
        camera.setToOrtho(true, 360, 600);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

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

        font = new BitmapFont(true);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        camera.update();

        // Touching mid-flight leaves bulletFired true, so the bullet keeps going rather than
        // restarting.
        if(Gdx.input.justTouched()) bulletFired = true;

        renderer.universeList.setProjectionMatrix(camera.combined);
        renderer.universeList.begin();
        renderer.universeList.draw(backgroundSprite, 0, 0, 360, 600);
        if(planetMovingRight) {
            planetX += 5;
            // Starting at 140 and moving by 5, planetX lands exactly on 300 and 0, so these
            // equality checks reverse it.
            if(planetX == 300) planetMovingRight = false;
        } else {
            planetX -= 5;
            if(planetX == 0) planetMovingRight = true;
        }
        if(bulletFired) {
            bulletY -= 5;
            // After 90 steps from 500 the bullet reaches 50, goes back under the ship and waits
            // for the next touch.
            if(bulletY == 50) {
                bulletFired = false;
                bulletY = 500;
            }
        }

        renderer.universeList.draw(planetTexture, planetX,50);
        renderer.universeList.draw(bulletSprite, 180, bulletY);
        renderer.universeList.draw(spaceshipSprite,160,500);


        // This check runs every frame with no hit flag, so BOOM is logged and drawn on each frame
        // where bulletY is 75 down to 55 and planetX lies strictly between 120 and 180.
        if(bulletY < 80 && planetX > 120 && planetX < 180) {
            Gdx.app.log("Collision", "BOOM");
            // 1: centered horizontally
            font.draw(renderer.universeList, "BOOM", 0, camera.viewportHeight / 2, camera.viewportWidth, 1, false);
        }
        renderer.universeList.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }



}
