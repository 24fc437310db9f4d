package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class BooleanType {
  public static final BooleanTypeCompanion Companion = new BooleanTypeCompanion(null);

  private static final u_2 bool = new u_2("Boolean", "kotlin.Boolean");

  public static final u_2 getBool() {
    return bool;
  }

  public static final class BooleanTypeCompanion {
    private BooleanTypeCompanion() {
    }

    public BooleanTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getBool() {
      return bool;
    }
  }
}
