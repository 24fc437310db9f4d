/*
 * Holds the screen's composable lambdas as static fields. Each one is built with
 * composableLambdaInstance around a singleton body and keyed with the same number that body passes
 * to its trace call. DividerContent reaches upgradeButtonContent through INSTANCE and the getter,
 * which nests the upgrade label inside its card.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SubPlanetScreenComposables {
   public static final SubPlanetScreenComposables INSTANCE = new SubPlanetScreenComposables();
   /**
    * The lambdas are built during class initialisation, so every caller shares the same lambda
    * objects.
    */
   public static Function2<Composer, Integer, Unit> upgradeButtonContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(966534405, false,
         UpgradeButtonContent.INSTANCE);
   public static Function2<Composer, Integer, Unit> dividerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-243228452, false,
         DividerContent.INSTANCE);
   public static Function2<Composer, Integer, Unit> previewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1965857001, false,
         SubPlanetPreviewContent.INSTANCE);

   public final Function2<Composer, Integer, Unit> getUpgradeButtonContent() {
      return upgradeButtonContent;
   }

   public final Function2<Composer, Integer, Unit> getDividerContent() {
      return dividerContent;
   }
}
