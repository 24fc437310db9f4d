/*
 * Decodes the top-level response data, a single universeBySlug field, into GetUniverseQuery.Data2
 * by passing the nested object to UniverseDetailAdapter, and writes it back the same way.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UniverseQueryAdapter implements Adapter<GetUniverseQuery.Data2> {
  public static final UniverseQueryAdapter INSTANCE = new UniverseQueryAdapter();

  /**
   * With a single key, selectName yields 0 for it and any other result ends parsing.
   */
  private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("universeBySlug");

  private UniverseQueryAdapter() {
  }

  @Override public GetUniverseQuery.Data2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    GetUniverseQuery.UniverseBySlug universeBySlug = null;
    while(true) {
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
        // NullableAdapter lets a JSON null become null instead of reaching UniverseDetailAdapter.
        universeBySlug = new NullableAdapter<>(new ObjectAdapter<>(UniverseDetailAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        // No field is required, so an absent key still yields a Data2 holding null.
        default: {
          return new GetUniverseQuery.Data2(
            universeBySlug
          );
        }
      }
    }
  }

  /**
   * A null universeBySlug is written as JSON null.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.Data2 value) throws IOException {
    writer.name("universeBySlug");
    new NullableAdapter<>(new ObjectAdapter<>(UniverseDetailAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUniverseBySlug());
  }
}
