package app.universe2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.schema.BooleanType;
import app.schema.DateTimeType;
import app.schema.Galaxy2;
import app.schema.IdType;
import app.schema.OrderType;
import app.schema.StringType;
import app.schema.Universe2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled selections for the universes list query.
 */
public final class UniverseListQueries {
  public static final UniverseListQueries INSTANCE = new UniverseListQueries();

  /**
   * Short galaxy selection used inside each list item, with no nested planets.
   */
  private static final List<CompiledSelection> UNIVERSE_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slideCount", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build()
  );

  /**
   * Per-universe fields. Galaxies use the short UNIVERSE_FIELDS, which must be declared above this
   * list.
   */
  private static final List<CompiledSelection> UNIVERSE_ITEM_FIELDS = CollectionsKt.listOf(
      new CompiledField.Builder("id", CompiledGraphQL.notNull(IdType.Companion.getType())).build(),
      new CompiledField.Builder("title", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("description", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("slug", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("imageURL", CompiledGraphQL.notNull(StringType.Companion.getType())).build(),
      new CompiledField.Builder("order", CompiledGraphQL.notNull(OrderType.Companion.getType())).build(),
      new CompiledField.Builder("isPremium", CompiledGraphQL.notNull(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("updatedAt", CompiledGraphQL.notNull(DateTimeType.Companion.getType())).build(),
      new CompiledField.Builder("galaxies", CompiledGraphQL.list(CompiledGraphQL.notNull(Galaxy2.Companion.getType()))).selections(UNIVERSE_FIELDS).build()
  );

  /**
   * The isPublished argument is bound to the variable of the same name, which callers must supply.
   */
  private static final List<CompiledSelection> UNIVERSES_QUERY = CollectionsKt.listOf(
      new CompiledField.Builder("universes", CompiledGraphQL.list(CompiledGraphQL.notNull(Universe2.Companion.getType())))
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

  /**
   * Returns the same shared list on every call.
   */
  public final List<CompiledSelection> getQueries() {
    return UNIVERSES_QUERY;
  }

  public static final int PAGE_SIZE = 8;
}
