/*
 * Innermost composable of the page content. It builds a ConceptViewModel and hands it to
 * MyConceptPage.showPostCard. The skip check and the paired trace events follow the same pattern
 * as OnCreateContent.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class OnCreateInnerContent extends Lambda implements Function2 {
    final MyConceptPage page;

    OnCreateInnerContent(MyConceptPage page) {
        super(2);
        this.page = page;
    }

    public final void renderInnerContent(Composer composer, int changed) {
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-380745137, changed, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.MyConceptPage.onCreate.<anonymous>.<anonymous>.<anonymous> (MyConceptPage.kt:56)");
        }
        // A new ConceptViewModel is constructed each time this body runs, rather than being taken
        // from the page.
        ConceptViewModel viewModel = new ConceptViewModel();
        page.showPostCard(viewModel, composer, 8);
        // The end event uses the same guard as the start, so the two events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderInnerContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
