/*
 * Converts between JSON objects and GetUniversesQuery.Universe2 values, which have eight required
 * fields and a nullable galaxies list. fromJson loops over the object's names, routes each matched
 * index to a typed adapter and keeps the results in locals. When no listed name remains, it
 * null-checks the required fields and builds the value. Galaxy entries go to GalaxySummaryAdapter,
 * and UniverseListAdapter in turn uses this adapter for each element of its universes list. toJson
 * writes the fields in FIELD_NAMES order.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.aldario.galvotro.GetUniversesQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UniverseAdapter2 implements Adapter<GetUniversesQuery.Universe2> {

    public static final UniverseAdapter2 INSTANCE = new UniverseAdapter2();

    /**
     * Case numbers in fromJson are positions in this list, e.g. "isPremium" at index 6 maps to
     * case 6 and "galaxies" at index 8 maps to case 8.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{
            "id", "title", "description", "slug", "imageURL",
            "order", "isPremium", "updatedAt", "galaxies"
    });

    public static final int $stable = 8;

    private UniverseAdapter2() {
    }

    @Override
    public GetUniversesQuery.Universe2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Locals hold null until their name arrives, and a duplicated name replaces the earlier
        // value.
        String id = null;
        String title = null;
        String description = null;
        String slug = null;
        String imageURL = null;
        Integer order = null;
        Boolean isPremium = null;
        String updatedAt = null;
        List galaxies = null;

        while (true) {
            // Any result other than 0 to 8 takes the default branch, which is the loop's only
            // exit.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 3: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 4: imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 5: order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                case 6: isPremium = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                case 7: updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // A JSON null or a missing galaxies key leaves the list null, which the
                // constructor accepts; a present array is read element by element as objects by
                // GalaxySummaryAdapter.
                case 8: galaxies = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GalaxySummaryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default:
                    // Required fields are checked in declaration order, so the first missing one
                    // in this order triggers the exception and nothing is built.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(description);
                    Intrinsics.checkNotNull(slug);
                    Intrinsics.checkNotNull(imageURL);
                    Intrinsics.checkNotNull(order);
                    // Unboxing into int and boolean follows each null check, so it is never done
                    // on null.
                    int orderValue = order;
                    Intrinsics.checkNotNull(isPremium);
                    boolean isPremiumValue = isPremium;
                    Intrinsics.checkNotNull(updatedAt);
                    return new GetUniversesQuery.Universe2(
                            id, title, description, slug, imageURL, orderValue,
                            isPremiumValue, updatedAt, galaxies
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniversesQuery.Universe2 value) throws IOException {
        writer.name("id");
        // A single StringAdapter reference is reused for the six string fields.
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("description");
        stringAdapter.toJson(writer, customScalarAdapters, value.getDescription());
        writer.name("slug");
        stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
        writer.name("imageURL");
        stringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
        writer.name("order");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
        writer.name("isPremium");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium());
        writer.name("updatedAt");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
        writer.name("galaxies");
        new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GalaxySummaryAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getGalaxies());
    }
}
