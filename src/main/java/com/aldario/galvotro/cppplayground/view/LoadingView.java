/*
 * Each of the three constructors passes its arguments to the superclass and then calls the
 * inherited start(), so every instance begins at creation, whether built in code or inflated from
 * layout XML.
 */
package com.aldario.galvotro.cppplayground.view;

import android.content.Context;
import android.util.AttributeSet;

import i.q.a.b;

public class LoadingView extends b {

    public LoadingView(Context context) {
        super(context);
        start();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        start();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        start();
    }
}
