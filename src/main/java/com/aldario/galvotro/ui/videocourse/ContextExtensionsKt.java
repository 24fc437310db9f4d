/*
 * Helpers that find the hosting Activity from any Context and use it to change screen orientation
 * and show or hide the system bars. Each public method first calls findActivity and does nothing
 * when no Activity is found. setScreenOrientation applies the orientation, then calls
 * hideSystemBars for value 0 or showSystemBars for any other value, so the bar state follows the
 * orientation change.
 */
package com.aldario.galvotro.ui.videocourse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    /**
     * Walks the ContextWrapper chain through getBaseContext recursively until it reaches an
     * Activity. For example, a theme wrapper around an Activity resolves in one step. A context
     * that is neither an Activity nor a wrapper ends the search with null.
     */
    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            activity = findActivity(baseContext);
        } else {
            activity = null;
        }

        return activity;
    }

    public static final void setScreenOrientation(Context context, int orientation) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        activity.setRequestedOrientation(orientation);

        Log.d("TAG", "setScreenOrientation: " + orientation + "  0  1 ");
        // Only value 0 hides the bars; every other orientation value brings them back.
        if (orientation == 0) {
            hideSystemBars(context);
        } else {
            showSystemBars(context);
        }

    }

    public static final void hideSystemBars(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = findActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Turning off decor fitting lets content lay out into the space the hidden bars
                // leave, instead of keeping insets reserved for them.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
                windowInsetsController.setSystemBarsBehavior(2);
            }
        }
    }

    public static final void showSystemBars(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = findActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Fitting is turned back on as the bars reappear, so content is inset by them
                // again.
                WindowCompat.setDecorFitsSystemWindows(window, true);
                WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
            }
        }

    }
}
