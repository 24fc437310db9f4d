/*
 * Holds one Apollo ObjectType for the GraphQL type named "Planet", built once when the class
 * loads. The static getPlanet and the companion's getType both return that same instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Planet2 {
  public static final PlanetTypeCompanion Companion = new PlanetTypeCompanion(null);

  private static final ObjectType planet = new ObjectType.Builder("Planet").build();

  public static final ObjectType getPlanet() {
    return planet;
  }

  public static final class PlanetTypeCompanion {
    private PlanetTypeCompanion() {
    }

    public PlanetTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return planet;
    }
  }
}
