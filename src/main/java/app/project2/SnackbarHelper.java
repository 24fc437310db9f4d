/*
 * Static helpers that show long snackbars on a given view. The plain form keeps the theme's
 * colors. The success and error forms share one private method that sets a fixed background tint
 * and white text.
 */
package app.project2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Long snackbars for the playground screens: a plain message, a success in green or an error in
 * red.
 */
public final class SnackbarHelper {
    /**
     * Both tints are parsed once, when the class loads.
     */
    private static final int SUCCESS = Color.parseColor("#FF2E7D32");
    private static final int ERROR = Color.parseColor("#FFC62828");

    private SnackbarHelper() {
    }

    public static void show(Context context, View view, String message) {
        // Snackbar.make searches up from view for a suitable parent, so view must be attached to a
        // layout that has one.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSuccess(Context context, View view, String message) {
        show(view, message, SUCCESS);
    }

    public static void showError(Context context, View view, String message) {
        show(view, message, ERROR);
    }

    private static void show(View view, String message, int background) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(background);
        // White text goes with either tint, so the message keeps its contrast on both.
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
