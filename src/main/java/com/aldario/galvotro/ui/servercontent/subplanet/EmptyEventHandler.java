/*
 * Supplies one shared no-op action callback, which SubPlanetPreviewContent passes to the screen
 * content.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyEventHandler extends Lambda implements Function1 {
   public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

   EmptyEventHandler() {
      super(1);
   }

   public final void invoke(SubPlanetsAction it) {
      // Actions are ignored in the preview
   }

   @Override
   public Object invoke(Object action) {
      this.invoke((SubPlanetsAction) action);
      return Unit.INSTANCE;
   }
}
