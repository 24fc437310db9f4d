package app.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.physics.box2d.Shape;

/**
 * Tween type 1 reads and writes one float through getRadius() and setRadius(); any other type returns -1, which
 * the engine treats as unsupported.
 */
public class ShapeTweenAccessor implements TweenAccessor<Shape> {
    @Override
    public int getValues(Shape target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 1:
                returnValues[0] = target.getRadius();
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(Shape target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 1:
                target.setRadius(newValues[0]);
                return;
            default:
                return;
        }
    }
}
