package com.aldario.galvotro.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

/**
 * A single shared Glide listener that runs one stored callback when an image request finishes,
 * whether it succeeds or fails.
 */
public final class LoadCompleteListener implements RequestListener<Drawable> {
    public static final LoadCompleteListener instance;

    /**
     * The field is static and holds the most recent callback. It is used when the shared
     * instance itself is passed to a request; listeners returned by setOnComplete keep their own.
     */
    private static Function0<Unit> onComplete;

    private Function0<Unit> callback;

    static {
        instance = new LoadCompleteListener();
    }

    private LoadCompleteListener() {}

    /**
     * Wraps the callback in CompleteCallback and returns a listener bound to it so the call can be chained.
     * A null argument is rejected immediately.
     */
    public final LoadCompleteListener setOnComplete(final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Function0<Unit> wrapped = new CompleteCallback(onComplete);
        LoadCompleteListener.onComplete = wrapped;
        LoadCompleteListener listener = new LoadCompleteListener();
        listener.callback = wrapped;
        return listener;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Function0<Unit> function0 = callback != null ? callback : onComplete;
        // callback not set yet: fails like an uninitialized lateinit property
        if (function0 == null) {
            // This call always throws, so the null assignment after it never runs and invoke is
            // reached only with a set callback.
            Intrinsics.throwUninitializedPropertyAccessException("onComplete");
            function0 = null;
        }
        function0.invoke();
        // Returning false lets Glide continue its normal handling and deliver the image to the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load runs the same callback as a successful one, so the callback cannot tell
        // the two outcomes apart.
        Function0<Unit> function0 = callback != null ? callback : onComplete;
        if (function0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onComplete");
            function0 = null;
        }
        function0.invoke();
        // Returning false lets Glide's normal error handling proceed, such as showing an error
        // drawable.
        return false;
    }

}
