/*
 * Converts between JSON objects and GetUniversesQuery.Galaxy2 summaries, which have seven scalar
 * fields and no nested lists. fromJson matches each incoming name against FIELD_NAMES and stores
 * its value in the matching local. When no listed name remains, it checks that every field was set
 * before it builds the result. toJson writes the fields back in the same order, and the object's
 * braces are left to the caller.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.aldario.galvotro.GetUniversesQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalaxySummaryAdapter implements Adapter<GetUniversesQuery.Galaxy2> {

    public static final GalaxySummaryAdapter INSTANCE = new GalaxySummaryAdapter();

    /**
     * Each name's index in this list equals its case label in fromJson, e.g. "slideCount" at index
     * 3 is read by case 3, so keep both in step when editing.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "imageURL", "order", "slideCount", "slug", "title", "updatedAt"});

    public static final int $stable = 8;

    private GalaxySummaryAdapter() {
    }

    @Override
    public GetUniversesQuery.Galaxy2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All seven locals start null, and a repeated name overwrites the earlier value.
        String id = null;
        String imageURL = null;
        Integer order = null;
        Integer slideCount = null;
        String slug = null;
        String title = null;
        String updatedAt = null;

        while (true) {
            // Once selectName yields anything other than 0 to 6, the default branch builds the
            // result and the loop ends.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                case 3: slideCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                case 4: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 5: title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 6: updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                default: {
                    // No field here is optional: an absent name leaves its local null, and
                    // checkNotNull throws before the constructor runs.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(imageURL);
                    Intrinsics.checkNotNull(order);
                    // order and slideCount are unboxed to int only after their null checks.
                    int orderValue = order;
                    Intrinsics.checkNotNull(slideCount);
                    int slideCountValue = slideCount;
                    Intrinsics.checkNotNull(slug);
                    Intrinsics.checkNotNull(title);
                    Intrinsics.checkNotNull(updatedAt);
                    return new GetUniversesQuery.Galaxy2(id, imageURL, orderValue, slideCountValue, slug, title, updatedAt);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniversesQuery.Galaxy2 value) throws IOException {
        writer.name("id");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("imageURL");
        stringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
        writer.name("order");
        // One IntAdapter reference serves both integer fields, order and slideCount.
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        intAdapter.toJson(writer, customScalarAdapters, value.getOrder());
        writer.name("slideCount");
        intAdapter.toJson(writer, customScalarAdapters, value.getSlideCount());
        writer.name("slug");
        stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("updatedAt");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    }
}
