package app.galvotro.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.aldario.galvotro.GetUniverseQuery;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import runtime.Intrinsics;

import json.JsonReader;
import json.JsonWriter;

/**
 * Maps a PlanetSlide, with the same layout as SlideAdapter but producing PlanetSlide and
 * Translation1.
 */
public final class LocalizedSlideAdapter implements Adapter<GetUniverseQuery.PlanetSlide> {
  public static final LocalizedSlideAdapter INSTANCE = new LocalizedSlideAdapter();

  /**
   * Keys and case indices match SlideAdapter. Keep the two in step if either changes.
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

  /**
   * The required fields match SlideAdapter: everything except translations.
   */
  @Override public GetUniverseQuery.PlanetSlide fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    Object content = null;
    String id = null;
    Integer order = null;
    String slug = null;
    String title = null;
    String updatedAt = null;
    List<GetUniverseQuery.Translation1> translations = null;
    while(true) {
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
        content = Adapters.ANY_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 1:
        id = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 2:
        order = Adapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 3:
        slug = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 4:
        title = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 5:
        updatedAt = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 6:
        // Uses SlideBodyAdapter rather than SlideContentAdapter, which yields Translation1
        // elements.
        translations = Adapters.nullable(Adapters.list(Adapters.obj(SlideBodyAdapter.INSTANCE))).fromJson(reader, customScalarAdapters);
        break;
        // An absent or null required field fails here before the PlanetSlide is built.
        default: {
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
   * Output order follows RESPONSE_KEYS, and a null translations list is written as a JSON null.
   */
  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUniverseQuery.PlanetSlide value) throws IOException {
    writer.name("content");
    Adapters.ANY_ADAPTER.toJson(writer, customScalarAdapters, value.getContent());
    writer.name("id");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getId());
    writer.name("order");
    Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.getOrder());
    writer.name("slug");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("title");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("updatedAt");
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUpdatedAt());
    writer.name("translations");
    Adapters.nullable(Adapters.list(Adapters.obj(SlideBodyAdapter.INSTANCE))).toJson(writer, customScalarAdapters, value.getTranslations());
  }
}
