/*
 * Holds a list of banned words, which is the shape BannedWords.isBanned reads from a JSON
 * preference through Gson. Equality and hash code come from the list alone.
 */
package app.moderation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannedList {
    private List<String> words;

    public BannedList() {
        // Passes mask 1 so the defaulting constructor below substitutes an empty list.
        this(null, 1, null);
    }

    public BannedList(List<String> bannedString) {
        Intrinsics.checkNotNullParameter(bannedString, "bannedString");
        this.words = bannedString;
    }

    public BannedList(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask means the list argument was omitted, so an empty list replaces it.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<String> getWords() {
        return this.words;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannedList)) {
            return false;
        }
        BannedList bannedList = (BannedList) other;
        if (!Intrinsics.areEqual(this.words, bannedList.words)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.words.hashCode();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
