/*
 * A libGDX Game base class whose create builds the shared SpriteBatch universeList and whose
 * dispose frees it after Game's own teardown. A subclass that overrides create must call
 * super.create before its screens draw, or universeList stays null.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The running libGDX game as its screens see it: the one sprite batch they all draw with.
 */
public abstract class GameContext extends Game {
    public SpriteBatch universeList;

    @Override
    public void create() {
        universeList = new SpriteBatch();
    }

    @Override
    public void dispose() {
        super.dispose();
        universeList.dispose();
    }
}
