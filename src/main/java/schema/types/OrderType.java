package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class OrderType {
  public static final IntTypeCompanion Companion = new IntTypeCompanion(null);

  private static final u_2 intType = new u_2("Int", "kotlin.Int");

  public static final u_2 getIntType() {
    return intType;
  }

  public static final class IntTypeCompanion {
    private IntTypeCompanion() {
    }

    public IntTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getIntType() {
      return intType;
    }
  }
}
