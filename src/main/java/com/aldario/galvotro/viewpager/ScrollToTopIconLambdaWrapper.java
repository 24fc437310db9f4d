/*
 * Composable content that draws the KeyboardArrowUp icon from the default icon set with content
 * description "scroll to top". Unlike the close icon, it passes no color.
 * SearchComposableSingletons.scrollToTopIconLambda wraps its single instance.
 */
package com.aldario.galvotro.viewpager;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.aldario.galvotro.ui.ComposeCalls;

final class ScrollToTopIconLambdaWrapper extends Lambda implements Function2 {
    public static final ScrollToTopIconLambdaWrapper instance = new ScrollToTopIconLambdaWrapper();

    ScrollToTopIconLambdaWrapper() {
        super(2);
    }

    /**
     * Draws the scroll-to-top icon with the default tint.
     */
    public final void content(Composer $composer, int $changed) {
        // Drawing is skipped only when the masked change bits are 2 and the composer reports it is
        // skipping; any other case emits the icon.
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1944829486, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-4.<anonymous> (SearchActivity.kt:269)");
            }
            ComposeCalls.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.INSTANCE.getDefault()), "scroll to top", $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the arguments back from Object; Number unboxing accepts the boxed Integer of
        // Function2<Composer, Integer, Unit>.
        content((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
