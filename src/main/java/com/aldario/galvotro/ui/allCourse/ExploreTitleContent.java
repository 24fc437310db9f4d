/*
 * Draws the all-courses title: a full-width row, centred horizontally, with outer spacing, a
 * background colour, inner padding and rounded clipping, holding one 16 sp line of text. Compose
 * calls content through invoke with the composer and change flags, and content either skips or
 * emits a single layout node. It opens three replaceable groups and one reusable node and closes
 * them in reverse order, so any edit must keep every start matched by its end. The key passed to
 * traceEventStart is the same one AllCoursesComposables registers.
 */
package com.aldario.galvotro.ui.allCourse;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ComposeBuilders;

/* compiled from: AllCourses.kt */
// Rounded, coloured row holding the "Explore all courses" title.
final class ExploreTitleContent extends Lambda implements Function2 {
    public static final ExploreTitleContent INSTANCE = new ExploreTitleContent();

    ExploreTitleContent() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed 2 gives 2 & 0xb = 2 and may skip, while changed 3 gives 3 and always redraws.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and the end call below is guarded the
            // same way, so each start gets exactly one end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-574312674, changed, -1,
                        "com.aldario.galvotro.ui.allCourse.ComposableSingletons$AllCoursesKt.lambda-1.<anonymous> (AllCourses.kt:541)");
            }
            // Each call wraps the previous result, so reading from the innermost call outwards
            // gives the order the modifiers take effect: a padding set only in its last argument,
            // then full width, background, padding of 10 on every side, and finally the rounded
            // clip of radius 6.
            Modifier modifier = ClipKt.clip(ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion,
                    0.0F, 0.0F, 0.0F, 4.0F), 1.0F), ColorKt.Color(4294906735L)),
                    10.0F, 10.0F, 10.0F, 10.0F), ComposeBuilders.roundedCornerShape(6.0F));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            // Each startReplaceableGroup here is matched by an endReplaceableGroup below in
            // reverse order; unbalanced calls leave the composition's groups misaligned.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the factory creates the row node; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which skips redundant updates during recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier chain to the node before the row's children are emitted.
            ComposeCalls.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(16);
            // The text uses a fixed colour and passes null for its style argument.
            ComposeCalls.text("Explore all courses", Modifier.Companion, ColorKt.Color(4293060848L), fontSize, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
            composer.endReplaceableGroup();
            // Closes the node opened by startReusableNode; it must come before the two outer group
            // ends.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Unboxes the change flags and returns Unit, as the Function2 contract needs.
        content((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
