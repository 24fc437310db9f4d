/*
 * MotionLayout that turns a short tap inside one chosen child view into a callback, while still
 * passing every touch event on to MotionLayout. dispatchTouchEvent stores the down position and,
 * on the up event, checks the tap slop and that no transition is mid-way before calling the
 * onSelectGalaxy listener. setClickableArea and setOnSelectGalaxy must be called first. With no
 * area set, no taps are detected. A tap with no listener throws an
 * UninitializedPropertyAccessException, which the catch block logs.
 */
package com.aldario.galvotro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableMotionLayout extends MotionLayout {
    /**
     * Position of the last press inside the area. It is null until the first down, so an up with
     * no prior down fails checkNotNull inside the try block and is only logged.
     */
    private Float downX;
    private Float downY;
    private View clickableArea;
    private kotlin.jvm.functions.Function0<Unit> selectGalaxyListener;

    /**
     * Two-argument constructor used for XML inflation; it delegates with defStyle 0.
     */
    public ClickableMotionLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ClickableMotionLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context,attributeSet,defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // A touch counts as a tap when it moved at most 200px on each axis.
    private final boolean isWithinTapSlop(float downX, float upX, float downY, float upY) {
        // Distances are raw pixels from MotionEvent. For example, down at (100,100) and up at
        // (250,180) gives deltas 150 and 80, which counts as a tap; an up at (350,100) gives
        // deltaX 250 and is rejected.
        float deltaX = Math.abs(downX - upX);
        float deltaY = Math.abs(downY - upY);
        if (deltaX > 200.0f
            || deltaY > 200.0f) {
            return false;
        }
        return true;
    }
    /**
     * Event coordinates are in this layout's space, while getLeft, getTop, getRight and getBottom
     * are in the view's parent space, so the two agree when the area is a direct child. Points
     * exactly on an edge count as outside.
     */
    private final boolean isTouchInView(View view, MotionEvent motionEvent) {
        timber.log.Timber.e("inside targetView");
        if (motionEvent.getX() <= view.getLeft() || motionEvent.getX() >= view.getRight() || motionEvent.getY() <= view.getTop() || motionEvent.getY() >= view.getBottom()) {
            return false;
        }

        return true;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        View clickableArea = this.clickableArea;
        if(clickableArea != null && isTouchInView(clickableArea,ev)) {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Moves, cancels and other actions inside
            // the area change nothing here.
            switch (ev.getAction()) {
                case 0 :
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case 1 :
                    float upX = ev.getX();
                    float upY = ev.getY();
                    // Progress strictly between 0 and 1 means the scene is mid-transition. A
                    // release at that point is not treated as a tap, even if the finger barely
                    // moved.
                    boolean isTransitioning = getProgress() > 0.0F && getProgress() < 1.0F;
                    try {
                        Float storedX = downX;
                        Intrinsics.checkNotNull(storedX);
                        float key = storedX.floatValue() ;
                        Float storedY = downY;
                        Intrinsics.checkNotNull(storedY);
                        if(isWithinTapSlop(key,upX,storedY.floatValue(),upY) && !isTransitioning) {
                            kotlin.jvm.functions.Function0<Unit> function = this.selectGalaxyListener;
                            if (function == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onSelectGalaxy");
                            }
                            function.invoke();
                        } else {
                            timber.log.Timber.e("not clicked");
                        }
                    } catch (Exception e) {
                        timber.log.Timber.d(e);
                    }

            }

        }
        // super is always called, so MotionLayout receives every event, including a tap that
        // already fired the listener.
        return super.dispatchTouchEvent(ev);
    }
    public final void setClickableArea(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.clickableArea = view;
    }
    public final void setOnSelectGalaxy(kotlin.jvm.functions.Function0<Unit> clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.selectGalaxyListener = clickEvent;
    }

}
