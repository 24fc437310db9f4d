/*
 * Describes, as Apollo compiled selections, the field tree of a universeBySlug query that takes a
 * slug variable and returns one universe. The tree goes from the universe to its galaxies, then to
 * their planets, then to each planet's slides, sub-planets and badge. Sub-planets carry their own
 * slides, and every slide list carries translations. Each level is a static list declared before
 * the list that nests it, because static initializers run in text order. getQueries, reached
 * through the INSTANCE singleton, returns the single-field root list, and the other constants are
 * only reachable by walking down from it.
 */
package app.universe2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import schema.types.BadgeType;
import schema.types.BooleanType;
import schema.types.DateTimeType;
import schema.types.Galaxy2;
import schema.types.IdType;
import schema.types.ImageUrlType;
import schema.types.OrderType;
import schema.types.Planet2;
import schema.types.Slide2;
import schema.types.StringType;
import schema.types.SubPlanet2;
import schema.types.Translation;
import schema.types.Universe2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UniverseQueries {
  public static final UniverseQueries INSTANCE = new UniverseQueries();

  /**
   * Content and update time for each translation of the slides listed directly under a planet.
   * CONTENT_FIELDS below holds the same two fields for the slides of sub-planets. content is typed
   * as ImageUrlType, not StringType.
   */
  private static final List<CompiledSelection> TRANSLATION_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", new CompiledNotNullType(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build()
  );

  /**
   * Used as the selection for the slides list directly under each planet in
   * CHALLENGE_PLANET_FIELDS, not for planets themselves. Each slide returns content, id, order,
   * slug, title, update time and its translations.
   */
  private static final List<CompiledSelection> PLANET_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", new CompiledNotNullType(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("translations", new CompiledListType(new CompiledNotNullType(Translation.Companion.getType()))).selections(TRANSLATION_FIELDS).build()
  );

  /**
   * Same two fields as TRANSLATION_FIELDS, kept as a separate list and used only by SLIDE_FIELDS
   * for the translations of sub-planet slides.
   */
  private static final List<CompiledSelection> CONTENT_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", new CompiledNotNullType(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build()
  );

  /**
   * Selection for the slides of each sub-planet. It has the same shape as PLANET_FIELDS, except
   * that its translations use CONTENT_FIELDS.
   */
  private static final List<CompiledSelection> SLIDE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("content", new CompiledNotNullType(ImageUrlType.Companion.getType())).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("translations", new CompiledListType(new CompiledNotNullType(Translation.Companion.getType()))).selections(CONTENT_FIELDS).build()
  );

  /**
   * Selection for each entry of a planet's subPlanets list: id, image URL, premium flag, order,
   * slug, title, update time and its slides. SLIDE_FIELDS must already be built when this list is
   * created.
   */
  private static final List<CompiledSelection> PLANET_SLIDE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slides", new CompiledListType(new CompiledNotNullType(Slide2.Companion.getType()))).selections(SLIDE_FIELDS).build()
  );

  /**
   * Fields of a planet's badge. All four are non-null once a badge is present.
   */
  private static final List<CompiledSelection> BADGE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Selection for each planet in a galaxy, nesting three of the lists above. Every field here is
   * wrapped in CompiledNotNullType except badge, whose type is used bare, so a planet's badge may
   * come back null. The two list fields use CompiledListType without an outer wrap, so each list
   * may be null, but its elements may not.
   */
  private static final List<CompiledSelection> CHALLENGE_PLANET_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isChallenge", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slides", new CompiledListType(new CompiledNotNullType(Slide2.Companion.getType()))).selections(PLANET_FIELDS).build(),
      new CompiledField.Builder("subPlanets", new CompiledListType(new CompiledNotNullType(SubPlanet2.Companion.getType()))).selections(PLANET_SLIDE_FIELDS).build(),
      new CompiledField.Builder("badge", BadgeType.Companion.getType()).selections(BADGE_FIELDS).build()
  );

  /**
   * Selection for each galaxy of the universe, ending in its planets list. slideCount shares
   * OrderType with order, and the planets selection is CHALLENGE_PLANET_FIELDS.
   */
  private static final List<CompiledSelection> GALAXY_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("slideCount", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("planets", new CompiledListType(new CompiledNotNullType(Planet2.Companion.getType()))).selections(CHALLENGE_PLANET_FIELDS).build()
  );

  /**
   * Fields of the universe object that universeBySlug returns: assets URL, description, id, image
   * URL, publish and premium flags, order, slug, title and update time, plus the galaxies list.
   * The galaxies selection is GALAXY_FIELDS, which starts the nesting chain down to slides and
   * translations.
   */
  private static final List<CompiledSelection> GALAXY_DETAIL_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("assetsURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("isPublished", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("galaxies", new CompiledListType(new CompiledNotNullType(Galaxy2.Companion.getType()))).selections(GALAXY_FIELDS).build()
  );

  /**
   * The root field's type is Universe2 without CompiledNotNullType, so universeBySlug may yield
   * null. The slug argument is a variable reference, so its value comes from the operation's
   * variables when it runs, not from this list.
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

  public final List<CompiledSelection> getQueries() {
    return UNIVERSE_BY_SLUG_QUERY;
  }

  public static final int FIELD_COUNT = 8;
}
