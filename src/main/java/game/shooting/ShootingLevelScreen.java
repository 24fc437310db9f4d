package game.shooting;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.j_2;
import com.badlogic.gdx.graphics.m_2;

import game.GameContext;
import k5.h_2;
import k5.o_2;

/**
 * Level variant: three planets in turn, each hit swapping in the next, and a win message once all
 * three are down.
 */
public class ShootingLevelScreen implements o_2 {
    final GameContext renderer;
    j_2 camera;

    private final m_2 backgroundTexture;
    private final k_2 backgroundSprite;

    private final m_2 planetOneTexture;
    private final m_2 planetThreeTexture;

    private final m_2 planetTwoTexture;

    private final m_2 spaceshipTexture;
    private final k_2 spaceshipSprite;

    private final m_2 bulletTexture;
    private final k_2 bulletSprite;

    private float planetX = 140;
    private boolean planetMovingRight = true;
    /**
     * Set by a tap and cleared by the first scoring frame, so one shot advances at most one
     * planet.
     */
    private boolean hitPending;

    private float bulletY = 500;
    private boolean bulletFired = false;
    private int planetIndex = 0;

    private final b_2 font;

    public ShootingLevelScreen(GameContext renderer) {
        this.renderer = renderer;

        camera = new j_2();
        camera.c(true, 360, 600);
        camera.a.l(camera.j / 2, camera.k / 2, 0);

        backgroundTexture = new m_2(h_2.e.a("shooting/background.png"));
        backgroundSprite = new k_2(backgroundTexture);
        backgroundSprite.B(false, true);

        planetOneTexture = new m_2(h_2.e.a("shooting/planet_one.png"));
        planetTwoTexture = new m_2(h_2.e.a("shooting/planet_two.png"));
        planetThreeTexture = new m_2(h_2.e.a("shooting/planet_three.png"));

        spaceshipTexture = new m_2(h_2.e.a("shooting/spaceship.png"));
        spaceshipSprite = new k_2(spaceshipTexture);
        spaceshipSprite.B(false, true);

        bulletTexture = new m_2(h_2.e.a("shooting/bullet.png"));
        bulletSprite = new k_2(bulletTexture);
        bulletSprite.B(false, true);

        font = new b_2(true);
        font.p().z(2f, 2f);
    }

    @Override
    public void show() {

    }

    @Override
    public void b(float delta) {
        h_2.g.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        h_2.g.glClear(h_2.g.GL_COLOR_BUFFER_BIT);
        camera.d();

        // Tapping also re-arms scoring, so a repeated tap during one flight can make it count
        // again.
        if(h_2.d.b()) {
            bulletFired = true;
            hitPending = true;
        }



        renderer.universeList.v(camera.f);
        renderer.universeList.e();
        renderer.universeList.r(backgroundSprite, 0, 0, 360, 600);
        if(planetMovingRight) {
            planetX += 5;
            if(planetX == 300) planetMovingRight = false;
        } else {
            planetX -= 5;
            if(planetX == 0) planetMovingRight = true;
        }
        if(bulletFired) {
            bulletY -= 5;
            if(bulletY == 50) {
                bulletFired = false;
                bulletY = 500;
            }
        }

        // At index 3 or above no planet is drawn and the win text shows every frame. planetX keeps
        // moving, so the overlap test still runs.
        if (planetIndex == 0) renderer.universeList.o(planetOneTexture, planetX, 50);
        else if (planetIndex == 1) renderer.universeList.o(planetTwoTexture, planetX, 50);
        else if (planetIndex == 2) renderer.universeList.o(planetThreeTexture, planetX, 50);
        else {
            h_2.a.c("Collision", "YOU WIN");
            // 1: centered horizontally
            font.n(renderer.universeList, "YOU WIN", 0, camera.k / 2, camera.j, 1, false);
        }

        renderer.universeList.q(bulletSprite, 180, bulletY);
        renderer.universeList.q(spaceshipSprite,160,500);


        // The overlap usually holds for several consecutive frames. hitPending makes only the
        // first of them count.
        if(bulletY < 80 && planetX > 120 && planetX < 180) {
            if(hitPending) {
                planetIndex++;
                // The next planet starts at the centre and keeps the previous planet's direction
                // of travel.
                planetX = 140;
                hitPending = false;
            }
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
