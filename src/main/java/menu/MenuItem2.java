/*
 * Two menu entries, each carrying a lower-case display label that getName returns.
 */
package menu;

public enum MenuItem2 {

    ABOUT("about"),
    REPORT_ISSUE_FROM_TRANSCRIPT("report issue from transcript");

    private final String name;

    MenuItem2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
