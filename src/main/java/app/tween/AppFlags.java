/*
 * Process-wide singleton holding three boolean flags that any caller can read and set.
 */
package app.tween;

public class AppFlags {
    private static final AppFlags INSTANCE = new AppFlags();
    /**
     * All three flags start false until a setter runs, and every caller shares the same instance
     * through getInstance.
     */
    private boolean Active;
    private boolean Locked;
    private boolean Visible;

    private AppFlags() {
    }

    public static AppFlags getInstance() {
        return INSTANCE;
    }

    public boolean getLocked() {
        return this.Locked;
    }

    public boolean getVisible() {
        return this.Visible;
    }

    public boolean getActive() {
        return this.Active;
    }

    public void setLocked(boolean locked) {
        this.Locked = locked;
    }

    public void setVisible(boolean visible) {
        this.Visible = visible;
    }

    public void setActive(boolean active) {
        this.Active = active;
    }
}
