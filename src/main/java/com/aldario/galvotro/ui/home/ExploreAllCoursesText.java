/*
 * Draws a full-width banner row with the centred text "Explore all courses", as composable content
 * that HomePageComposableSingletons wraps once. render either skips the whole group or builds one
 * row node by hand. It builds the modifier chain, the measure policy, creates or reuses the node,
 * runs the setters, emits the text child, and closes the open groups in reverse order.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.draw.ClipKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class ExploreAllCoursesText extends Lambda implements Function2 {

    public static final ExploreAllCoursesText INSTANCE = new ExploreAllCoursesText();

    ExploreAllCoursesText() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * "Explore all courses layout"
     */
    public final void render(Composer composer, int i) {
        // Here the skip test comes first: when the flags masked with 11 equal 2 and the composer
        // can skip, it jumps straight to the group end and nothing below runs.
        if((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }else{
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventStart(-2108404177,i, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-3.<anonymous> (HomePageCompose.kt:518)");
            }

            //explore all course
            androidx.compose.ui.Modifier composeBuilder = ClipKt.clip(ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4.0F), 1.0F), ColorKt.Color( 4294906735L)), 10.0F, 10.0F, 10.0F, 10.0F),ComposeBuilders.roundedCornerShape(6.0F));
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(693286680);
            // Centre arrangement puts the single child in the middle of the full width, and
            // vertical alignment is top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructorLambda = nodeCompanion.getConstructor();
            // The materializer captures the modifier chain built above and applies it to the node
            // further down.
            Function3 materializedComposable = LayoutKt.modifierMaterializerOf(composeBuilder);

            if(!(composer.getApplier() instanceof androidx.compose.runtime.Applier)){
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // The first composition creates the node; later passes reuse the one at this slot.
            if(composer.getInserting()){
                composer.createNode(constructorLambda);
            } else{
                composer.useNode();
            }

            Composer composerReference = composer;
            ComposeCalls.set(composerReference, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(composerReference, localCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 reference = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it has changed,
            // which avoids repeating the update on each recomposition.
            if(composerReference.getInserting() || !Intrinsics.areEqual(composerReference.rememberedValue(), compositeKeyHash)) {
                composerReference.updateRememberedValue(compositeKeyHash);
                composerReference.apply(compositeKeyHash, reference);
            }
            ComposeCalls.materialize(materializedComposable, composer, 0);
            composer.startReplaceableGroup(2058660585);

            //handling the style text
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long textColor = ColorKt.Color(4293060848L);
            long fontSize2 = TextUnitKt.getSp(16);
            // The only child: 16 sp text, with a null font weight and no modifier beyond the
            // companion.
            ComposeCalls.text("Explore all courses", Modifier.Companion, textColor, fontSize2, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);

            // Closes the content group, the node, then the two setup groups, mirroring the opens
            // above. A missing end would leave the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd();
            }
        }

    }

}
