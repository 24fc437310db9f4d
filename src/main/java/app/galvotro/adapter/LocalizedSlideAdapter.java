/*
 * Decodes one slide object into GetUniverseQuery.PlanetSlide and encodes it back; PlanetAdapter
 * uses it for each entry of a planet's slides array. Scalar keys are read with Apollo's built-in
 * adapters and content is read as an untyped value. Translations is an optional array whose
 * elements SlideBodyAdapter turns into SlideTranslation objects. Six fields are required and
 * checked before construction; translations alone may stay null.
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

/**
 * Maps a PlanetSlide, with the same layout as SlideAdapter but producing PlanetSlide and
 * SlideTranslation.
 */
public final class LocalizedSlideAdapter implements Adapter<GetUniverseQuery.PlanetSlide> {
  public static final LocalizedSlideAdapter INSTANCE = new LocalizedSlideAdapter();

  /**
   * Index in this list is the case number in fromJson; for example, updatedAt is 5 and
   * translations is 6, so inserting a key shifts every later case.
   */
  private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[] {
    "content",
    "id",
    "order",
    "slug",
    "title",
    "updatedAt",
    "translations"
  });

  private LocalizedSlideAdapter() {
  }

  @Override public GetUniverseQuery.PlanetSlide fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // AnyAdapter yields the JSON value in whatever shape it has, such as a map or a list, so it is
    // kept as Object.
    Object content = null;
    String id = null;
    Integer order = null;
    String slug = null;
    String title = null;
    String updatedAt = null;
    // Left null when the key is absent or its value is JSON null, since it is not checked below.
    List<GetUniverseQuery.SlideTranslation> translations = null;
    while(true) {
      // Any index outside 0 to 6 hits default, which is the only way out of the loop.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
        content = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 1:
        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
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
        // Uses SlideBodyAdapter rather than SlideContentAdapter, which yields SlideTranslation
        // elements.
        translations = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideBodyAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        break;
        default: {
          // Throws NullPointerException if any required field was missing or null, before
          // PlanetSlide is built.
          Intrinsics.checkNotNull(content);
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(order);
          Intrinsics.checkNotNull(slug);
          Intrinsics.checkNotNull(title);
          Intrinsics.checkNotNull(updatedAt);
          return new GetUniverseQuery.PlanetSlide(
            content,
            id,
            order,
            slug,
            title,
            updatedAt,
            translations
          );
        }
      }
    }
  }

  /**
   * Writes keys in RESPONSE_KEYS order without opening an object itself; a null translations list
   * is written as JSON null, otherwise as an array of objects.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.PlanetSlide value) throws IOException {
    writer.name("content");
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getContent());
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("order");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOrder());
    writer.name("slug");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("updatedAt");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    writer.name("translations");
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideBodyAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getTranslations());
  }
}
