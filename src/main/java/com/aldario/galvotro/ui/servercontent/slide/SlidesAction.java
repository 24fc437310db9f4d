/*
 * Defines the closed set of actions the slides screen can receive: open a planet by id, fetch the
 * planet and its slides, complete or finish a slide with a mark, retry, dismiss, and push loaded
 * planet, slides, ready flag and gem total back in. The sealed modifier and the private
 * constructor keep every subtype inside this class, so code that switches over actions can cover
 * each case. Subtypes with fields are value holders whose equals, hashCode and toString depend
 * only on those fields. Retry and Dismiss are single shared instances.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.Slide;
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class SlidesAction {

    /**
     * Initialize carries the planet id the screen opens with; equality and hash use only that id,
     * so two Initialize actions for the same id compare equal.
     */
    public static final class Initialize extends SlidesAction {
        private final String planetId;

        public Initialize(String planetId) {
            this.planetId = planetId;
        }

        public String getPlanetId() {
            return planetId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Initialize)) return false;
            Initialize other = (Initialize) o;
            // Intrinsics.areEqual is null-safe: two null ids are equal, a null on only one side is
            // unequal, and equals is never called on null.
            return Intrinsics.areEqual(planetId, other.planetId);
        }

        @Override
        public int hashCode() {
            return planetId.hashCode();
        }

        @Override
        public String toString() {
            return "Initialize(planetId=" + planetId + ")";
        }
    }

    /**
     * GetPlanet and GetSlides hold the same kind of String but are distinct types; equals checks
     * the type first, so a GetPlanet never equals a GetSlides with the same value.
     */
    public static final class GetPlanet extends SlidesAction {
        private final String planet;

        public GetPlanet(String planet) {
            this.planet = planet;
        }

        public String getPlanet() {
            return planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetPlanet)) return false;
            GetPlanet other = (GetPlanet) o;
            return Intrinsics.areEqual(planet, other.planet);
        }

        @Override
        public int hashCode() {
            return planet.hashCode();
        }

        @Override
        public String toString() {
            return "GetPlanet(planet=" + planet + ")";
        }
    }

    public static final class GetSlides extends SlidesAction {
        private final String planet;

        public GetSlides(String planet) {
            this.planet = planet;
        }

        public String getPlanet() {
            return planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetSlides)) return false;
            GetSlides other = (GetSlides) o;
            return Intrinsics.areEqual(planet, other.planet);
        }

        @Override
        public int hashCode() {
            return planet.hashCode();
        }

        @Override
        public String toString() {
            return "GetSlides(planet=" + planet + ")";
        }
    }

    /**
     * CompleteTheSlide pairs a slide with a numeric mark and a flag for whether this is the
     * finishing step; all three take part in equality.
     */
    public static final class CompleteTheSlide extends SlidesAction {
        private final Slide slide;
        private final long mark;
        private final boolean isFinish;

        public CompleteTheSlide(Slide slide, long mark, boolean isFinish) {
            this.slide = slide;
            this.mark = mark;
            this.isFinish = isFinish;
        }

        public long getMark() {
            return mark;
        }

        public Slide getSlide() {
            return slide;
        }

        public boolean isFinish() {
            return isFinish;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CompleteTheSlide)) return false;
            CompleteTheSlide other = (CompleteTheSlide) o;
            if (!Intrinsics.areEqual(slide, other.slide)) return false;
            if (mark != other.mark) return false;
            return isFinish == other.isFinish;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with the 31 multiplier; for example slide hash
            // 2, mark 7 (Long.hashCode gives 7 for a small non-negative value) and isFinish true
            // give (2*31+7)*31+1 = 2140.
            return (slide.hashCode() * 31 + Long.hashCode(mark)) * 31 + (isFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "CompleteTheSlide(slide=" + slide + ", mark=" + mark + ", isFinish=" + isFinish + ")";
        }
    }

    /**
     * Finish holds a slide and mark like CompleteTheSlide but has no finishing flag; it never
     * equals a CompleteTheSlide with the same values because equals checks the type.
     */
    public static final class Finish extends SlidesAction {
        private final Slide slide;
        private final long mark;

        public Finish(Slide slide, long mark) {
            this.slide = slide;
            this.mark = mark;
        }

        public long getMark() {
            return mark;
        }

        public Slide getSlide() {
            return slide;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Finish)) return false;
            Finish other = (Finish) o;
            if (!Intrinsics.areEqual(slide, other.slide)) return false;
            return mark == other.mark;
        }

        @Override
        public int hashCode() {
            return slide.hashCode() * 31 + Long.hashCode(mark);
        }

        @Override
        public String toString() {
            return "Finish(slide=" + slide + ", mark=" + mark + ")";
        }
    }

    /**
     * Retry has no fields, so the one instance reached through INSTANCE stands for every retry;
     * the private constructor stops other instances, which lets inherited identity equality serve
     * as value equality.
     */
    public static final class Retry extends SlidesAction {
        public static final Retry INSTANCE = new Retry();
        private Retry() {
        }
    }

    /**
     * Dismiss follows the same single-instance pattern as Retry.
     */
    public static final class Dismiss extends SlidesAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {

        }


    }

    /**
     * Only the nested classes here can call this constructor, so no outside code can add a
     * subtype.
     */
    private SlidesAction() {
    }

    /**
     * UpdatePlanet carries a loaded Planet that may be null: hashCode maps null to 0 and equals
     * treats two nulls as equal.
     */
    public static final class UpdatePlanet extends SlidesAction {
        private final Planet planet;

        public UpdatePlanet(Planet planet) {
            this.planet = planet;
        }

        public Planet getPlanet() {
            return planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdatePlanet)) return false;
            UpdatePlanet other = (UpdatePlanet) o;
            return Intrinsics.areEqual(planet, other.planet);
        }

        @Override
        public int hashCode() {
            return planet == null ? 0 : planet.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePlanet(planet=" + planet + ")";
        }


    }

    /**
     * UpdateSlides keeps the list reference it is given, so equality follows List.equals: the same
     * elements in the same order.
     */
    public static final class UpdateSlides extends SlidesAction {
        private final List<SlideWithStatus> slides;

        public UpdateSlides(List<SlideWithStatus> slides) {
            this.slides = slides;
        }

        public List<SlideWithStatus> getSlides() {
            return slides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateSlides)) return false;
            UpdateSlides other = (UpdateSlides) o;
            return Intrinsics.areEqual(slides, other.slides);
        }

        @Override
        public int hashCode() {
            return slides.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateSlides(slides=" + slides + ")";
        }


    }

    /**
     * UpdateReadyToGo exposes only the isGo flag; its equals, hashCode and toString depend solely
     * on that flag, with hash 1 for true and 0 for false.
     */
    public static final class UpdateReadyToGo extends SlidesAction {

        public boolean isGo() {
            return isGo;
        }

        private boolean isGo;

        protected UpdateReadyToGo() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateReadyToGo)) return false;
            UpdateReadyToGo other = (UpdateReadyToGo) o;
            return isGo == other.isGo;
        }

        @Override
        public int hashCode() {
            return isGo ? 1 : 0;
        }

        @Override
        public String toString() {
            return "UpdateReadyToGo(isGo=" + isGo + ")";
        }

    }

    /**
     * UpdateTotalGem carries a gem total; Integer.hashCode returns the value itself, so
     * UpdateTotalGem(5) hashes to 5.
     */
    public static final class UpdateTotalGem extends SlidesAction {
        private final int gem;
        public UpdateTotalGem(int gem) {
            this.gem = gem;
        }

        public int getGem() {
            return gem;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateTotalGem)) return false;
            UpdateTotalGem other = (UpdateTotalGem) o;
            return gem == other.gem;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(gem);
        }

        @Override
        public String toString() {
            return "UpdateTotalGem(gem=" + gem + ")";
        }

    }
}
