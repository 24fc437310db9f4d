package com.aldario.galvotro.ui.servercontent.subplanet;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;

public final class SubPlanetScreenComposables {
   public static final SubPlanetScreenComposables INSTANCE = new SubPlanetScreenComposables();
   /**
    * Holds the upgrade label lambda under a fixed key, so every composition reuses one instance
    * instead of allocating a new one.
    */
   public static p_2<Composer, Integer, g0_2> upgradeButtonContent = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(966534405, false,
         UpgradeButtonContent.INSTANCE);
   /**
    * The divider lambda is keyed the same way; it draws the upgrade button content inside itself.
    */
   public static p_2<Composer, Integer, g0_2> dividerContent = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-243228452, false,
         DividerContent.INSTANCE);
   /**
    * This preview lambda has no getter, so it is reached only through the static field.
    */
   public static p_2<Composer, Integer, g0_2> previewContent = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1965857001, false,
         SubPlanetPreviewContent.INSTANCE);

   public final p_2<Composer, Integer, g0_2> getUpgradeButtonContent() {
      return upgradeButtonContent;
   }

   public final p_2<Composer, Integer, g0_2> getDividerContent() {
      return dividerContent;
   }
}
