/*
 * FrameLayout wrapper that lets its first child scroll along the same axis as an enclosing
 * ViewPager2. For each event it intercepts, it looks for the nearest ViewPager2 ancestor. If the
 * child can scroll either way along the pager's orientation, a down makes the ancestors stop
 * intercepting. Each later move measured from that down then either keeps the gesture for the
 * child or hands it back to the pager, depending on the drag's main axis and whether the child has
 * reached its edge. The host's own intercept result is always FrameLayout's.
 */
package com.aldario.galvotro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {


    /**
     * Scaled touch slop from ViewConfiguration; a move must pass it on one axis before the drag
     * direction is judged.
     */
    private int touchSlop;
    /**
     * Down position in this view's coordinates. Each move is measured from here, not from the
     * previous move.
     */
    private float lastTouchX;
    private float lastTouchY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        ViewConfiguration viewConfiguration = ViewConfiguration.get(this.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }


    /**
     * Null when the host has no children; any children after the first are ignored.
     */
    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }


    /**
     * direction is a drag delta and its sign is inverted. For example, -1 becomes 1 and asks
     * whether the child can still scroll toward its end. A delta of 0 gives 0. Orientation 0 means
     * horizontal and 1 means vertical; any other value throws.
     */
    private final boolean canScrollInOrientation(int orientation, float direction) {
        int checkDirection = -((int) Math.signum((float) direction));

        boolean canScroll;
        switch (orientation) {
            case 0:
                View horizontalChild = this.getChild();
                canScroll = horizontalChild != null ? horizontalChild.canScrollHorizontally(checkDirection) : false;
                break;
            case 1:
                View verticalChild = this.getChild();
                canScroll = verticalChild != null ? verticalChild.canScrollVertically(checkDirection) : false;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return canScroll;
    }


    /**
     * Climbs the parent chain until it reaches a ViewPager2 or a parent that is not a View. It
     * returns null if no ancestor is a pager.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent nextParent = this.getParent();
        View view = null;
        if (nextParent instanceof View) {
            view = (View) nextParent;
        }

        for(; view != null && !(view instanceof ViewPager2); view = nextParent instanceof View
                ? (View) nextParent : null) {
            nextParent = view.getParent();
        }

        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }


    private final void updateParentIntercept(MotionEvent event) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager's axis, the host does nothing
            // and the pager keeps its normal handling.
            if (this.canScrollInOrientation(orientation, -1.0F) || this.canScrollInOrientation(orientation, 1.0F)) {
                if (event.getAction() == 0) {
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    // On ACTION_DOWN every ancestor is told not to intercept, so the child gets
                    // the first chance at the gesture.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == 2) {
                    float dx = event.getX() - this.lastTouchX;
                    float dy = event.getY() - this.lastTouchY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's axis is halved before comparing. Example with a
                    // horizontal pager: dx 30 and dy 20 give scaledDx 15 and scaledDy 20. If that
                    // passes the slop, the vertical part wins, so the parent may intercept again.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                    if (scaledDx > this.touchSlop || scaledDy > (float) this.touchSlop) {
                        // True when the scaled drag runs mostly across the pager's axis, for
                        // example vertical in a horizontal pager. In that case the parent is
                        // allowed to intercept.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // When the child is at its edge in the drag direction, the parent's
                            // intercept is released, so the pager can take over.
                            if (!this.canScrollInOrientation(orientation, isVpHorizontal ? dx : dy)) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                                return;
                            }

                            // The child can still scroll in the drag direction, so the ancestors
                            // stay blocked and the child keeps the gesture.
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Updates the parent's intercept state before FrameLayout decides, on every event that
        // reaches this method.
        this.updateParentIntercept(e);
        return super.onInterceptTouchEvent(e);
    }
}
