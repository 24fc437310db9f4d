/*
 * Listener with a per-step hook taking an int and a completion hook.
 */
package app.tween;

public interface StepCallback {
    void onComplete();

    void onStep(int i);
}
