/*
 * Holds one Apollo ObjectType for the GraphQL type named "Universe", built once when the class
 * loads. The static getUniverse and the companion's getType both return that same shared instance.
 */
package schema.types;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Universe2 {
  public static final UniverseTypeCompanion Companion = new UniverseTypeCompanion(null);

  private static final ObjectType universe = new ObjectType.Builder("Universe").build();

  public static final ObjectType getUniverse() {
    return universe;
  }

  public static final class UniverseTypeCompanion {
    private UniverseTypeCompanion() {
    }

    public UniverseTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return universe;
    }
  }
}
