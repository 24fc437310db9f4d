/*
 * Draws a still background image over the whole view each frame, using this screen's own y-down
 * 360 by 600 camera and the batch shared through context. The constructor loads the texture once
 * and wraps it in a vertically flipped sprite. Render then clears to black, updates the camera and
 * draws that sprite stretched across the view.
 */
package game.shooting;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.Gdx;
import game.GameContext;

public class BackgroundScreen extends ScreenAdapter {
    final GameContext context;

    OrthographicCamera camera;

    private final Texture backgroundTexture;
    private final Sprite backgroundSprite;

    private float planetX = 140f;
    private boolean movingRight = true;
    private float bulletY = 500;
    private boolean firing = false;
    private int frame = 0;

    public BackgroundScreen(GameContext context) {
        this.context = context;
        this.camera = new OrthographicCamera();
        // Passing true makes y grow downward from the top-left corner, which is why the sprite
        // below is flipped vertically to appear upright.
        camera.setToOrtho(true, 360, 600);
        camera.position.set(camera.viewportWidth / 2.0f, camera.viewportHeight / 2.0f, 0.0f);

        backgroundTexture = new Texture(Gdx.files.internal("shooting/background.png"));

        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.flip(false, true);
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
        context.universeList.end();
        // End drawing the background sprite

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
