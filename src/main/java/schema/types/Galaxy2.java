/*
 * Holds one Apollo ObjectType for the GraphQL type named "Galaxy", built once when the class
 * loads. The static getGalaxy and the companion's getType both return that same instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Galaxy2 {
  public static final GalaxyTypeCompanion Companion = new GalaxyTypeCompanion(null);

  private static final ObjectType galaxy = new ObjectType.Builder("Galaxy").build();

  public static final ObjectType getGalaxy() {
    return galaxy;
  }

  public static final class GalaxyTypeCompanion {
    private GalaxyTypeCompanion() {
    }

    public GalaxyTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return galaxy;
    }
  }
}
