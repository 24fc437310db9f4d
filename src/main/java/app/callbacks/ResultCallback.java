/*
 * Reports a no-colour flag together with lists of valid and invalid colour strings.
 */
package app.callbacks;

import java.util.List;

public interface ResultCallback {
    void onResultsReceived(boolean noColorFound, List<String> validColors, List<String> invalidColors);
}
