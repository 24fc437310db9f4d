/*
 * Exposes the AnimateLikeView attribute array from generated resources through one class that
 * cannot be instantiated.
 */
package com.aldario.galvotro;

/**
 * Attribute sets of the app's custom views.
 */
public final class StyleableAttrs {
    /** AnimateLikeView: 0 tint colour, 1 icon size, 2 icon drawable. */
    public static final int[] animateLikeView = R.styleable.AnimateLikeView;

    private StyleableAttrs() {
    }
}
