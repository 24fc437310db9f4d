package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class QueryType {
  public static final QueryTypeCompanion Companion = new QueryTypeCompanion(null);

  private static final g0_2 query = new g0_2.a_2("Query").a();

  public static final g0_2 getQuery() {
    return query;
  }

  public static final class QueryTypeCompanion {
    private QueryTypeCompanion() {
    }

    public QueryTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getQuery() {
      return query;
    }
  }
}
