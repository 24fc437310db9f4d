/*
 * Holds the enrollment page's two composable lambdas, both built once in static initializers: the
 * top-bar row content and the lazy-list item content. Each wraps a stateless singleton lambda in
 * composableLambdaInstance, under a fixed key that matches the key its body passes to
 * traceEventStart.
 */
package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: EnrollPage.kt */
public final class EnrollPageSingletons {
    public static final EnrollPageSingletons INSTANCE = new EnrollPageSingletons();

    /**
     * Built during class initialization; the getters return whatever these public static fields
     * hold at the time of the call.
     */
    public static Function3<RowScope, Composer, Integer, Unit> topBarContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1281161231, false, EnrollPageTopBar.INSTANCE);
    public static Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> lazyItemContent = (Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1242822978, false, EnrollPageLazyItem.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getTopBarContent() {
        return topBarContent;
    }

    public final Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getLazyItemContent() {
        return lazyItemContent;
    }
}
