/*
 * Reads and writes the top-level data of the universes list query. Its single field is decoded by
 * a chain of NullableAdapter, ListAdapter and ObjectAdapter that hands each array element to
 * UniverseAdapter2.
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

/**
 * Top-level data of the universes list query, holding a nullable list of Universe2 entries.
 */
public final class UniverseListAdapter implements Adapter<GetUniversesQuery.Data> {

    public static final UniverseListAdapter INSTANCE = new UniverseListAdapter();

    /**
     * There is only one name, so selectName returning 0 is the sole match.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("universes");

    public static final int $stable = 8;

    private UniverseListAdapter() {
    }

    @Override
    public GetUniversesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List universes = null;

        // The loop runs while "universes" is matched and ends on any other result; a repeated key
        // overwrites the earlier list.
        while (reader.selectName(FIELD_NAMES) == 0) {
            universes = (List) new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UniverseAdapter2.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        }
        // No null check applies here: if universes was absent or JSON null, Data is built with a
        // null list.
        return new GetUniversesQuery.Data(universes);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniversesQuery.Data value) throws IOException {
        writer.name("universes");
        new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(UniverseAdapter2.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getUniverses());
    }
}
