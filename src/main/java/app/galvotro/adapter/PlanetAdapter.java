/*
 * Decodes a planet object into GetUniverseQuery.Planet2 and encodes it back; UniverseAdapter calls
 * it for each element of a galaxy's planets array. Seven scalar keys are read directly. Slides,
 * subPlanets and badge go to LocalizedSlideAdapter, GalaxyDetailAdapter and BadgeAdapter, each
 * wrapped in ObjectAdapter to open and close the nested object and in NullableAdapter to accept
 * JSON null. The scalars are required; the three nested values may remain null.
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

public final class PlanetAdapter implements Adapter<GetUniverseQuery.Planet2> {
  public static final PlanetAdapter INSTANCE = new PlanetAdapter();

  /**
   * Position here is the case number in fromJson: isChallenge is 2, so shifting a key means
   * renumbering every case after it.
   */
  private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[] {
    "id",
    "imageURL",
    "isChallenge",
    "order",
    "slug",
    "title",
    "updatedAt",
    "slides",
    "subPlanets",
    "badge"
  });

  private PlanetAdapter() {
  }

  @Override public GetUniverseQuery.Planet2 fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    String imageURL = null;
    Boolean isChallenge = null;
    Integer order = null;
    String slug = null;
    String title = null;
    String updatedAt = null;
    // These three locals are never checked, so absent keys leave them null in the result.
    List<GetUniverseQuery.PlanetSlide> slides = null;
    List<GetUniverseQuery.SubPlanet2> subPlanets = null;
    GetUniverseQuery.Badge2 badge = null;
    while(true) {
      // Returns the index of the next key; any value outside 0 to 9 reaches default, which is the
      // loop's only exit.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
        imageURL = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:
        isChallenge = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 3:
        order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 4:
        slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 5:
        title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 6:
        updatedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 7:
        // ListAdapter decodes each array element with LocalizedSlideAdapter into a PlanetSlide; a
        // JSON null yields null rather than an error.
        slides = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LocalizedSlideAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        break;
        case 8:
        // Sub-planets are decoded by GalaxyDetailAdapter, which yields SubPlanet2 elements.
        subPlanets = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GalaxyDetailAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        break;
        case 9:
        // A single nested object rather than a list, so only NullableAdapter and ObjectAdapter
        // wrap BadgeAdapter.
        badge = new NullableAdapter<>(new ObjectAdapter<>(BadgeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
        default: {
          // A missing or null scalar throws NullPointerException here, so no Planet2 lacking
          // required data is returned.
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(imageURL);
          Intrinsics.checkNotNull(isChallenge);
          Intrinsics.checkNotNull(order);
          Intrinsics.checkNotNull(slug);
          Intrinsics.checkNotNull(title);
          Intrinsics.checkNotNull(updatedAt);
          return new GetUniverseQuery.Planet2(
            id,
            imageURL,
            isChallenge,
            order,
            slug,
            title,
            updatedAt,
            slides,
            subPlanets,
            badge
          );
        }
      }
    }
  }

  /**
   * Emits the keys in RESPONSE_KEYS order into an object the caller has already opened; nested
   * values go through the same wrapped adapters used for reading.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.Planet2 value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("imageURL");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getImageURL());
    writer.name("isChallenge");
    // The Boolean getter is isChallenge rather than a get-prefixed name.
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isChallenge());
    writer.name("order");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
    writer.name("slug");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("updatedAt");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    writer.name("slides");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(LocalizedSlideAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getSlides());
    writer.name("subPlanets");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(GalaxyDetailAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getSubPlanets());
    writer.name("badge");
    new NullableAdapter<>(new ObjectAdapter<>(BadgeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getBadge());
  }
}
