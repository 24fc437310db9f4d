// Stand-in for TopSnackbar (com.androidadvance:topsnackbar, JCenter/JitPack only): TSnackbar, a
// snackbar shown at the top of the screen. Its view is a bar holding a TextView with the id
// snackbar_text; it is added to the nearest CoordinatorLayout or content frame above the given
// view and removed when its time is up.
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(Color.parseColor("#323232"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(parent.getContext());
        message.setId(com.google.android.material.R.id.snackbar_text);
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findSuitableParent(view), text, duration);
    }

    public View getView() {
        return view;
    }

    /**
     * Adds the bar at once, with no slide-in animation and no queue, so a second bar can show over
     * a first one; TopSnackbar animates each bar in from the top and shows one at a time.
     */
    public void show() {
        handler.post(() -> {
            if (view.getParent() == null) {
                if (parent instanceof CoordinatorLayout) {
                    CoordinatorLayout.LayoutParams top = new CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    top.gravity = Gravity.TOP;
                    parent.addView(view, top);
                } else {
                    parent.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
                }
            }
            if (duration != LENGTH_INDEFINITE) {
                handler.postDelayed(this::dismiss, duration == LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS);
            }
        });
    }

    public void dismiss() {
        handler.post(() -> {
            if (view.getParent() == parent) {
                parent.removeView(view);
            }
        });
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the last frame met. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return fallback;
    }
}
