// Stand-in for the Universal Tween Engine (aurelienribon.tweenengine, not served): TweenAccessor,
// how the engine reads and writes the tweened values of a target.
package aurelienribon.tweenengine;

public interface TweenAccessor<T> {
    /** Writes the values of the tween type into returnValues and returns how many there are. */
    int getValues(T target, int tweenType, float[] returnValues);

    void setValues(T target, int tweenType, float[] newValues);
}
