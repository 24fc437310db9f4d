package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class Universe2 {
  public static final UniverseTypeCompanion Companion = new UniverseTypeCompanion(null);

  private static final g0_2 universe = new g0_2.a_2("Universe").a();

  public static final g0_2 getUniverse() {
    return universe;
  }

  public static final class UniverseTypeCompanion {
    private UniverseTypeCompanion() {
    }

    public UniverseTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getUniverse() {
      return universe;
    }
  }
}
