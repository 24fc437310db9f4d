package app.tween;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Types: 1 and 2 each move a single axis, 3 moves both with u() first, and 4 changes alpha; the
 * return value is the number of slots written.
 */
public class SpriteTweenAccessor implements TweenAccessor<com.badlogic.gdx.graphics.g2d.k_2> {
    @Override
    public int getValues(com.badlogic.gdx.graphics.g2d.k_2 target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 1:
                returnValues[0] = target.v();
                return 1;
            case 2:
                returnValues[0] = target.u();
                return 1;
            case 3:
                returnValues[0] = target.u();
                returnValues[1] = target.v();
                return 2;
            case 4:
                // The tween changes only the alpha component of the colour.
                returnValues[0] = target.o().d;
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(com.badlogic.gdx.graphics.g2d.k_2 target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:
                target.I(newValues[0]);
                return;
            case 2:
                target.H(newValues[0]);
                return;
            // The order must match getValues case 3: slot 0 goes to H and slot 1 goes to I.
            case 3:
                target.H(newValues[0]);
                target.I(newValues[1]);
                return;
            case 4:
                // Red, green and blue are kept from the current colour so that only alpha changes.
                target.z(target.o().a, target.o().b, target.o().c, newValues[0]);
                return;
            default:
                return;
        }
    }
}
