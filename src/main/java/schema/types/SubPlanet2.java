package schema.types;

import com.apollographql.apollo3.api.g0_2;
import rs.k_2;

public final class SubPlanet2 {
  public static final SubPlanetTypeCompanion Companion = new SubPlanetTypeCompanion(null);

  private static final g0_2 subPlanet = new g0_2.a_2("SubPlanet").a();

  public static final g0_2 getSubPlanet() {
    return subPlanet;
  }

  public static final class SubPlanetTypeCompanion {
    private SubPlanetTypeCompanion() {
    }

    public SubPlanetTypeCompanion(k_2 marker) {
      this();
    }

    public final g0_2 getSubPlanet() {
      return subPlanet;
    }
  }
}
