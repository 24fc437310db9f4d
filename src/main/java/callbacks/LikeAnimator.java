/*
 * Its single method takes no argument, so callers name no concept.
 */
package callbacks;

/**
 * The screen that lists concepts: told when a concept was liked, to play its like animation.
 */
public interface LikeAnimator {
    void resetLikeView();
}
