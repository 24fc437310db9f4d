/*
 * Draws a gradient-filled box holding a centered row of a 16-size image from the drawable
 * diamond_2 and the text "0" in a semibold, 13 sp style. It is the content that GradientBorderBox
 * places inside its rounded surface, reached through ChallengeScreenLambdas.zeroCountLambda under
 * key -1825097218, which content also gives its trace start. invoke casts its arguments and calls
 * content, which either skips or emits the box node and, nested inside it, the row node with its
 * two children. Both nodes follow the same setup steps, and their groups and nodes are closed in
 * exact reverse order at the end.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZeroCountBadge extends Lambda implements Function2 {

    /**
     * The single shared instance keeps no fields, so one object serves every composition.
     */
    public static final ZeroCountBadge INSTANCE = new ZeroCountBadge();

    ZeroCountBadge() {
        // Arity 2 corresponds to the composer and change flags that invoke unpacks.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            // Skipping keeps the whole badge as previously emitted; changed = 2 masks to 2 & 11 =
            // 2 and may skip, while changed = 3 masks to 3 and always runs the body.
            composer.skipToGroupEnd();
        } else {
            // The matching traceEventEnd at the end is guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1825097218, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-1.<anonymous> (ChallengeScreen.kt:157)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The box's gradient brush is built by ComposeCalls.linearGradient from two color
            // values and drawn in a rectangle shape at alpha 1.0.
            Modifier gradientModifier = BackgroundKt.background(modifier,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4284440575L), ColorKt.Color(4283572944L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            // Box with the gradient background
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box measure policy with TopStart and propagateMinConstraints false, remembered
            // through the composer so recomposition reuses it.
            MeasurePolicy materialized = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Key hash and locals are captured before the box node starts so they can be stored on
            // it.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMate = LayoutKt.modifierMaterializerOf(gradientModifier);
            // The applier must be an Applier before nodes are touched; otherwise invalidApplier is
            // called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting creates the box node from the constructor; recomposition reuses the node
            // already at this slot.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, materialized, factory.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 materializedUpdate = factory.getSetCompositeKeyHash();
            // Writing the hash only on insert or change avoids re-applying it when the position is
            // unchanged.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
                boxUpdater.updateRememberedValue(compoundKeyHash);
                boxUpdater.apply(compoundKeyHash, materializedUpdate);
            }
            // The gradient modifier is materialized after the node's policy, locals and hash.
            ComposeCalls.materialize(modifierMate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The value 4 is reused as the row's first padding argument and as the text's first
            // padding argument.
            float f = 4;
            // Padding of 4 and 6 around the row leaves the gradient visible around the icon and
            // count.
            Modifier rowModifier = ComposeCalls.padding(modifier, (f), (6));
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Row holding the diamond icon and the count
            composer.startReplaceableGroup(693286680);
            // The row policy centers its children on both axes; 54 is passed as rowMeasurePolicy's
            // change-flag argument.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The row's key hash and locals are read after the box node started, so they belong to
            // the row's nested position.
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowModifierMate = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The row node is created on insert and reused otherwise, exactly as the box node is.
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeCalls.set(rowUpdater, rowMeasure, factory.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, factory.getSetResolvedCompositionLocals());
            Function2 rowMaterializedUpdate = factory.getSetCompositeKeyHash();
            // The row's hash is stored and applied only on insert or when it differs from the
            // remembered value.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compoundKeyHash2)) {
                rowUpdater.updateRememberedValue(compoundKeyHash2);
                rowUpdater.apply(compoundKeyHash2, rowMaterializedUpdate);
            }
            // The row modifier is materialized last, after the row node's policy, locals and hash.
            ComposeCalls.materialize(rowModifierMate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is sized 16 and padded with 2 in the last padding slot, separating it from
            // the count; its content description is empty and the two trailing ints are the flag
            // arguments Image takes.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.diamond_2, composer, 0), "",
                    ComposeCalls.padding(ComposeCalls.size(modifier, (16)), 0.0F, 0.0F, 0.0F, (2)), null, null, 0.0F, null,
                    composer, 440, 120);
            long fontSize = TextUnitKt.getSp(13);
            long color = ColorKt.Color(0xFFFFFFFFL);
            // The text is styled with a semibold weight, 13 sp, and a color value held in the long
            // above.
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The font family passed is null, unlike the label's, and PlatformTextStyle is built
            // with false.
            TextStyle textStyle = ComposeCalls.textStyle(null, new PlatformTextStyle(false));
            // The count shown is the literal "0"; content takes no value that could change it, so
            // every composition draws the same digit.
            ComposeCalls.text("0", ComposeCalls.padding(modifier, (f), 0.0F), color, fontSize, fontWeight, textStyle, composer, 0);
            // The first four calls close the row's content group, the row node, its setup group
            // and the row group; the last four do the same for the box, keeping every start paired
            // with its end.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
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
    public Object invoke(Object p1, Object p2) {
        // Arguments of the wrong type throw ClassCastException, and a null p2 throws
        // NullPointerException when intValue runs.
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
