/*
 * Converts between a badge JSON object and GetUniverseQuery.Badge2 for the Apollo runtime.
 * fromJson walks the object key by key and keeps each recognized value in a local variable. It
 * builds Badge2 once the switch reaches its default branch, and toJson writes the same four keys
 * back. The adapter handles only the object's contents: PlanetAdapter wraps it in ObjectAdapter,
 * which opens and closes the object around these calls.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class BadgeAdapter implements Adapter<GetUniverseQuery.Badge2> {
  public static final BadgeAdapter INSTANCE = new BadgeAdapter();

  /**
   * Position in this list is the case number in fromJson, so reordering keys means renumbering the
   * switch; for example, order is index 2.
   */
  private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[] {
    "id",
    "imageURL",
    "order",
    "title"
  });

  private BadgeAdapter() {
  }

  @Override public GetUniverseQuery.Badge2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String imageURL = null;
    Integer order = null;
    String title = null;
    while(true) {
      // Any result other than 0 to 3 reaches default, which is the loop's only exit.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
        imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
        order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 3:
        title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        default: {
          // A missing or null field makes checkNotNull throw NullPointerException, so no partial
          // Badge2 is built.
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(imageURL);
          Intrinsics.checkNotNull(order);
          Intrinsics.checkNotNull(title);
          return new GetUniverseQuery.Badge2(
            id,
            imageURL,
            order,
            title
          );
        }
      }
    }
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.Badge2 value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("imageURL");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
    writer.name("order");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
  }
}
