/*
 * Decodes a slide object into GetUniverseQuery.SubPlanetSlide and encodes it back, with the same
 * keys and null checks as LocalizedSlideAdapter. Scalars use Apollo's built-in adapters and
 * content is read untyped. Translations is an optional array whose elements SlideContentAdapter
 * turns into SubPlanetSlideTranslation objects.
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

public final class SlideAdapter implements Adapter<GetUniverseQuery.SubPlanetSlide> {
  public static final SlideAdapter INSTANCE = new SlideAdapter();

  /**
   * Index in this list is the case number in fromJson, so the two must change together;
   * translations is index 6.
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

  private SlideAdapter() {
  }

  @Override public GetUniverseQuery.SubPlanetSlide fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // AnyAdapter returns the raw JSON value, for example a map or a list, so the type is Object.
    Object content = null;
    String id = null;
    Integer order = null;
    String slug = null;
    String title = null;
    String updatedAt = null;
    // Stays null when the key is absent or JSON null, because it is the one field not checked
    // before construction.
    List<GetUniverseQuery.SubPlanetSlideTranslation> translations = null;
    while(true) {
      // Any index outside 0 to 6 goes to default, the only exit from the loop.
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
        // SlideContentAdapter is used here so the elements are SubPlanetSlideTranslation, matching
        // the list's element type.
        translations = new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideContentAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
        break;
        default: {
          // Throws NullPointerException if any of the six required fields was missing or null.
          Intrinsics.checkNotNull(content);
          Intrinsics.checkNotNull(id);
          Intrinsics.checkNotNull(order);
          Intrinsics.checkNotNull(slug);
          Intrinsics.checkNotNull(title);
          Intrinsics.checkNotNull(updatedAt);
          return new GetUniverseQuery.SubPlanetSlide(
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
   * Writes the seven keys in RESPONSE_KEYS order into an already open object; a null translations
   * list is written as JSON null.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.SubPlanetSlide value) throws IOException {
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
    new NullableAdapter<>(new ListAdapter<>(new ObjectAdapter<>(SlideContentAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getTranslations());
  }
}
