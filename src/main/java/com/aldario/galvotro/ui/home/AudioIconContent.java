/*
 * Composes a row that shows a volume icon followed by the text " Audio". It builds the Row layout
 * node by hand with Compose runtime calls: it opens groups, creates or reuses the node, sets its
 * measure policy, composition locals and composite key hash, materializes the padding modifier,
 * then emits the children. The groups and the node are closed in reverse order at the end, so
 * every start call needs its matching end. Recomposition is skipped when the changed flags show
 * nothing changed and the composer allows skipping.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

import com.aldario.galvotro.R;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class AudioIconContent extends Lambda implements Function2 {

    public static final AudioIconContent instance = new AudioIconContent();

    AudioIconContent() {
        super(2);
    }

    public final void renderAudioLabel(Composer composer, int changed) {
        // When the changed flags masked with 11 equal 2 and the composer can skip, skipToGroupEnd
        // jumps past this group. Any other flag value runs the full body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159126330, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-9.<anonymous> (HomePageCompose.kt:1553)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier modifier = ComposeCalls.padding(Modifier.Companion, 4.0F, 4.0F, 4.0F, 4.0F);
            // Opens the outer row group; the last endReplaceableGroup below closes it.
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // Fails through invalidApplier before any node is created when the composer's applier
            // is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node comes from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer innerComposer = composer;
            ComposeCalls.set(innerComposer, measurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.set(innerComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setBlock = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value. Unchanged recompositions therefore skip the update.
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                innerComposer.updateRememberedValue(compositeKeyHash);
                innerComposer.apply(compositeKeyHash, setBlock);
            }
            // Applies the padding modifier to the node. It has to run after the node exists and
            // its properties are set.
            ComposeCalls.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Volume icon drawn with an empty content description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.fi_sr_volume_1, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
            ComposeCalls.text(" Audio", Modifier.Companion, ColorKt.Color(4278190080L), TextUnitKt.getSp(14), null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
            // Closes in reverse order of opening: content group, node, layout group, row group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderAudioLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
