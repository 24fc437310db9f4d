/*
 * isAlive unwraps a context down to its activity, if it has one, and treats a missing or closing
 * activity as dead.
 */
package com.aldario.galvotro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context checks before work that needs a live screen (image loading into a dialog).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * False for a null context and for an activity (or a wrapper of one) that is finishing or
     * destroyed; true otherwise.
     */
    public static boolean isAlive(Context context) {
        // Steps through the wrapper layers until an activity or a non-wrapper is reached; a null
        // base ends the loop and gives false below.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops here because a wrapper that is its own base would otherwise loop forever.
            if (base == context) break;
            context = base;
        }
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
