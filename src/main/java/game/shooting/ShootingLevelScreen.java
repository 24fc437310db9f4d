/*
 * Runs a three-target shooting level in a 360x600 view where y grows downward. Each render call
 * clears the screen, moves a planet side to side along the top, advances a bullet that a touch
 * launches from the ship, and tests the bullet against the planet. A hit swaps in the next planet
 * texture through planetIndex, and after three hits a centered YOU WIN message replaces the
 * planet. Movement, firing and hit checks all run inside render in 5-unit steps per call, and all
 * drawing goes through the context's universeList batch between begin and end.
 */
package game.shooting;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import game.GameContext;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;

public class ShootingLevelScreen extends ScreenAdapter {
    final GameContext renderer;
    OrthographicCamera camera;

    private final Texture backgroundTexture;
    private final Sprite backgroundSprite;

    private final Texture planetOneTexture;
    private final Texture planetThreeTexture;

    private final Texture planetTwoTexture;

    private final Texture spaceshipTexture;
    private final Sprite spaceshipSprite;

    private final Texture bulletTexture;
    private final Sprite bulletSprite;

    private float planetX = 140;
    private boolean planetMovingRight = true;
    /**
     * Each touch sets this and the first hit clears it, so one shot advances planetIndex only once
     * even though the bullet stays in the hit zone for several frames.
     */
    private boolean hitPending;

    private float bulletY = 500;
    private boolean bulletFired = false;
    /**
     * Values 0, 1 and 2 pick the three planet textures; 3 or more shows the win message instead.
     */
    private int planetIndex = 0;

    private final BitmapFont font;

    public ShootingLevelScreen(GameContext renderer) {
        this.renderer = renderer;

        camera = new OrthographicCamera();
        // With the y-down projection, y grows toward the bottom of the screen, so every sprite and
        // the font are created flipped vertically.
        camera.setToOrtho(true, 360, 600);
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);

        backgroundTexture = new Texture(Gdx.files.internal("shooting/background.png"));
        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.flip(false, true);

        planetOneTexture = new Texture(Gdx.files.internal("shooting/planet_one.png"));
        planetTwoTexture = new Texture(Gdx.files.internal("shooting/planet_two.png"));
        planetThreeTexture = new Texture(Gdx.files.internal("shooting/planet_three.png"));

        spaceshipTexture = new Texture(Gdx.files.internal("shooting/spaceship.png"));
        spaceshipSprite = new Sprite(spaceshipTexture);
        spaceshipSprite.flip(false, true);

        bulletTexture = new Texture(Gdx.files.internal("shooting/bullet.png"));
        bulletSprite = new Sprite(bulletTexture);
        bulletSprite.flip(false, true);

        font = new BitmapFont(true);
        font.getData().setScale(2f, 2f);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        camera.update();

        // A touch during flight does not restart the bullet; it only re-arms hitPending.
        if(Gdx.input.justTouched()) {
            bulletFired = true;
            hitPending = true;
        }



        renderer.universeList.setProjectionMatrix(camera.combined);
        renderer.universeList.begin();
        renderer.universeList.draw(backgroundSprite, 0, 0, 360, 600);
        if(planetMovingRight) {
            planetX += 5;
            // Exact equality works because planetX starts at 140 and moves in steps of 5, so it
            // lands on 300 and on 0 and bounces between them.
            if(planetX == 300) planetMovingRight = false;
        } else {
            planetX -= 5;
            if(planetX == 0) planetMovingRight = true;
        }
        if(bulletFired) {
            bulletY -= 5;
            // From 500 the bullet reaches 50 after 90 steps, then goes back to 500 and stays there
            // until the next touch.
            if(bulletY == 50) {
                bulletFired = false;
                bulletY = 500;
            }
        }

        if (planetIndex == 0) renderer.universeList.draw(planetOneTexture, planetX, 50);
        else if (planetIndex == 1) renderer.universeList.draw(planetTwoTexture, planetX, 50);
        else if (planetIndex == 2) renderer.universeList.draw(planetThreeTexture, planetX, 50);
        else {
            Gdx.app.log("Collision", "YOU WIN");
            // 1: centered horizontally
            font.draw(renderer.universeList, "YOU WIN", 0, camera.viewportHeight / 2, camera.viewportWidth, 1, false);
        }

        renderer.universeList.draw(bulletSprite, 180, bulletY);
        renderer.universeList.draw(spaceshipSprite,160,500);


        // The bullet passes 75, 70, 65, 60 and 55 in this zone, and at 50 it has already been
        // reset, so each shot has five frames to meet a planetX strictly between 120 and 180.
        if(bulletY < 80 && planetX > 120 && planetX < 180) {
            if(hitPending) {
                planetIndex++;
                // The next planet starts again at 140 and keeps the current direction.
                planetX = 140;
                hitPending = false;
            }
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
