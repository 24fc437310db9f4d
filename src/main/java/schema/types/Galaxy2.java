package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class Galaxy2 {
  public static final GalaxyTypeCompanion Companion = new GalaxyTypeCompanion(null);

  private static final g0_2 galaxy = new g0_2.a_2("Galaxy").a();

  public static final g0_2 getGalaxy() {
    return galaxy;
  }

  public static final class GalaxyTypeCompanion {
    private GalaxyTypeCompanion() {
    }

    public GalaxyTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getGalaxy() {
      return galaxy;
    }
  }
}
