/*
 * Converts between JSON objects and GetUniverseQuery.UniverseBySlug values, which have ten
 * required scalar fields plus an optional galaxies list. fromJson sends each recognised name, by
 * its index in FIELD_NAMES, to a string, boolean or int adapter and stores the result in a local.
 * Once no listed name is left, it checks the required fields and builds the value. Elements of
 * galaxies are handled by UniverseAdapter. toJson writes all eleven names in list order and, like
 * fromJson, works inside an object the caller has opened.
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
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UniverseDetailAdapter implements Adapter<GetUniverseQuery.UniverseBySlug> {

    public static final UniverseDetailAdapter INSTANCE = new UniverseDetailAdapter();

    /**
     * Each name's index is its case label, e.g. "isPremium" at index 9 is case 9 even though it
     * follows updatedAt. A new field must get the next index and its own case.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{
            "assetsURL", "description", "id", "imageURL", "isPublished",
            "order", "slug", "title", "updatedAt", "isPremium", "galaxies"
    });

    public static final int $stable = 8;

    private UniverseDetailAdapter() {
    }

    @Override
    public GetUniverseQuery.UniverseBySlug fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local begins null, and when a name repeats, the last value read wins.
        String assetsURL = null;
        String description = null;
        String id = null;
        String imageURL = null;
        Boolean isPublished = null;
        Integer order = null;
        String slug = null;
        String title = null;
        String updatedAt = null;
        Boolean isPremium = null;
        List galaxies = null;

        while (true) {
            // selectName results outside 0 to 10 fall to default, the single exit of this loop.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: assetsURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 3: imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // isPublished and isPremium are both read through BooleanAdapter into boxed
                // Booleans, so a field that never arrived stays null instead of false.
                case 4: isPublished = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                case 5: order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                case 6: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 7: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 8: updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 9: isPremium = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                // galaxies is the only field that may be null or missing; a present array is read
                // as objects, one per element, by UniverseAdapter.
                case 10: galaxies = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UniverseAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default: {
                    // If any required field was not received, the first failing checkNotNull
                    // throws and no UniverseBySlug is built.
                    Intrinsics.checkNotNull(assetsURL);
                    Intrinsics.checkNotNull(description);
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(imageURL);
                    Intrinsics.checkNotNull(isPublished);
                    // Each unboxing sits right after its null check, so the boolean and int values
                    // are never taken from null.
                    boolean isPublishedValue = isPublished;
                    Intrinsics.checkNotNull(order);
                    int orderValue = order;
                    Intrinsics.checkNotNull(slug);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(updatedAt);
                    Intrinsics.checkNotNull(isPremium);
                    boolean isPremiumValue = isPremium;
                    return new GetUniverseQuery.UniverseBySlug(
                            assetsURL, description, id, imageURL, isPublishedValue, orderValue,
                            slug, title, updatedAt, isPremiumValue, galaxies
                    );
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.UniverseBySlug value) throws IOException {
        writer.name("assetsURL");
        // One string adapter reference serves the seven string fields written below.
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getAssetsURL());
        writer.name("description");
        stringAdapter.toJson(writer, customScalarAdapters, value.getDescription());
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("imageURL");
        stringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
        writer.name("isPublished");
        // The boolean adapter is kept in a local so that isPremium can reuse it near the end.
        Adapter<Boolean> booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(writer, customScalarAdapters, value.isPublished());
        writer.name("order");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
        writer.name("slug");
        stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("updatedAt");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
        writer.name("isPremium");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isPremium());
        writer.name("galaxies");
        new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UniverseAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getGalaxies());
    }
}
