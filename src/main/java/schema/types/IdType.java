package schema.types;

import com.apollographql.apollo3.api.u_2;
import rs.k_2;

public final class IdType {
  public static final BlankStringTypeCompanion Companion = new BlankStringTypeCompanion(null);

  private static final u_2 blankString = new u_2("", "kotlin.String");

  public static final u_2 getBlankString() {
    return blankString;
  }

  public static final class BlankStringTypeCompanion {
    private BlankStringTypeCompanion() {
    }

    public BlankStringTypeCompanion(k_2 marker) {
      this();
    }

    public final u_2 getBlankString() {
      return blankString;
    }
  }
}
