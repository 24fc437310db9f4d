/*
 * Converts between JSON objects and GetUniverseQuery.SubPlanet2 values. fromJson reads the
 * object's fields through a switch on each name's index, holding each value in a local until no
 * listed name remains, then checks the required fields and builds the value. toJson writes the
 * same eight names in the same order. The slides list is handed element by element to
 * SlideAdapter. Neither method opens or closes the JSON object, so the caller must already be
 * inside it.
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

public final class GalaxyDetailAdapter implements Adapter<GetUniverseQuery.SubPlanet2> {

    public static final GalaxyDetailAdapter INSTANCE = new GalaxyDetailAdapter();

    /**
     * Each name's position in this list is its case number in fromJson, e.g. "slug" sits at index
     * 4 and is read by case 4. Reordering or inserting a name means renumbering the switch to
     * match.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "imageURL", "isPremium", "order", "slug", "title", "updatedAt", "slides"});

    public static final int $stable = 8;

    private GalaxyDetailAdapter() {
    }

    @Override
    public GetUniverseQuery.SubPlanet2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local stays null until its name is seen, and a name that appears twice keeps only
        // its last value.
        String id = null;
        String imageURL = null;
        Boolean isPremium = null;
        Integer order = null;
        String slug = null;
        String title = null;
        String updatedAt = null;
        List slides = null;

        while (true) {
            // Any result other than the indices 0 to 7 ends reading and falls to the default
            // branch, which returns the finished value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: isPremium = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
                case 3: order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                case 4: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 5: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 6: updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // slides may be JSON null or absent, and then it stays null; otherwise each array
                // element is read as an object by SlideAdapter.
                case 7: slides = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default: {
                    // Every field except slides is required: a missing one is still null here and
                    // checkNotNull throws, so a partly filled value is never returned.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(imageURL);
                    Intrinsics.checkNotNull(isPremium);
                    // The Boolean is unboxed only after its null check, and order is handled the
                    // same way below.
                    boolean isPremiumValue = isPremium;
                    Intrinsics.checkNotNull(order);
                    int orderValue = order;
                    Intrinsics.checkNotNull(slug);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(updatedAt);
                    return new GetUniverseQuery.SubPlanet2(id, imageURL, isPremiumValue, orderValue, slug, title, updatedAt, slides);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.SubPlanet2 value) throws IOException {
        writer.name("id");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("imageURL");
        stringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
        writer.name("isPremium");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremium());
        writer.name("order");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
        writer.name("slug");
        stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("updatedAt");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
        writer.name("slides");
        new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getSlides());
    }
}
