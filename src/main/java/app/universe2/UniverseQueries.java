package app.universe2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.BadgeType;
import app.schema.BooleanType;
import app.schema.DateTimeType;
import app.schema.Galaxy2;
import app.schema.IdType;
import app.schema.ImageUrlType;
import app.schema.OrderType;
import app.schema.Planet2;
import app.schema.Slide2;
import app.schema.StringType;
import app.schema.SubPlanet2;
import app.schema.Translation;
import app.schema.Universe2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled selection trees for the universeBySlug query, one static list per nested object level.
 */
public final class UniverseQueries {
  public static final UniverseQueries INSTANCE = new UniverseQueries();

  /**
   * Sub-selection for a Translation: its content and updatedAt only.
   */
  private static final List<CompiledSelection> TRANSLATION_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", CompiledGraphQL.notNull(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build()
  );

  /**
   * Fields of a planet-level item. Its translations use TRANSLATION_FIELDS, which must be declared
   * above, since static fields initialize in declaration order.
   */
  private static final List<CompiledSelection> PLANET_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", CompiledGraphQL.notNull(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("translations", CompiledGraphQL.list(CompiledGraphQL.notNull(Translation.Companion.getType()))).selections(TRANSLATION_FIELDS).build()
  );

  /**
   * Same two fields as TRANSLATION_FIELDS, kept as a separate list for slide translations.
   */
  private static final List<CompiledSelection> CONTENT_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", CompiledGraphQL.notNull(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build()
  );

  /**
   * Slide selection. It differs from PLANET_FIELDS only in taking its translations from
   * CONTENT_FIELDS.
   */
  private static final List<CompiledSelection> SLIDE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", CompiledGraphQL.notNull(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("translations", CompiledGraphQL.list(CompiledGraphQL.notNull(Translation.Companion.getType()))).selections(CONTENT_FIELDS).build()
  );

  /**
   * Sub-planet selection. Its nested slides use SLIDE_FIELDS, which is why that list comes first.
   */
  private static final List<CompiledSelection> PLANET_SLIDE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", CompiledGraphQL.notNull(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slides", CompiledGraphQL.list(CompiledGraphQL.notNull(Slide2.Companion.getType()))).selections(SLIDE_FIELDS).build()
  );

  /**
   * Badge selection: id, image, order and title, with no slug or updatedAt.
   */
  private static final List<CompiledSelection> BADGE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build()
  );

  /**
   * Planet selection inside a galaxy. Its slides use PLANET_FIELDS, not SLIDE_FIELDS, and
   * sub-planets add one more nesting level.
   */
  private static final List<CompiledSelection> CHALLENGE_PLANET_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isChallenge", CompiledGraphQL.notNull(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slides", CompiledGraphQL.list(CompiledGraphQL.notNull(Slide2.Companion.getType()))).selections(PLANET_FIELDS).build(),
      new CompiledField.Builder("subPlanets", CompiledGraphQL.list(CompiledGraphQL.notNull(SubPlanet2.Companion.getType()))).selections(PLANET_SLIDE_FIELDS).build(),
      new CompiledField.Builder("badge", BadgeType.Companion.getType()).selections(BADGE_FIELDS).build()
  );

  /**
   * Galaxy selection; each planet in the list uses CHALLENGE_PLANET_FIELDS.
   */
  private static final List<CompiledSelection> GALAXY_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slideCount", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("planets", CompiledGraphQL.list(CompiledGraphQL.notNull(Planet2.Companion.getType()))).selections(CHALLENGE_PLANET_FIELDS).build()
  );

  /**
   * Top-level universe fields, with every galaxy expanded through GALAXY_FIELDS.
   */
  private static final List<CompiledSelection> GALAXY_DETAIL_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("assetsURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("description", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isPublished", CompiledGraphQL.notNull(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", CompiledGraphQL.notNull(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("galaxies", CompiledGraphQL.list(CompiledGraphQL.notNull(Galaxy2.Companion.getType()))).selections(GALAXY_FIELDS).build()
  );

  /**
   * Root field. The slug argument is bound to the operation variable "slug", so callers must
   * supply that variable. The result type is nullable, so an unknown slug can yield null.
   */
  private static final List<CompiledSelection> UNIVERSE_BY_SLUG_QUERY = CollectionsKt.listOf(
      new CompiledField.Builder("universeBySlug", Universe2.Companion.getType())
          .arguments(
              CollectionsKt.listOf(
                  new CompiledArgument.Builder("slug", new CompiledVariable("slug"))
                      .build()
              )
          )
          .selections(GALAXY_DETAIL_FIELDS)
          .build()
  );

  private UniverseQueries() {
  }

  /**
   * Returns the same shared list on every call.
   */
  public final List<CompiledSelection> getQueries() {
    return UNIVERSE_BY_SLUG_QUERY;
  }

  public static final int FIELD_COUNT = 8;
}
