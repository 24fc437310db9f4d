/*
 * Draws a gradient box with a rounded card centred inside it, and the card's content is the
 * upgrade label lambda taken from SubPlanetScreenComposables. invoke(Composer, int) either skips
 * or emits. When it emits, it opens the box's groups, creates or reuses one layout node, pushes
 * the node's properties, applies the background, emits the card and closes the groups in reverse
 * order. SubPlanetScreenComposables wraps the single INSTANCE under the same key used in the trace
 * call.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import theme.ComposeBuilders;
import androidx.compose.foundation.shape.RoundedCornerShape;

final class DividerContent extends Lambda implements Function2 {
   public static final DividerContent INSTANCE = new DividerContent();

   DividerContent() {
      super(2);
   }

   public final void invoke(Composer $composer, int $changed) {
      // Emission is skipped only when the change flags masked by 11 equal 2 and the composer
      // allows skipping. For example, $changed 2 gives 2 & 11 = 2 and, while skipping, goes to
      // skipToGroupEnd, while $changed 0 gives 0 and always composes.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-243228452, $changed, -1,
                  "com.aldario.galvotro.ui.servercontent.subplanet.ComposableSingletons$SubPlanetScreenKt.lambda-2.<anonymous> (SubPlanetScreen.kt:194)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The background is a two-colour gradient drawn over a rectangle at alpha 1.0, and it
         // reaches the box node through modifierMaterializerOf.
         Modifier backgroundBrush = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);

         // Box with the gradient background
         $composer.startReplaceableGroup(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
         $composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundBrush);
         // Node creation needs the composer's applier to be an Applier; otherwise invalidApplier
         // is called before any node is touched.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // While inserting, a new ComposeUiNode is built from the constructor factory; on
         // recomposition the node already at this slot is reused.
         if ($composer.getInserting()) {
            $composer.createNode(boxFactory);
         } else {
            $composer.useNode();
         }

         Composer boxUpdater = $composer;
         ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
         ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
         // The key hash goes to the node only when inserting or when it differs from the
         // remembered value, so an unchanged hash causes no node update.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
         }

         ComposeCalls.materialize(boxContent, $composer, 0);
         $composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // The card has corner radius 20 and uneven padding: 1.5 on the left and right, 1 above
         // and 4 below.
         RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((float) (20));
         Modifier centered = boxScope.align(modifierCompanion, alignment.getCenter());
         float top = (float) (1);
         float bottom = (float) (4);
         float horizontal = (float) 1.5;
         // Rounded surface showing the upgrade label
         ComposeCalls.card(ComposeCalls.padding(centered, (float) (horizontal), top, (float) (horizontal), bottom), shape, SubPlanetScreenComposables.INSTANCE.getUpgradeButtonContent(), $composer, 0);
         // Ends run in reverse of the starts: the content group, then the node, then the two outer
         // groups. Dropping or reordering any of them unbalances the composer's group stack.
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
      // changed is unboxed through Number, so any boxed integer is accepted, and Unit is always
      // returned.
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
