/*
 * Sealed set of input messages for the challenge view model, each a small value holder. Most carry
 * a single list, flag, planet object or string. CompleteTheSlide and Finish carry a slide together
 * with its marks, and Start carries nothing. Every data-carrying subclass overrides equals and
 * hashCode over all of its fields, so two inputs built from equal data compare equal and hash
 * alike.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import android.content.Context;

import com.aldario.galvotro.data.servercontent.planet.Planet;
import com.aldario.galvotro.data.servercontent.planet.Slide;
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class ChallengeInput {
    /**
     * The private constructor keeps all subclasses inside this class, which is what makes the
     * hierarchy closed.
     */
    private ChallengeInput() {
    }

    public static final class UpdateSlides extends ChallengeInput {
        private final List<SlideWithStatus> slides;

        public UpdateSlides(List<SlideWithStatus> slides) {
            super();
            this.slides = slides;
        }

        public final List<SlideWithStatus> getSlides() {
            return this.slides;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.UpdateSlides)) {
                return false;
            }
            ChallengeInput.UpdateSlides other = (ChallengeInput.UpdateSlides) o;
            // Intrinsics.areEqual accepts null on either side, so equals tolerates a null list.
            return Intrinsics.areEqual(slides, other.slides);
        }

        @Override
        public int hashCode() {
            // Unlike equals, hashCode dereferences slides directly, so a null list throws here.
            return slides.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateSlides(slides=" + slides + ")";
        }
    }

    /**
     * isGo is set through the constructor that takes it; the no-argument constructor leaves it
     * false.
     */
    public static final class UpdateReadyToGo extends ChallengeInput {
        private boolean isGo;

        public UpdateReadyToGo(boolean isGo) {
            super();
            this.isGo = isGo;
        }

        protected UpdateReadyToGo() {
            super();
        }

        public final boolean isGo() {
            return this.isGo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.UpdateReadyToGo)) {
                return false;
            }
            ChallengeInput.UpdateReadyToGo other = (ChallengeInput.UpdateReadyToGo) o;
            return isGo == other.isGo;
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false. This stays consistent with equals, which
            // compares only isGo.
            return isGo ? 1 : 0;
        }

        @Override
        public String toString() {
            return "UpdateReadyToGo(isGo=" + isGo + ")";
        }
    }

    /**
     * Pairs a slide with a numeric mark and a finish flag. All three fields take part in equality
     * and hashing.
     */
    public static final class CompleteTheSlide extends ChallengeInput {
        private final Slide slide;
        private final long mark;
        private final boolean isFinish;

        public CompleteTheSlide(Slide slide, long mark, boolean isFinish) {
            super();
            this.slide = slide;
            this.mark = mark;
            this.isFinish = isFinish;
        }

        public final long getMark() {
            return this.mark;
        }

        public final Slide getSlide() {
            return this.slide;
        }

        public final boolean isFinish() {
            return this.isFinish;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.CompleteTheSlide)) {
                return false;
            }
            ChallengeInput.CompleteTheSlide other = (ChallengeInput.CompleteTheSlide) o;
            if (!Intrinsics.areEqual(slide, other.slide)) {
                return false;
            }
            if (mark != other.mark) {
                return false;
            }
            return isFinish == other.isFinish;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits as (int)(mark ^ (mark >>> 32)). For
            // example, a slide hash of 7, mark 3 and isFinish true give (7*31+3)*31+1 = 6821. A
            // null slide would throw here, although equals allows it.
            return (slide.hashCode() * 31 + Long.hashCode(mark)) * 31 + (isFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "CompleteTheSlide(slide=" + slide + ", mark=" + mark + ", isFinish=" + isFinish + ")";
        }
    }

    /**
     * This is the only input whose hashCode accepts a null payload. A null planet hashes to 0, and
     * equals treats two null planets as equal.
     */
    public static final class UpdatePlanet extends ChallengeInput {
        private final Planet planet;

        public UpdatePlanet(Planet planet) {
            super();
            this.planet = planet;
        }

        public final Planet getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.UpdatePlanet)) {
                return false;
            }
            ChallengeInput.UpdatePlanet other = (ChallengeInput.UpdatePlanet) o;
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
     * Holds the planet as a String, not a Planet object. equals allows null, but hashCode calls
     * planet.hashCode() and so requires a non-null value.
     */
    public static final class GetSlides extends ChallengeInput {
        private final String planet;

        public GetSlides(String planet) {
            super();
            this.planet = planet;
        }

        public final String getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.GetSlides)) {
                return false;
            }
            ChallengeInput.GetSlides other = (ChallengeInput.GetSlides) o;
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
     * Like CompleteTheSlide, but it also carries an Android Context and a totalMark instead of a
     * finish flag. The Context takes part in equality, so two Finish inputs with the same slide
     * and marks but different contexts are unequal.
     */
    public static final class Finish extends ChallengeInput {
        private final Slide slide;
        private final long mark;
        private final Context context;
        private final long totalMark;

        public Finish(Slide slide, long mark, Context context, long totalMark) {
            super();
            this.slide = slide;
            this.mark = mark;
            this.context = context;
            this.totalMark = totalMark;
        }

        public final Context getContext() {
            return this.context;
        }

        public final long getMark() {
            return this.mark;
        }

        public final Slide getSlide() {
            return this.slide;
        }

        public final long getTotalMark() {
            return this.totalMark;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.Finish)) {
                return false;
            }
            ChallengeInput.Finish other = (ChallengeInput.Finish) o;
            if (!Intrinsics.areEqual(slide, other.slide)) {
                return false;
            }
            if (mark != other.mark) {
                return false;
            }
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return totalMark == other.totalMark;
        }

        @Override
        public int hashCode() {
            // Slide and context must be non-null for this hash. For example, a slide hash of 2,
            // mark 5, context hash 3 and totalMark 10 give ((2*31+5)*31+3)*31+10 = 64490.
            return ((slide.hashCode() * 31 + Long.hashCode(mark)) * 31 + context.hashCode()) * 31
                    + Long.hashCode(totalMark);
        }

        @Override
        public String toString() {
            return "Finish(slide=" + slide + ", mark=" + mark + ", context=" + context + ", totalMark=" + totalMark + ")";
        }
    }

    /**
     * Same shape as GetSlides: a String planet compared with areEqual and hashed directly, so
     * hashCode needs it to be non-null.
     */
    public static final class GetPlanet extends ChallengeInput {
        private final String planet;

        public GetPlanet(String planet) {
            super();
            this.planet = planet;
        }

        public final String getPlanet() {
            return this.planet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.GetPlanet)) {
                return false;
            }
            ChallengeInput.GetPlanet other = (ChallengeInput.GetPlanet) o;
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

    /**
     * Carries a planetId String. Equality goes through areEqual, but hashCode dereferences
     * planetId and so fails on null.
     */
    public static final class Initialize extends ChallengeInput {
        private final String planetId;

        public Initialize(String planetId) {
            super();
            this.planetId = planetId;
        }

        public final String getPlanetId() {
            return this.planetId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeInput.Initialize)) {
                return false;
            }
            ChallengeInput.Initialize other = (ChallengeInput.Initialize) o;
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
     * A data-free singleton. It keeps Object's identity equals, which still acts as value equality
     * because the private constructor allows no instance other than INSTANCE.
     */
    public static final class Start extends ChallengeInput {
        public static final ChallengeInput.Start INSTANCE = new ChallengeInput.Start();

        private Start() {
            super();
        }
    }
}
