/*
 * Describes, as Apollo compiled selections, the field tree of a universes query that takes an
 * isPublished variable. Each universe returns its id, title, description, slug, image URL, order,
 * premium flag, update time and a list of galaxies. Each galaxy returns its id, image URL, order,
 * slide count, slug, title and update time. The lists are built once in static fields, inner level
 * first, so each outer list can nest the one before it. getQueries, reached through the INSTANCE
 * singleton, returns the top-level list.
 */
package app.universe2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import schema.types.BooleanType;
import schema.types.DateTimeType;
import schema.types.Galaxy2;
import schema.types.IdType;
import schema.types.OrderType;
import schema.types.StringType;
import schema.types.Universe2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UniverseListQueries {
  public static final UniverseListQueries INSTANCE = new UniverseListQueries();

  /**
   * Selection for each galaxy in a universe's galaxies list. Every field is non-null, and
   * slideCount uses the same OrderType as order.
   */
  private static final List<CompiledSelection> UNIVERSE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slideCount", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build()
  );

  /**
   * Declared after UNIVERSE_FIELDS because static initializers run in text order, so the nested
   * list must already exist when this list is built.
   */
  private static final List<CompiledSelection> UNIVERSE_ITEM_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("slug", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", new CompiledNotNullType(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("galaxies", new CompiledListType(new CompiledNotNullType(Galaxy2.Companion.getType()))).selections(UNIVERSE_FIELDS).build()
  );

  /**
   * The outer list type is not wrapped in CompiledNotNullType, so the universes list itself may be
   * null, while each element inside it may not. The argument holds a variable reference rather
   * than a literal, so the isPublished value comes from the operation's variables when it runs.
   */
  private static final List<CompiledSelection> UNIVERSES_QUERY = CollectionsKt.listOf(
      new CompiledField.Builder("universes", new CompiledListType(new CompiledNotNullType(Universe2.Companion.getType())))
          .arguments(
              CollectionsKt.listOf(
                  new CompiledArgument.Builder("isPublished", new CompiledVariable("isPublished"))
                      .build()
              )
          )
          .selections(UNIVERSE_ITEM_FIELDS)
          .build()
  );

  private UniverseListQueries() {
  }

  public final List<CompiledSelection> getQueries() {
    return UNIVERSES_QUERY;
  }

  public static final int PAGE_SIZE = 8;
}
