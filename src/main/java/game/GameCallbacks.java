/*
 * Implemented by the hosting screen. BasketballGame calls onPointsAdded(1) for each basket and
 * returnToMainMenu on the back key.
 */
package game;

/**
 * What a libGDX game asks of the Android screen that hosts it.
 */
public interface GameCallbacks {
    void returnToMainMenu();

    void onPointsAdded(int points);
}
