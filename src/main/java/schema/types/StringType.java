package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class StringType {
  public static final StringTypeCompanion Companion = new StringTypeCompanion(null);

  private static final u_2 stringType = new u_2("String", "kotlin.String");

  public static final u_2 getStringType() {
    return stringType;
  }

  public static final class StringTypeCompanion {
    private StringTypeCompanion() {
    }

    public StringTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getStringType() {
      return stringType;
    }
  }
}
