/*
 * Draws the " Upgrade To Pro " label: a gradient box holding a centred row whose only child is the
 * text. invoke(Composer, int) uses the same emit-or-skip pattern as DividerContent but nests a
 * second layout node: the box node is created or reused first, then the row node inside it, and
 * the groups close innermost first. Each node receives its measure policy, composition locals and
 * composite key hash before its modifier is materialised.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppFonts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

final class UpgradeButtonContent extends Lambda implements Function2 {
   public static final UpgradeButtonContent INSTANCE = new UpgradeButtonContent();

   UpgradeButtonContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body runs unless the flags masked by 11 equal 2 and the composer may skip. For
      // example, $changed 3 gives 3 & 11 = 3, so it composes.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966534405, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-1.<anonymous> (SubPlanetScreen.kt:216)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Only the two colour values differ from the background in DividerContent; the shape is
         // again a rectangle at full alpha.
         Modifier backgroundBrush = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);

         // Box with the gradient background
         $composer.startReplaceableGroup(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         // Children start at top-start, and false means the box does not pass its minimum
         // constraints on to them.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundBrush);
         // Node creation needs an Applier; otherwise invalidApplier is called.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // While inserting, the box node is built new; on recomposition the existing one is
         // reused.
         if ($composer.getInserting()) {
            $composer.createNode(boxFactory);
         } else {
            $composer.useNode();
         }

         Composer boxUpdater = $composer;
         ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
         ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
         // The hash is written only when inserting or when it differs from the remembered value.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
         }

         ComposeCalls.materialize(boxContent, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // One padding value, 4, is used twice: by the row on the left and right (with 6 above and
         // below) and by the text on the left and right. So the label sits 8 in from each side of
         // the box and 6 from the top and bottom.
         float padding = 4;
         Modifier rowModifier = ComposeCalls.padding(modifierCompanion, (float) (padding), (float) (6), (float) (padding), (float) (6));
         // Children are centred in both directions: the arrangement centres them along the row and
         // the alignment centres them vertically.
         Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();

         // Row holding the label
         $composer.startReplaceableGroup(693286680);
         // The row's measure policy comes from its arrangement and vertical alignment. The row
         // node then goes through the same create-or-reuse, property-update and materialise steps
         // as the box.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, $composer, 54);
         $composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = $composer;
         ComposeCalls.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
         ComposeCalls.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         ComposeCalls.materialize(rowContent, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The size is 13 sp, packed into a long TextUnit.
         long fontSize = TextUnitKt.getSp(13);
         long textColor = ColorKt.Color(4279179050L);
         FontWeight fontWeight = FontWeight.Companion.getSemiBold();
         boolean includeFontPadding = false;
         FontFamily fontFamily = AppFonts.getFontFamily();
         // The font family and includeFontPadding false go into ComposeCalls.textStyle. The
         // resulting style is passed to the text call together with the colour, size and semi-bold
         // weight.
         TextStyle textStyle = ComposeCalls.textStyle(fontFamily, includeFontPadding);
         ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifierCompanion, (float) (padding), 0.0F, (float) (padding), 0.0F), textColor, fontSize, fontWeight, null, null, textStyle, $composer, 0);
         // Closing order is the row content group, the row node and the row's two outer groups,
         // then the box content group, the box node and the box's two outer groups. Each end
         // matches the most recent open start.
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         $composer.endNode();
         $composer.endReplaceableGroup();
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The Object bridge unboxes changed through Number and always returns Unit.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
