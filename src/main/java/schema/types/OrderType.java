/*
 * Holds one Apollo CustomScalarType that maps the GraphQL scalar "Int" to kotlin.Int, created once
 * when the class loads. getIntType and the companion's getType both return that same shared
 * instance.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderType {
  public static final IntTypeCompanion Companion = new IntTypeCompanion(null);

  private static final CustomScalarType intType = new CustomScalarType("Int", "kotlin.Int");

  public static final CustomScalarType getIntType() {
    return intType;
  }

  public static final class IntTypeCompanion {
    private IntTypeCompanion() {
    }

    public IntTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return intType;
    }
  }
}
