/*
 * Draws the content shown while an asynchronously loaded image is still loading: a progress
 * indicator of size 24, centred at the top of a box. drawLoadingIndicator builds the box by hand
 * through the composer. It opens groups, creates a layout node or reuses the existing one, sets
 * that node's measure policy, composition locals and key hash, and materialises its modifier. It
 * then emits the indicator and closes everything in reverse order. invoke is the Function4 entry
 * point that the composable lambda in ImageBlockSingletons calls; it unboxes the four arguments
 * and delegates.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import coil.compose.AsyncImagePainter;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless lambda with one shared INSTANCE, wrapped by ImageBlockSingletons into a composable
 * lambda.
 */
final class LoadingIndicatorContent extends Lambda implements Function4 {
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    LoadingIndicatorContent() {
        super(4);
    }

    /**
     * The Loading state argument is only checked for null and is not read. The indicator looks the
     * same for every loading state.
     */
    public final void drawLoadingIndicator(SubcomposeAsyncImageScope imageScope, AsyncImagePainter.State.Loading it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the changed flags show no relevant change and the composer allows skipping, the
        // previously emitted indicator is kept as it is.
        if ((($changed & 641) ^ 128) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2091693222, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.ComposableSingletons$ImageBlockKt.lambda-1.<anonymous> (ImageBlock.kt:24)");
            }
            // Content is aligned to the top centre of the box, so the indicator sits at the top of
            // the image slot rather than in the middle.
            Alignment contentAlignment = Alignment.Companion.getTopCenter();
            Composer $composer2 = composer;
            $composer2.startReplaceableGroup(733328855);
            Modifier.Companion boxModifier = Modifier.Companion;
            // The measure policy is remembered for this alignment. The false argument does not
            // pass minimum constraints on to the content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            // The current composite key hash is stored on the node below, so its state can be
            // matched to this position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifier$iv = LayoutKt.modifierMaterializerOf(boxModifier);
            // The node emitted here is a ComposeUiNode, so the applier is checked before any node
            // is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On the first composition a new node is built from the constructor; later
            // compositions reuse the node already in the slot table.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updaterComposer = composer;
            ComposeCalls.set(updaterComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the stored hash
            // differs, which avoids redundant updates on recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the box's modifier to the node that was just created or reused.
            ComposeCalls.materialize(modifier$iv, composer,
                    0);
            // The groups opened above must be closed in reverse order by the end calls that
            // follow; a mismatch corrupts the slot table.
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The only child of the box is the progress indicator with size 24.
            ComposeCalls.circularProgressIndicator(ComposeCalls.size(boxModifier, 24f), $composer2, 0);
            $composer2.endReplaceableGroup();
            // Closes the layout node opened by startReusableNode; it must come before the two
            // outer groups are closed.
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casts the untyped arguments to the image scope, the Loading state, the composer and the
        // int flags, then returns Unit.
        drawLoadingIndicator((SubcomposeAsyncImageScope) p1, (AsyncImagePainter.State.Loading) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
