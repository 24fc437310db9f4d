/*
 * One-shot events for the sub-slides screen; the private constructor limits subclasses to the
 * nested NavigateBack singleton.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

public abstract class SubSlidesEvent {
   private SubSlidesEvent() {
   }

   public static final class NavigateBack extends SubSlidesEvent {
      public static final NavigateBack INSTANCE = new NavigateBack();

      private NavigateBack() {
         super();
      }
   }
}
