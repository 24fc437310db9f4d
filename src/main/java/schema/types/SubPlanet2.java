/*
 * Holds one Apollo ObjectType for the GraphQL type named "SubPlanet", built once when the class
 * loads. The static getSubPlanet and the companion's getType both return that same shared
 * instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubPlanet2 {
  public static final SubPlanetTypeCompanion Companion = new SubPlanetTypeCompanion(null);

  private static final ObjectType subPlanet = new ObjectType.Builder("SubPlanet").build();

  public static final ObjectType getSubPlanet() {
    return subPlanet;
  }

  public static final class SubPlanetTypeCompanion {
    private SubPlanetTypeCompanion() {
    }

    public SubPlanetTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return subPlanet;
    }
  }
}
