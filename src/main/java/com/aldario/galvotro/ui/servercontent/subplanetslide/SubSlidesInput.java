/*
 * Defines the closed set of inputs for the sub-slides screen, carrying sub-planet ids, a planet
 * string, fetched slide lists or a sub-planet, a slide with a long mark, and boolean flags, plus a
 * field-less Empty singleton. Each variant with fields is a value holder whose equals, hashCode
 * and toString cover all of them, so two inputs built from equal arguments compare equal and hash
 * alike. Constructors reject null for every reference field except UpdateSubPlanet's planet.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import com.aldario.galvotro.data.servercontent.planet.Slide;
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;
import com.aldario.galvotro.data.servercontent.planet.SubPlanet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor, together with sealed, keeps the variants to the nested classes below.
 */
public abstract sealed class SubSlidesInput {
   private SubSlidesInput() {
   }

   /**
    * Carries a slide, a long mark and an isFinish flag; two instances are equal only when all
    * three match.
    */
   public static final class CompleteTheSlide extends SubSlidesInput {
      private final long mark;
      private final Slide slide;
      private final boolean isFinish;

      public CompleteTheSlide(Slide slide, long mark, boolean isFinish) {
         super();
         Intrinsics.checkNotNullParameter(slide, "slide");
         this.slide = slide;
         this.mark = mark;
         this.isFinish = isFinish;
      }

      public final long getMark() {
         return mark;
      }

      public final Slide getSlide() {
         return slide;
      }

      public final boolean isFinish() {
         return isFinish;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof CompleteTheSlide)) {
            return false;
         } else {
            CompleteTheSlide other = (CompleteTheSlide)o;
            if (!Intrinsics.areEqual(this.slide, other.slide)) {
               return false;
            } else if (this.mark != other.mark) {
               return false;
            } else {
               return this.isFinish == other.isFinish;
            }
         }
      }

      @Override
      public int hashCode() {
         // Worked example: slide hash 7, mark 2 and isFinish true give (7*31 + 2)*31 + 1 = 6790;
         // with isFinish false the result is 6789.
         int result = (this.slide.hashCode() * 31 + Long.hashCode(this.mark)) * 31;
         int finish = this.isFinish ? 1 : 0;
         return result + (finish != 0 ? 1 : finish);
      }

      @Override
      public String toString() {
         return "CompleteTheSlide(slide=" + this.slide + ", mark=" + this.mark + ", isFinish=" + this.isFinish + ')';
      }
   }

   /**
    * Holds the same slide and mark as CompleteTheSlide, yet is never equal to one, because equals
    * checks the exact variant type first.
    */
   public static final class Finish extends SubSlidesInput {
      private final long mark;
      private final Slide slide;

      public Finish(Slide slide, long mark) {
         super();
         Intrinsics.checkNotNullParameter(slide, "slide");
         this.slide = slide;
         this.mark = mark;
      }

      public final long getMark() {
         return mark;
      }

      public final Slide getSlide() {
         return slide;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof Finish)) {
            return false;
         } else {
            Finish other = (Finish)o;
            if (!Intrinsics.areEqual(this.slide, other.slide)) {
               return false;
            } else {
               return this.mark == other.mark;
            }
         }
      }

      @Override
      public int hashCode() {
         // Long.hashCode folds the mark's high and low 32 bits with XOR, so marks above
         // Integer.MAX_VALUE still affect the hash.
         return this.slide.hashCode() * 31 + Long.hashCode(this.mark);
      }

      @Override
      public String toString() {
         return "Finish(slide=" + this.slide + ", mark=" + this.mark + ')';
      }
   }

   /**
    * Equality and hash depend only on the planet string.
    */
   public static final class GetSlides extends SubSlidesInput {
      private final String planet;

      public GetSlides(String planet) {
         super();
         Intrinsics.checkNotNullParameter(planet, "planet");
         this.planet = planet;
      }

      public final String getPlanet() {
         return planet;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof GetSlides)) {
            return false;
         } else {
            GetSlides other = (GetSlides)o;
            if (!Intrinsics.areEqual(this.planet, other.planet)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.planet.hashCode();
      }

      @Override
      public String toString() {
         return "GetSlides(planet=" + this.planet + ')';
      }
   }

   /**
    * Identified only by subPlanetId; a GetSubPlanet and an Initialize with the same id are still
    * unequal because their types differ.
    */
   public static final class GetSubPlanet extends SubSlidesInput {
      private final String subPlanetId;

      public GetSubPlanet(String subPlanetId) {
         super();
         Intrinsics.checkNotNullParameter(subPlanetId, "subPlanetId");
         this.subPlanetId = subPlanetId;
      }

      public final String getSubPlanetId() {
         return subPlanetId;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof GetSubPlanet)) {
            return false;
         } else {
            GetSubPlanet other = (GetSubPlanet)o;
            if (!Intrinsics.areEqual(this.subPlanetId, other.subPlanetId)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.subPlanetId.hashCode();
      }

      @Override
      public String toString() {
         return "GetSubPlanet(subPlanetId=" + this.subPlanetId + ')';
      }
   }

   /**
    * Has no fields and no equals override, so equality is identity, which matches value equality
    * because INSTANCE is the only object created here.
    */
   public static final class Empty extends SubSlidesInput {
      public static final Empty INSTANCE = new Empty();

      private Empty() {
         super();
      }
   }

   /**
    * Carries a sub-planet id and an isLast flag, both part of equality.
    */
   public static final class Initialize extends SubSlidesInput {
      private final String subPlanetId;
      private final boolean isLast;

      public Initialize(String subPlanetId, boolean isLast) {
         super();
         Intrinsics.checkNotNullParameter(subPlanetId, "subPlanetId");
         this.subPlanetId = subPlanetId;
         this.isLast = isLast;
      }

      public final String getSubPlanetId() {
         return subPlanetId;
      }

      public final boolean isLast() {
         return isLast;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof Initialize)) {
            return false;
         } else {
            Initialize other = (Initialize)o;
            if (!Intrinsics.areEqual(this.subPlanetId, other.subPlanetId)) {
               return false;
            } else {
               return this.isLast == other.isLast;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: an id hash of 5 with isLast true gives 5*31 + 1 = 156; with isLast false it
         // gives 155.
         int result = this.subPlanetId.hashCode() * 31;
         int last = this.isLast ? 1 : 0;
         return result + (last != 0 ? 1 : last);
      }

      @Override
      public String toString() {
         return "Initialize(subPlanetId=" + this.subPlanetId + ", isLast=" + this.isLast + ')';
      }
   }

   /**
    * equals and hashCode depend only on isGo, and the hash is 1 when isGo is true and 0 when
    * false.
    */
   public static final class UpdateReadyToGo extends SubSlidesInput {
      private boolean isGo;

      public final boolean isGo() {
         return this.isGo;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof UpdateReadyToGo)) {
            return false;
         } else {
            UpdateReadyToGo other = (UpdateReadyToGo)o;
            return this.isGo == other.isGo;
         }
      }

      @Override
      public int hashCode() {
         int go = this.isGo ? 1 : 0;
         return go != 0 ? 1 : go;
      }

      @Override
      public String toString() {
         return "UpdateReadyToGo(isGo=" + this.isGo + ')';
      }

      protected UpdateReadyToGo() {
         super();
      }
   }

   /**
    * Equality delegates to List.equals, so two inputs holding different list objects with equal
    * elements in the same order compare equal; the list is stored as passed, so later changes to
    * the caller's list show through getSlides.
    */
   public static final class UpdateSlides extends SubSlidesInput {
      private final List<SlideWithStatus> slides;

      public UpdateSlides(List<SlideWithStatus> slides) {
         super();
         // A null list is rejected here, so getSlides never returns null.
         Intrinsics.checkNotNullParameter(slides, "slides");
         this.slides = slides;
      }

      public final List<SlideWithStatus> getSlides() {
         return slides;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof UpdateSlides)) {
            return false;
         } else {
            UpdateSlides other = (UpdateSlides)o;
            if (!Intrinsics.areEqual(this.slides, other.slides)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.slides.hashCode();
      }

      @Override
      public String toString() {
         return "UpdateSlides(slides=" + this.slides + ')';
      }
   }

   /**
    * The one variant that accepts a null reference: planet has no null check, equals compares it
    * null-safely, and hashCode maps null to 0.
    */
   public static final class UpdateSubPlanet extends SubSlidesInput {
      private final SubPlanet planet;

      public UpdateSubPlanet(SubPlanet planet) {
         super();
         this.planet = planet;
      }

      public final SubPlanet getPlanet() {
         return planet;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof UpdateSubPlanet)) {
            return false;
         } else {
            UpdateSubPlanet other = (UpdateSubPlanet)o;
            if (!Intrinsics.areEqual(this.planet, other.planet)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         SubPlanet planet = this.planet;
         return planet == null ? 0 : planet.hashCode();
      }

      @Override
      public String toString() {
         return "UpdateSubPlanet(planet=" + this.planet + ')';
      }
   }
}
