/*
 * Builds the achievements tab: a full-size padded column holding one card, whose body is a second
 * column with a heading and a lazy grid of badge cells read from uiState. Each column is emitted
 * by hand as a layout node. Groups are opened, a node is created on first insert or reused
 * afterwards, measure policy, composition locals and key hash are written, and then the modifier
 * is materialized before the children. The card body is a composable lambda created on each pass,
 * and the restart scope re-runs achievementTab with the same uiState.
 */
package com.aldario.galvotro.ui.servercontent.components;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import theme.ComposeBuilders;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontFamilyKt;

public final class AchievementTabKt {
   /**
    * Throws through checkNotNullParameter when uiState is null, before any group is opened, so the
    * composer is left untouched.
    */
   public static final void achievementTab(GalaxiesState uiState, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Composer restartComposer = composer.startRestartGroup(-566550753);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-566550753, changed, -1, "com.aldario.galvotro.ui.servercontent.components.AchievementTab (GalaxyScreenAchievementTab.kt:35)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier modifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
      // One value serves all four sides of both the outer column and the card, so changing it
      // moves both together.
      float padding = 16;
      Modifier paddedModifier = ComposeCalls.padding(modifier, (float) (padding), (float) (padding), (float) (padding), (float) (padding));
      Alignment.Horizontal alignment = Alignment.Companion.getStart();
      // Groups opened here are closed in reverse order after the card: the 2058660585 group, then
      // the node, then -1323940314, then -483455358. A missing or reordered end would leave the
      // composer's group stack unbalanced.
      restartComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, restartComposer, 48);
      restartComposer.startReplaceableGroup(-1323940314);
      // The key hash and the current composition locals are read before the node is created or
      // reused, so they can be written onto it right after.
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
      // Nodes can only be emitted into the expected applier; any other applier is reported through
      // ComposablesKt.invalidApplier.
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // While inserting, a fresh node comes from nodeFactory; on recomposition the existing node
      // at this position is reused instead.
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(nodeFactory);
      } else {
         restartComposer.useNode();
      }

      Composer updater = restartComposer;
      // Measure policy and locals go through ComposeCalls.set. The key hash below is written only
      // when inserting or when it differs from the remembered copy, which skips the apply on
      // steady recompositions.
      ComposeCalls.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeCalls.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      // Materializing after the node setters applies paddedModifier to the node before any child
      // is emitted.
      ComposeCalls.materialize(materializer, restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      Modifier cardModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) (padding), (float) (padding), (float) (padding), (float) (padding));
      // The card background is read from ThemeColors.getColorError each time this body runs.
      long cardColor = ThemeColors.getColorError();
      // Local composable body of the card; it captures uiState and builds the inner column the
      // same way the outer one is built.
      final class CardContent extends Lambda implements Function2 {
         CardContent() {
            super(2);
         }

         public final void renderContent(Composer cardComposer, int cardChanged) {
            // Skips the whole card body only when the flags masked with 11 equal 2 and the
            // composer permits skipping.
            if ((cardChanged & 11) == 2 && cardComposer.getSkipping()) {
               cardComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1577172326, cardChanged, -1, "com.aldario.galvotro.ui.servercontent.components.AchievementTab.<anonymous>.<anonymous> (GalaxyScreenAchievementTab.kt:50)");
               }

               Modifier.Companion innerCompanion = Modifier.Companion;
               float innerPadding = 8;
               Modifier innerModifier = ComposeCalls.padding(innerCompanion, (float) (innerPadding), (float) (innerPadding), (float) (innerPadding), (float) (innerPadding));
               // Copies the captured state into a local so the grid builder below receives the
               // same GalaxiesState the tab was called with.
               GalaxiesState state = uiState;
               cardComposer.startReplaceableGroup(-483455358);
               Arrangement arrangement = Arrangement.INSTANCE;
               MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
               cardComposer.startReplaceableGroup(-1323940314);
               int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
               CompositionLocalMap innerLocalMap = cardComposer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion innerNodeCompanion = ComposeUiNode.Companion;
               Function0<ComposeUiNode> innerNodeFactory = innerNodeCompanion.getConstructor();
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.modifierMaterializerOf(innerModifier);
               if (!(cardComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               cardComposer.startReusableNode();
               if (cardComposer.getInserting()) {
                  cardComposer.createNode(innerNodeFactory);
               } else {
                  cardComposer.useNode();
               }

               Composer innerUpdater = cardComposer;
               ComposeCalls.set(innerUpdater, innerMeasurePolicy, innerNodeCompanion.getSetMeasurePolicy());
               ComposeCalls.set(innerUpdater, innerLocalMap, innerNodeCompanion.getSetResolvedCompositionLocals());
               Function2 innerSetKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
               if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                  innerUpdater.updateRememberedValue(innerKeyHash);
                  innerUpdater.apply(innerKeyHash, innerSetKeyHash);
               }

               ComposeCalls.materialize(innerMaterializer, cardComposer, 0);
               cardComposer.startReplaceableGroup(2058660585);
               ColumnScope innerColumnScope = ColumnScopeInstance.INSTANCE;
               ComposeCalls.text("Badges", Modifier.Companion, ColorKt.Color(4294967295L), TextUnitKt.getSp(16), null, FontFamilyKt.FontFamily(ComposeBuilders.font(com.aldario.galvotro.R.font.poppinsmedium, null)), null, null, cardComposer, 0);
               // These values go positionally to ComposeCalls.lazyVerticalGrid together with
               // innerPadding, so their meaning is fixed by that call's parameter order rather
               // than by these local names.
               float gridCells = 50;
               Modifier gridModifier = ComposeCalls.height(innerCompanion, (float) (250));
               float contentPadding = 12;
               float horizontalArrangement = 4;
               // A new BadgeGridBuilder is made on every run of the card body; it reads the badge
               // list from state when the grid invokes it.
               ComposeCalls.lazyVerticalGrid(gridCells, gridModifier, contentPadding, innerPadding, horizontalArrangement, new BadgeGridBuilder(state), cardComposer, 0);
               cardComposer.endReplaceableGroup();
               cardComposer.endNode();
               cardComposer.endReplaceableGroup();
               cardComposer.endReplaceableGroup();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            }
         }

         @Override
         public Object invoke(Object p1, Object p2) {
            this.renderContent((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
         }
      }
      // composableLambda is keyed with 1577172326, the same key the card body passes to its trace,
      // and true marks it as tracked. A new CardContent is handed to ComposeCalls.card with a
      // rounded shape built from 5.
      ComposeCalls.card(cardModifier, ComposeBuilders.roundedCornerShape((float) (5)), cardColor, (Function2)ComposableLambdaKt.composableLambda(restartComposer, 1577172326, true, new CardContent()), restartComposer, 0);
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when nothing can restart this call, and then no restart
      // lambda is registered.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(Composer recomposer, int force) {
               // Re-invokes the tab with the original uiState and with bit 1 set in changed,
               // passed through updateChangedFlags.
               AchievementTabKt.achievementTab(uiState, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.recompose((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeLambda());
      }

   }
}
