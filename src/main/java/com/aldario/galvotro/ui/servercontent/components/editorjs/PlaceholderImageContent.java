/*
 * Draws the content shown when an asynchronously loaded image fails: the app's forum placeholder
 * drawable, centred at the top of a box. drawPlaceholderImage follows the same sequence as the
 * loading content. It opens groups, creates or reuses a layout node, sets that node's measure
 * policy, composition locals and key hash, and materialises its modifier. It then emits the Image
 * and closes the node and groups in reverse order. invoke unboxes the four Function4 arguments and
 * delegates, so ImageBlockSingletons can wrap the single INSTANCE as its error lambda.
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
import androidx.compose.ui.res.PainterResources_androidKt;
import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.ImageKt;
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
 * Stateless lambda with one shared INSTANCE, used as the error content of an image request.
 */
final class PlaceholderImageContent extends Lambda implements Function4 {
    public static final PlaceholderImageContent INSTANCE = new PlaceholderImageContent();

    PlaceholderImageContent() {
        super(4);
    }

    /**
     * The Error state argument is only checked for null; the placeholder looks the same whatever
     * caused the failure.
     */
    public final void drawPlaceholderImage(SubcomposeAsyncImageScope imageScope, AsyncImagePainter.State.Error it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the changed flags show nothing relevant changed and the composer allows skipping, the
        // already emitted placeholder is kept.
        if (($changed & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-903071952, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.ComposableSingletons$ImageBlockKt.lambda-2.<anonymous> (ImageBlock.kt:34)");
            }
            // Top-centre alignment places the placeholder at the top of the image slot, the same
            // position the loading indicator used.
            Alignment contentAlignment = Alignment.Companion.getTopCenter();
            Composer $composer2 = composer;
            $composer2.startReplaceableGroup(733328855);
            Modifier.Companion boxModifier = Modifier.Companion;
            // The box measure policy is remembered for this alignment. Its false argument keeps
            // the parent's minimum constraints from being passed on to the image.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash read here is later stored on the node so that its state lines
            // up with this place in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifier$iv = LayoutKt.modifierMaterializerOf(boxModifier);
            // A ComposeUiNode needs a matching applier, so the check runs before the node is
            // created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A fresh node is created while inserting; otherwise the node from the previous
            // composition is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updaterComposer = composer;
            ComposeCalls.set(updaterComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.set(updaterComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is set only on a new node or when it differs from the remembered value,
            // so an unchanged recomposition does no node update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
                updaterComposer.updateRememberedValue(compositeKeyHash);
                updaterComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the box modifier to the node created or reused above.
            ComposeCalls.materialize(modifier$iv, composer,
                    0);
            // Opens a group closed by the calls below; the end-group, end-node, end-group,
            // end-group sequence must mirror the groups and node opened above it.
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Loads the placeholder drawable as a painter and shows it with a null content
            // description, so accessibility services get no description for it.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.forum_photo_placeholder, $composer2, 0), null, null, null, null, 0.0f, null, $composer2, 56, 124);
            $composer2.endReplaceableGroup();
            // Ends the layout node before the enclosing groups, in the reverse of the order they
            // were opened.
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
        // Casts the generic arguments to the image scope, the Error state, the composer and the
        // int flags, calls drawPlaceholderImage and returns Unit.
        drawPlaceholderImage((SubcomposeAsyncImageScope) p1, (AsyncImagePainter.State.Error) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
