/*
 * Holds the sub-slides screen state: a loading flag, a nullable sub-planet id and loaded
 * sub-planet, an isLast flag, the list of slides with statuses, and a readyToGo flag. Fields are
 * final, so updates go through copy or copyWithDefaults, which build a new instance. equals and
 * hashCode cover all six properties, so two states with the same values compare equal.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;
import com.aldario.galvotro.data.servercontent.planet.SubPlanet;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SubSlidesState {
   private final boolean loading;
   private final String subPlanetId;
   private final SubPlanet subPlanet;
   private final boolean isLast;
   private final List<SlideWithStatus> slides;
   private final boolean readyToGo;

   public SubSlidesState() {
      // 63 sets all six mask bits, so the default state is loading false, no id, no sub-planet,
      // isLast false, an empty slide list and readyToGo true.
      this(false, null, null, false, null, false, 63);
   }

   public SubSlidesState(boolean loading, String subPlanetId, SubPlanet subPlanet, boolean isLast, List<SlideWithStatus> slides, boolean readyToGo) {
      // slides is the only property that must be non-null; the id and the sub-planet may be null.
      Intrinsics.checkNotNullParameter(slides, "slides");
      this.loading = loading;
      this.subPlanetId = subPlanetId;
      this.subPlanet = subPlanet;
      this.isLast = isLast;
      this.slides = slides;
      this.readyToGo = readyToGo;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public SubSlidesState(boolean loading, String subPlanetId, SubPlanet subPlanet, boolean isLast, List slides, boolean readyToGo, int mask) {
      // Example: mask 32 keeps the five given arguments but forces readyToGo to true, whatever
      // value was passed.
      this((mask & 1) != 0 ? false : loading,
            (mask & 2) != 0 ? null : subPlanetId,
            (mask & 4) == 0 ? subPlanet : null,
            (mask & 8) == 0 ? isLast : false,
            (mask & 16) != 0 ? CollectionsKt.emptyList() : slides,
            (mask & 32) != 0 ? true : readyToGo);
   }

   // Each set bit in mask keeps the current value of the matching property.
   public static SubSlidesState copyWithDefaults(SubSlidesState state, boolean loading, String subPlanetId, SubPlanet subPlanet, boolean isLast, List slides, boolean readyToGo, int mask, Object unused) {
      // Example: mask 16 keeps the current slides and takes the other five values from the
      // arguments, while mask 0 uses every argument; copy re-checks slides, so a null list with
      // bit 16 clear throws.
      return state.copy((mask & 1) != 0 ? state.loading : loading,
            (mask & 2) != 0 ? state.subPlanetId : subPlanetId,
            (mask & 4) != 0 ? state.subPlanet : subPlanet,
            (mask & 8) != 0 ? state.isLast : isLast,
            (mask & 16) != 0 ? state.slides : slides,
            (mask & 32) != 0 ? state.readyToGo : readyToGo);
   }

   public final SubSlidesState copy(boolean loading, String subPlanetId, SubPlanet subPlanet, boolean isLast, List<SlideWithStatus> slides, boolean readyToGo) {
      Intrinsics.checkNotNullParameter(slides, "slides");
      return new SubSlidesState(loading, subPlanetId, subPlanet, isLast, slides, readyToGo);
   }

   public final boolean getLoading() {
      return loading;
   }

   public final String getSubPlanetId() {
      return subPlanetId;
   }

   public final boolean getReadyToGo() {
      return readyToGo;
   }

   public final List<SlideWithStatus> getSlides() {
      return slides;
   }

   public final SubPlanet getSubPlanet() {
      return subPlanet;
   }

   public final boolean isLast() {
      return isLast;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SubSlidesState)) {
         return false;
      } else {
         SubSlidesState other = (SubSlidesState)o;
         // Fields are compared in declaration order, with null-safe Intrinsics.areEqual for the
         // id, the sub-planet and the list.
         if (this.loading != other.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.subPlanetId, other.subPlanetId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subPlanet, other.subPlanet)) {
            return false;
         } else if (this.isLast != other.isLast) {
            return false;
         } else if (!Intrinsics.areEqual(this.slides, other.slides)) {
            return false;
         } else {
            return this.readyToGo == other.readyToGo;
         }
      }
   }

   @Override
   public int hashCode() {
      // Worked example: the default state hashes to 32, because only the empty list (List hash 1)
      // and readyToGo true contribute: (0*31 + 1)*31 + 1.
      int loading = this.loading ? 1 : 0;
      int result = (loading != 0 ? 1 : loading) * 31;
      String subPlanetId = this.subPlanetId;
      result = (result + (subPlanetId == null ? 0 : subPlanetId.hashCode())) * 31;
      SubPlanet subPlanet = this.subPlanet;
      result = (result + (subPlanet != null ? subPlanet.hashCode() : 0)) * 31;
      int last = this.isLast ? 1 : 0;
      result = ((result + (last != 0 ? 1 : last)) * 31 + this.slides.hashCode()) * 31;
      int ready = this.readyToGo ? 1 : 0;
      return result + (ready == 0 ? ready : 1);
   }

   @Override
   public String toString() {
      // The text starts with the prefix State rather than the full class name.
      return "State(loading=" + this.loading + ", subPlanetId=" + this.subPlanetId + ", subPlanet=" + this.subPlanet + ", isLast=" + this.isLast + ", slides=" + this.slides + ", readyToGo=" + this.readyToGo + ')';
   }
}
