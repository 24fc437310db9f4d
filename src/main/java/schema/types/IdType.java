/*
 * Holds one Apollo CustomScalarType mapped to kotlin.String, built once when the class loads.
 * getBlankString and the companion's getType both return that single instance, so every caller
 * shares the same object.
 */
package schema.types;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdType {
  public static final BlankStringTypeCompanion Companion = new BlankStringTypeCompanion(null);

  private static final CustomScalarType blankString = new CustomScalarType("", "kotlin.String");

  public static final CustomScalarType getBlankString() {
    return blankString;
  }

  public static final class BlankStringTypeCompanion {
    private BlankStringTypeCompanion() {
    }

    public BlankStringTypeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return blankString;
    }
  }
}
