/*
 * Builds the search button shown as a lazy-list item on the home screen: a full-width row holding
 * a rounded, coloured surface that takes the row's width and opens SearchActivity when tapped. The
 * surface's content is the findCoursesRow lambda from HomePageComposableSingletons, so the icon
 * and label come from FindCoursesRow. render builds the row node by hand, reads the Android
 * Context from the composition, wires the click handler and closes its groups in reverse order.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.aldario.galvotro.ui.allCourse.AllCoursesKt;
import com.aldario.galvotro.viewpager.SearchActivity;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class SearchButtonItem extends Lambda implements Function3 {

    public static final SearchButtonItem INSTANCE = new SearchButtonItem();

    SearchButtonItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        this.render((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Find Course Layout
     */
    public final void render(final androidx.compose.foundation.lazy.LazyItemScope itemScope, Composer composer, int changed) {

        // Fails fast on a null item scope; the scope is not used after this check.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 81 against 16 is the skip test for a three-parameter lambda; any other pattern
        // rebuilds the item.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1889893258, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-2.<anonymous> (HomePageCompose.kt:332)");
            }
            final androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row spans the full width, so the weighted surface inside it can take all of that
            // width.
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            composer.startReplaceableGroup(693286680);
            // Children start at the leading edge and are centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializedContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // The first composition creates the node; later passes reuse it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer updater = composer;
            ComposeCalls.set(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it has changed, so recomposition
            // does not repeat the update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }

            ComposeCalls.materialize(materializedContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // RowScopeInstance supplies weight, which only a row scope offers; it is used on the
            // surface's modifier below.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The Context is read from LocalContext during composition because the click handler
            // runs later, outside composition, where composition locals cannot be read.
            final Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Modifier order: weight 1 with fill true takes the row's free width, then 16 of
            // padding on each side, then noRippleClickable adds the click handler. The surface
            // also gets ComposeBuilders.roundedCornerShape(8), a colour and the findCoursesRow
            // lambda as its content.
            ComposeCalls.surface(AllCoursesKt.noRippleClickable(ComposeCalls.padding(rowScope.weight(modifierCompanion, 1.0F, true), 16.0F, 16.0F, 16.0F, 16.0F),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            //onClick
                            Intent myIntent = new Intent(context, SearchActivity.class);
                            context.startActivity(myIntent);
                            return Unit.INSTANCE;
                        }
                    }), ComposeBuilders.roundedCornerShape(8.0F), ColorKt.Color(4279179050L), 0.0F, HomePageComposableSingletons.instance.getFindCoursesRow(), composer, 0);

            // Ends the content group, the node and the two setup groups in reverse order of their
            // starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Keeps the button drawn by the previous composition.
            composer.skipToGroupEnd();
        }
    }

}
