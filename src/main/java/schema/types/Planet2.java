package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class Planet2 {
  public static final PlanetTypeCompanion Companion = new PlanetTypeCompanion(null);

  private static final g0_2 planet = new g0_2.a_2("Planet").a();

  public static final g0_2 getPlanet() {
    return planet;
  }

  public static final class PlanetTypeCompanion {
    private PlanetTypeCompanion() {
    }

    public PlanetTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getPlanet() {
      return planet;
    }
  }
}
