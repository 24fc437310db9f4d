/*
 * Thin wrapper on ContextCompat.getDrawable, which picks the right platform call for the device's
 * API level.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource with the context's theme.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int drawableId) {
        // An unknown id throws Resources.NotFoundException.
        return ContextCompat.getDrawable(context, drawableId);
    }
}
