package com.aldario.galvotro.ui.servercontent.subplanet;

import gs.g0_2;

import qs.l_2;

import rs.u_2;

/**
 * No-op action callback, so the screen content can render without a view model.
 */
final class EmptyEventHandler extends u_2 implements l_2 {
   public static final EmptyEventHandler INSTANCE = new EmptyEventHandler();

   EmptyEventHandler() {
      super(1);
   }

   /**
    * Every action is dropped, which makes clicks in the preview do nothing.
    */
   public final void invoke(SubPlanetsAction it) {
      // Actions are ignored in the preview
   }

   @Override
   public Object invoke(Object action) {
      this.invoke((SubPlanetsAction) action);
      return g0_2.a;
   }
}
