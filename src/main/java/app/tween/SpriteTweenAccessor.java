package app.tween;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Types: 1 and 2 each move a single axis, 3 moves both with getX() first, and 4 changes alpha; the
 * return value is the number of slots written.
 */
public class SpriteTweenAccessor implements TweenAccessor<com.badlogic.gdx.graphics.g2d.Sprite> {
    @Override
    public int getValues(com.badlogic.gdx.graphics.g2d.Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 1:
                returnValues[0] = target.getY();
                return 1;
            case 2:
                returnValues[0] = target.getX();
                return 1;
            case 3:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;
            case 4:
                // The tween changes only the alpha component of the colour.
                returnValues[0] = target.getColor().a;
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(com.badlogic.gdx.graphics.g2d.Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:
                target.setY(newValues[0]);
                return;
            case 2:
                target.setX(newValues[0]);
                return;
            // The order must match getValues case 3: slot 0 goes to setX and slot 1 goes to setY.
            case 3:
                target.setX(newValues[0]);
                target.setY(newValues[1]);
                return;
            case 4:
                // Red, green and blue are kept from the current colour so that only alpha changes.
                target.setColor(target.getColor().r, target.getColor().g, target.getColor().b, newValues[0]);
                return;
            default:
                return;
        }
    }
}
