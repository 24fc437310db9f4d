/*
 * Describes one GraphQL query that fetches universes, optionally filtered by a published flag,
 * each with its galaxies. The query object carries the optional variable and writes it through
 * PublishedInputAdapter when the request is sent. Response parsing goes to UniverseListAdapter
 * wrapped in an object adapter, which builds Data holding Universe2 rows with Galaxy2 children.
 * The document text, operation name and id are fixed strings, and equality and hashing are
 * value-based over every field.
 */
package com.aldario.galvotro;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.galvotro.adapter.PublishedInputAdapter;
import app.galvotro.adapter.UniverseListAdapter;
import app.universe2.UniverseListQueries;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import schema.types.QueryType;

public final class GetUniversesQuery implements Query<GetUniversesQuery.Data> {
    /**
     * Companion holds the query document text; its extra constructor ignores its marker argument
     * and calls the private one.
     */
    public static final Companion Companion = new Companion(null);

    // Compose compiler stability marker
    public static final int $stable = 8;

    /**
     * Absent leaves the variable out of the request, while a present value fills $isPublished.
     */
    private final Optional<Boolean> isPublished;

    /**
     * Passes defaults bit 1, so isPublished becomes Absent and the request omits the variable.
     */
    public GetUniversesQuery() {
        this(null, 1, null);
    }

    @Override  public Adapter<Data> adapter() {
        // The false argument turns off buffering of the response JSON before the wrapped adapter
        // reads it.
        return new ObjectAdapter<>(UniverseListAdapter.INSTANCE, false);
    }

    @Override  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writing variables is delegated to PublishedInputAdapter, which receives this query as
        // its value.
        PublishedInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override  public String id() {
        // A fixed identifier for this operation, the same for every instance whatever its
        // variables.
        return "c35b5342516531e6a7a4071884a01cea81d1f265f053041fad7d10dd2a6bbe76";
    }

    @Override  public String document() {
        return Companion.getDocument();
    }

    @Override  public String name() {
        // Matches the operation name in the document text.
        return "GetUniverses";
    }

    @Override  public CompiledField rootField() {
        // Builds the compiled root field named data, typed as the schema's query type, with its
        // selections taken from UniverseListQueries.
        return new CompiledField.Builder("data", QueryType.Companion.getType()).selections(UniverseListQueries.INSTANCE.getQueries()).build();
    }

    public GetUniversesQuery(Optional isPublished, int i, DefaultConstructorMarker v) {
        // Bit 0 of i marks isPublished as defaulted. For example, new GetUniversesQuery(null, 1,
        // null) gives 1 & 1 = 1, so Absent replaces the passed null; with i = 0 the passed value
        // is kept.
        this((i & 1) != 0 ? Optional.Absent.INSTANCE : isPublished);
    }

    public GetUniversesQuery(Optional<Boolean> isPublished) {
        super();
        this.isPublished = isPublished;
    }

    public final Optional<Boolean> isPublished() {
        return this.isPublished;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof GetUniversesQuery)) {
            return false;
        }

        // Two queries are equal exactly when their isPublished values are equal, so all
        // default-built queries compare equal.
        if(!(Intrinsics.areEqual(this.isPublished, ((GetUniversesQuery)obj).isPublished))) {
            return false;
        }

        return true;
    }

    @Override  public int hashCode() {
        // Relies on isPublished being non-null, which the no-argument path guarantees.
        return this.isPublished.hashCode();
    }

    @Override  public String toString() {
        return "GetUniversesQuery(isPublished=" + this.isPublished + ')';
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker v) {
            this();
        }

        public final String getDocument() {
            // The fields selected here, in this order, are the ones Universe2 and Galaxy2 store,
            // and their constructor parameters follow the same order.
            return "query GetUniverses($isPublished: Boolean) { universes(isPublished: $isPublished) { id title description slug imageURL order isPremium updatedAt galaxies { id imageURL order slideCount slug title updatedAt } } }";
        }
    }

    public static final class Data implements Query.Data {
        /**
         * May be null; equals and hashCode both handle a null list.
         */
        private final List<Universe2> universes;

        public Data(List<Universe2> universes) {
            super();
            this.universes = universes;
        }

        public final List<Universe2> getUniverses() {
            return this.universes;
        }

        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }

            if(!(obj instanceof Data)) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.universes, ((Data)obj).universes))) {
                return false;
            }

            return true;
        }

        @Override  public int hashCode() {
            return this.universes == null ? 0 : this.universes.hashCode();
        }

        @Override  public String toString() {
            return "Data(universes=" + this.universes + ')';
        }
    }

    /**
     * One immutable universe row from the response, holding its galaxies.
     */
    public static final class Universe2 {
        private final String id;

        private final String title;

        private final String description;

        private final String slug;

        private final String imageURL;

        private final int order;

        private final boolean isPremium;

        private final String updatedAt;

        /**
         * This is the only field hashCode treats as nullable; the string fields are hashed
         * directly there.
         */
        private final List<Galaxy2> galaxies;

        public Universe2(String id, String title, String description, String slug, String imageURL, int order, boolean isPremium, String updatedAt, List<Galaxy2> galaxies) {
            super();
            this.id = id;
            this.title = title;
            this.description = description;
            this.slug = slug;
            this.imageURL = imageURL;
            this.order = order;
            this.isPremium = isPremium;
            this.updatedAt = updatedAt;
            this.galaxies = galaxies;
        }

        public final String getDescription() {
            return this.description;
        }

        public final List<Galaxy2> getGalaxies() {
            return this.galaxies;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImageURL() {
            return this.imageURL;
        }

        public final int getOrder() {
            return this.order;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        public final boolean isPremium() {
            return this.isPremium;
        }

        /**
         * Compares fields in declaration order, with areEqual treating two nulls as equal.
         */
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }

            if(!(obj instanceof Universe2)) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.id, ((Universe2)obj).id))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.title, ((Universe2)obj).title))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.description, ((Universe2)obj).description))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.slug, ((Universe2)obj).slug))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.imageURL, ((Universe2)obj).imageURL))) {
                return false;
            }

            if(this.order != ((Universe2)obj).order) {
                return false;
            }

            if(this.isPremium != ((Universe2)obj).isPremium) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.updatedAt, ((Universe2)obj).updatedAt))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.galaxies, ((Universe2)obj).galaxies))) {
                return false;
            }

            return true;
        }

        @Override  public int hashCode() {
            int result = Integer.hashCode(this.order);
            // Folds with multiplier 31 over id, title, description, slug, imageURL, order,
            // isPremium as 1 or 0, updatedAt, then galaxies as 0 when null. For example, two
            // fields with hashes 1 and 2 fold to 31 * 1 + 2 = 33.
            result = 0x1F * (0x1F * (0x1F * (0x1F * (0x1F * (0x1F * (0x1F * (0x1F * this.id.hashCode() + this.title.hashCode()) + this.description.hashCode()) + this.slug.hashCode()) + this.imageURL.hashCode()) + result) + (this.isPremium ? 1 : 0)) + this.updatedAt.hashCode()) + (this.galaxies == null ? 0 : this.galaxies.hashCode());
            return result;
        }

        @Override  public String toString() {
            // Labels the output Universe, not Universe2.
            return "Universe(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", slug=" + this.slug + ", imageURL=" + this.imageURL + ", order=" + this.order + ", isPremium=" + this.isPremium + ", updatedAt=" + this.updatedAt + ", galaxies=" + this.galaxies + ')';
        }
    }

    /**
     * One galaxy row nested in a universe; hashCode calls hashCode on each string field directly.
     */
    public static final class Galaxy2 {
        private final String id;

        private final String imageURL;

        private final int order;

        private final int slideCount;

        private final String slug;

        private final String title;

        private final String updatedAt;

        public Galaxy2(String id, String imageURL, int order, int slideCount, String slug, String title, String updatedAt) {
            super();
            this.id = id;
            this.imageURL = imageURL;
            this.order = order;
            this.slideCount = slideCount;
            this.slug = slug;
            this.title = title;
            this.updatedAt = updatedAt;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImageURL() {
            return this.imageURL;
        }

        public final int getOrder() {
            return this.order;
        }

        public final int getSlideCount() {
            return this.slideCount;
        }

        public final String getSlug() {
            return this.slug;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUpdatedAt() {
            return this.updatedAt;
        }

        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }

            if(!(obj instanceof Galaxy2)) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.id, ((Galaxy2)obj).id))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.imageURL, ((Galaxy2)obj).imageURL))) {
                return false;
            }

            if(this.order != ((Galaxy2)obj).order) {
                return false;
            }

            if(this.slideCount != ((Galaxy2)obj).slideCount) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.slug, ((Galaxy2)obj).slug))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.title, ((Galaxy2)obj).title))) {
                return false;
            }

            if(!(Intrinsics.areEqual(this.updatedAt, ((Galaxy2)obj).updatedAt))) {
                return false;
            }

            return true;
        }

        @Override  public int hashCode() {
            // Uses the same multiplier-31 fold over id, imageURL, order, slideCount, slug and
            // title, with updatedAt added last without a further multiply.
            return this.updatedAt.hashCode() + (((((((this.id.hashCode() * 0x1F + this.imageURL.hashCode()) * 0x1F + Integer.hashCode(this.order)) * 0x1F + Integer.hashCode(this.slideCount)) * 0x1F + this.slug.hashCode()) * 0x1F + this.title.hashCode()) * 0x1F));
        }

        @Override  public String toString() {
            return "Galaxy(id=" + this.id + ", imageURL=" + this.imageURL + ", order=" + this.order + ", slideCount=" + this.slideCount + ", slug=" + this.slug + ", title=" + this.title + ", updatedAt=" + this.updatedAt + ')';
        }
    }

}
