/*
 * Decodes a galaxy object into GetUniverseQuery.Galaxy2 and encodes it back. Scalar fields are
 * read with Apollo's built-in adapters. The planets array goes element by element to
 * PlanetAdapter, which in turn decodes slides, sub-planets and badges, so one call here reads the
 * whole nested planet tree. Seven fields are required; planets may be null.
 */
package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class UniverseAdapter implements Adapter<GetUniverseQuery.Galaxy2> {
  public static final UniverseAdapter INSTANCE = new UniverseAdapter();

  /**
   * Position in this list is the case number in fromJson; slideCount is index 6 and planets is 7,
   * so any change must be mirrored in the switch.
   */
  private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[] {
    "id",
    "imageURL",
    "order",
    "slug",
    "title",
    "updatedAt",
    "slideCount",
    "planets"
  });

  private UniverseAdapter() {
  }

  @Override public GetUniverseQuery.Galaxy2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String imageURL = null;
    Integer order = null;
    String slug = null;
    String title = null;
    String updatedAt = null;
    // Taken as sent in the JSON; it is not computed from the slides inside planets.
    Integer slideCount = null;
    // Not checked below, so an absent key or JSON null leaves planets null.
    List<GetUniverseQuery.Planet2> planets = null;
    while(true) {
      // Indexes outside 0 to 7 fall to default, the only way out of the loop.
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
        slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 4:
        title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 5:
        updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 6:
        slideCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 7:
        // Each element is opened by ObjectAdapter and decoded by PlanetAdapter into a Planet2;
        // NullableAdapter turns JSON null into null.
        planets = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PlanetAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        break;
        default: {
          // Any required field that is missing or null throws NullPointerException before Galaxy2
          // is constructed.
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(imageURL);
          Intrinsics.checkNotNull(order);
          Intrinsics.checkNotNull(slug);
          Intrinsics.checkNotNull(title);
          Intrinsics.checkNotNull(updatedAt);
          Intrinsics.checkNotNull(slideCount);
          return new GetUniverseQuery.Galaxy2(
            id,
            imageURL,
            order,
            slug,
            title,
            updatedAt,
            slideCount,
            planets
          );
        }
      }
    }
  }

  /**
   * Writes the eight keys in RESPONSE_KEYS order into an object the caller has opened, with
   * planets written as JSON null or as an array of objects.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.Galaxy2 value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("imageURL");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
    writer.name("order");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
    writer.name("slug");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("updatedAt");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    writer.name("slideCount");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getSlideCount());
    writer.name("planets");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(PlanetAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getPlanets());
  }
}
