/*
 * One parameterless callback, so the slide itself decides what gets shared.
 */
package callbacks;

/**
 * The slide on screen, told when the player's share button is tapped.
 */
public interface ShareListener {
    void shareClicked();
}
