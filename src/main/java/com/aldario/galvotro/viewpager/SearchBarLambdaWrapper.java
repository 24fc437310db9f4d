/*
 * Composable content that remembers two state holders, both starting as null, and renders
 * SearchActivityKt.ShowSearch with them, the no-op close action and the no-op text-change action.
 * SearchComposableSingletons.searchBarLambda wraps it under the same key as its trace event.
 */
package com.aldario.galvotro.viewpager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class SearchBarLambdaWrapper extends Lambda implements Function2 {
    public static final SearchBarLambdaWrapper instance = new SearchBarLambdaWrapper();

    SearchBarLambdaWrapper() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-239455504, $changed, -1, "com.aldario.galvotro.viewpager.ComposableSingletons$SearchActivityKt.lambda-1.<anonymous> (SearchActivity.kt:160)");
            }
            SearchBarCloseAction closeAction = SearchBarCloseAction.instance;
            // On first composition rememberedValue returns Composer.Empty, so a new state is
            // created and stored in the slot. Later recompositions read the same object back,
            // which keeps whatever ShowSearch wrote into it.
            $composer.startReplaceableGroup(-492369756);
            Object query$delegate = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (query$delegate == companion.getEmpty()) {
                query$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(query$delegate);
            }
            $composer.endReplaceableGroup();
            final MutableState query = (MutableState) query$delegate;
            // This second group has the same key but still gets its own slot, because groups are
            // matched by position; query and active therefore stay separate.
            $composer.startReplaceableGroup(-492369756);
            Object active$delegate = $composer.rememberedValue();
            if (active$delegate == companion.getEmpty()) {
                active$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(active$delegate);
            }
            $composer.endReplaceableGroup();
            final MutableState active = (MutableState) active$delegate;
            // ShowSearch receives the state holders themselves, not their current values, so it
            // can both read and write them.
            SearchActivityKt.ShowSearch(closeAction, query, active, SearchBarTextChangeAction.instance, 0, false, $composer, 28086, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
