/*
 * RecyclerView touch filter that blocks swipes in the direction chosen through setDirection.
 * onInterceptTouchEvent claims any event that isTouchAllowed rejects, and the empty onTouchEvent
 * then swallows it. ACTION_DOWN records the start point, and each ACTION_MOVE compares its offset
 * from that point against the current direction.
 */
package com.aldario.galvotro.viewpager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class DirectionalTouchListener implements RecyclerView.OnItemTouchListener {

    private float downX;
    private float downY;

    private SwipeDirection direction = SwipeDirection.ALL;

    @Override
    public boolean onInterceptTouchEvent(
            RecyclerView rv,
            MotionEvent e
    ) {
        // Returning true makes RecyclerView send the rest of the gesture to this listener's
        // onTouchEvent instead of its own scrolling.
        return !isTouchAllowed(e);
    }

    @Override
    public void onTouchEvent(
            RecyclerView rv,
            MotionEvent e
    ) {
        // Do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(
            boolean disallowIntercept
    ) {

    }


    private boolean isTouchAllowed(
            MotionEvent e
    ) {

        if (direction == SwipeDirection.ALL) {
            return true;
        }
        if (direction == SwipeDirection.NONE) {
            return false;
        }
        // The start point is stored only while direction is LEFT or RIGHT, because ALL and NONE
        // have already returned above.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = e.getX();
            this.downY = e.getY();

            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            try {

                // Example: down at x=100,y=50 and move to x=140,y=60 gives diffX=40 and diffY=10.
                // That is horizontal and positive, so it is blocked only when direction is RIGHT;
                // moves that are mostly vertical always pass.
                float diffX = e.getX() - this.downX;
                float diffY = e.getY() - this.downY;
                // Check if scrolling is horizontal
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Deny a swipe that moves toward the blocked direction
                    if ((diffX > 0 && direction == SwipeDirection.RIGHT) || (diffX < 0 && direction == SwipeDirection.LEFT)) {
                        return false;
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return true;
    }

    public final void setDirection(
            SwipeDirection direction
    ) {
        this.direction = direction;
    }

}
