/*
 * Defines the events of the sub-planet view model. NavigateSlide carries a sub-planet id and
 * whether it is the last one; NavigateBack carries no data. Subclasses call the public constructor
 * with a null marker, and that constructor delegates to the private one.
 */
package com.aldario.galvotro.ui.servercontent.subplanet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubPlanetEvent {
   private SubPlanetEvent() {
   }

   public SubPlanetEvent(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class NavigateSlide extends SubPlanetEvent {
      private final String subPlanetId;
      private final boolean isLast;

      public NavigateSlide(String subPlanetId, boolean isLast) {
         super(null);
         this.subPlanetId = subPlanetId;
         this.isLast = isLast;
      }

      public final String getSubPlanetId() {
         return this.subPlanetId;
      }

      public final boolean isLast() {
         return this.isLast;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SubPlanetEvent.NavigateSlide)) {
            return false;
         } else {
            SubPlanetEvent.NavigateSlide that = (SubPlanetEvent.NavigateSlide) other;
            if (!Intrinsics.areEqual(this.subPlanetId, that.subPlanetId)) {
               return false;
            } else {
               return this.isLast == that.isLast;
            }
         }
      }

      @Override
      public int hashCode() {
         // The hash is the id's hash times 31, plus 1 when isLast is set, so it agrees with
         // equals, which compares both fields. For example, an id hashing to 10 with isLast true
         // gives 311.
         int result = this.subPlanetId.hashCode() * 31;
         return result + (this.isLast ? 1 : 0);
      }

      @Override
      public String toString() {
         return "NavigateSlide(subPlanetId=" + this.subPlanetId + ", isLast=" + this.isLast + ')';
      }
   }

   public static final class NavigateBack extends SubPlanetEvent {
      /**
       * There is a single shared instance. With the private constructor and no equals override,
       * comparison is by identity, which works because only this instance is created.
       */
      public static final SubPlanetEvent.NavigateBack instance = new SubPlanetEvent.NavigateBack();

      private NavigateBack() {
         super(null);
      }
   }
}
