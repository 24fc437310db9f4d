/*
 * Composable body that calls ComposeCalls.surface with a full-size modifier, the theme background
 * color and a nested lambda wrapping OnCreateInnerContent. renderScaffold first checks whether the
 * work can be skipped. It then brackets the surface call in trace start and end events, only while
 * tracing is on. invoke unboxes the Composer and change flags before delegating.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;

final class OnCreateContent extends Lambda implements Function2 {
    final MyConceptPage page;

    OnCreateContent(MyConceptPage page) {
        super(2);
        this.page = page;
    }

    public final void renderScaffold(Composer composer, int changed) {
        // With changed = 2 and a skipping composer, the body is skipped; changed = 3 gives 3 & 0xB
        // = 3, so it renders.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1733637357, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.onCreate.<anonymous>.<anonymous> (MyConceptPage.kt:51)");
        }
        // The nested lambda is keyed -380745137, the same key that OnCreateInnerContent passes to
        // traceEventStart.
        ComposeCalls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1f), ThemeColors.getColorBackground(), (Function2)
                ComposableLambdaKt.composableLambda(composer, -380745137, true,
                        new OnCreateInnerContent(page)), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderScaffold((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
