package com.otaliastudios.zoom;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * A simple logger for a tag.
 */
public final class i_2 {

    // Levels: 0 verbose, 1 info, 2 warning. Messages below this level are dropped.
    static private int c = 3;
    /**
     * Text of the last message that passed the level check, kept across all loggers.
     */
    static private String e;
    /**
     * Tag of the logger that wrote the last message; set together with the message field.
     */
    static private String d;
    @NonNull
    static public final i_2.a_2 b = new i_2.a_2();

    /**
     * Logger factory class.
     */
    public static final class a_2 {

        /**
         * Constructor, does nothing.
         */
        private a_2() {
        }

        /**
         * Returns a concrete logger for a tag.
         *
         * @param tag tag, or context, or identifier
         * @return a logger
         */
        @NonNull
        public final i_2 a(@NonNull String tag) {
            // Each call builds a new logger, so two calls with the same tag give distinct
            // instances.
            return new i_2(tag);
        }
    }

    @NonNull
    private final String a;

    private i_2(@NonNull String tag) {
        this.a = tag;
    }

    /**
     * True when the level is at or above the global threshold; with the threshold at 3, every
     * level from 0 to 2 is dropped.
     */
    private final boolean c(int level) {
        return c <= level;
    }

    @NonNull
    private final String d(int level, @NonNull Object... data) {
        // Joins the parts with single spaces only when the level passes; otherwise returns an
        // empty string so the join cost is skipped.
        return c(level) ? ArraysKt.joinToString$default(data, " ", null, null, 0, null, null, 62, null) : "";
    }

    /**
     * Logs an info for this context.
     * @param message some info to log
     */
    public final void a(@NonNull String message) {
        if (c(1)) {
            Log.i(a, message);
            d = message;
            e = a;
        }
    }

    /**
     * Logs an info for this context.
     * @param data some info to log
     */
    public final void b(@NonNull Object... data) {
        // The copy of the varargs array is what gets joined; the caller's array is left untouched.
        a(d(1, Arrays.copyOf(data, data.length)));
    }

    /**
     * Logs a verbose for this context.
     * @param message some info to log
     */
    public final void e(@NonNull String message) {
        if (c(0)) {
            Log.v(a, message);
            d = message;
            e = a;
        }
    }

    /**
     * Logs a verbose for this context.
     * @param data some info to log
     */
    public final void f(@NonNull Object... data) {
        e(d(0, Arrays.copyOf(data, data.length)));
    }

    /**
     * Logs a warning for this context.
     * @param message some info to log
     */
    public final void g(@NonNull String message) {
        if (c(2)) {
            Log.w(a, message);
            d = message;
            e = a;
        }
    }

    /**
     * Logs a warning for this context.
     * @param data some info to log
     */
    public final void h(@NonNull Object... data) {
        g(d(2, Arrays.copyOf(data, data.length)));
    }
}
