/*
 * Holds one Apollo ObjectType for the GraphQL root type named "Query", built once when the class
 * loads. The static getQuery and the companion's getType both return that same instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QueryType {
  public static final QueryTypeCompanion Companion = new QueryTypeCompanion(null);

  private static final ObjectType query = new ObjectType.Builder("Query").build();

  public static final ObjectType getQuery() {
    return query;
  }

  public static final class QueryTypeCompanion {
    private QueryTypeCompanion() {
    }

    public QueryTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return query;
    }
  }
}
