/*
 * Converts between JSON objects and GetUniverseQuery.SlideTranslation values, which hold a content
 * value of any JSON shape and an updatedAt string. fromJson collects both fields by name index and
 * builds the value once no listed name remains. toJson writes content, then updatedAt.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlideBodyAdapter implements Adapter<GetUniverseQuery.SlideTranslation> {

    public static final SlideBodyAdapter INSTANCE = new SlideBodyAdapter();

    /**
     * Index 0 is read by case 0 and index 1 by case 1, so the list and the switch must stay
     * aligned.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"content", "updatedAt"});

    public static final int $stable = 8;

    private SlideBodyAdapter() {
    }

    @Override
    public GetUniverseQuery.SlideTranslation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Object content = null;
        String updatedAt = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                // AnyAdapter reads whatever JSON value is present, whether object, array or
                // scalar, into a plain Java object.
                case 0: content = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                default: {
                    // Both fields are required: if either never appeared, checkNotNull throws
                    // instead of returning a value.
                    Intrinsics.checkNotNull(content);
                    Intrinsics.checkNotNull(updatedAt);
                    return new GetUniverseQuery.SlideTranslation(content, updatedAt);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.SlideTranslation value) throws IOException {
        writer.name("content");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getContent());
        writer.name("updatedAt");
        // Writing follows the list order, so content always precedes updatedAt in the output.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    }
}
