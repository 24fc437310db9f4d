/*
 * Limits a ViewPager to swipes in one allowed direction, or none or all. Each touch goes through
 * isSwipeAllowed before the pager's own intercept and touch handling. That check remembers the x
 * position of the last ACTION_DOWN and judges later moves by their sign relative to it.
 */
package com.aldario.galvotro.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private SwipeDirection allowedDirection = SwipeDirection.all;
    /**
     * Meaningful only after an ACTION_DOWN has been seen while the mode was left or right.
     */
    private float downX;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With downX 100 and a move to 60, diffX is -40, which is blocked under left and allowed under
     * right. Actions other than down and move always pass.
     */
    private boolean isSwipeAllowed(MotionEvent event) {
        if (allowedDirection == SwipeDirection.all) return true;

        if (allowedDirection == SwipeDirection.none)
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - downX;
                if (diffX > 0 && allowedDirection == SwipeDirection.right)
                    return false;


                else return diffX >= 0 || allowedDirection != SwipeDirection.left;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of short-circuiting, a blocked event is never given to the pager, so it neither
        // steals nor scrolls.
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedDirection = direction;

    }

    public enum SwipeDirection {
        all, left, right, none
    }
}
