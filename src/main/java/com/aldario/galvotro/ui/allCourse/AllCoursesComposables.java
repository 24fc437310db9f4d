/*
 * Holds the shared composable lambda for the all-courses title row, which wraps
 * ExploreTitleContent once when the class loads.
 */
package com.aldario.galvotro.ui.allCourse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AllCoursesComposables {
    public static final AllCoursesComposables INSTANCE = new AllCoursesComposables();
    /**
     * The number is the group key and must match the one ExploreTitleContent passes to
     * ComposerKt.traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> exploreTitleComposable =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-574312674, false,
                    ExploreTitleContent.INSTANCE);

    /**
     * Returns the same static instance on every call, so all callers share one lambda object.
     */
    public final Function2<Composer, Integer, Unit> getExploreTitleComposable() {
        return exploreTitleComposable;
    }
}
