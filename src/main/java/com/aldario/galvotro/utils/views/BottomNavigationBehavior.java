/*
 * Slides a bottom navigation bar out of view or back in, in response to vertical nested scrolls
 * inside a CoordinatorLayout.
 */
package com.aldario.galvotro.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
        public BottomNavigationBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
            return dependency instanceof FrameLayout;
        }

        @Override
        public boolean onStartNestedScroll( CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int nestedScrollAxes )
        {
            // Only a purely vertical nested scroll is accepted; for any other gesture
            // onNestedPreScroll is not called.
            return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
        }

        @Override
        public void onNestedPreScroll( CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int[] consumed )
        {
            // Despite its name, this argument is the vertical distance about to be scrolled. A
            // negative value shows the bar, a positive one hides it, and zero leaves it alone.
            // consumed is left untouched, so the scrolling view still gets the full distance.
            if ( dyConsumed < 0 )
            {
                this.show( child );
            }
            else if ( dyConsumed > 0 )
            {
                this.hide( child );
            }
        }

        private void hide(BottomNavigationView view) {
            // Moving the bar by its own height puts it just below its laid-out position.
            view.animate().translationY(view.getHeight());
        }

        private void show(BottomNavigationView view) {
            view.animate().translationY(0);
        }


    }
