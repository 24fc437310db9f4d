/*
 * Immutable value for one galaxy: its slug, title, lesson count, progress, premium flag and owning
 * universe slug, compared and hashed by all six fields, so two instances built from the same data
 * behave as one in lists, sets and maps.
 */
package com.aldario.galvotro.ui.galaxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Galaxy2 {

    private final String slug;

    private final String universeSlug;

    /**
     * Read only by equals, hashCode and toString in this class, since no getter exposes it.
     */
    private final boolean isPremium;

    private final String title;

    private final int progress;

    private final int totalLesson;

    /**
     * Slug, title and universeSlug must be non-null, and the call fails at once otherwise.
     * totalLesson and progress are stored as given with no range check, so nothing here keeps
     * progress at or below totalLesson.
     */
    public Galaxy2(String slug, String title, int totalLesson, int progress, boolean isPremium, String universeSlug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(universeSlug, "universeSlug");
        this.slug = slug;
        this.title = title;
        this.totalLesson = totalLesson;
        this.progress = progress;
        this.isPremium = isPremium;
        this.universeSlug = universeSlug;
    }

    /**
     * Bit mask overload: when bit 16 is set, isPremium becomes false whatever was passed. Mask 17
     * gives 17 & 16 = 16, so the galaxy is not premium. Mask 1 gives 0, so the argument is kept.
     * The marker is ignored.
     */
    public Galaxy2(String slug, String title, int totalLesson, int progress, boolean isPremium, String universeSlug, int mask, DefaultConstructorMarker marker) {
        this(slug, title, totalLesson, progress, (mask & 16) != 0 ? false : isPremium, universeSlug);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalLesson() {
        return this.totalLesson;
    }

    public final String getUniverseSlug() {
        return this.universeSlug;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Galaxy2)) {
            return false;
        }
        Galaxy2 object = (Galaxy2) other;
        if (!Intrinsics.areEqual(this.slug, object.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, object.title)) {
            return false;
        }
        if (this.totalLesson != object.totalLesson) {
            return false;
        }
        if (this.progress != object.progress) {
            return false;
        }
        if (this.isPremium != object.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.universeSlug, object.universeSlug)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps.
        // Int overflow wraps silently, which does no harm to a hash.
        int result = (((this.slug.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(
                this.totalLesson)) * 31 + Integer.hashCode(this.progress)) * 31;
        // isPremium adds 1 or 0 before the last multiply, so two galaxies that differ only in that
        // flag have hashes 31 apart.
        result = (result + (this.isPremium ? 1 : 0)) * 31;
        result = result + this.universeSlug.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text begins with "Galaxy(" rather than the class name, which matters when searching
        // logs for these values.
        return "Galaxy(slug=" + this.slug + ", title=" + this.title + ", totalLesson=" + this.totalLesson + ", progress=" + this.progress + ", isPremium=" + this.isPremium + ", universeSlug=" + this.universeSlug + ")";
    }
}
