/*
 * Holds one Apollo CustomScalarType that maps the GraphQL scalar "Boolean" to kotlin.Boolean,
 * created once when the class loads. getBool and the companion's getType return the same shared
 * instance.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanType {
  public static final BooleanTypeCompanion Companion = new BooleanTypeCompanion(null);

  private static final CustomScalarType bool = new CustomScalarType("Boolean", "kotlin.Boolean");

  public static final CustomScalarType getBool() {
    return bool;
  }

  public static final class BooleanTypeCompanion {
    private BooleanTypeCompanion() {
    }

    public BooleanTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return bool;
    }
  }
}
