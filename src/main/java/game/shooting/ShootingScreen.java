package game.shooting;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.j_2;
import com.badlogic.gdx.graphics.m_2;

import game.GameContext;
import k5.h_2;
import k5.o_2;

/**
 * Single-screen demo: a planet bounces sideways along the top while each tap fires one bullet
 * straight up from a fixed column.
 */
public class ShootingScreen implements o_2 {
    final GameContext renderer;
    j_2 camera;

    private final m_2 backgroundTexture;
    private final k_2 backgroundSprite;

    private final m_2 planetTexture;

    private final m_2 spaceshipTexture;
    private final k_2 spaceshipSprite;

    private final m_2 bulletTexture;
    private final k_2 bulletSprite;

    private float planetX = 140;
    private boolean planetMovingRight = true;

    private float bulletY = 500;
    private boolean bulletFired = false;
    private int score = 0;

    private final b_2 font;

    public ShootingScreen(GameContext renderer) {
        this.renderer = renderer;

        camera = new j_2();
        camera.c(true, 360, 600);
        camera.a.l(camera.j / 2, camera.k / 2, 0);

        backgroundTexture = new m_2(h_2.e.a("shooting/background.png"));
        backgroundSprite = new k_2(backgroundTexture);
        backgroundSprite.B(false, true);

        planetTexture = new m_2(h_2.e.a("shooting/planet_one.png"));

        spaceshipTexture = new m_2(h_2.e.a("shooting/spaceship.png"));
        spaceshipSprite = new k_2(spaceshipTexture);
        spaceshipSprite.B(false, true);

        bulletTexture = new m_2(h_2.e.a("shooting/bullet.png"));
        bulletSprite = new k_2(bulletTexture);
        bulletSprite.B(false, true);

        font = new b_2(true);
    }

    @Override
    public void show() {

    }

    @Override
    public void b(float delta) {
        h_2.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        h_2.g.glClear(h_2.g.GL_COLOR_BUFFER_BIT);
        camera.d();

        // A tap during a shot only keeps the flag set, so the bullet carries on from where it is
        // instead of restarting.
        if(h_2.d.b()) bulletFired = true;

        renderer.universeList.v(camera.f);
        renderer.universeList.e();
        renderer.universeList.r(backgroundSprite, 0, 0, 360, 600);
        // The planet moves 5 units a frame from 140, so it lands exactly on 300 and 0. Those
        // values are exact in float, so the equality tests always trigger the turn.
        if(planetMovingRight) {
            planetX += 5;
            if(planetX == 300) planetMovingRight = false;
        } else {
            planetX -= 5;
            if(planetX == 0) planetMovingRight = true;
        }
        if(bulletFired) {
            bulletY -= 5;
            // The bullet moves from 500 to 50 in 5-unit steps, which takes 90 frames. It lands
            // exactly on 50, then resets to the ship for the next shot.
            if(bulletY == 50) {
                bulletFired = false;
                bulletY = 500;
            }
        }

        renderer.universeList.o(planetTexture, planetX,50);
        renderer.universeList.q(bulletSprite, 180, bulletY);
        renderer.universeList.q(spaceshipSprite,160,500);


        // A hit needs the bullet above 80 while the planet's x lies strictly between 120 and 180.
        // The text is redrawn on every frame the condition holds.
        if(bulletY < 80 && planetX > 120 && planetX < 180) {
            h_2.a.c("Collision", "BOOM");
            // 1: centered horizontally
            font.n(renderer.universeList, "BOOM", 0, camera.k / 2, camera.j, 1, false);
        }
        renderer.universeList.s();
    }

    @Override
    public void d(int width, int height) {

    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a() {

    }



}
