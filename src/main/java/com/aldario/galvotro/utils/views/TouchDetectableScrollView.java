/*
 * Tells a single optional listener whether the scroll view's vertical offset just grew or shrank.
 * onScrollChanged compares the new top with the old one after the base class has handled the
 * change.
 */
package com.aldario.galvotro.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TouchDetectableScrollView extends ScrollView {

    /**
     * Null by default, and while it stays null no callbacks fire.
     */
    ScrollChangeListener scrollListener;

    public TouchDetectableScrollView(Context context) {
        super(context);
    }

    public TouchDetectableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDetectableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollChangeListener getMyScrollChangeListener() {
        return scrollListener;
    }

    public void setMyScrollChangeListener(ScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (null != scrollListener) {
            // A larger top offset means the content moved up, which is reported as scrolling down.
            // An equal offset, as with a horizontal-only change, fires neither callback.
            if (t > oldt) {
                scrollListener.onScrolledDown();
            } else if (t < oldt) {
                scrollListener.onScrolledUp();
            }
        }
    }

    public interface ScrollChangeListener {
        void onScrolledDown();

        void onScrolledUp();
    }
}
